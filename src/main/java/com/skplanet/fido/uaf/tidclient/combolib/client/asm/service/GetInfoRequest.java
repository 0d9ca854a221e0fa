/*
 * Starts the GetInfo call for the module at asmIndex and records how to reach it. getIntent builds
 * an explicit Intent for the FIDO operation action and the ASM MIME type, and stores it in a fresh
 * AuthSession under asmIndex. Later Authenticate, Deregister and GetRegistrations requests reuse
 * that stored Intent, and GetInfoResponse fills in the session's authenticator list.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.ComponentName;
import android.content.Intent;

import app.tid.RpLogger;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation.Request;

import java.util.Random;

import uaf.intent.IntentInfo;
import uaf.session.AuthSession;

public class GetInfoRequest extends ASMRequester {
    public static String TAG = "SKPFIDOClient";
    private ComponentName componentName;
    private int asmIndex;
    private AsmRegistry asmInfoManager;
    private String fidoTypes;
    private String nextFIDOTypes;
    private String userName;

    public GetInfoRequest(IntentInfo uafProtocol, ComponentName componentName, int index, AsmRegistry asmInfoManager) {
        this.uafProtocol = uafProtocol;
        this.componentName = componentName;
        this.asmIndex = index;
        this.asmInfoManager = asmInfoManager;
    }

    public int getAsmIndex() {
        return this.asmIndex;
    }

    /**
     * Because execute calls this, setUserName and setUserFidoType must run before execute for
     * those extras to be sent; unset values go out as null extras.
     */
    public Intent getIntent(String message) {
        Intent intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("application/fido.uaf_asm+json");
        intent.putExtra("message", message);
        intent.putExtra("userName", userName);
        intent.putExtra("fidoType", fidoTypes);
        intent.putExtra("nextFidoType", nextFIDOTypes);
        // Setting the component makes the Intent explicit, so only that component receives it.
        intent.setComponent(componentName);

        // remember the intent so later requests can reach this ASM again
        AuthSession authSession = new AuthSession();
        authSession.intent = intent;
        RpLogger.logLongDebug(TAG, "!!! asmIndex :: " + asmIndex + " // asmInfo :: " + authSession);
        // put replaces any session already stored under this index, dropping its authenticator
        // list until the GetInfo reply fills it again.
        asmInfoManager.asmInfos.put(asmIndex, authSession);
        if(asmInfoManager.asmInfos.size() < 1) {
            RpLogger.logLongDebug(TAG, "ASMInfoManager.asmInfos.size is zero");
        }
        return intent;
    }

    public ASMRequest makeASMRequest(Version version) {
        ASMRequest aSMRequest = new ASMRequest();
        aSMRequest.setRequestType(Request.GetInfo);
        aSMRequest.setAsmVersion(version);
        return aSMRequest;
    }

    public Object makeInArgs() {
        return null;
    }

    public void setAsmIndex(int asmIndex) {
        this.asmIndex = asmIndex;
    }

    public void setUserFidoType(String fidoType, String nextFidoType) {
        this.fidoTypes = fidoType;
        this.nextFIDOTypes = nextFidoType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * nextInt(32767) plus one gives a request code from 1 to 32767. A positive code is what lets
     * the result come back, and the caller matches it with the returned value.
     */
    public int startIntent(Intent intent) {
        Random random = new Random(System.currentTimeMillis());
        int startId = random.nextInt(32767) + 1;
        uafProtocol.activity.startActivityForResult(intent, startId);
        return startId;
    }
}
