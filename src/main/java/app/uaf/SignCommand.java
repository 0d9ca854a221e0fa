/*
 * Sign command, tagged TAG_UAFV1_SIGN_CMD, holding the challenge, app ID and transaction hash as
 * bytes, the transaction contents as a list of byte arrays, and the key ID as a string.
 */
package app.uaf;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

import java.util.List;

public class SignCommand extends UafCommand{
    public byte[] challenge;
    public byte[] appId;
    public byte[] transactionHash;
    public List<byte[]> transactionContents;

    public String keyId;

    public SignCommand() {
        super(CommonConstants.CommandTag.TAG_UAFV1_SIGN_CMD);
    }
}
