/*
 * Declares the abstract binding for the room notice screen. It holds four of the layout's views
 * and four bindable variables (callback, notice, save-enabled flag and title). The setters are
 * left to a subclass, which stores each value and refreshes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomNoticeFragment;
import com.skt.jumpvr.model.unity.ChangeNotice;

public abstract class FragmentMeetupRoomNoticeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final Button btnNoticeSave;

    @NonNull
    public final ConstraintLayout clNoticeInputView;

    @NonNull
    public final ConstraintLayout llSettingTitle;

    /**
     * Bound variables are kept as plain fields, so the implementing subclass reads them when it
     * rebinds.
     */
    public MeetupRoomNoticeFragment.MeetupBindingListener mCallback;

    public ChangeNotice mNotice;

    public boolean mSaveEnabled;

    public String mTitle;

    /**
     * The local field count goes to ViewDataBinding, and the view arguments come from the
     * subclass's mapped binding array.
     */
    public FragmentMeetupRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout btnBack, Button btnNoticeSave,
        ConstraintLayout clNoticeInputView,
        ConstraintLayout llSettingTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNoticeSave = btnNoticeSave;
        this.clNoticeInputView = clNoticeInputView;
        this.llSettingTitle = llSettingTitle;
    }

    public abstract void setCallback(MeetupRoomNoticeFragment.MeetupBindingListener callback);

    public abstract void setNotice(ChangeNotice notice);

    public abstract void setSaveEnabled(boolean saveEnabled);

    public abstract void setTitle(String title);

}
