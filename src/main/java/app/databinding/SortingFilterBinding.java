/*
 * Binds a sorting filter menu of six checked text items: all, guest, login user, mic on, offstage
 * and onstage. A visibility flag, a selected index, a fragment callback and a view model are
 * passed in through abstract setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.viewmodel.LoginViewModel;

public abstract class SortingFilterBinding extends ViewDataBinding {
    public final CheckedTextView allItem;
    public final CheckedTextView guestItem;
    public final CheckedTextView loginUserItem;
    public final CheckedTextView micOnItem;
    public final CheckedTextView offstageItem;
    public final CheckedTextView onstageItem;
    /**
     * Fields named after the setter inputs; this class never assigns them.
     */
    public boolean showOptions;
    public int selectedIndex;
    public MeetupRoomFragment2.ViewCallback sortingOption;

    /**
     * The divider frame flLine is accepted but not stored, so only the six items are reachable.
     */
    public SortingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLine, CheckedTextView ovSortingItemAll, CheckedTextView ovSortingItemGuest, CheckedTextView ovSortingItemLoginUser, CheckedTextView ovSortingItemMicOn, CheckedTextView ovSortingItemOffstage, CheckedTextView ovSortingItemOnstage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allItem = ovSortingItemAll;
        this.guestItem = ovSortingItemGuest;
        this.loginUserItem = ovSortingItemLoginUser;
        this.micOnItem = ovSortingItemMicOn;
        this.offstageItem = ovSortingItemOffstage;
        this.onstageItem = ovSortingItemOnstage;
    }

    public abstract void setShowOptions(boolean showOptions);

    public abstract void setSelectedIndex(int selectedIndex);

    /**
     * The callback may be null, as the annotation allows.
     */
    public abstract void setSortingOption(@Nullable MeetupRoomFragment2.ViewCallback sortingOption);

    public abstract void setMainViewModel(LoginViewModel mainViewModel);
}
