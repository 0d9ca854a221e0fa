/*
 * Holds typed references to the post-progress screen's views and declares two bound variables, a
 * progress value and a click listener. Concrete subclasses implement the setters that push those
 * variables into the views. Callers obtain an instance through inflate, then supply the values.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.fragment.PostProgressFragment;

public abstract class PostProgressBinding extends ViewDataBinding {

    public Integer mProgress;

    public PostProgressFragment.ClickListener mPostState;

    public final ConstraintLayout cancelLayout;

    public final CircularProgressIndicator encodeProgress;

    public final ProgressBar postProgress;

    public final TextView progressText;

    public final TextView statesText;

    /**
     * The parameter order must match the order in which the concrete binding passes views.
     * clCancel is stored as cancelLayout, tvProgress as progressText and tvStates as statesText.
     */
    public PostProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View center, ConstraintLayout clCancel,
            View emptyView, CircularProgressIndicator encodeProgress,
            ProgressBar postProgress, TextView tvCancel,
            TextView tvProgress, TextView tvStates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLayout = clCancel;
        this.encodeProgress = encodeProgress;
        this.postProgress = postProgress;
        this.progressText = tvProgress;
        this.statesText = tvStates;
    }

    public abstract void setProgress(Integer progress);

    public abstract void setPostState(PostProgressFragment.ClickListener postState);

    /**
     * Inflates fragment_post_progress through inflateInternal with a null binding component; root
     * and attachToRoot keep their usual LayoutInflater meaning.
     */
    public static PostProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_post_progress, root, attachToRoot, null);
    }
    /**
     * Returns whatever mProgress currently holds, which is null until something assigns it.
     */
    public Integer getProgress() { return mProgress; }
}
