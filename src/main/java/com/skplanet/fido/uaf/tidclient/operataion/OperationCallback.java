/*
 * Receives an operation's outcome, either a result string or an integer status code.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

public interface OperationCallback {
    void onComplete(String message);
    void onError(int errorCode);
}
