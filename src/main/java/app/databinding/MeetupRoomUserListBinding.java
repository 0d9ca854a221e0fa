/*
 * Abstract binding for a room user-list layout, holding the list, its container, a header, four
 * included sub-bindings and a set of public variables. Each variable is written by the generated
 * subclass's setter before a rebind. The constructor only stores the views the subclass located.
 * Bound behavior lives in the subclass, and the included bindings give access to their own views
 * and variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.model.unity.RoomEnterRestrict;

public abstract class MeetupRoomUserListBinding extends ViewDataBinding {

    public final ConstraintLayout userListLayout;

    public final LinearLayout headerView;

    /**
     * The included bindings are full bindings, so their variables can be set through these fields.
     */
    public final MeetupUserProfileBinding bottomInclude;

    public final ChatMessageBinding emptyInclude;

    public final MeetupParticipantBinding middleInclude;

    public final UserListDialogBinding titleInclude;

    public final RecyclerView userList;

    /**
     * Boxed, so it can be null; mUserCount below is a primitive and starts at 0.
     */
    public Integer mCount;

    public boolean mEmpty;

    public boolean mLoading;

    /**
     * Boxed like mFullRoom and mEditable, so each of these stays null until its setter runs.
     */
    public Boolean mSelected;

    public int mUserCount;

    public RoomEnterRestrict mEnterRestrict;

    public Boolean mFullRoom;

    public String mTitle;

    public int mSortType;

    public MeetupRoomUser mUser;

    public Boolean mEditable;

    public int mMaxUsers;

    /**
     * A callback reference held for layout expressions, set through setRoom.
     */
    public com.skt.jumpvr.fragment.MeetupRoomFragment2.ViewCallback mRoom;
    /**
     * The parameter names differ from the field names: clList becomes userListLayout, the four
     * inc* parameters become the *Include fields, and rvUserList becomes userList.
     */
    public MeetupRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clList
        , LinearLayout headerView
        , MeetupUserProfileBinding incBottom
        , ChatMessageBinding incEmptyView
        , MeetupParticipantBinding incMiddle
        , UserListDialogBinding incTitle
        , RecyclerView rvUserList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userListLayout = clList;
        this.headerView = headerView;
        this.bottomInclude = incBottom;
        this.emptyInclude = incEmptyView;
        this.middleInclude = incMiddle;
        this.titleInclude = incTitle;
        this.userList = rvUserList;
    }
    /**
     * Each abstract setter is expected to store its value in the matching m-field and trigger a
     * rebind.
     */
    public abstract void setCount(Integer Count);

    public abstract void setTitle(String title);

    public abstract void setEmpty(boolean Empty);

    public abstract void setLoading(boolean Loading);

    public abstract void setSelected(Boolean Selected);

    public abstract void setFullRoom(Boolean FullRoom);

    public abstract void setUserCount(int UserCount);

    public abstract void setUser(MeetupRoomUser user);

    public abstract void setEnterRestrict(RoomEnterRestrict enterRestrict);

    public abstract void setEditable(Boolean editable);

    public abstract void setSortType(int SortType);

    public abstract void setMaxUsers(int maxUsers);

    public abstract void setRoom(com.skt.jumpvr.fragment.MeetupRoomFragment2.ViewCallback room);
}
