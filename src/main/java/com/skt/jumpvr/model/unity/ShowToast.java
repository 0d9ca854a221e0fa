/*
 * Carries one toast message text in a public field with no accessors.
 */
package com.skt.jumpvr.model.unity;

public class ShowToast {

    public String msg;
}
