/*
 * Holds an upload dialog's views: cancel and OK buttons, a progress animation view, a selection
 * layout, two images and three labels. It declares variables for progress, file name, enabled,
 * cancelable, visible and mp4 mode, plus a button callback. A generated subclass implements the
 * abstract setters; setUploadComplete has no matching field in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.dialog.UploadFileDialog;

public abstract class UploadFileDialogBinding extends ViewDataBinding {
    public final Button btnUploadFileCancel;
    public final Button btnUploadFileOk;
    public final LottieAnimationView clUploadFileProgress;
    public final ConstraintLayout clUploadFileSelect;
    public final ImageView imgUploadBeta;
    public final ImageView imgUploadFile;
    public final TextView txtUploadFile;
    public final TextView txtUploadFileMsg;
    public final TextView txtUploadFileTitle;
    public Integer progressValue;
    public String fileName;
    public boolean uploadEnabled;
    public boolean cancelable;
    public boolean visible;
    /** Whether the uploaded file is a video (an .mp4) rather than a PDF. */
    public boolean mp4Mode;
    public UploadFileDialog.UploadDialogButtonCallback dialogCallback;

    /**
     * The first ConstraintLayout argument fills its place in the constructor order but is not
     * stored.
     */
    public UploadFileDialogBinding(final Object o, final View view, final int n, final Button btnUploadFileCancel, final Button btnUploadFileOk, final ConstraintLayout constraintLayout, final LottieAnimationView clUploadFileProgress, final ConstraintLayout clUploadFileSelect, final ImageView imgUploadBeta, final ImageView imgUploadFile, final TextView txtUploadFile, final TextView txtUploadFileMsg, final TextView txtUploadFileTitle) {
        super(o, view, n);
        this.btnUploadFileCancel = btnUploadFileCancel;
        this.btnUploadFileOk = btnUploadFileOk;
        this.clUploadFileProgress = clUploadFileProgress;
        this.clUploadFileSelect = clUploadFileSelect;
        this.imgUploadBeta = imgUploadBeta;
        this.imgUploadFile = imgUploadFile;
        this.txtUploadFile = txtUploadFile;
        this.txtUploadFileMsg = txtUploadFileMsg;
        this.txtUploadFileTitle = txtUploadFileTitle;
    }

    public abstract void setDialogCallback(final UploadFileDialog.UploadDialogButtonCallback p0);

    public abstract void setFileName(final String p0);

    public abstract void setUploadEnabled(final boolean p0);

    public abstract void setCancelable(final boolean p0);

    public abstract void setVisible(final boolean p0);

    /**
     * Unlike the other setters this one is concrete: it only stores the flag, and requests no
     * property notification or rebind.
     */
    public void setMp4Mode(final boolean mp4Mode) {
        this.mp4Mode = mp4Mode;
    }

    public abstract void setProgressValue(final Integer p0);

    public abstract void setUploadComplete(final boolean p0);
}
