/*
 * Names the operation a login result answers, with NONE as a value.
 */
package com.skt.jumpvr.Login.internal.model;

public enum ResponseType {
    LOGIN, LOGOUT, LOGOUT_AFTER_EXIT, AUTO_LOGIN, CANCEL_MEMBERSHIP, NONE
}
