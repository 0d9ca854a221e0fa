/*
 * Abstract binding for the post screen's title bar and fragment container. The constructor keeps
 * the title views, back icon, done, next and registration texts and the container as fields. The
 * abstract setters deliver the ids, position, done, next and edit flags, a mode and the click
 * listener to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.skt.jumpvr.activity.PostActivity;

public abstract class BasePostBinding extends ViewDataBinding {

    /**
     * The boxed Integer and Boolean types let each of these values be null until it is assigned.
     */
    public Integer registrationId;
    public Integer sectionId;
    public Integer position;
    public Integer groupId;
    public Boolean isDone;
    public Boolean isNext;
    public Boolean isEdit;
    public PostActivity.ViewClickListener listener;
    public final ConstraintLayout clTitle;
    public final FragmentContainerView fragmentContainer;
    public final ImageView ivBack;
    public final TextView tvDone;
    public final TextView tvNext;
    public final TextView tvRegistration;
    /**
     * tvTitle is a CheckedTextView, so besides its text it carries a checked state.
     */
    public final CheckedTextView tvTitle;
    public final TextView tvTitleEdit;

    public BasePostBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle,
            FragmentContainerView fragmentContainerView, ImageView ivBack, TextView tvDone, TextView tvNext,
            TextView tvRegistration, CheckedTextView tvTitle, TextView tvTitleEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        // The constructor parameter fragmentContainerView is stored under the shorter field name
        // fragmentContainer.
        this.fragmentContainer = fragmentContainerView;
        this.ivBack = ivBack;
        this.tvDone = tvDone;
        this.tvNext = tvNext;
        this.tvRegistration = tvRegistration;
        this.tvTitle = tvTitle;
        this.tvTitleEdit = tvTitleEdit;
    }

    public abstract void setRegistrationId(Integer registrationId);

    public abstract void setMode(Integer mode);

    public abstract void setIsDone(Boolean isDone);

    public abstract void setIsNext(Boolean isNext);

    public abstract void setIsEdit(Boolean isEdit);

    public abstract void setSectionId(Integer sectionId);

    public abstract void setPosition(Integer position);

    public abstract void setGroupId(Integer groupId);

    public abstract void setListener(PostActivity.ViewClickListener listener);
}
