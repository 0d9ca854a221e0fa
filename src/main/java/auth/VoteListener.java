package auth;

/** An authenticator command response parsed by the ASM; every response carries its status code. */
public class VoteListener {
    public int statusCode;
}
