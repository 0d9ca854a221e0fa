/*
 * A popup for the profile image that lets the user pick a gallery image or ask for the current
 * custom image to be removed, and returns that choice to its caller as an activity result.
 * SelectListener handles the buttons. The gallery's answer arrives in onActivityResult, which
 * checks the picked file and returns its path with a size flag. finish is overridden, so every
 * exit closes with no transition.
 */
package com.skt.jumpvr.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import app.databinding.ProfileImgSelectBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.FileUtil;

import java.io.File;

public class ProfileImgSelectActivity extends BaseActivity {

    public ProfileImgSelectBinding binding;

    public final ProfileImgListener listener = new SelectListener(this);

    public interface ProfileImgListener {
        void onClick(View view);
    }

    /**
     * The popup's buttons: select opens the gallery (its result is request 200 below), delete
     * returns imgDelete, cancel and the dim layer close the popup.
     */
    public static final class SelectListener implements ProfileImgListener {
        public final ProfileImgSelectActivity activity;

        public SelectListener(ProfileImgSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (view == activity.binding.selectButton) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("vnd.android.cursor.dir/image");
                // Request code 200 links the gallery's answer to the check in onActivityResult.
                activity.startActivityForResult(pick, 200);
            } else if (view == activity.binding.deleteButton) {
                Intent intent = new Intent();
                intent.putExtra("imgDelete", true);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // If the gallery returns without RESULT_OK, nothing is returned and the popup stays
            // open.
            if (resultCode == RESULT_OK) {
                String picPath = FileUtil.getPath(ProfileImgSelectActivity.this, data.getData());
                boolean isSupportSize = true;
                // When FileUtil returns null the checks are skipped, so the result carries a null
                // uri with support_size_ok true.
                if (picPath != null) {
                    File f = new File(picPath);
                    // Whole megabytes, rounded down: 15,728,639 bytes gives 14 and passes, while
                    // 15,728,640 gives 15 and fails, so the limit is just under 15 MB; a file that
                    // is not an image fails at any size.
                    long length = f.length() / 1024 / 1024;
                    if (!AppUtils.isImageFile(picPath) || length >= 15) {
                        isSupportSize = false;
                    }
                }
                // Accepted and rejected picks both return RESULT_OK, so the caller must read
                // support_size_ok to tell them apart.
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

        this.binding = DataBindingUtil.setContentView(this, R.layout.profile_img_setting_select);
        this.binding.setSelectListener(this.listener);

        Intent intent = getIntent();
        boolean hasCustomImage = intent.getBooleanExtra("hasCustomImage", false);

        // The delete button appears only when the caller reports a custom image.
        this.binding.deleteButton.setVisibility(hasCustomImage ? View.VISIBLE : View.GONE);

        // The cancel underline is sized to the measured width of the cancel text, so it spans
        // exactly that text.
        TextView type = findViewById(R.id.btn_cancel);
        Paint paint = type.getPaint();
        float textWidth = paint.measureText(type.getText().toString());
        CircularRevealFrameLayout layout = findViewById(R.id.cancel_under_line);
        layout.getLayoutParams().width = (int) textWidth;

    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
