/*
 * Holds string constants naming FIDO client app components, the FIDO UAF intent action and MIME
 * type, a redirect URI and an extra key, all exposed as static final fields.
 */
package com.skplanet.fido.uaf.tidclient;

public final class Constants {

	public static final String DEMO_REDIRECT_URI_2 = "https://dev-api.auth-provider.example/dummy/code2";
	
	public static final String LG_FIDO_PACKAGE_NAME = "com.crucialsoft.fido.client";
	public static final String LG_FIDO_ACTIVITY_CLASS_NAME = "com.crucialsoft.fido.client.FidoClient";
	public static final String SAMSUNG_FIDO_PACKAGE_NAME = "com.sec.android.fido.uaf.client";	
	public static final String SAMSUNG_FIDO_ACTIVITY_CLASS_NAME = "com.sec.android.fido.uaf.client.OxygenActivity";
	public static final String APP_CALL_CLASS_NAME ="com.sktelecom.provider.demo.SchemeReceiverDemoActivity";
	
	public static final String FIDO_MIME_TYPE = "application/fido.uaf_client+json";
	public static final String FIDO_INTENT = "org.fidoalliance.intent.FIDO_OPERATION";
	/**
	 * Same key string as UafIntentExtra.UAF_INTENT_TYPE, the extra that
	 * NativeInterface.getErrorCode reads.
	 */
	public static final String EXTRA_UAF_INTENT_TYPE = "UAFIntentType";
}
