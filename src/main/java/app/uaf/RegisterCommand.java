/*
 * Register command, tagged TAG_UAFV1_REGISTER_CMD, whose username, challenge bytes, app ID and
 * assertion bytes are filled in by callers after construction.
 */
package app.uaf;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class RegisterCommand extends UafCommand{
    public String username;
    public byte[] challenge;
    public String appId;
    public byte[] assertion;

    public RegisterCommand() {
        super(CommonConstants.CommandTag.TAG_UAFV1_REGISTER_CMD);
    }
}
