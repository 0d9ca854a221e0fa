/*
 * Plain cancelable dialog that previews one image value. The binding is inflated only in onCreate,
 * which runs on the first show, so binding stays null until then.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;

import app.databinding.ValueBinding;

public class ImagePreviewDialog extends Dialog {

    public Object imageUrl;

    public ValueBinding binding;

    public ImagePreviewDialog(@NonNull Context context, Object imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_photo, null, false);
        // imageUrl is passed on as an untyped Object and amount is fixed at 0; the layout decides
        // how both are shown.
        binding.setValue(imageUrl);
        binding.setAmount(0f);

        setContentView(binding.getRoot());

        setCancelable(true);
    }
}
