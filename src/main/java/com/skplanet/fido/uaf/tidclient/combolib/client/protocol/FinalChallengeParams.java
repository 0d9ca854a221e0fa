package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

/** The UAF final challenge parameters (FCP) the client hashes into the ASM request. */
public class FinalChallengeParams {
    public String appID;
    public String challenge;
    public String facetID;
    public ChannelBinding channelBinding;
}
