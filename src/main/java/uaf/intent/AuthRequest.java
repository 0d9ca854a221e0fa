/*
 * Gson-mapped wrapper that reads the JSON "header" field into an OperationHeader, which getHeader
 * exposes without a setter.
 */
package uaf.intent;

import com.google.gson.annotations.SerializedName;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.OperationHeader;

public class AuthRequest {

    @SerializedName("header")
    private OperationHeader header;

    public OperationHeader getHeader() {
        return header;
    }

}
