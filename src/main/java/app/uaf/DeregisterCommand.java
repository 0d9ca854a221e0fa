/*
 * Deregister command, tagged TAG_UAFV1_DEREGISTER_CMD, with key ID, app ID and raw data left for
 * callers to set.
 */
package app.uaf;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class DeregisterCommand extends UafCommand {
    public String keyId;
    public String appId;
    public byte[] data;

    public DeregisterCommand() {
        super(CommonConstants.CommandTag.TAG_UAFV1_DEREGISTER_CMD);
    }
}
