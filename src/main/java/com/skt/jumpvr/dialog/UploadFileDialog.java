/*
 * Upload-progress dialog whose visible state is driven by data-bound flags on the binding:
 * uploadEnabled, cancelable, uploadComplete and fileName. The constructor inflates the layout,
 * starts a looping progress animation and hides the system bars. resetUi returns the texts, colors
 * and flags to their idle state. stopLoading and isLoading adjust and read the flags, and release
 * stops the animation.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;

import app.databinding.UploadFileDialogBinding;

/**
 * 파일 업로드 중 다이얼로그
 */
public class UploadFileDialog extends Dialog {
    public UploadFileDialogBinding binding;
    /**
     * The code checks two values: 2 selects the onboarding wait text in resetUi, and 3 makes the
     * dialog cancelable in the constructor.
     */
    public int uploadFileType = 0;
    public String pendingText;
    /**
     * Every method here that touches state sets it to 0.
     */
    public int state = 0;
    public Context context;
    /** The upload progress last shown, in percent. */
    public int progress;
    /** The path of the file that finished uploading. */
    public String filePath;


    public UploadFileDialog(final Context pContext, final int pUploadType) {
        super(pContext);
        context = pContext;
        uploadFileType = pUploadType;
        state = 0;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_upload_file, null, false);
        binding.setUploadEnabled(false);
        binding.setCancelable(false);
        binding.setUploadComplete(false);
        binding.setFileName("0");
        // The animation loops until release cancels it.
        binding.clUploadFileProgress.setRepeatCount(Animation.INFINITE);
        binding.setProgressValue(pUploadType);
        setContentView(binding.getRoot());

        // From API 30 (R) the bars are hidden through WindowInsetsController. Older versions use
        // the deprecated system UI flags. Both settings let a swipe bring the bars back for a
        // moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().getInsetsController().hide(WindowInsets.Type.statusBars()
                    | WindowInsets.Type.navigationBars());
            getWindow().getInsetsController().setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // For type 3, an outside touch does not cancel, and the bound cancelable flag is set to
        // true.
        if (pUploadType == 3) {
            setCanceledOnTouchOutside(false);
            state = 0;
            binding.setFileName("0");
            binding.setCancelable(true);
        }
    }


    public void resetUi() {
        pendingText = null;
        state = 0;
        binding.setFileName("0");
        binding.setCancelable(false);
        binding.setUploadComplete(false);
        binding.setUploadEnabled(false);
        // resetUi resets all five bound fields plus the text colors and button colors, so nothing
        // from a finished upload carries over.
        binding.txtUploadFile.setTextColor(context.getColor(R.color.color_666666));
        if (uploadFileType == 2) {
            binding.txtUploadFile.setText(R.string.onboard_picture_wait_description);
        } else {
            binding.txtUploadFile.setText(R.string.msg_upload_file_primary);
        }
        binding.txtUploadFileMsg.setText(R.string.msg_upload_file_secondary);
        binding.btnUploadFileOk.setBackgroundColor(context.getColor(R.color.white));
        binding.btnUploadFileOk.setTextColor(context.getColor(R.color.black));
        // After a reset, an outside touch can cancel the dialog, which overrides the type-3
        // constructor setting.
        setCanceledOnTouchOutside(true);
    }


    public boolean isLoading() {
        // Without a binding this reports false. Otherwise the bound uploadEnabled flag is the
        // answer.
        if (binding == null) {
            return false;
        }
        return binding.uploadEnabled;
    }


    public void stopLoading() {
        // Only the flags change: the bound cancelable flag is cleared and outside-touch cancel is
        // allowed. Texts and the animation are left as they are.
        state = 0;
        binding.setCancelable(false);
        setCanceledOnTouchOutside(true);
    }


    /** Stops the progress animation before the dialog goes away. */
    public void release() {
        binding.clUploadFileProgress.cancelAnimation();
    }


    public interface UploadDialogButtonCallback {
        void onCancel();
    }
}
