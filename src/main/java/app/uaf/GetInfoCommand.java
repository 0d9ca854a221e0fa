/*
 * Command with no fields whose only content is the TAG_UAFV1_GETINFO_CMD tag.
 */
package app.uaf;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class GetInfoCommand extends UafCommand{
    public GetInfoCommand() {
        super(CommonConstants.CommandTag.TAG_UAFV1_GETINFO_CMD);
    }
}
