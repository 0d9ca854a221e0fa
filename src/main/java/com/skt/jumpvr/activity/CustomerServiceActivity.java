package com.skt.jumpvr.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.CustomerServiceActivityBinding;
import app.prefs.SessionManager;

/**
 * Customer service screen.
 */
public class CustomerServiceActivity extends BaseActivity {

    public CustomerServiceActivityBinding binding;
    public String inputText = "";

    public final CustomerServiceListener listener = new CustomerServiceListener() {

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558499);
        binding.setListener(listener);
        // Calling is enabled only when the session is not in a non-global zone.
        binding.setCallEnabled(!SessionManager.getInstance(this).isNotGlobalZone());
    }

    public interface CustomerServiceListener {

    }
}
