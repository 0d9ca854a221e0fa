/*
 * Abstract data binding for a user list dialog. It keeps the close button, title layout, tab
 * layout and count text view. It also declares two bindable counts, a selection value and a tab
 * listener, each with an abstract setter that subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.MeetupRoomFragment2;

public abstract class UserListDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final TabLayout tlUserList;
    @NonNull
    public final TextView tvUserCount;

    /**
     * userCount and visitorCount are plain ints and hold 0 until their setters run.
     */
    @Bindable
    public int userCount;
    @Bindable
    public int visitorCount;
    /**
     * A boxed Boolean, so it can hold null as well as true or false, and setSelected accepts null
     * too.
     */
    @Bindable
    public Boolean selected;
    @Bindable
    public MeetupRoomFragment2.ViewCallback tabListener;


    public UserListDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, Button btnClose, ConstraintLayout clTitle, TabItem tabUserCount, TabItem tabVisitor, TabLayout tlUserList, TextView tvUserCount) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.clTitle = clTitle;
        this.tlUserList = tlUserList;
        this.tvUserCount = tvUserCount;
    }

    public abstract void setUserCount(int userCount);

    public abstract void setVisitorCount(int visitorCount);

    public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);

    public abstract void setTabListener(@androidx.annotation.Nullable MeetupRoomFragment2.ViewCallback tabListener);

}
