/*
 * Binds an artist group into a home-screen row and routes its three click targets to a fragment.
 * Setters record bits 1 (position), 2 (isSelected), 4 (listener) and 8 (artistGroup) under the
 * lock. executeBindings reads only isSelected and artistGroup; onSourcedClick reads position and
 * listener when a click arrives. The three SourcedClickListener instances carry source ids 1
 * (row), 2 (follow layout) and 3 (follow button) and are attached only on a full rebind (bit 16).
 * Each click casts the listener to MeetupRoomHandler and calls into its fragment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import analytics.AnalyticsParams;
import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.ContextDrawables;
import app.text.NetworkEventListenerFactory;

import com.skt.jumpvr.adapter.ArtistGroupAdapter;
import com.skt.jumpvr.fragment.MeetupRoomHandler;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.fragment.ItemSelectorFunction;
import com.skt.jumpvr.fragment.MeetupRoomObserver4;
import com.skt.jumpvr.fragment.OptionalResultObserver;
import com.skt.jumpvr.fragment.ResultConsumer;
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup;
import com.skt.jumpvr.model.dataset.response.kpop.Space;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.SingleShotObserver;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.Objects;

import org.json.JSONException;

public class ItemHomeSpaceKpopGroupListBindingImpl extends ItemHomeSpaceKpopGroupListBinding implements SourcedClickListener.ClickHandler {
   /**
    * Dirty bits are 1 position, 2 isSelected, 4 listener, 8 artistGroup and 16 full rebind; higher
    * bits are set only on the local copy during binding. Guarded by the instance lock.
    */
   public long dirtyFlags;
   public final ConstraintLayout layoutFollow;
   public final ConstraintLayout layoutRoot;
   public final View.OnClickListener profileClickListener;
   public final View.OnClickListener followClickListener;
   public final View.OnClickListener itemClickListener;
   public final LinearLayout btnFollow;
   public final ImageView imgArtistGroup;
   public final TextView tvLoungeFloor;
   public final TextView tvActivitySum;
   public final TextView tvFollowed;
   public final TextView tvFollow;

   public ItemHomeSpaceKpopGroupListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
      // Maps 10 views; none is found by id alone, so the id table is null.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
   }

   private ItemHomeSpaceKpopGroupListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
      // Slots 5 and 6 become thumbnailView and nameView in the superclass; the other slots are
      // kept in fields here.
      super(bindingComponent, view, 0, (ImageView)bindings[5], (TextView)bindings[6]);
      this.dirtyFlags = -1L;
      this.thumbnailView.setTag(null);
      this.layoutRoot = (ConstraintLayout)bindings[0];
      this.layoutRoot.setTag(null);
      this.imgArtistGroup = (ImageView)bindings[1];
      this.imgArtistGroup.setTag(null);
      this.tvLoungeFloor = (TextView)bindings[2];
      this.tvLoungeFloor.setTag(null);
      this.tvActivitySum = (TextView)bindings[3];
      this.tvActivitySum.setTag(null);
      this.layoutFollow = (ConstraintLayout)bindings[4];
      this.layoutFollow.setTag(null);
      this.btnFollow = (LinearLayout)bindings[7];
      this.btnFollow.setTag(null);
      this.tvFollowed = (TextView)bindings[8];
      this.tvFollowed.setTag(null);
      this.tvFollow = (TextView)bindings[9];
      this.tvFollow.setTag(null);
      this.nameView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Source ids 1, 2 and 3 are the cases handled in onSourcedClick; keep them
      // in step.
      this.profileClickListener = new SourcedClickListener(this, 2);
      this.followClickListener = new SourcedClickListener(this, 3);
      this.itemClickListener = new SourcedClickListener(this, 1);
      // Narrows the initial -1 to bit 16, so the first pass sets every view and attaches the click
      // listeners.
      this.invalidateAll();
   }

   @Override
   public void setListener(ArtistGroupAdapter.ArtistGroupCallback callback) {
      // executeBindings does not use the listener; its bit only schedules a rebind, and the
      // callback is read when a click arrives.
      this.listener = callback;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(27);
      super.requestRebind();
   }

   @Override
   public void setArtistGroup(ArtistGroup data) {
      this.artistGroup = data;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public void setIsSelected(boolean isMyRoom) {
      // Drives btnFollow visibility: true hides it (GONE) and false shows it.
      this.isSelected = isMyRoom;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(257);
      super.requestRebind();
   }

   @Override
   public void setPosition(int position) {
      // Read only by the row click, which logs it as ORDER_IDX.
      this.position = position;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(438);
      super.requestRebind();
   }

   @Override
   public final void onSourcedClick(int sourceId, View callbackArg_0) {
      boolean hasCallback;
      ArtistGroupAdapter.ArtistGroupCallback callback;
      ArtistGroup group;
      int orderIdx;
      switch(sourceId) {
      case 1:
         // Values are read at click time, so a row that was rebound to another group reports the
         // new group and position.
         orderIdx = this.position;
         callback = this.listener;
         group = this.artistGroup;
         hasCallback = false;
         // With no listener set, the click does nothing.
         if (callback != null) {
            hasCallback = true;
         }

         if (hasCallback) {
            // The listener must be a MeetupRoomHandler; any other callback type throws
            // ClassCastException here.
            MeetupRoomHandler handler = (MeetupRoomHandler)callback;
            Objects.requireNonNull(handler);
            // When isDoubleClickDefault returns true, the click is dropped without effect.
            if (!DeviceUtil.isDoubleClickDefault()) {
               // A group without space info cannot be opened, so this case only logs.
               if (group.getSpaceInfo() == null) {
                  LogUtil.logDebug(HomeFragment.LOG_TAG, "[kpop] onItemClick() spaceInfo is null. cannot call space...");
               } else {
                  // Analytics errors are caught and printed, so a JSONException from params.put
                  // does not stop the navigation below.
                  try {
                     AnalyticsTracker tracker = AnalyticsTracker.getInstance(handler.fragment.getContext());
                     AnalyticsParams params = new AnalyticsParams();
                     params.put("TARGET_USER_IDX", group.getSpaceInfo().getUserIdx());
                     params.put("TARGET_USER_NAME", group.getSpaceInfo().getUserNickname());
                     params.put("ORDER_IDX", orderIdx);
                     tracker.trackEvent("TAP_HOME_KPOP_ITEM", params);
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }

                  // The optional activity is mapped with SELECT_LINK, and a ResultConsumer built
                  // with the group and 1 runs only when that result is present.
                  handler.fragment.getOptionalActivity().map(ItemSelectorFunction.SELECT_LINK).ifPresent(new ResultConsumer(group, 1));
               }
            }
         }
         break;
      case 2:
         callback = this.listener;
         group = this.artistGroup;
         hasCallback = false;
         if (callback != null) {
            hasCallback = true;
         }

         if (hasCallback) {
            MeetupRoomHandler handler = (MeetupRoomHandler)callback;
            Objects.requireNonNull(handler);
            if (!DeviceUtil.isDoubleClickDefault()) {
               if (group.getSpaceInfo() == null) {
                  LogUtil.logDebug(HomeFragment.LOG_TAG, "[kpop] onClickProfile() spaceInfo is null. cannot show profile popup...");
               } else {
                  // Opens the profile popup for the space owner's user idx, with an empty string
                  // as the second argument.
                  handler.fragment.showProfilePopup(group.getSpaceInfo().getUserIdx(), "");
               }
            }
         }
         break;
      case 3:
         callback = this.listener;
         group = this.artistGroup;
         hasCallback = false;
         if (callback != null) {
            hasCallback = true;
         }

         if (hasCallback) {
            MeetupRoomHandler handler = (MeetupRoomHandler)callback;
            Objects.requireNonNull(handler);
            if (!DeviceUtil.isDoubleClickDefault()) {
               // Guests are handled by checkGuestAndPrompt and stop here, before any follow
               // request.
               if (handler.fragment.checkGuestAndPrompt()) {
                  LogUtil.logVerbose(HomeFragment.LOG_TAG, "[kpop] onFollowClick() guest user");
               } else if (group.getSpaceInfo() == null) {
                  LogUtil.logDebug(HomeFragment.LOG_TAG, "[kpop] onFollowClick() spaceInfo is null. cannot show profile popup...");
               } else {
                  int userIdx = group.getSpaceInfo().getUserIdx();
                  String userNickname = group.getSpaceInfo().getUserNickname();
                  LogUtil.logDebug(HomeFragment.LOG_TAG, NetworkEventListenerFactory.newBuilderString("[kpop] onFollowClick() isFollow: ").append(group.isFollow()).append(" >> ").append(userIdx).toString());
                  // The current follow state picks the request: true calls followWithResult, and
                  // false calls followAndRefresh with false. Each result observer receives the
                  // handler, the user idx and the nickname.
                  if (group.isFollow()) {
                     HomeFragment fragment = handler.fragment;
                     LiveData result = fragment.profileOtherViewModel.followWithResult(fragment.getContext(), userIdx);
                     MeetupRoomObserver4 observer = new MeetupRoomObserver4(handler, userIdx, userNickname);
                     // observeForever takes no lifecycle owner, so the fragment's lifecycle does
                     // not remove this observer; the wrapper is also given the LiveData it
                     // watches.
                     result.observeForever(new SingleShotObserver(result, observer));
                  } else {
                     HomeFragment fragment = handler.fragment;
                     LiveData result = fragment.profileOtherViewModel.followAndRefresh(fragment.getContext(), userIdx, false);
                     OptionalResultObserver observer = new OptionalResultObserver(handler, userIdx, userNickname);
                     result.observeForever(new SingleShotObserver(result, observer));
                  }
               }
            }
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean isMyRoom = this.isSelected;
      ArtistGroup group = this.artistGroup;
      // 0x12: my-room flag or full rebind
      long myRoomDirty = dirty & 18L;
      int followedVisibility = 0;
      int followButtonVisibility;
      if (myRoomDirty != 0L) {
         if (myRoomDirty != 0L) {
            dirty |= isMyRoom ? 1024L : 512L;
         }

         // Example: setIsSelected(true) gives dirty 2, and 2 & 18 is nonzero, so btnFollow becomes
         // GONE (8) at the end; the group views stay untouched because 2 & 24 is 0.
         if (isMyRoom) {
            followButtonVisibility = 8;
         } else {
            followButtonVisibility = 0;
         }
      } else {
         followButtonVisibility = 0;
      }

      // 0x18: artist group or full rebind
      long groupDirty = dirty & 24L;
      String profileImageUrl = null;
      Drawable followBackground;
      String loungeFloorText;
      String artistGrpImgUrl;
      String artistGrpName;
      String activitySumText;
      int followVisibility;
      if (groupDirty != 0L) {
         Space spaceInfo;
         boolean follow;
         int loungeFloor;
         int loungeActivFigSum;
         // A null group falls back to follow = false, floor 0, count 0 and null strings, so the
         // follow views take the not-followed state and the text setters receive null.
         if (group != null) {
            spaceInfo = group.getSpaceInfo();
            artistGrpImgUrl = group.getArtistGrpImgUrl();
            follow = group.isFollow();
            loungeFloor = group.getLoungeFloor();
            artistGrpName = group.getArtistGrpName();
            loungeActivFigSum = group.getLoungeActivFigSum();
         } else {
            loungeActivFigSum = 0;
            follow = false;
            loungeFloor = 0;
            spaceInfo = null;
            artistGrpImgUrl = null;
            artistGrpName = null;
         }

         if (groupDirty != 0L) {
            if (follow) {
               dirty |= 64L | 256L | 4096L;
            } else {
               dirty |= 32L | 128L | 2048L;
            }
         }

         // With no space info, profileImageUrl stays null and loadRoundedImageWithDefault gets
         // null along with its default drawable.
         if (spaceInfo != null) {
            profileImageUrl = spaceInfo.getProfileImageUrl();
         }

         // The visibilities are opposite. Example: follow = true gives tvFollowed VISIBLE (0),
         // tvFollow GONE (8) and the first button drawable; follow = false reverses all three.
         followedVisibility = follow ? 0 : 8;
         followBackground = follow ? ContextDrawables.getDrawable(this.btnFollow.getContext(), 2131230986) : ContextDrawables.getDrawable(this.btnFollow.getContext(), 2131230989);
         followVisibility = follow ? 8 : 0;
         // The floor number is formatted into a string resource, and the activity sum goes through
         // TimeUtil.formatCount.
         loungeFloorText = this.tvLoungeFloor.getResources().getString(R.string.home_item_kpop_hotel_floor, Integer.valueOf(loungeFloor));
         activitySumText = TimeUtil.formatCount(loungeActivFigSum);
      } else {
         followVisibility = 0;
         artistGrpImgUrl = null;
         loungeFloorText = null;
         activitySumText = null;
         followBackground = null;
         artistGrpName = null;
      }

      // Mask 24 means artistGroup or a full rebind; every group-dependent view is written together
      // from the locals above.
      if ((24L & dirty) != 0L) {
         ImageView thumbnail = this.thumbnailView;
         // The owner's thumbnail gets corner value 10, and the group image gets 80 on its top
         // corners only; the group image uses the same drawable id for both of its last two
         // arguments.
         ViewBindingUtils.loadRoundedImageWithDefault(thumbnail, profileImageUrl, 10, ContextDrawables.getDrawable(thumbnail.getContext(), 2131231343));
         ImageView groupImage = this.imgArtistGroup;
         ViewBindingUtils.loadTopRoundedImage(groupImage, artistGrpImgUrl, 80, ContextDrawables.getDrawable(groupImage.getContext(), 2131231015), ContextDrawables.getDrawable(this.imgArtistGroup.getContext(), 2131231015));
         TextBindingAdapter.setText(this.tvLoungeFloor, loungeFloorText);
         TextBindingAdapter.setText(this.tvActivitySum, activitySumText);
         this.btnFollow.setBackground(followBackground);
         this.tvFollowed.setVisibility(followedVisibility);
         this.tvFollow.setVisibility(followVisibility);
         TextBindingAdapter.setText(this.nameView, artistGrpName);
      }

      // Listeners are attached only on a full rebind, because the fields are final and never
      // change.
      if ((dirty & 16L) != 0L) {
         this.layoutRoot.setOnClickListener(this.itemClickListener);
         this.layoutFollow.setOnClickListener(this.profileClickListener);
         this.btnFollow.setOnClickListener(this.followClickListener);
      }

      // Mask 18 means isSelected or a full rebind.
      if ((dirty & 18L) != 0L) {
         this.btnFollow.setVisibility(followButtonVisibility);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Setting only bit 16 is enough, because every apply mask (16, 18, 24) includes it.
         this.dirtyFlags = 16L;
      }

      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
