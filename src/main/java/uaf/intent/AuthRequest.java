package uaf.intent;

import annotations.FieldKey;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.OperationHeader;

/**
 * Carries the operation header read under the "header" field key.
 */
public class AuthRequest {

    @FieldKey("header")
    private OperationHeader header;

    public OperationHeader getHeader() {
        return header;
    }

}
