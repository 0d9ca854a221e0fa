package app.uaf.asm;

import auth.SharedPrefsCounterStorage;
import auth.VoteListener;

/** The ASM's side of the authenticator commands: it builds the sign command and parses responses. */
public interface AsmService {

    VoteListener parseCommandResponse(byte[] response);

    byte[] buildSignCommand(int attestedHashCode, SharedPrefsCounterStorage cbt, String aaid, byte[] keyHandleArray,
            String userName);
}
