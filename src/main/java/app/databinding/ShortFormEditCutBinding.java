/*
 * Declares the binding contract for the edit-cut screen. It keeps six view references from the
 * layout, holds a bindable click listener and two playback flags, and leaves the setters to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ShortFormEditCutFragment;
import com.skt.jumpvr.model.shortformeditor.VideoData;

public abstract class ShortFormEditCutBinding extends ViewDataBinding {

    public final Button btnRedo;
    public final Button btnUndo;
    public final ImageView ivFullScreen;
    public final ImageView ivPlay;
    public final TextView tvCurrentTime;
    public final TextView tvDuration;

    @Bindable
    public ShortFormEditCutFragment.ViewClickListener editCutListener;
    /**
     * These are primitive booleans, so they start as false and can never be null, unlike the boxed
     * flags used elsewhere.
     */
    @Bindable
    public boolean fullScreen;
    @Bindable
    public boolean playing;

    /**
     * The view arguments arrive already cast from the slots that mapBindings filled.
     * localFieldCount sizes the observable slots in ViewDataBinding.
     */
    public ShortFormEditCutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button btnRedo,
            Button btnUndo,
            ImageView ivFullScreen,
            ImageView ivPlay,
            TextView tvCurrentTime,
            TextView tvDivision,
            TextView tvDuration) {
        super(bindingComponent, root, localFieldCount);
        this.btnRedo = btnRedo;
        this.btnUndo = btnUndo;
        this.ivFullScreen = ivFullScreen;
        this.ivPlay = ivPlay;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
    }

    /**
     * Concrete subclasses implement these setters by storing the value, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setEditCutListener(@Nullable ShortFormEditCutFragment.ViewClickListener viewClickListener);
    public abstract void setFullScreen(boolean fullScreen);
    public abstract void setPlaying(boolean playing);
    public abstract void setVideoData(@Nullable VideoData videoData);
}
