package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

/**
 * Marker interface with no methods; SharedAuthenticatorData implements it.
 */
public interface AuthenticatorDataStore {
}
