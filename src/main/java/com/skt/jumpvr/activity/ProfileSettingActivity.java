/*
 * Deprecated screen that only inflates `activity_profile_setting` through data binding and wires
 * nothing further.
 */
package com.skt.jumpvr.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;

import app.databinding.BackTopLayoutBinding;

@Deprecated
public class ProfileSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BackTopLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_setting);

    }
}
