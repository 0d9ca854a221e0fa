package auth;

/** TAG_UAFV1_DEREGISTER_CMD_RESPONSE: the status code only. */
public class DeregisterResponse extends VoteListener {
}
