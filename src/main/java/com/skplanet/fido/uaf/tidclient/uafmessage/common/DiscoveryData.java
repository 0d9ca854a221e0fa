/*
 * Mutable container for a client's discovery reply: supported versions, vendor string, client
 * version and available authenticators. These are exposed both as public fields and through
 * getters and setters, with lists kept by reference.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.common;

import java.util.List;

public class DiscoveryData {

    /**
     * All four fields start null; toString then prints supportedUAFVersions=null and
     * clientVendor='null'.
     */
    public DiscoveryData()
    {
        super();
    }

    public DiscoveryData(List<Version> supportedUAFVersions, String clientVendor, Version clientVersion,
            List<Authenticator> availableAuthenticators)
    {
        this.supportedUAFVersions = supportedUAFVersions;
        this.clientVendor = clientVendor;
        this.clientVersion = clientVersion;
        this.availableAuthenticators = availableAuthenticators;
    }

    public List<Authenticator> availableAuthenticators;

    public String clientVendor;

    public Version clientVersion;

    public List<Version> supportedUAFVersions;

    public List<Authenticator> getAvailableAuthenticators() {
        return availableAuthenticators;
    }

    public String getClientVendor() {
        return clientVendor;
    }

    public Version getClientVersion() {
        return clientVersion;
    }

    public List<Version> getSupportedUAFVersions() {
        return supportedUAFVersions;
    }

    public void setAvailableAuthenticators(List<Authenticator> availableAuthenticators) {
        this.availableAuthenticators = availableAuthenticators;
    }

    public void setClientVendor(String clientVendor) {
        this.clientVendor = clientVendor;
    }

    public void setClientVersion(Version clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setSupportedUAFVersions(List<Version> supportedUAFVersions) {
        this.supportedUAFVersions = supportedUAFVersions;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString. For example, versions [Version(1,0)],
        // vendor "v", client version Version(1,0) and an empty authenticator list give
        // DiscoveryData{supportedUAFVersions=[Version{major=1, minor=0}], clientVendor='v',
        // clientVersion=Version{major=1, minor=0}, availableAuthenticators=[]}.
        final StringBuilder sb = new StringBuilder("DiscoveryData{");
        sb.append("supportedUAFVersions=")
                .append(supportedUAFVersions);
        sb.append(", clientVendor='")
                .append(clientVendor)
                .append('\'');
        sb.append(", clientVersion=")
                .append(clientVersion);
        sb.append(", availableAuthenticators=")
                .append(availableAuthenticators);
        sb.append('}');
        return sb.toString();
    }
}
