package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import java.util.List;

import auth.Reporter;
import model.AuthenticationCommand;

/**
 * An authenticator's command side: it parses the TLV commands it receives and builds its TLV
 * sign response.
 */
public interface AuthenticatorListener {

    AuthenticationCommand parseCommand(byte[] commandTLV) throws Exception;

    byte[] buildSignResponse(int status, List<Reporter> authenticateResultList, byte[] challenge, byte[] signature)
            throws Exception;
}
