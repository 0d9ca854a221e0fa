/*
 * Binds the avatar preset screen's views to five variables: a guest flag, a logged-in flag, a
 * recommended nickname, a recommended avatar list and a click handler. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks match. invalidateAll
 * sets bit 0x20, which is part of every mask that updates a view, so the first pass after
 * construction fills every view. The home and my-room buttons send clicks through two
 * SourcedClickListener instances back into onSourcedClick, which calls the current handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.R;

public class AvatarPresetBindingImpl extends AvatarPresetBinding implements app.callback2.SourcedClickListener.ClickHandler {

    /**
     * Views that have ids but no binding expressions, mapped to slots 8 to 13 of the bindings
     * array; slots 0 to 7 hold the root and the views that carry bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_preset_scroll, 8);
        sViewsWithIds.put(R.id.guide_text, 9);
        sViewsWithIds.put(R.id.nickname_input, 10);
        sViewsWithIds.put(R.id.nickname_label, 11);
        sViewsWithIds.put(R.id.avatar_root_layout, 12);
        sViewsWithIds.put(R.id.avatar_image_view, 13);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 is source id 2 and goes on the home button; mCallback1 is source id 1 and goes on
     * the my-room button. Both call back into onSourcedClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AvatarPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 14-slot array, which the private
        // constructor then casts slot by slot into the typed view fields of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AvatarPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.emoji.widget.EmojiEditText) bindings[11]
            , (androidx.emoji.widget.EmojiEditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapBindings has found the views, their binding tags are cleared. setRootTag then
        // attaches this binding to the root view.
        this.avatarImageView.setTag(null);
        this.avatarRootLayout.setTag(null);
        this.homeButton.setTag(null);
        this.myroomButton.setTag(null);
        this.nicknameInput.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.nicknameLabel.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback2.SourcedClickListener(this, 1);
        mCallback2 = new app.callback2.SourcedClickListener(this, 2);
        // The listeners are created before invalidateAll, so the pass it requests can attach both
        // of them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the pending bits with 0x20 instead of ORing them in. The branch bits from
        // 0x40 to 0x200 live only in the local copy inside executeBindings, so 0x20 alone
        // refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit from a setter or from invalidateAll has not yet been taken by
        // executeBindings. The read happens under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGuest(boolean EditMode) {
        // Bit 0x4 feeds the 0x24 mask, which covers the label text size and the avatar, home
        // button and title visibility. It also feeds the 0x34 mask, which covers my-room
        // visibility.
        this.guest = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setRecommendInfo(@Nullable com.skt.jumpvr.model.dataset.AvatarRecommend.RecommendInfo Nickname) {
        // Bit 0x1 reaches only the 0x21 mask, which rewrites the nickname input.
        this.recommendInfo = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }
    @Override
    public void setRecommendAvatarList(@Nullable com.skt.jumpvr.model.dataset.AvatarRecommend.RecommendAvatarList PresetData) {
        // Bit 0x8 reaches only the 0x28 mask, which loads the avatar image URL.
        this.recommendAvatarList = PresetData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(boolean ShowIfmeEdit) {
        // Bit 0x10 reaches only the 0x34 mask, which sets my-room button visibility.
        this.loggedIn = ShowIfmeEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(514);
        super.requestRebind();
    }
    @Override
    public void setPresetHandler(@Nullable com.skt.jumpvr.activity.AvatarPresetActivity.PresetCallback ViewCallback) {
        // Bit 0x2 is in none of the masks in executeBindings. onSourcedClick reads presetHandler
        // when a click happens, so a new handler takes effect without any view update.
        this.presetHandler = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is bound and
        // there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendInfoNickname = null;
        com.skt.jumpvr.model.dataset.AvatarRecommend.RecommendInfo recommendInfo = this.recommendInfo;
        boolean isGuest = this.guest;
        float guestTextSize = 0;
        com.skt.jumpvr.model.dataset.AvatarRecommend.RecommendAvatarList recommendAvatarList = this.recommendAvatarList;
        java.lang.String recommendAvatarListAvatarImageUrl = null;
        boolean isLoggedIn = this.loggedIn;
        boolean notGuest = false;
        boolean isLoggedInVisibility = false;

        if ((dirtyFlags & 0x21L) != 0) {



                // If recommendInfo is null, recommendInfoNickname stays null, and that null is
                // what gets passed to the nickname input below.
                if (recommendInfo != null) {
                    // read recommendInfo.nickname
                    recommendInfoNickname = recommendInfo.nickname;
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                if (isGuest) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // getDimension returns pixels, which is why the label's text size is applied below
            // with COMPLEX_UNIT_PX. The two resource ids are chosen by isGuest.
            guestTextSize = nicknameLabel.getResources().getDimension(isGuest ? 2131165364 : 2131165292);
            // read !isGuest
            notGuest = !isGuest;
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (recommendAvatarList != null) {
                    // read recommendAvatarList.avatarImageUrl
                    recommendAvatarListAvatarImageUrl = recommendAvatarList.avatarImageUrl;
                }
        }
        // Of the branch bits set here, only 0x200 (logged in) is read later. It makes sure
        // notGuest is computed even when only the logged-in bit changed and the guest block above
        // was skipped.
        if ((dirtyFlags & 0x34L) != 0) {


                if (isLoggedIn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if ((dirtyFlags & 0x24L) != 0) {

                    if (isGuest) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                notGuest = !isGuest;
        }
        // Example: loggedIn true and guest false gives true, which shows the my-room button.
        // loggedIn false gives false whatever guest is.
        if ((dirtyFlags & 0x34L) != 0) {
                // isLoggedIn ? !isGuest : false
                isLoggedInVisibility = (isLoggedIn) ? (notGuest) : (false);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // A null recommendAvatarList leaves the URL null, and that null is passed to
            // loadImageUrl.
            com.skt.jumpvr.util.ViewBindingUtils.loadImageUrl(this.avatarImageView, recommendAvatarListAvatarImageUrl);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.avatarRootLayout, notGuest);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.homeButton, notGuest);
            this.nicknameLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, guestTextSize);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.titleText, notGuest);
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.homeButton.setOnClickListener(mCallback2);
            this.myroomButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.myroomButton, isLoggedInVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameInput, recommendInfoNickname);
        }
    }
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        if(sourceId == 2) {
            com.skt.jumpvr.activity.AvatarPresetActivity.PresetCallback presetHandler = this.presetHandler;
            // presetHandler != null
            boolean presetHandlerJavaLangObjectNull = (presetHandler) != (null);


            if (presetHandlerJavaLangObjectNull) {


                presetHandler.onStartPresetClick();
            }
        }
        else if(sourceId == 1) {
            com.skt.jumpvr.activity.AvatarPresetActivity.PresetCallback presetHandler = this.presetHandler;
            // presetHandler != null
            boolean presetHandlerJavaLangObjectNull = (presetHandler) != (null);


            if (presetHandlerJavaLangObjectNull) {


                presetHandler.onAvatarMyRoomClick();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
