/*
 * Binds one row of a follow list to a FriendItem view model, an adapter listener and a row
 * position. Each setter stores its variable, ORs a dirty bit under the object lock and requests a
 * rebind. executeBindings then takes and clears those bits, derives the follow state, the "me"
 * label, the badges and the profile picture from the view model, and writes them into the views.
 * Two SourcedClickListener objects, built with ids 1 and 2 for the profile image and the follow
 * button, call back into onSourcedClick, which hands the current position and view model to the
 * adapter listener. Bit 0x8, set by invalidateAll at the end of construction, triggers the
 * one-time setup of listeners and letter spacing.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.FriendPagingAdapter;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.FriendItem;

import resources.ContextDrawables;

import java.util.List;

/**
 * Implementing ClickHandler lets the listeners created in the constructor report clicks here,
 * tagged with their numeric id, so no separate listener class is needed for each view.
 */
public class FollowItemBinding extends FollowUserItemBinding implements app.callback2.SourcedClickListener.ClickHandler {

    /**
     * Maps the badge container, which has no binding tag of its own, to slot 13 of the array that
     * mapBindings fills, so the constructor can pass it to the superclass along with the tagged
     * views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.layout_badge, 13);
    }
    // views
    public final android.widget.TextView tvMeLabel;
    // listeners
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback16;

    public FollowItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the bindings array, which covers the slots 0 through 13 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }
    private FollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.emoji.widget.EmojiTextView) bindings[8]
            );
        // The tags are cleared after mapBindings has used them to locate the views, which leaves
        // each view's tag free for other code.
        this.btnFollow.setTag(null);
        this.clFollow.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.ivFirstRankingProfile.setTag(null);
        this.ivFollow.setTag(null);
        // The label at slot 7 is the one view this class stores in its own field instead of
        // passing it to the superclass constructor.
        this.tvMeLabel = (android.widget.TextView) bindings[7];
        this.tvMeLabel.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvUserName.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on the root view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback15 = new app.callback2.SourcedClickListener(this, 1);
        mCallback16 = new app.callback2.SourcedClickListener(this, 2);
        // This call comes last because the rebind it schedules touches every view and listener
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the pending bits collapse to the single
                // full-rebind bit. That bit lies inside the 0xc view-model mask and also passes
                // the 0x8 setup test, so the next pass redoes everything.
                dirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings; no view is changed during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so a setter that has run but has not yet been
            // bound is reported.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setAdapter(FriendPagingAdapter.FriendItemListener callback) {
        // The bits 0x1 and 0x2 from setAdapter and setPosition gate no view update in
        // executeBindings. The adapter and the position are read from their fields only when a
        // click arrives.
        super.mAdapter = callback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells the property observers of this binding that the variable with this generated id
        // has changed, before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(FriendItem follow) {
        // Bit 0x4 falls inside the 0xc mask, so the next pass refreshes every view that depends on
        // the view model.
        super.mViewModel = follow;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed inside one synchronized block. A setter that runs during
        // binding therefore sets fresh bits for a later pass, and they are not erased when this
        // pass ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FriendItem viewModel = this.mViewModel;
        // 0xc combines the view-model bit 0x4 and the full-rebind bit 0x8; either one means the
        // derived values must be recomputed.
        long viewModelFlags = dirtyFlags & 0xcL;
        String viewModelVipCode;
        boolean viewModelIsFollowing;
        List<String> viewModelFanCodeList;
        String viewModelProfileImageUrl;
        String viewModelZoneImageUrl;
        String viewModelUserNickname;
        boolean notFollowing;
        Drawable followBackground;
        int meLabelVisibility;
        int followButtonVisibility;
        if (viewModelFlags != 0L) {
            boolean viewModelIsMe;
            // A null view model gives null strings and false flags, and these go to the same view
            // updates as a real item would. The row therefore falls back to the not-following,
            // not-me state.
            if (viewModel != null) {
                viewModelVipCode = viewModel.getVipCode();
                viewModelIsFollowing = viewModel.isFollowing();
                viewModelFanCodeList = viewModel.getFanCodeList();
                viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                viewModelZoneImageUrl = viewModel.getZoneImageUrl();
                viewModelIsMe = viewModel.isMe();
                viewModelUserNickname = viewModel.getUserNickName();
            } else {
                viewModelUserNickname = null;
                viewModelIsMe = false;
                viewModelVipCode = null;
                viewModelIsFollowing = false;
                viewModelFanCodeList = null;
                viewModelProfileImageUrl = null;
                viewModelZoneImageUrl = null;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= viewModelIsFollowing ? 32L : 16L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                long withMeFlag;
                long meVisibilityFlag;
                if (viewModelIsMe) {
                    withMeFlag = dirtyFlags | 0x80L;
                    meVisibilityFlag = 512L;
                } else {
                    withMeFlag = dirtyFlags | 0x40L;
                    meVisibilityFlag = 256L;
                }
                dirtyFlags = withMeFlag | meVisibilityFlag;
            }
            // notFollowing drives the follow icon and the "follow" text, while following drives
            // the "following" text, so exactly one of the two texts is made visible.
            notFollowing = !viewModelIsFollowing;
            Context context;
            int drawableRes;
            // The button background is chosen by follow state and is resolved with the button's
            // own context.
            if (viewModelIsFollowing) {
                context = btnFollow.getContext();
                drawableRes = 2131231411;
            } else {
                context = btnFollow.getContext();
                drawableRes = 2131231320;
            }
            followBackground = ContextDrawables.getDrawable(context, drawableRes);
            // The values are View.VISIBLE (0), View.INVISIBLE (4) and View.GONE (8). On the user's
            // own row the label is VISIBLE and the button INVISIBLE, so it keeps its space; on any
            // other row the label is GONE and the button VISIBLE.
            meLabelVisibility = viewModelIsMe ? 0 : 8;
            followButtonVisibility = viewModelIsMe ? 4 : 0;
        } else {
            // These defaults never reach the views, because the write-out below tests the same 0xc
            // mask, which was zero here.
            viewModelUserNickname = null;
            followBackground = null;
            meLabelVisibility = 0;
            notFollowing = false;
            followButtonVisibility = 0;
            viewModelVipCode = null;
            viewModelIsFollowing = false;
            viewModelFanCodeList = null;
            viewModelProfileImageUrl = null;
            viewModelZoneImageUrl = null;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            this.btnFollow.setBackground(followBackground);
            this.btnFollow.setVisibility(followButtonVisibility);
            // The three badge views all get the same list and differ only in the slot number, 1, 2
            // or 3, passed with it.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, viewModelFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, viewModelFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, viewModelFanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, viewModelVipCode);
            ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, viewModelZoneImageUrl, null);
            ImageView profileView = this.ivFirstRankingProfile;
            // The profile picture goes to the rounded-image loader together with a dimension
            // resource, two drawables resolved from the image view's context, and false.
            ViewBindingUtils.loadRoundedImage(profileView, viewModelProfileImageUrl,
                    profileView.getResources().getDimension(2131165302),
                    ContextDrawables.getDrawable(this.ivFirstRankingProfile.getContext(), 2131232319),
                    ContextDrawables.getDrawable(this.ivFirstRankingProfile.getContext(), 2131231197), false);
            ViewBindingUtils.setVisible(this.ivFollow, notFollowing);
            this.tvMeLabel.setVisibility(meLabelVisibility);
            ViewBindingUtils.setVisible(this.tvFollow, notFollowing);
            ViewBindingUtils.setVisible(this.tvFollowing, viewModelIsFollowing);
            TextBindingAdapter.setText(this.tvUserName, viewModelUserNickname);
        }
        // Click listeners and letter spacing depend on no variable, so they are set only on a full
        // rebind: once after construction and again after any invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFollow.setOnClickListener(mCallback16);
            this.ivFirstRankingProfile.setOnClickListener(mCallback15);
            TextView followView = this.tvFollow;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followView, followView.getResources().getDimension(2131165457));
            TextView followingView = this.tvFollowing;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followingView, followingView.getResources().getDimension(2131165457));
            EmojiTextView nameView = this.tvUserName;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(nameView, nameView.getResources().getDimension(2131165457));
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int callbackId, android.view.View view) {
        // The id is the one the SourcedClickListener was built with: 1 was attached to the profile
        // image and 2 to the follow button.
        switch(callbackId) {
            case 1: {
                // The fields are read at click time, so the latest setPosition and setViewModel
                // values are used even while a rebind is still pending.
                java.lang.Integer position = this.mPosition;
                com.skt.jumpvr.viewmodel.FriendItem viewModel = this.mViewModel;
                com.skt.jumpvr.adapter.FriendPagingAdapter.FriendItemListener adapter = this.mAdapter;
                // When no adapter is set, the click is dropped.
                if (adapter != null) {
                    adapter.onItemLongClick(position, viewModel);
                }
                break;
            }
            // Taps on the follow button go to onItemClick with the same position and view model.
            case 2: {
                java.lang.Integer position = this.mPosition;
                com.skt.jumpvr.viewmodel.FriendItem viewModel = this.mViewModel;
                com.skt.jumpvr.adapter.FriendPagingAdapter.FriendItemListener adapter = this.mAdapter;
                if (adapter != null) {
                    adapter.onItemClick(position, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
