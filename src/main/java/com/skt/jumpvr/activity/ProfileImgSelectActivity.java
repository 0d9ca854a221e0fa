package com.skt.jumpvr.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import app.databinding.ProfileImgSelectBinding;

import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.FileUtil;

import java.io.File;

public class ProfileImgSelectActivity extends BaseActivity {

    public ProfileImgSelectBinding binding;

    public final ProfileImgListener listener = new com.google.firebase.messaging.f0_2(this, 8);

    public interface ProfileImgListener {

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the picker result; a cancelled pick leaves this screen open with no
        // result set.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                String picPath = FileUtil.getPath(ProfileImgSelectActivity.this, data.getData());
                boolean isSupportSize = true;
                // A path that cannot be resolved is returned as null and still flagged as
                // supported.
                if (picPath != null) {
                    File f = new File(picPath);
                    // Integer division rounds down to whole megabytes, so a 15.9 MB file counts as
                    // 15 and is rejected while 14.9 MB counts as 14 and passes.
                    long length = f.length() / 1024 / 1024;
                    if (!AppUtils.isImageFile(picPath) || length >= 15) {
                        isSupportSize = false;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("uri", picPath);
                intent.putExtra("support_size_ok", isSupportSize);
                ProfileImgSelectActivity.this.setResult(RESULT_OK, intent);
                ProfileImgSelectActivity.this.finish();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, 2131559094);
        this.binding.setSelectListener(this.listener);

        Intent intent = getIntent();
        boolean hasCustomImage = intent.getBooleanExtra("hasCustomImage", false);

        // The delete option appears only when a custom image is already set.
        this.binding.deleteButton.setVisibility(hasCustomImage ? View.VISIBLE : View.GONE);

        TextView type = findViewById(2131362038);
        Paint paint = type.getPaint();
        float textWidth = paint.measureText(type.getText().toString());
        CircularRevealFrameLayout layout = findViewById(2131362244);
        // The container is sized to the measured width of the label text so the two match.
        layout.getLayoutParams().width = (int) textWidth;

    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
