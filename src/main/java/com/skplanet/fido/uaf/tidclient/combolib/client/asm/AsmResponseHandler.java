/*
 * Handles the activity results that come back from ASM calls and from the authenticator selector
 * dialog. A selection result queues the chosen requester group and sends its first request. Any
 * other result code is taken as a request ID and looked up in the registry's pending map. During
 * discovery, a GetInfo reply starts one GetRegistrations request per authenticator, and the last
 * reply marks discovery done. During a UAF operation, each register or authenticate reply is
 * parsed, the next queued request is sent, and once nothing is pending the final result is
 * returned to the caller.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm;

import android.app.Activity;
import android.content.Intent;

import app.tid.RpLogger;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.ASMReceiver;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.ASMRequester;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.AuthenticateRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.AuthenticateResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.DeregisterRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.DeregisterResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.GetInfoRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.GetInfoResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.GetRegistrationsRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.GetRegistrationsResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.RegisterRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.service.RegisterResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.client.ClientActivity;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.UAFIntentType;

import java.util.ArrayList;
import java.util.List;

import uaf.intent.IntentInfo;
import uaf.session.AuthSession;

public class AsmResponseHandler {

    public ClientActivity activity;
    public AsmRegistry asmManager;
    /**
     * Holds the requesters of the chosen group that have not been sent yet. Each register or
     * authenticate reply sends the next one, so they go out one after another.
     */
    public List<ASMRequester> queuedRequesters = new ArrayList<ASMRequester>();
    public String componentName;


    public AsmResponseHandler(ClientActivity activity, AsmRegistry asmManager) {
        this.activity = activity;
        this.asmManager = asmManager;
        // Copied into the final result intent so the caller can tell which component answered.
        componentName = activity.getComponentName().flattenToString();
    }


    /**
     * resultCode is either the selection-dialog code or the request ID that ASMRequester.execute
     * returned. Data must be non-null, because it is read on both paths.
     */
    public void processResponse(int resultCode, Intent data) {
        IntentInfo intentInfo;
        String asmMessage;
        boolean hasError;
        RpLogger.logLongDebug("SKPFIDOClient", "processResponse : " + resultCode);
        ASMReceiver receiver = null;

        // result of the authenticator selection dialog
        if (resultCode == 0x00008000) {

            int index;

            // A selection result without a selectedIndex extra is ignored, and no request is sent.
            if (data.hasExtra("selectedIndex")) {
                index = data.getIntExtra("selectedIndex", -1);

                // The selector sends -1 on cancel and on stop.
                if (index != -1) {
                    activity.setRequestPending(false);

                    // The index maps straight to the group; for example, tapping the second
                    // authenticator row gives which 2, selectedIndex 1 and requesterLists.get(1).
                    List<ASMRequester> requesters = asmManager.requesterLists.get(index);
                    for (ASMRequester requester : requesters) {
                        queuedRequesters.add(requester);
                    }

                    ASMRequester requester = queuedRequesters.remove(0);
                    int requestID = requester.execute();
                    // The requester is stored under its returned ID so that the later result whose
                    // resultCode equals that ID finds it.
                    asmManager.pendingRequests.put(Integer.valueOf(requestID), requester);
                } else {
                    activity.finishActivity(AuthenticatorStatus.USER_CANCELLED.getCode());
                }
            }

        } else {

            ASMRequester requester;

            hasError = false;
            // A reply without a message extra throws before the pending lookup, so its requester
            // stays in pendingRequests.
            if (!data.hasExtra("message")) {
                hasError = true;
                RpLogger.logErrorWithTag("SKPFIDOClient", "Has not extra message");
            }

            if (hasError) {
                RpLogger.logErrorWithTag("SKPFIDOClient", "Invalid asm response.");
                throw new FidoException(AuthenticatorStatus.ERR_UNKNOWN.getCode());
            }

            // Removing rather than reading means each ID is answered once. A repeated or unknown
            // code gets null and ends the activity with OK.
            requester = asmManager.pendingRequests.remove(Integer.valueOf(resultCode));

            if (requester != null) {

                AuthSession asmInfo;
                // The original IntentInfo is reused for each parser, with its message replaced by
                // this ASM reply.
                IntentInfo originalIntentInfo = requester.getUafProtocol();
                asmMessage = data.getStringExtra("message");

                if (originalIntentInfo.intentType == UAFIntentType.DISCOVER) {
                    if (requester instanceof GetInfoRequest) {
                        RpLogger.logLongDebug("SKPFIDOClient", "processResponse / GetInfoRequest");
                        int asmRequestId = ((GetInfoRequest) requester).getAsmIndex();
                        originalIntentInfo.message = asmMessage;
                        new GetInfoResponse(originalIntentInfo, asmRequestId, asmManager).execute();
                        // The GetInfo reply is expected to be stored in asmInfos under the same
                        // index; if it is missing, discovery stops here and no registration
                        // requests are sent.
                        asmInfo = asmManager.asmInfos.get(asmRequestId);
                        if (asmInfo == null) {
                            RpLogger.logLongDebug("SKPFIDOClient", "Not be able to find AsmInfo");
                            return;
                        }
                        List<AuthenticatorInfo> authenticatorInfos = asmInfo.authenticators;
                        // Each non-null authenticator gets its own request and ID; for example,
                        // three authenticators add three pending entries.
                        if(authenticatorInfos != null && authenticatorInfos.size() > 0) {
                            for (AuthenticatorInfo authenticatorInfo : authenticatorInfos) {
                                if(authenticatorInfo != null) {
                                    short authenticatorIndex = authenticatorInfo.getAuthenticatorIndex();
                                    requester = new GetRegistrationsRequest(originalIntentInfo, asmRequestId, authenticatorIndex, asmManager);
                                    int requestID = requester.execute();
                                    asmManager.pendingRequests.put(Integer.valueOf(requestID), requester);
                                }
                            }
                        }
                    } else if (requester instanceof GetRegistrationsRequest) {
                        RpLogger.logLongDebug("SKPFIDOClient", "processResponse / GetRegistrationsRequest -");
                        int asmRequestId = ((GetRegistrationsRequest) requester).getAsmIndex();
                        short authenticatorIndex = ((GetRegistrationsRequest) requester).getAuthenticatorIndex();
                        originalIntentInfo.message = asmMessage;
                        new GetRegistrationsResponse(originalIntentInfo, asmRequestId, authenticatorIndex, asmManager).execute();

                        // Discovery ends only when the last GetRegistrations reply empties the
                        // pending map.
                        if (asmManager.pendingRequests.size() == 0) {
                            activity.setRequestPending(true);
                        }
                    }
                } else if (originalIntentInfo.intentType == UAFIntentType.UAF_OPERATION) {
                    RpLogger.logLongDebug("SKPFIDOClient", "processResponse / UAFIntentType.UAF_OPERATION -");
                    if (requester instanceof RegisterRequest) {
                        RegisterRequest reg_requester = (RegisterRequest) requester;

                        AuthenticatorInfo authenticatorInfo = reg_requester.getAuthenticatorInfo();
                        RegistrationRequest registrationRequest = reg_requester.getRegistrationRequest();
                        String finalChallenge = reg_requester.getFinalChallenge();
                        originalIntentInfo.message = asmMessage;
                        receiver = new RegisterResponse(originalIntentInfo, authenticatorInfo, registrationRequest, finalChallenge);
                        // The receiver is kept, because its responseMessage becomes the final
                        // result once no requests are pending.
                        receiver.execute(false);

                        // The next queued requester is sent only after this reply is parsed, so
                        // the group runs one request at a time.
                        if (queuedRequesters.size() != 0) {
                            requester = queuedRequesters.remove(0);
                            int requestID = requester.execute();
                            asmManager.pendingRequests.put(Integer.valueOf(requestID), requester);
                        }

                    } else if (requester instanceof AuthenticateRequest) {
                        AuthenticateRequest auth_requester = (AuthenticateRequest) requester;

                        AuthenticatorInfo authenticatorInfo = auth_requester.getAuthenticatorInfo();
                        AuthenticationRequest authenticationRequest = auth_requester.getAuthenticationRequest();
                        String finalChallenge = auth_requester.getFinalChallenge();
                        originalIntentInfo.message = asmMessage;
                        receiver = new AuthenticateResponse(originalIntentInfo, authenticatorInfo, authenticationRequest, finalChallenge);
                        receiver.execute(false);

                        if (queuedRequesters.size() != 0) {
                            requester = queuedRequesters.remove(0);
                            int requestID = requester.execute();
                            asmManager.pendingRequests.put(Integer.valueOf(requestID), requester);
                        }

                    } else if (requester instanceof DeregisterRequest) {
                        // Deregistration builds a fresh IntentInfo from the reply intent. Because
                        // receiver stays null, the final branch ends with OK.
                        IntentInfo.Builder IntentInfoBuilder = new IntentInfo.Builder(activity, data);
                        IntentInfoBuilder.message = asmMessage;
                        intentInfo = IntentInfoBuilder.build();
                        new DeregisterResponse(intentInfo).execute();
                    }

                    // The caller gets an answer only after the last pending request is answered. A
                    // null response message ends with ERR_UNKNOWN.
                    if (asmManager.pendingRequests.size() == 0) {
                        if (receiver != null) {
                            asmMessage = receiver.responseMessage();
                            if (asmMessage != null) {
                                if (activity.getCallingPackage().contains("org.fidoalliance.uaf.android.conformanceapp")) {
                                    // The regex matches a single backslash, so an escaped quote
                                    // becomes a plain quote; this applies only when the calling
                                    // package name contains the string checked above.
                                    asmMessage = asmMessage.replaceAll("\\\\", "");
                                }
                                Intent intent = new Intent();
                                intent.putExtra("UAFIntentType", UAFIntentType.UAF_OPERATION_RESULT.name());
                                intent.putExtra("componentName", componentName);
                                intent.putExtra("message", asmMessage);
                                intent.putExtra("errorCode", AuthenticatorStatus.OK.getCode());

                                // The parsed response is returned under the message extra, with
                                // the OK error code.
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            } else {
                                activity.finishActivity(AuthenticatorStatus.ERR_UNKNOWN.getCode());
                            }
                        } else {
                            activity.finishActivity(AuthenticatorStatus.OK.getCode());
                        }
                    }
                }
            } else {
                activity.finishActivity(AuthenticatorStatus.OK.getCode());
            }
        }
    }
}
