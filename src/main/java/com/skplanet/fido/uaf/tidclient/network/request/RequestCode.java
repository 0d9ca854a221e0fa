/*
 * Defines the numeric codes for the FIDO request types and maps each code to a name for logs and
 * to an operation label. contains and valueOf look the code up in a table filled once in the
 * static block, while getOperation uses a switch, so a new code must be added in both places.
 */
package com.skplanet.fido.uaf.tidclient.network.request;

import java.util.HashMap;
import java.util.Map;

/**
 * API 요청 코드 Constant
 */
public class RequestCode {
    public static final int CHECK_POLICY = 0;
    public static final int DISCOVER = 1;
    public static final int REGISTER = 2;
    public static final int AUTHENTICATE = 3;
    public static final int TRANSACTION_CONFIRM = 4;
    public static final int DEREGISTER = 5;
    public static final int NOTIFY = 6;

    private static Map<Integer, String> mRequestCode = new HashMap<>();
    static {
        mRequestCode.put(CHECK_POLICY, "CHECK_POLICY");
        mRequestCode.put(DISCOVER, "DISCOVER");
        mRequestCode.put(REGISTER, "REGISTER");
        mRequestCode.put(AUTHENTICATE, "AUTHENTICATE");
        mRequestCode.put(TRANSACTION_CONFIRM, "TRANSACTION_CONFIRM");
        mRequestCode.put(DEREGISTER, "DEREGISTER");
        mRequestCode.put(NOTIFY, "NOTIFY");
    }

    /**
     * Throws even when reached by reflection, so no instance can exist.
     */
    private RequestCode(){
        throw  new AssertionError();
    }
    public static boolean contains(Integer requestCode){
        return requestCode != null && mRequestCode.containsKey(requestCode);
    }

    public static String valueOf(Integer requestCode){
        // Null or unknown codes give an empty string; for example, 4 gives "TRANSACTION_CONFIRM"
        // and 9 gives "".
        return requestCode == null || !contains(requestCode) ? "" : mRequestCode.get(requestCode);
    }

    public static String getOperation(int requestType) {
        String operation = "undefined";

        switch (requestType) {
            case RequestCode.CHECK_POLICY:
                operation = "CheckPolicy";
                break;
            case RequestCode.DISCOVER:
                operation = "Discover";
                break;
            case RequestCode.REGISTER:
                operation = "Reg";
                break;
            case RequestCode.AUTHENTICATE:
            // Transaction confirmation shares the Auth operation with authentication.
            case RequestCode.TRANSACTION_CONFIRM:
                operation = "Auth";
                break;
            case RequestCode.DEREGISTER:
                operation = "Dereg";
                break;
            // NOTIFY and any unknown code keep "undefined".
            default:
                break;
        }

        return operation;
    }

}
