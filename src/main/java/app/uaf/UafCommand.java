/*
 * Base for the command types: each subclass passes its fixed CommandTag to this constructor, which
 * keeps it in a public mutable field.
 */
package app.uaf;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.CommonConstants;

public class UafCommand {
    public CommonConstants.CommandTag commandTag;

    public UafCommand(CommonConstants.CommandTag commandTag) {
        this.commandTag = commandTag;
    }
}
