package com.skplanet.fido.uaf.tidclient.util;

import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.data.AuthorizeResult;
import com.skplanet.fido.uaf.tidclient.data.FidoResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;

import java.util.List;

/**
 * Callbacks through which RpClient hands back the results of its server and app-to-app calls.
 */
public interface RpInterface {

    /** Result of a FIDO register/authenticate/deregister run. */
    interface RpFidoResultCallback {
        void onResponse(FidoResult result);

        void onFailure(OIDCError error);
    }

    /** Result of the authenticator (prepare) list request. */
    interface RpPrepareResultCallback {
        void onResponse(AuthenticatorResult result);

        void onFailure(OIDCError error);
    }

    /** Result of an authorize call made with an access token (consent page or redirect). */
    interface RpClientAccessToeknCallback {
        void onResponseCode(String responseCode);

        void onResponseToken(String responseCode, String claims);

        void onResponseScheme(String responseUrl);

        void onFailure(OIDCError error);
    }

    /** Failure of an authorize call made through the provider app. */
    interface RpClientAuthCallback {
        void onFailure(AuthorizeResult result);
    }

    /** The login code (or access token) the provider app hands back to the consumer. */
    interface RpClientLoginCallbackByProvider {
        void onResponse(AuthorizeResult result);

        void onFailure(AuthorizeResult result);
    }

    /** One authenticator picked from the prepare list. */
    interface RpLoginAuthenticatorCallback {
        void onResponse(AuthenticatorResult.AuthenticatorInfo authenticatorInfo);

        void onFailure(OIDCError error);
    }

    /** The provider's authenticators from the prepare list. */
    interface RpLoginAuthenticatorListCallback {
        void onResponse(List<AuthenticatorResult.AuthenticatorInfo> authenticatorInfos);

        void onFailure(OIDCError error);
    }
}
