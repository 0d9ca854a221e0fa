package auth;

import java.util.List;

/** What the ASM reads from a registration assertion: the key ID and attestation certificates. */
public class RegistrationAssertion {
    public byte[] keyId;
    public List<byte[]> attestationCerts;
}
