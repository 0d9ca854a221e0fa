package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport;

/**
 * The UAFIntentType extra of FIDO UAF intents.
 */
public enum UAFIntentType {
	DISCOVER,
	DISCOVER_RESULT,
	CHECK_POLICY,
	CHECK_POLICY_RESULT,
	UAF_OPERATION,
	UAF_OPERATION_RESULT,
	UAF_OPERATION_COMPLETION_STATUS
}
