/*
 * Turns a reply from an authenticator-specific module into a result through a fixed template. A
 * subclass supplies the parsed ASMResponse, its validation, the payload to keep and the final
 * message, and execute runs these in a set order. A non-OK status or a failed validation throws
 * FidoException before any payload is kept, so housekeeping only sees replies that passed both
 * checks.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.OperationHeader;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;

public abstract class ASMReceiver {
    public static String TAG = "SKPFIDOClient";
    public String fcParams;
    public OperationHeader header = null;
    public String message = null;

    /**
     * Compares the boxed status with the OK code and rethrows any other value as a FidoException
     * carrying that status.
     */
    public void checkStatusCode(ASMResponse aSMResponse) {
        Short responseStatusCode = aSMResponse.getStatusCode();
        if (!responseStatusCode.equals(StatusCode.UAF_ASM_STATUS_OK.shortValue())) {
            throw new FidoException(responseStatusCode.shortValue(), true);
        }
    }

    public final String execute() {
        ASMResponse response = getASMResponse();
        checkStatusCode(response);
        isValidResponse(response);
        Object responseData = getResponseData(response);
        if (responseData != null) {
            doHouseKeeping(responseData);
        }
        this.message = responseMessage();
        return this.message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * With false, the reply is only checked and kept through doHouseKeeping, null is returned, and
     * message keeps its earlier value. A later call with true builds the message, which lets a
     * subclass gather several replies first.
     */
    public final String execute(boolean shouldTerminateFlow) {
        ASMResponse response = getASMResponse();
        checkStatusCode(response);
        isValidResponse(response);
        Object responseData = getResponseData(response);
        if (responseData != null) {
            doHouseKeeping(responseData);
        }
        if (shouldTerminateFlow) {
            this.message = responseMessage();
            return this.message;
        }
        return null;
    }

    public void doHouseKeeping(Object responseData) {
    }

    public abstract ASMResponse getASMResponse();

    public abstract Object getResponseData(ASMResponse aSMResponse);

    public abstract void isValidResponse(ASMResponse aSMResponse);

    public abstract String responseMessage();
}
