/*
 * Binds one row of a list of users who liked something: it fills the profile image, nickname, fan,
 * VIP and zone badges, follower count and a follow button from a LikeUserInfo view model. Setters
 * store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views that depend on them. Two SourcedClickListener
 * instances route clicks back into onSourcedClick. That method reads the current view model,
 * position and callback at click time, and passes them to the item callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.adapter.LikePageAdapter;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.LikeUserInfo;

import resources.ContextDrawables;

import java.util.List;

public class ItemLikeUserOfLandDialogBindingImpl extends FollowerItemBinding implements SourcedClickListener.ClickHandler {
  
  /**
   * Maps the one view id that carries no binding tag to slot 15 of the bindings array. The
   * constructor passes that slot to the superclass as a LinearLayout; every other slot is found
   * through layout tags.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363331, 15);
  }
  
  /**
   * Slot 2 of the bindings array. It is shown only on the isMe row and is gone on all other rows.
   */
  public final View divider;
  
  /**
   * Carries source id 1 and is attached to the profile image; clicks arrive in onSourcedClick with
   * that id.
   */
  public final View.OnClickListener mCallback3;
  
  /**
   * Carries source id 2 and is attached to the follow button.
   */
  public final View.OnClickListener mCallback4;
  
  /**
   * Pending-change bits: 0x1 item, 0x2 viewModel, 0x4 position, 0x8 full rebind. The starting -1
   * is replaced by 0x8 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  public ItemLikeUserOfLandDialogBindingImpl(DataBindingComponent component, View view) {
    // 16 is the slot count, so indexes 0 to 15 are valid in the constructor below.
    this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
  }
  
  private ItemLikeUserOfLandDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (LinearLayout)bindings[11], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[4], (ImageView)bindings[3], (ImageView)bindings[12], (ImageView)bindings[1], (LinearLayout)bindings[15], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[14], (EmojiTextView)bindings[8]);
    // Clearing each tag removes the marker that mapBindings used to find the view, so the views
    // keep no binding tag afterwards.
    this.btnFollow.setTag(null);
    this.imgFanBadge1.setTag(null);
    this.imgFanBadge2.setTag(null);
    this.imgFanBadge3.setTag(null);
    this.imgVipBadge.setTag(null);
    this.imgZoneBadge.setTag(null);
    this.ivFollow.setTag(null);
    this.ivFriendProfile.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.divider = (View)bindings[2];
    this.divider.setTag(null);
    this.tvFollow.setTag(null);
    this.tvFollower.setTag(null);
    this.tvFollowerCount.setTag(null);
    this.tvFollowing.setTag(null);
    this.tvFriendName.setTag(null);
    // Tags the root with this instance, so a later lookup of the binding for this view finds it
    // without mapping again.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listeners are built once and hold only a source id; they never capture the variables.
    this.mCallback3 = new SourcedClickListener(this, 1);
    this.mCallback4 = new SourcedClickListener(this, 2);
    // Sets bit 0x8, so the first executeBindings fills every view and also attaches listeners and
    // letter spacing.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a setter that runs during the rebind
      // sets fresh bits and gets another pass, and its change is not lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    LikeUserInfo viewModel = this.mViewModel;
    // 0xA is viewModel (0x2) or full rebind (0x8). A change to item or position alone (0x1, 0x4)
    // updates no view, because clicks read those fields when they happen.
    long viewModelFlags = dirtyFlags & 0xAL;
    String connZonImgUrl;
    List<String> fanCodeList;
    String vipCode;
    String userNickname;
    boolean isFollowing;
    String profileImage;
    int followerCount;
    int dividerVisibility;
    Drawable background;
    boolean notFollowing;
    int followVisibility;
    if (viewModelFlags != 0L) {
      boolean isMe;
      // With a null view model the row gets no text or images and zero followers, and it is
      // treated as not isMe and not following.
      if (viewModel != null) {
        connZonImgUrl = viewModel.getConnZonImgUrl();
        fanCodeList = viewModel.getFanCodeList();
        vipCode = viewModel.getVipCode();
        isMe = viewModel.isMe();
        userNickname = viewModel.getUserNickname();
        isFollowing = viewModel.isFollowing();
        profileImage = viewModel.getProfileImage();
        followerCount = viewModel.getFollowerCount();
      } else {
        followerCount = 0;
        isFollowing = false;
        profileImage = null;
        connZonImgUrl = null;
        fanCodeList = null;
        vipCode = null;
        isMe = false;
        userNickname = null;
      } 
      if (viewModelFlags != 0L)
        dirtyFlags |= isMe ? 128L : 64L; 
      if ((dirtyFlags & 0xAL) != 0L)
        dirtyFlags |= isFollowing ? 32L : 16L; 
      boolean notMe = !isMe;
      // 0 is View.VISIBLE and 8 is View.GONE.
      dividerVisibility = isMe ? 0 : 8;
      // The follow button's background is one of two drawables, chosen by the follow state.
      int id = isFollowing ? 2131231411 : 2131231320;
      background = ContextDrawables.getDrawable(this.btnFollow.getContext(), id);
      notFollowing = !isFollowing;
      if ((dirtyFlags & 0xAL) != 0L)
        dirtyFlags |= notMe ? 512L : 256L; 
      // the follow button is hidden for the user's own entry
      followVisibility = notMe ? 0 : 4;
    } else {
      // These defaults are never applied to views, because the 0xA block below is skipped in this
      // case.
      isFollowing = false;
      background = null;
      notFollowing = false;
      followVisibility = 0;
      profileImage = null;
      connZonImgUrl = null;
      fanCodeList = null;
      vipCode = null;
      dividerVisibility = 0;
      userNickname = null;
      followerCount = 0;
    } 
    if ((dirtyFlags & 0xAL) != 0L) {
      this.btnFollow.setBackground(background);
      this.btnFollow.setVisibility(followVisibility);
      // All three badge slots read the same list and pass positions 1, 2 and 3.
      ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
      ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
      ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
      ViewBindingUtils.loadVipBadge(this.imgVipBadge, vipCode);
      ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, connZonImgUrl, null);
      // The follow icon and tvFollow show when not following, and tvFollowing shows when
      // following. The two states are complementary, so only one of them is visible at a time.
      ViewBindingUtils.setVisible(this.ivFollow, notFollowing);
      com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.ivFriendProfile, profileImage, this.ivFriendProfile.getResources().getDimension(2131165302));
      this.divider.setVisibility(dividerVisibility);
      ViewBindingUtils.setVisible(this.tvFollow, notFollowing);
      // The follower count is written through bindCompactCount and not as plain text.
      DataBindingAdapter2Kt.bindCompactCount(this.tvFollowerCount, followerCount);
      ViewBindingUtils.setVisible(this.tvFollowing, isFollowing);
      TextBindingAdapter.setText(this.tvFriendName, userNickname);
    } 
    // Bit 0x8 comes only from invalidateAll. These values depend on no variable, so they are
    // applied once per full invalidation.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.btnFollow.setOnClickListener(this.mCallback4);
      this.ivFriendProfile.setOnClickListener(this.mCallback3);
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollow, this.tvFollow.getResources().getDimension(2131165457));
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollower, this.tvFollower.getResources().getDimension(2131165457));
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowerCount, this.tvFollowerCount.getResources().getDimension(2131165457));
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFollowing, this.tvFollowing.getResources().getDimension(2131165457));
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvFriendName, this.tvFriendName.getResources().getDimension(2131165457));
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because a full rebind covers every other pending bit.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public void setViewModel(LikeUserInfo User) {
    // The field is stored before the bit is set, so the rebind reads the new value.
    this.mViewModel = User;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(628);
    requestRebind();
  }
  
  @Override
  public void setItem(LikePageAdapter.LikeItemCallback Callback) {
    // Bit 0x1 is never tested in executeBindings; a new callback is used from the next click on.
    this.mItem = Callback;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(27);
    requestRebind();
  }
  
  /**
   * Bit 0x4 is likewise never tested; the new position is used from the next click.
   */
  @Override
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(438);
    requestRebind();
  }
  
  @Override
  public final void onSourcedClick(int sourceId, View callbackArg_0) {
    LikePageAdapter.LikeItemCallback callback;
    LikeUserInfo user;
    Integer position;
    switch (sourceId) {
      case 1:
        user = this.mViewModel;
        position = this.mPosition;
        callback = this.mItem;
        if (callback != null)
          callback.onItemLongClick(position, user); 
        return;
      case 2:
        user = this.mViewModel;
        position = this.mPosition;
        callback = this.mItem;
        if (callback != null)
          callback.onItemClick(position, user); 
        return;
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The 0 passed to the superclass registers no observable fields, so no field change ever needs
    // a rebind.
    return false;
  }
}
