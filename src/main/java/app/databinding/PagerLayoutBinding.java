/*
 * Binds the pager bottom-sheet layout: it maps the inflated views into a ten-slot array, hands
 * eight of them to BottomSheetContentsBinding and keeps the two outer containers itself. Two
 * Integer variables, set through setTotalCount and setContentIdx, each set a dirty bit and request
 * a rebind. executeBindings then snapshots and clears the bits and applies only the margins whose
 * bits were set, while a full invalidation (bit 0x8) also reruns one-time letter-spacing and
 * selection setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class PagerLayoutBinding extends BottomSheetContentsBinding {

    /**
     * Maps view ids to their slots in the bindings array, 4 to 9; slots 0 to 3 are the tagged
     * views mapBindings places itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview, 4);
        sViewsWithIds.put(R.id.vg_tabs, 5);
        sViewsWithIds.put(R.id.title_contents, 6);
        sViewsWithIds.put(R.id.content_select_box, 7);
        sViewsWithIds.put(R.id.contents_deco_layout, 8);
        sViewsWithIds.put(R.id.comment_confirm, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public PagerLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must exceed the largest index used, 9; the null means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PagerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 7, 8, 4, 9, 6, 5,
        // 3, then 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.emoji.widget.EmojiTextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.emoji.widget.EmojiTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.btnCommentOk.setTag(null);
        this.tvLinedTitle.setTag(null);
        // Tagging the root with this binding lets the library return it when asked for the root's
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone drives every branch of executeBindings, since 0x8 & 0x9 and 0x8 &
                // 0xa are both non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTotalCount(@Nullable Integer StatusBarHeight) {
        // Stores StatusBarHeight as mTotalCount; bit 0x1 makes the next pass redo only the top
        // margin, since 0x1 & 0xa is 0.
        this.mTotalCount = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }
    @Override
    public void setContentIdx(@Nullable java.lang.Integer NavigationHeight) {
        this.mContentIdx = NavigationHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(392);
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
            // Copy and clear under the lock, so a setter running after this sets its bit again for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedCount = mTotalCount;
        java.lang.Integer selectedIndex = mContentIdx;

        int java_lang_IntegerSelectedCountInt0 = 0;
        int java_lang_IntegerSelectedIndexInt0 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null Integer into 0, so a null count or index gives a margin
                // value of 0.
                java_lang_IntegerSelectedCountInt0 = (ViewDataBinding.safeUnbox(selectedCount));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                java_lang_IntegerSelectedIndexInt0 = (ViewDataBinding.safeUnbox(selectedIndex));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setBottomMargin(this.mboundView0, java_lang_IntegerSelectedIndexInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setTopMarginWithInset(this.mboundView1, java_lang_IntegerSelectedCountInt0);
        }
        // Runs only when bit 0x8 is set, which happens through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnCommentOk, this.btnCommentOk.getResources().getDimension(2131165457));
            this.tvLinedTitle.setSelected(true);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvLinedTitle, this.tvLinedTitle.getResources().getDimension(2131165457));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedCount
        flag 1 (0x2L): selectedIndex
        flag 3 (0x8L): null
    flag mapping end*/
}
