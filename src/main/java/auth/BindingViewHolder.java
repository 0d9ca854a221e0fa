package auth;

/** TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE: the status code only. */
public class BindingViewHolder extends VoteListener {
}
