/*
 * Binds a KaraokeUserInfoData row to its ranking, nickname, content image and follow controls, and
 * forwards two clicks to an OnItemActionListener. setPosition sets bit 0x1, setListener 0x2,
 * setRankingItem 0x4 and invalidateAll 0x8. executeBindings redraws the data views only for 0x4 or
 * 0x8, and sets listeners, letter spacing and text size only for 0x8. Position and listener are
 * never drawn: onSourcedClick reads them from their fields when a click arrives. Click id 1 comes
 * from mboundView2 and calls onItemRemoved; id 2 comes from btnFollow and calls onItemSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.OutLineTextView;
import com.skt.jumpvr.util.ViewBindingUtils;

import app.callback2.SourcedClickListener;

import adapters.TextBindingAdapter;
import resources.ContextDrawables;

public class ItemPrevKaraokehallUserinfoFoldBindingImpl extends KaraokeRankingItemBinding implements SourcedClickListener.ClickHandler {

    public ItemPrevKaraokehallUserinfoFoldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 2 the image held here as mboundView2, and the rest go
        // to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    /**
     * The image at slot 2, which has no field in the superclass. Its clicks are routed as source
     * id 1.
     */
    public final android.widget.ImageView mboundView2;
    /**
     * Source id 1, attached to mboundView2 on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to btnFollow on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback2;

    private ItemPrevKaraokehallUserinfoFoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (OutLineTextView) bindings[3], (TextView) bindings[9]);
        this.btnFollow.setTag(null);
        this.imgKaraokeContent.setTag(null);
        this.imgMyIcon.setTag(null);
        this.ivFollow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvKaraokeRankingIndex.setTag(null);
        this.tvKaraokeUserNickname.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new app.callback2.SourcedClickListener(this, 1);
        mCallback2 = new app.callback2.SourcedClickListener(this, 2);
        // Runs after both callbacks exist, because the bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void setListener(com.skt.jumpvr.adapter.OnItemActionListener Callback) {
        this.mRankingAdapter = Callback;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new listener takes effect at the
            // next click rather than at the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 likewise falls outside the 0xc mask. Only the click handler reads mPosition.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }
    @Override
    public void setRankingItem(com.skt.jumpvr.adapter.KaraokeUserInfoData UserData) {
        this.mKaraokeItem = UserData;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so a new item redraws every data view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(631);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // selectedIndex
                java.lang.Integer selectedIndex = mPosition;
                // item
                com.skt.jumpvr.adapter.KaraokeUserInfoData item = mKaraokeItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.skt.jumpvr.adapter.OnItemActionListener callback = mRankingAdapter;



                // A null listener drops the click. The position and item may be null and are
                // passed on unchanged.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onItemSelected(selectedIndex, item);
                }
            }
        }
        else if (sourceId == 1) {
            // selectedIndex
            java.lang.Integer selectedIndex = mPosition;
            // item
            com.skt.jumpvr.adapter.KaraokeUserInfoData item = mKaraokeItem;
            // callback != null
            boolean callbackJavaLangObjectNull = false;
            // callback
            com.skt.jumpvr.adapter.OnItemActionListener callback = mRankingAdapter;



            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {




                // Uses the same field snapshot as id 2, but reports a removal instead of a
                // selection.
                callback.onItemRemoved(selectedIndex, item);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        KaraokeUserInfoData item = mKaraokeItem;
        // item.ranking
        int itemRanking = 0;
        // item.isMe
        java.lang.Boolean itemIsMe = null;
        // item.nickName
        java.lang.String itemNickName = null;
        // item.contentImage
        java.lang.String itemContentImage = null;
        // item.isFollowing
        java.lang.Boolean itemIsFollowing = null;
        // background of the follow button
        android.graphics.drawable.Drawable followBackground = null;
        // the follow button is hidden on the user's own item
        int followVisibility = View.VISIBLE;
        // the own-item icon is shown only on the user's own item
        int myIconVisibility = View.VISIBLE;
        // item.isFollowing
        boolean following = false;
        // !item.isFollowing
        boolean notFollowing = false;

        // Mask 0xc: a new item or a full rebind recomputes every value below. With a null item the
        // values keep their defaults: ranking 0 and a null nickname and image.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.ranking
                    itemRanking = item.getRanking();
                    // read item.isMe
                    itemIsMe = item.isMe();
                    // read item.contentImage
                    itemContentImage = item.getContentImage();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.isFollowing
                    itemIsFollowing = item.isFollowing();
                }


                // safeUnbox maps a null Boolean to false. Example with isMe null and isFollowing
                // true: the follow button stays visible and the own icon is GONE; following is
                // true, so tvFollowing shows while ivFollow and tvFollow hide.
                boolean isMe = ViewDataBinding.safeUnbox(itemIsMe);
                boolean showMyIcon = ViewDataBinding.safeUnbox(itemIsMe);
                following = ViewDataBinding.safeUnbox(itemIsFollowing);
            if((dirtyFlags & 0xcL) != 0) {
                if(showMyIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(following) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            boolean notMe = !isMe;
            myIconVisibility = ((showMyIcon) ? (View.VISIBLE) : (View.GONE));
            // The button background depends only on the follow state, one drawable id for
            // following and another for not following.
            followBackground = ContextDrawables.getDrawable(btnFollow.getContext(), ((following) ? (2131230986) : (2131230989)));
            if((dirtyFlags & 0xcL) != 0) {
                if(notMe) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // On the user's own row (isMe true) the follow button is GONE; otherwise it keeps its
            // VISIBLE default.
            if (!notMe) {
                followVisibility = View.GONE;
            }
            // notFollowing is always the opposite of following, so tvFollowing and the
            // ivFollow/tvFollow pair are never shown together.
            notFollowing = ViewDataBinding.safeUnbox(!following);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnFollow.setBackground(followBackground);
            this.btnFollow.setVisibility(followVisibility);
            // The content image loads with a corner radius read from a dimension resource. The
            // trailing arguments are passed to the loader unchanged.
            ViewBindingUtils.loadRoundedImage(this.imgKaraokeContent, itemContentImage, imgKaraokeContent.getResources().getDimension(2131165354), null, null, true);
            this.imgMyIcon.setVisibility(myIconVisibility);
            ViewBindingUtils.setVisible(this.ivFollow, notFollowing);
            ViewBindingUtils.setVisible(this.tvFollow, notFollowing);
            ViewBindingUtils.setVisible(this.tvFollowing, following);
            // The ranking is written as an int, so a null item shows 0.
            ViewBindingUtils.setIntText(this.tvKaraokeRankingIndex, itemRanking);
            TextBindingAdapter.setText(this.tvKaraokeUserNickname, itemNickName);
        }
        // Bit 0x8 is set only by invalidateAll, so listeners and text styling are applied once per
        // full rebind, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFollow.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvFollow, this.tvFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvFollowing, this.tvFollowing.getResources().getDimension(2131165457));
            // The size unit is pixels because getDimension already returns a pixel value.
            this.tvKaraokeRankingIndex.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, tvKaraokeRankingIndex.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvKaraokeUserNickname, this.tvKaraokeUserNickname.getResources().getDimension(2131165458));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops bits 0x1 to 0x4. 0x8 alone still makes
                // executeBindings write every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Position
        flag 1 (0x2L): Callback
        flag 2 (0x4L): UserData
        flag 3 (0x8L): null
        flag 4 (0x10L): UserData.isMe is false
        flag 5 (0x20L): UserData.isMe is true
        flag 6 (0x40L): !UserData.isMe is false
        flag 7 (0x80L): !UserData.isMe is true
        flag 8 (0x100L): UserData.isFollowing is false
        flag 9 (0x200L): UserData.isFollowing is true
    flag mapping end*/
}
