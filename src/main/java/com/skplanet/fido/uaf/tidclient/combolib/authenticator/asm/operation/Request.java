/*
 * Request types that an ASMRequest's requestType field can hold.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation;

public enum Request {
    GetInfo,

    Register,

    Authenticate,

    Deregister,

    GetRegistrations,

    OpenSettings
}
