/*
 * Binds one block-list row: a nickname text and a profile image come from an
 * IgnoreList.IgnoreUser, and taps on the cancel button can open a confirmation dialog. Setters
 * store a variable, set a bit in dirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits and updates only the views whose inputs changed. Taps reach onSourcedClick
 * through one SourcedClickListener, which reads the listener and user current at tap time.
 */
package app.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.activity.BlockManagementActivity;
import com.skt.jumpvr.activity.IgnoreUserItemCallback;
import com.skt.jumpvr.adapter.IgnoreUserAdapter;
import com.skt.jumpvr.dialog.IgnoreUserDialog;
import com.skt.jumpvr.model.dataset.IgnoreList;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

public class BlockItemBinding extends IgnoreUserItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps resource ids to slots 4 to 6 of the array that mapBindings fills; the id values are
     * used as they stand.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362872, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362870, 6);
    }
    /**
     * Created once with source id 1 and attached only during a full rebind, since the same
     * instance serves every later tap.
     */
    public final android.view.View.OnClickListener blockClickListener;
    /**
     * Bit 0x1 marks clickListener, 0x2 ignoreUser and 0x4 a full rebind; the constructor's
     * invalidateAll overwrites the initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;

    public BlockItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves 7 views from the root; slots 1 to 6 become superclass fields and
        // slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BlockItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.emoji.widget.EmojiTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnIgnoreCancel.setTag(null);
        this.tvIgnoreUserName.setTag(null);
        this.imgProfile.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        blockClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(IgnoreUserAdapter.IgnoreUserClickListener callback) {
        this.clickListener = callback;
        synchronized(this) {
            // No view depends on bit 0x1: onSourcedClick reads the listener at tap time, so a new
            // listener applies from the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIgnoreUser(IgnoreList.IgnoreUser ignoreUserList) {
        this.ignoreUser = ignoreUserList;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets bits
            // for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ignoreUserUserNickname = null;
        IgnoreList.IgnoreUser ignoreUser = this.ignoreUser;
        java.lang.String ignoreUserProfileImageUrl = null;

        // 0x6 covers a new user or a full rebind, and a null user leaves both strings null.
        // Example: after only setIgnoreUser the flags are 0x2, so text and image refresh but the
        // listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (ignoreUser != null) {
                    ignoreUserUserNickname = ignoreUser.userNickname;
                    ignoreUserProfileImageUrl = ignoreUser.profileImageUrl;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.btnIgnoreCancel.setOnClickListener(blockClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextBindingAdapter.setText(this.tvIgnoreUserName, ignoreUserUserNickname);
                ViewBindingUtils.loadImageUrl(this.imgProfile, ignoreUserProfileImageUrl);
        }
    }
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        IgnoreUserAdapter.IgnoreUserClickListener clickListener = this.clickListener;
        IgnoreList.IgnoreUser ignoreUser = this.ignoreUser;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // The cast requires the listener given to setClickListener to be a
            // BlockManagementActivity.BlockListener.
            BlockManagementActivity.BlockListener blockListener = (BlockManagementActivity.BlockListener) clickListener;
            // Ask for confirmation before removing the user from the block list.
            if (!DeviceUtil.isDoubleClickDefault()) {
                Dialog dialog = new IgnoreUserDialog(blockListener.this$0, ignoreUser,
                        new IgnoreUserItemCallback(blockListener, ignoreUser));
                dialog.create();
                dialog.show();
            }
        }
    }
}
