package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;

import java.util.List;

/** The client's DISCOVER result: its UAF versions, vendor and version, and the authenticators found. */
public class DiscoveryData {
    public List<Version> supportedUAFVersions;
    public String clientVendor;
    public Version clientVersion;
    public List<Authenticator> availableAuthenticators;
}
