/*
 * Runnable that removes from the token database the last token in the captured list, then logs its
 * login ID.
 */
package tid.sktelecom.ssolib;

import java.util.ArrayList;

import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.TokenDatabase;
import tid.sktelecom.ssolib.model.SSOToken;

class SSOInterface$20$1 implements Runnable {
    public final SSOInterface$20 this$0;
    public final ArrayList tokens;

    public SSOInterface$20$1(SSOInterface$20 owner, ArrayList tokens) {
        this.this$0 = owner;
        this.tokens = tokens;
    }

    @Override
    public void run() {
        // Uses the final element; an empty list would throw IndexOutOfBoundsException here.
        SSOToken token = (SSOToken) this.tokens.get(this.tokens.size() - 1);
        TokenDatabase dbHandler = SSOInterface.getDBHandler(SSOInterface.getActiveContext());
        // The second argument is true only when the token's local auto-login flag is "Y", compared
        // without regard to case.
        dbHandler.deleteToken(token.getLoginID(), "Y".equalsIgnoreCase(token.getLocalAutoLoginYn()));
        SsoLog.debug(SsoLog.getTag(), new StringBuilder("회원가입 토큰 삭제 : loginId:").append(token.getLoginID()).toString());
    }
}
