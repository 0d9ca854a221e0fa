package auth;

/** TAG_UAFV1_REGISTER_CMD_RESPONSE: key handle, the raw assertion and what was read from it. */
public class ImageTransformFunction extends VoteListener {
    public byte[] keyHandle;
    public byte[] assertion;
    public RegistrationAssertion assertionData;
}
