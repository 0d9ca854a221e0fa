/*
 * Binds a ranking list item. Setters store an action listener, a ranking view model and a
 * position, and each one sets a dirty bit (0x1, 0x2, 0x4) and requests a rebind; invalidateAll
 * sets 0x8 for a full refresh. executeBindings turns the view model into visibility, text and
 * image updates only when 0x2 or 0x8 is set. The adapter and position are read only when the root
 * is clicked: onSourcedClick then forwards the position and the model to the adapter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import resources.ContextDrawables;

import java.util.List;

public class SpaceListItemBinding extends RankingUserItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Three view ids with no bound expressions get slots 18 to 20 of the 21-slot array that
     * mapBindings fills; the superclass receives those views along with the bound ones.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362973, 18);
        sViewsWithIds.put(2131363408, 19);
        sViewsWithIds.put(2131362971, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * The only SourcedClickListener, with source id 1; it is attached to the root on full
     * refreshes.
     */
    public final android.view.View.OnClickListener clickListener;

    public SpaceListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots: slot 0 is the root ConstraintLayout, slots 1 to 17 are bound
        // views and slots 18 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private SpaceListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a slot of the wrong
        // type would throw ClassCastException, and a swapped slot of the same type would wire the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
        );
        // Clearing each tag removes the layout tag that mapBindings used to find the bound view.
        this.groupValidUser.setTag(null);
        this.groupWithdrawalUser.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgPlayItemRanking.setTag(null);
        this.imgRankingUser.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.layoutBadge.setTag(null);
        // The root is slot 0 and is kept in this class's own field because it is not passed to the
        // superclass.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvRankingParam1Value.setTag(null);
        this.tvRankingParam2Value1.setTag(null);
        this.tvRankingParam2Value2.setTag(null);
        this.tvRankingUserNickName.setTag(null);
        this.tvRankingWithdrawalUser.setTag(null);
        this.tvRewardAmount.setTag(null);
        this.viewProfileLineRankingUser.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new SourcedClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x8, so the first executeBindings runs every full-refresh branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that executeBindings has not yet
     * cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No mask in executeBindings includes bit 0x1, so a new adapter changes no view; it is read
     * only when the root is clicked.
     */
    @Override
    public void setAdapter(@Nullable com.skt.jumpvr.adapter.ActionListener Callback) {
        this.mAdapter = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this variable by its numeric property id before the rebind is
        // requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x8 form the 0xa mask, so a new view model reruns every visibility, text and
     * image update. Null is accepted and produces default values.
     */
    @Override
    public void setViewModel(@Nullable com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo Data) {
        this.mViewModel = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * The position is only stored for the click callback; like the adapter bit, bit 0x4 drives no
     * view update.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so a field change never marks
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is ignored because only one listener, id 1, exists. Fields are copied to locals
     * first; then the adapter, if set, receives the position and the view model, which may be
     * null.
     */
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = this.mPosition;
        // adapter
        com.skt.jumpvr.adapter.ActionListener adapter = this.mAdapter;
        // viewModel
        com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo viewModel = this.mViewModel;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.onItemSelected(position, viewModel);
        }
    }

    /**
     * Takes and clears the dirty bits under the lock and then works on the local copy. Bits above
     * 0x8 are set only on that copy, to record which side of each condition applies.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. A null model leaves every derived value at its default, so it shows the
        // valid-user group, hides the profile line, takes the drawable used for indexes other than
        // 1 and 2, and passes a null image.
        com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo viewModel = this.mViewModel;
        // viewModel.isWithdrawalUser ? View.GONE : View.VISIBLE
        int viewModelIsWithdrawalUserViewGONEViewVISIBLE = 0;
        // viewModel.isWithdrawalUser ? View.VISIBLE : View.GONE
        int viewModelIsWithdrawalUserViewVISIBLEViewGONE = 0;
        // !viewModel.isWithdrawalUser
        boolean viewModelIsWithdrawalUserNot = false;
        // viewModel.isMe ? View.VISIBLE : View.GONE
        int viewModelIsMeViewVISIBLEViewGONE = 0;
        // TextUtils.isEmpty(viewModel.displayName1) ? View.VISIBLE : View.GONE
        int textUtilsIsEmptyViewModelDisplayName1ViewVISIBLEViewGONE = 0;
        // TextUtils.isEmpty(viewModel.displayName1) ? View.GONE : View.VISIBLE
        int textUtilsIsEmptyViewModelDisplayName1ViewGONEViewVISIBLE = 0;
        // viewModel.rankingIndex == 1
        boolean viewModelRankingIndex1 = false;
        boolean textUtilsIsEmptyViewModelContentImage = false;
        List<String> viewModelFanCodeList = null;
        String viewModelConnZonImgUrl = null;
        String viewModelVipCode = null;
        String viewModelContentImage = null;
        int viewModelRankingIndex = 0;
        String viewModelRewardAmount = null;
        String viewModelDisplayName1 = null;
        String viewModelDisplayName2 = null;
        String viewModelUserNickName = null;
        String viewModelImage = null;
        // badge drawable chosen by the ranking index
        Drawable viewModelRankingIndexDrawable = null;

        if ((dirtyFlags & 0xaL) != 0) {
            boolean viewModelIsWithdrawalUser = false;
            boolean viewModelIsMe = false;
            if (viewModel != null) {
                viewModelVipCode = viewModel.getVipCode();
                viewModelRankingIndex = viewModel.getRankingIndex();
                viewModelDisplayName1 = viewModel.getDisplayName1();
                viewModelUserNickName = viewModel.getUserNickName();
                viewModelIsWithdrawalUser = viewModel.isWithdrawalUser();
                viewModelConnZonImgUrl = viewModel.getConnZonImgUrl();
                viewModelFanCodeList = viewModel.getFanCodeList();
                viewModelDisplayName2 = viewModel.getDisplayName2();
                viewModelContentImage = viewModel.getContentImage();
                viewModelRewardAmount = viewModel.getRewardAmount();
                viewModelIsMe = viewModel.isMe();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModelIsWithdrawalUser) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModelIsMe) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Index 1 is tested here; index 2 is tested only when this is false, through derived
            // bit 0x100.
            viewModelRankingIndex1 = (viewModelRankingIndex) == (1);
            // TextUtils.isEmpty is true for null or zero length, so a missing first display name
            // counts as empty.
            boolean textUtilsIsEmptyViewModelDisplayName1 = TextUtils.isEmpty(viewModelDisplayName1);
            // A withdrawn user hides the valid-user group and shows the withdrawal group; the two
            // visibilities are always opposite.
            viewModelIsWithdrawalUserViewGONEViewVISIBLE = viewModelIsWithdrawalUser ? View.GONE : View.VISIBLE;
            viewModelIsWithdrawalUserNot = !viewModelIsWithdrawalUser;
            viewModelIsWithdrawalUserViewVISIBLEViewGONE = viewModelIsWithdrawalUser ? View.VISIBLE : View.GONE;
            textUtilsIsEmptyViewModelContentImage = TextUtils.isEmpty(viewModelContentImage);
            viewModelIsMeViewVISIBLEViewGONE = viewModelIsMe ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModelRankingIndex1) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (textUtilsIsEmptyViewModelDisplayName1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // An empty content image sets 0x80000, which makes a later block fetch the profile
            // image as a fallback.
            if ((dirtyFlags & 0xaL) != 0) {
                if (textUtilsIsEmptyViewModelContentImage) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Example: displayName1 "A" and displayName2 "B" show "A" and "B" in the param2 views
            // and hide param1; with displayName1 empty, only param1 shows, holding "B".
            textUtilsIsEmptyViewModelDisplayName1ViewGONEViewVISIBLE = textUtilsIsEmptyViewModelDisplayName1 ? View.GONE : View.VISIBLE;
            textUtilsIsEmptyViewModelDisplayName1ViewVISIBLEViewGONE = textUtilsIsEmptyViewModelDisplayName1 ? View.VISIBLE : View.GONE;
        }
        // The profile image is read only on the empty-content path; with a null model it stays
        // null, so the rounded image receives null.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelImage = viewModel.getProfileImage();
            }
        }
        // Bit 0x100 means the index is not 1: index 2 picks one drawable, and any other index,
        // including 0 from a null model, picks another.
        if ((dirtyFlags & 0x100L) != 0) {
            // viewModel.rankingIndex == 2
            boolean viewModelRankingIndex2 = (viewModelRankingIndex) == (2);
            if ((dirtyFlags & 0x100L) != 0) {
                if (viewModelRankingIndex2) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            viewModelRankingIndexDrawable = ContextDrawables.getDrawable(this.imgPlayItemRanking.getContext(), viewModelRankingIndex2 ? 2131232277 : 2131232275);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Index 1 never reaches the 0x100 block, so its drawable is chosen only here; index 3
            // keeps the drawable chosen above.
            if (viewModelRankingIndex1) {
                viewModelRankingIndexDrawable = ContextDrawables.getDrawable(this.imgPlayItemRanking.getContext(), 2131232276);
            }
            // fall back to the plain image when there is no content image
            if (textUtilsIsEmptyViewModelContentImage) {
                viewModelContentImage = viewModelImage;
            }
        }
        else {
            // Without a view-model or full-refresh bit these values are cleared, and the view
            // updates below are skipped on the same condition.
            viewModelRankingIndexDrawable = null;
            viewModelContentImage = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every view here is rewritten in one pass, even if only one model field changed.
            this.groupValidUser.setVisibility(viewModelIsWithdrawalUserViewGONEViewVISIBLE);
            this.groupWithdrawalUser.setVisibility(viewModelIsWithdrawalUserViewVISIBLEViewGONE);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, viewModelFanCodeList, 1);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, viewModelFanCodeList, 2);
            com.skt.jumpvr.util.ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, viewModelFanCodeList, 3);
            this.imgPlayItemRanking.setImageDrawable(viewModelRankingIndexDrawable);
            // The rounded image gets the content image or, if that was empty, the profile image,
            // along with a dimension and two drawables as further arguments.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageWithBackground(this.imgRankingUser, viewModelContentImage, this.imgRankingUser.getResources().getDimension(2131165313), ContextDrawables.getDrawable(this.imgRankingUser.getContext(), R.drawable.img_creator_56_default), ContextDrawables.getDrawable(this.imgRankingUser.getContext(), 2131231359));
            com.skt.jumpvr.util.ViewBindingUtils.loadVipBadge(this.imgVipBadge, viewModelVipCode);
            com.skt.jumpvr.util.ViewBindingUtils.loadPreferredZoneImage(this.imgZoneBadge, null, viewModelConnZonImgUrl, null);
            // layoutBadge receives true only for users who have not withdrawn.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.layoutBadge, viewModelIsWithdrawalUserNot);
            // Param1 shows displayName2, not displayName1, and is visible only when displayName1
            // is empty.
            TextBindingAdapter.setText(this.tvRankingParam1Value, viewModelDisplayName2);
            this.tvRankingParam1Value.setVisibility(textUtilsIsEmptyViewModelDisplayName1ViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.tvRankingParam2Value1, viewModelDisplayName1);
            this.tvRankingParam2Value1.setVisibility(textUtilsIsEmptyViewModelDisplayName1ViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.tvRankingParam2Value2, viewModelDisplayName2);
            this.tvRankingParam2Value2.setVisibility(textUtilsIsEmptyViewModelDisplayName1ViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.tvRankingUserNickName, viewModelUserNickName);
            TextBindingAdapter.setText(this.tvRewardAmount, viewModelRewardAmount);
            this.viewProfileLineRankingUser.setVisibility(viewModelIsMeViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 0x8, so the click listener and the letter spacing of the six
        // text views are applied on full refreshes, not on view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.constraintRoot.setOnClickListener(clickListener);
            // Every text view takes its spacing from the same dimension resource, read through
            // that view's own resources.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingParam1Value, this.tvRankingParam1Value.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingParam2Value1, this.tvRankingParam2Value1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingParam2Value2, this.tvRankingParam2Value2.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingUserNickName, this.tvRankingUserNickName.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRankingWithdrawalUser, this.tvRankingWithdrawalUser.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRewardAmount, this.tvRewardAmount.getResources().getDimension(2131165457));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
