/*
 * Holds a UAF protocol message string together with an untyped additionalData object; both can be
 * set and both may be null.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.client;

public class UAFMessage
{
    private String uafProtocolMessage;
    private Object additionalData;

    /**
     * Leaves both fields null.
     */
    public UAFMessage()
    {
        super();
    }

    public UAFMessage(String uafProtocolMessage, Object additionalData)
    {
        this.uafProtocolMessage = uafProtocolMessage;
        this.additionalData = additionalData;
    }

    public Object getAdditionalData()
    {
        return this.additionalData;
    }

    public String getUafProtocolMessage()
    {
        return this.uafProtocolMessage;
    }

    public void setAdditionalData(Object additionalData)
    {
        this.additionalData = additionalData;
    }

    public void setUafProtocolMessage(String uafProtocolMessage)
    {
        this.uafProtocolMessage = uafProtocolMessage;
    }

    @Override
    public String toString() {
        // additionalData is rendered through its own toString; for example, message "{}" with null
        // additionalData gives UAFMessage{uafProtocolMessage='{}', additionalData=null}.
        final StringBuilder sb = new StringBuilder("UAFMessage{");
        sb.append("uafProtocolMessage='")
                .append(uafProtocolMessage)
                .append('\'');
        sb.append(", additionalData=")
                .append(additionalData);
        sb.append('}');
        return sb.toString();
    }
}
