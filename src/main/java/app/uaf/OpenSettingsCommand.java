/*
 * Command with no fields whose only content is the TAG_UAFV1_OPEN_SETTINGS_CMD tag.
 */
package app.uaf;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class OpenSettingsCommand extends UafCommand{
    public OpenSettingsCommand() {
        super(CommonConstants.CommandTag.TAG_UAFV1_OPEN_SETTINGS_CMD);
    }
}
