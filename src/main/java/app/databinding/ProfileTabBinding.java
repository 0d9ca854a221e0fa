/*
 * Binds a dialog header with two tab areas, a divider, a close button and a count text. Each of
 * the four setters marks its own dirty bit and requests a rebind. executeBindings copies the mask,
 * then recomputes the count text, the close listener, and the tab selection with the divider
 * color. It does each only for groups whose bit, or the full-rebind bit 0x10, is set. The left and
 * right tabs are always selected as opposites of one flag.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ProfileTabBinding extends UserListDialogBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The tab views are found by id into slots 6 to 8; the casts below place the title layout,
    // left tab, count text, right tab, close button and divider in slots 0 to 5.
    sViewsWithIds.put(R.id.tab_meetup_room, 6);
    sViewsWithIds.put(R.id.tab_visit_profile, 7);
    sViewsWithIds.put(R.id.tab_my_profile, 8);
  }

  public final RelativeLayout leftTab;

  public final RelativeLayout rightTab;

  public final View tabDivider;

  public TabClickListener mViewCallbackOnClickAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public ProfileTabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private ProfileTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass stores the title layout, button, tabs and count text, while the left and
    // right tabs and the divider are held here, since only this class binds them.
    super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[0], (TabItem) bindings[7],
        (TabItem) bindings[8], (TabLayout) bindings[6], (TextView) bindings[2]);
    this.btnClose.setTag(null);
    this.clTitle.setTag(null);
    this.leftTab = (RelativeLayout) bindings[1];
    this.leftTab.setTag(null);
    this.rightTab = (RelativeLayout) bindings[3];
    this.rightTab.setTag(null);
    this.tabDivider = (View) bindings[5];
    this.tabDivider.setTag(null);
    this.tvUserCount.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and every group mask in executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSelected(Boolean IsMySpace) {
    this.selected = IsMySpace;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(258);
    super.requestRebind();
  }

  @Override
  public void setUserCount(int MaxUserCount) {
    // This value fills the second format argument of the count text, after the visitor count.
    this.userCount = MaxUserCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(359);
    super.requestRebind();
  }

  @Override
  public void setVisitorCount(int UserCount) {
    this.visitorCount = UserCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(630);
    super.requestRebind();
  }

  @Override
  public void setTabListener(MeetupRoomFragment2.ViewCallback ViewCallback) {
    this.tabListener = ViewCallback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(648);
    super.requestRebind();
  }

  // Dirty bits: 0x1 max user count, 0x2 callback, 0x4 user count, 0x8 my-space flag, 0x10 full rebind.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int maxUserCount = this.userCount;
    MeetupRoomFragment2.ViewCallback callback = this.tabListener;
    int userCount = this.visitorCount;
    Boolean isMySpace = this.selected;
    TabClickListener callbackOnClickAndroidViewViewOnClickListener = null;
    boolean notMySpace = false;
    // 0x15 means either count changed or a full pass is due. For example, visitorCount 3 and
    // userCount 8 are passed to the format in that order, 3 then 8.
    String format = (dirtyFlags & 0x15L) != 0
        ? String.format(this.tvUserCount.getResources().getString(R.string.profile_tab_count), userCount, maxUserCount)
        : null;

    // 0x12 means the callback changed or a full pass is due; the wrapper is created once and
    // reused.
    if ((dirtyFlags & 0x12L) != 0 && callback != null) {
        callbackOnClickAndroidViewViewOnClickListener = mViewCallbackOnClickAndroidViewViewOnClickListener;
        if (callbackOnClickAndroidViewViewOnClickListener == null) {
            callbackOnClickAndroidViewViewOnClickListener = new TabClickListener();
            mViewCallbackOnClickAndroidViewViewOnClickListener = callbackOnClickAndroidViewViewOnClickListener;
        }
        callbackOnClickAndroidViewViewOnClickListener.listener = callback;
    }
    long mySpaceDirty = dirtyFlags & 0x18L;
    int color;
    boolean mySpace;
    if (mySpaceDirty != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag selects the left tab.
        mySpace = ViewDataBinding.safeUnbox(isMySpace);
        if (mySpaceDirty != 0) {
            if (mySpace) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // The divider color is taken from one of two color resources, depending on the flag.
        color = ViewDataBinding.getColorFromResource(this.tabDivider, mySpace ? 2131099724 : 2131099888);
        notMySpace = ViewDataBinding.safeUnbox(!mySpace);
    } else {
        mySpace = false;
        color = 0;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.btnClose.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // With a true flag the right tab is selected and the left is not; with false or null the
        // reverse holds.
        this.leftTab.setSelected(notMySpace);
        this.rightTab.setSelected(mySpace);
        this.tabDivider.setBackground(new ColorDrawable(color));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The zero right padding is applied only on a full pass.
        ViewBindingUtils.setRightPadding(this.leftTab, 0.0F);
        ViewBindingUtils.setRightPadding(this.rightTab, 0.0F);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.tvUserCount, format);
    }
  }

  public static class TabClickListener implements android.view.View.OnClickListener {
    /**
     * onClick uses this as a ClickHandler, so the callback given to setTabListener must implement
     * that interface.
     */
    public MeetupRoomFragment2.ViewCallback listener;

    @Override
    public void onClick(View arg0) {
        ((MeetupRoomFragment2.ClickHandler) this.listener).onClick(arg0);
    }
  }
}
