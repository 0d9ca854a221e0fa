package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Screen the authenticator's prompts run in; it ends with the authenticator's status code.
 */
public class ASMActivity extends Activity {
    public String fidoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fidoType = getIntent().getStringExtra("fidoType");
    }

    /** Ends the screen with RESULT_OK on success, RESULT_CANCELED otherwise, carrying the status code. */
    public void finishWithResult(boolean success, int statusCode) {
        Intent data = new Intent();
        data.putExtra("statusCode", statusCode);
        setResult(success ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
