/*
 * Declares the binding for the short-form edit progress screen: a cancel container, a circular
 * encode indicator, a post progress bar, and progress and state texts. It also holds a bindable
 * progress Integer and a click listener stored as state. A concrete subclass implements the two
 * setters; inflate builds it from the progress fragment layout inside a given parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.fragment.ShortFormEditProgressFragment;

public abstract class ShortFormEditProgressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCancel;

    @NonNull
    public final CircularProgressIndicator encodeProgress;

    @NonNull
    public final ProgressBar postProgress;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvStates;

    /**
     * Boxed Integer, so progress stays null until setProgress runs.
     */
    @Bindable
    public Integer mProgress;
    @Bindable
    public ShortFormEditProgressFragment.ClickListener mState;
    /**
     * Eight views are passed in but only five are kept; center, emptyView and tvCancel get no
     * field here.
     */
    public ShortFormEditProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View center, ConstraintLayout clCancel, View emptyView,
            CircularProgressIndicator encodeProgress, ProgressBar postProgress, TextView tvCancel,
            TextView tvProgress, TextView tvStates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCancel = clCancel;
        this.encodeProgress = encodeProgress;
        this.postProgress = postProgress;
        this.tvProgress = tvProgress;
        this.tvStates = tvStates;
    }

    public abstract void setProgress(@Nullable Integer progress);
    public abstract void setState(@Nullable ShortFormEditProgressFragment.ClickListener state);

    public static ShortFormEditProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_short_form_edit_progress, root, attachToRoot, null);
    }
}
