/*
 * Declares the views of a meetup participant header: a mute-all button, a sorting toggle, my-space
 * and participant sections, a separator, and today and total count texts. Fields hold the group
 * callback, count, muted state, new-item state and a nullable flag. All seven setters are
 * abstract, so a concrete subclass decides how each variable updates these views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;

abstract public class MeetupParticipantBinding extends ViewDataBinding {

    public final LinearLayout btnMuteAll;
    public final ConstraintLayout clMiddle;
    public final CheckedTextView ovSorting;
    public final LinearLayout rlMiddleMyspace;
    public final RelativeLayout rlMiddleParticipant;
    public final View seperator;
    public final TextView tvTodayCount;
    public final TextView tvTotalCount;
    /**
     * Callback into the meetup room screen, set through setGroup.
     */
    public MeetupRoomFragment2.ViewCallback mGroup;
    public int mCount;
    /**
     * mIsMuted and mHasNew are primitives and default to false. mFlag is a boxed Boolean, so it
     * can also be null.
     */
    public boolean mIsMuted;
    public boolean mHasNew;
    public Boolean mFlag;

    /**
     * Copies each passed view into its matching final field after super stores the binding
     * component, root and field count.
     */
    public MeetupParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout btnMuteAll,
                                       ConstraintLayout clMiddle, CheckedTextView ovSorting, LinearLayout rlMiddleMyspace, RelativeLayout rlMiddleParticipant, View seperator, TextView tvTodayCount, TextView tvTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMuteAll = btnMuteAll;
        this.clMiddle = clMiddle;
        this.ovSorting = ovSorting;
        this.rlMiddleMyspace = rlMiddleMyspace;
        this.rlMiddleParticipant = rlMiddleParticipant;
        this.seperator = seperator;
        this.tvTodayCount = tvTodayCount;
        this.tvTotalCount = tvTotalCount;
    }

    public abstract void setGroup(MeetupRoomFragment2.ViewCallback group);

    public abstract void setUser(MeetupRoomUser user);

    public abstract void setCount(int count);

    public abstract void setSortType(int sortType);

    public abstract void setIsMuted(boolean isMuted);

    public abstract void setHasNew(boolean hasNew);

    public abstract void setFlag(Boolean flag);

}
