/*
 * Keeps the client's record of ASM (authenticator-specific module) sessions and in-flight
 * requests, and builds the list of authenticators known for one app. Sessions are keyed by ASM
 * index and requests by the ID their execute call returned, which lets the response handler match
 * each ASM reply back to its requester. collectAuthenticatorInfos reads the session map; clear
 * empties every collection so the registry can be reused.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm;

import app.tid.RpLogger;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.ASMRequester;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AppRegistration;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import uaf.session.AuthSession;

public class AsmRegistry {

    /**
     * Keyed by the ASM index that GetInfoRequest reports; each session holds that ASM's
     * authenticators and its registrations per authenticator index.
     */
    public Map<Integer, AuthSession> asmInfos = null;
    /**
     * Keyed by the request ID a requester's execute returned; the response handler removes the
     * entry when the reply with that ID arrives.
     */
    public Map<Integer, ASMRequester> pendingRequests = null;
    public List<ArrayList<AuthenticatorInfo>> authenticatorInfos;
    /**
     * Indexed by the row the user picks in the selector dialog; each inner list is the group of
     * requesters sent for that choice.
     */
    public List<ArrayList<ASMRequester>> requesterLists;
    public int counter=0;


    public AsmRegistry() {
        asmInfos = new ConcurrentHashMap<Integer, AuthSession>();

        if(pendingRequests != null) {
            pendingRequests.clear();
        } else {
            pendingRequests = new ConcurrentHashMap<Integer, ASMRequester>();
        }
    }

    /**
     * Returns every authenticator of every session, including those with no registration for
     * appId. For each authenticator whose registrations include appId, it writes that
     * registration's key IDs into the shared AuthenticatorInfo object itself. If several
     * registrations match, the last one wins.
     */
    public List<AuthenticatorInfo> collectAuthenticatorInfos(String appId) {

        List<AuthenticatorInfo> infos = new ArrayList<AuthenticatorInfo>();

        for (Map.Entry<Integer, AuthSession> entry : asmInfos.entrySet()) {
            AuthSession asmInfo = entry.getValue();
            List<AppRegistration> appRegInfos;

            Map<Integer, List<AppRegistration>> regInfos = asmInfo.registrations;
            List<AuthenticatorInfo> authInfos = asmInfo.authenticators;

            for (AuthenticatorInfo authInfo : authInfos) {
                // The map is keyed by Integer, so the short index is boxed to an Integer to match;
                // a short key would never match.
                appRegInfos = regInfos.get(Integer.valueOf(authInfo.getAuthenticatorIndex()));

                if(appRegInfos != null) {
                    for (AppRegistration appRegInfo : appRegInfos) {
                        if(appRegInfo.getAppID().equals(appId)) {
                            authInfo.setKeyIDs(appRegInfo.getKeyIDs());
                        }
                    }
                }
                infos.add(authInfo);
            }
        }
        return infos;
    }

    public void clear(){
        if(asmInfos != null) {
            RpLogger.logLongDebug("SKPFIDOClient", "!!! ASM INFO clser (2) : "+ asmInfos);
            asmInfos.clear();
        }

        if(pendingRequests != null) {
            pendingRequests.clear();
        }

        // Inner lists are emptied before the outer list, so any other holder of an inner list also
        // sees it empty. These two lists are not created here, and clear skips them while they are
        // null.
        if(authenticatorInfos != null) {
            for (ArrayList<AuthenticatorInfo> infoArray : authenticatorInfos ) {
                if(infoArray != null)
                    infoArray.clear();
            }
            authenticatorInfos.clear();
        }

        if(requesterLists!= null) {
            for (ArrayList<ASMRequester> reqArray : requesterLists ) {
                reqArray.clear();
            }
            requesterLists.clear();
        }
    }
}
