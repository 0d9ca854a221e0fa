/*
 * Binds a profile dialog layout: the nickname, introduction text and notice text with their
 * visibility come from a Profile, and clicks on two views are forwarded to a fragment callback.
 * setProfile and setCallback store a value, mark a dirty bit under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views tied to the
 * bits that were set. A reusable listener wrapper is kept between passes so a new callback only
 * replaces its target.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.fragment.DMProfileDialogFragment;
import com.skt.jumpvr.model.dataset.Profile;

/**
 * DM 프로필 Dialog
 */
public class DmProfileDialogBinding extends UserProfilePopupBinding {

    /**
     * Maps layout view ids to slots of the array filled by mapBindings, placing four views that
     * have no expressions in slots 5 to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Pending-work bits: 0x1 profile changed, 0x2 callback changed, 0x4 full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1;

    /**
     * Listener wrapper cached across passes, created on the first bind that has a non-null
     * callback.
     */
    public ButtonClickListener clickListener;

    static {
        VIEW_IDS.put(2131363405, 5);
        VIEW_IDS.put(2131363594, 6);
        VIEW_IDS.put(2131363294, 7);
        VIEW_IDS.put(2131363441, 8);
    }

    public DmProfileDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 9-slot array; slots 0 to 4 are tagged views, and
        // slots 5 to 8 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private DmProfileDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[7], (ConstraintLayout) bindings[5], (LinearLayout) bindings[8],
                (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[3],
                (EmojiTextView) bindings[4], (EmojiTextView) bindings[2]
        );
        // Clears the layout tags used during mapping, then tags the root with this binding so
        // DataBindingUtil can find it from the view.
        this.includeDeclaration.setTag(null);
        this.rlProfileDialogDimArea.setTag(null);
        this.textProfileNotice.setTag(null);
        this.tvUserIntroduction.setTag(null);
        this.tvUserName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind so the views reflect the initial null profile and
        // callback.
        invalidateAll();
    }

    @Override
    public void setProfile(Profile profile) {
        this.mProfile = profile;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // bits, so a change made during a bind is kept for the next pass.
            this.dirtyFlags |= 0x1;
        }
        // Notifies property observers with the generated id, then schedules executeBindings.
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    @Override
    public void setCallback(DMProfileDialogFragment.ButtonClickListener buttonCallback) {
        this.mCallback = buttonCallback;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets the bits so that setter calls arriving during this pass
            // mark work for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String userNickname = null;
        int noticeVisibility = 0;
        String explain = null;
        String noticeDesc = null;
        int descVisibility = 0;

        Profile mProfile = this.mProfile;
        DMProfileDialogFragment.ButtonClickListener mCallBack = mCallback;
        ButtonClickListener listener = null;

        // Mask 0x5 is the profile bit or the invalidation bit; with a null profile all three
        // strings stay null, both checks see empty text, and both views become INVISIBLE.
        if ((dirtyFlags & 0x5) != 0) {
            // profile != null
            if (mProfile != null) {
                // read profile.explain
                explain = mProfile.explain;
                // read profile.userNickname
                userNickname = mProfile.userNickname;
                // read profile.notiDescr
                noticeDesc = mProfile.notiDescr;

            }

            boolean explainEmpty = TextUtils.isEmpty(explain);
            boolean noticeDescEmpty = TextUtils.isEmpty(noticeDesc);
            if ((dirtyFlags & 0x5) != 0) {
                if (explainEmpty) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (noticeDescEmpty) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            // For example, an explain of null or "" gives INVISIBLE, which keeps the view's space
            // in the layout, while "Hello" gives VISIBLE.
            descVisibility = explainEmpty ? View.INVISIBLE : View.VISIBLE;
            noticeVisibility = noticeDescEmpty ? View.INVISIBLE : View.VISIBLE;

        }

        // Mask 0x6 is the callback bit or the invalidation bit; with a null callback the listener
        // stays null, so the setOnClickListener calls below remove any earlier handler.
        if ((dirtyFlags & 0x6) != 0) {
            if (mCallBack != null) {
                listener = clickListener;
                if (listener == null) {
                    listener = new ButtonClickListener();
                    clickListener = listener;
                }
                listener.callback = mCallBack;
            }
        }

        if ((dirtyFlags & 0x6) != 0) {
            // Both views share one listener, and onClick passes the clicked view so the callback
            // can tell them apart.
            this.includeDeclaration.setOnClickListener(listener);
            this.rlProfileDialogDimArea.setOnClickListener(listener);
        }

        if ((dirtyFlags & 0x5) != 0) {
            this.textProfileNotice.setVisibility(noticeVisibility);
            TextBindingAdapter.setText(this.textProfileNotice, noticeDesc);
            TextBindingAdapter.setText(this.tvUserIntroduction, explain);
            this.tvUserIntroduction.setVisibility(descVisibility);
            TextBindingAdapter.setText(this.tvUserName, userNickname);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, replacing any pending bits with 0x4, which both masks
            // include, so every section of executeBindings runs.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the super call passes 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    public static class ButtonClickListener implements View.OnClickListener {
        public DMProfileDialogFragment.ButtonClickListener callback;

        @Override
        public void onClick(View view) {
            // Forwards each click to whichever fragment callback was assigned during the latest
            // bind.
            callback.onClick(view);
        }
    }

}
