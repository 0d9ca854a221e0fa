/*
 * Shows contact options for customer service. onCreate binds the layout, hands it one listener for
 * every clickable view, and enables calling from the session's zone flag. The listener tells views
 * apart by reference, then opens the dialer or a mail app with the text shown in the matching
 * view.
 */
package com.skt.jumpvr.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.CustomerServiceActivityBinding;
import app.prefs.SessionManager;
import com.skt.jumpvr.R;

public class CustomerServiceActivity extends BaseActivity {

    public CustomerServiceActivityBinding binding;
    public String inputText = "";

    public final CustomerServiceListener listener = new CustomerServiceListener() {
        /**
         * The binding sends the back button, both call rows and the mail address here: back closes
         * the screen, a call row dials the number its text shows, the mail text opens a mail to it.
         */
        @Override
        public void onClickView(android.view.View view) {
            // Views are compared by identity, so only these four act; any other view passed in is
            // ignored.
            if (view == binding.backButton) {
                finish();
            } else if (view == binding.callSkLayout) {
                // ACTION_DIAL only fills in the dialer with "tel:" plus the shown number; the user
                // still places the call.
                startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL,
                        android.net.Uri.parse("tel:" + binding.callSkText.getText())));
            } else if (view == binding.callOtherLayout) {
                startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL,
                        android.net.Uri.parse("tel:" + binding.callOtherText.getText())));
            } else if (view == binding.mailText) {
                // ACTION_SENDTO with a "mailto:" URI opens a mail app addressed to the shown text.
                startActivity(new android.content.Intent(android.content.Intent.ACTION_SENDTO,
                        android.net.Uri.parse("mailto:" + binding.mailText.getText())));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.customer_service);
        binding.setListener(listener);
        // The flag is inverted: when isNotGlobalZone() returns true, setCallEnabled gets false,
        // and when it returns false, calling is enabled.
        binding.setCallEnabled(!SessionManager.getInstance(this).isNotGlobalZone());
    }

    public interface CustomerServiceListener {
        void onClickView(android.view.View view);
    }
}
