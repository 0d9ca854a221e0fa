package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

/**
 * Stages of a UAF command the authenticator's prompts are shown for.
 */
public final class UafCommandHandler {
    public enum State2 {
        VERITY_REG_FINGERPRINT,
        VERITY_SIGN_FINGERPRINT
    }
}
