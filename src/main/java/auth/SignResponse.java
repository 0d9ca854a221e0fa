package auth;

import java.util.List;

/** TAG_UAFV1_SIGN_CMD_RESPONSE: the assertion, or the user name / key handle pairs to choose from. */
public class SignResponse extends VoteListener {
    public byte[] assertion;
    public List<Reporter> reporters;
}
