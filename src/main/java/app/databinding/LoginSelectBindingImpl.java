/*
 * Binds a list of up to three menu strings to three TextViews. The list's size decides each
 * label's text, the backgrounds of the first two labels and the visibility of two view groups.
 * setMoreMenuItems stores the list, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes both bits under the lock, records the outcome of each size
 * test as extra bits, and reads list items only where those bits allow. Letter spacing is applied
 * only on a full invalidation.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

import adapters.TextBindingAdapter;
import resources.ContextDrawables;

public class LoginSelectBindingImpl extends MoreMenuBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 6 to 9, so mapBindings can
     * still find them.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.tooltip_arrow, 6);
        VIEW_INDEXES.put(R.id.divider_layout, 7);
        VIEW_INDEXES.put(R.id.divider_left, 8);
        VIEW_INDEXES.put(R.id.divider_right, 9);
    }
    /**
     * Bit meanings: 0x1 the list was set, 0x2 a full invalidation. Bits 0x4 to 0x200 are set only
     * inside executeBindings, to record the size tests.
     */
    public long dirtyFlags;
    public final Group groupSecond;
    public final Group groupThird;

    public LoginSelectBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    private LoginSelectBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order: 0 rootLayout, 1 to 3 moreMenu1 to moreMenu3, 4 and 5 the two Groups, 6 the
        // tooltip arrow, 7 the divider layout, 8 and 9 the divider views.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (ZplShadowLinearLayout) bindings[6], (View) bindings[8], (View) bindings[9]);
        this.dirtyFlags = -1L;
        this.groupSecond = (Group) bindings[4];
        this.groupSecond.setTag(null);
        this.groupThird = (Group) bindings[5];
        this.groupThird.setTag(null);
        this.moreMenu1.setTag(null);
        this.moreMenu2.setTag(null);
        this.moreMenu3.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full rebind recomputes every label and also
            // applies letter spacing.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setMoreMenuItems(final List<String> moreMenuItems) {
        this.mMoreMenuItems = moreMenuItems;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(344);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final List<String> moreMenuItems = this.mMoreMenuItems;
        // Non-zero when the list changed or when everything was invalidated.
        final long n = dirtyFlags & 0x3L;
        int size = 0;
        Drawable drawable;
        Drawable drawable2;
        String s8;
        boolean b6;
        boolean b7;
        if (n != 0L) {
            if (moreMenuItems != null) {
                s8 = moreMenuItems.get(0);
                size = moreMenuItems.size();
            }
            else {
                s8 = null;
            }
            // Worked example: for [A, B] the size is 2, so b2 and b6 are true and b7 and b8 are
            // false.
            final boolean b2 = size == 2;
            b6 = size > 1;
            b7 = size > 2;
            final boolean b8 = size == 1;
            // Record which branch of each condition is taken in the dirty flags
            if (n != 0L) {
                if (b2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (b6) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (b7) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (b8) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            Context context;
            int n6;
            // The second label's background depends on whether the list holds exactly two items;
            // the first label's background depends on exactly one.
            if (b2) {
                context = this.moreMenu2.getContext();
                n6 = 2131233363;
            }
            else {
                context = this.moreMenu2.getContext();
                n6 = 2131233365;
            }
            drawable = ContextDrawables.getDrawable(context, n6);
            drawable2 = ContextDrawables.getDrawable(this.moreMenu1.getContext(), b8 ? 2131233361 : 2131233366);
        }
        else {
            drawable = null;
            drawable2 = null;
            b7 = false;
            b6 = false;
            s8 = null;
        }
        // Items 1 and 2 are read only when their size bit was set (0x20 for more than one item,
        // 0x80 for more than two), so shorter lists are never indexed past their end. For [A, B],
        // s5 is B and s6 stays null.
        String s5 = (dirtyFlags & 0x20L) != 0L && moreMenuItems != null ? moreMenuItems.get(1) : null;
        String s6 = (dirtyFlags & 0x80L) != 0L && moreMenuItems != null ? moreMenuItems.get(2) : null;
        final long n2 = dirtyFlags & 0x3L;
        if (n2 != 0L) {
            // Missing labels become empty strings rather than null, so [A, B] leaves moreMenu3
            // showing empty text.
            if (!b6) {
                s5 = "";
            }
            if (!b7) {
                s6 = "";
            }
        }
        else {
            // When the list did not change, both texts stay null and the view updates below are
            // skipped.
            s6 = null;
            s5 = null;
        }
        if (n2 != 0L) {
            ViewBindingUtils.setVisible(this.groupSecond, b7);
            ViewBindingUtils.setVisible(this.groupThird, b6);
            this.moreMenu1.setBackground(drawable2);
            TextBindingAdapter.setText(this.moreMenu1, s8);
            this.moreMenu2.setBackground(drawable);
            TextBindingAdapter.setText(this.moreMenu2, s5);
            TextBindingAdapter.setText(this.moreMenu3, s6);
        }
        // Runs only on a full invalidation and reads the same dimension resource for all three
        // labels.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.moreMenu1, this.moreMenu1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.moreMenu2, this.moreMenu2.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.moreMenu3, this.moreMenu3.getResources().getDimension(2131165457));
        }
    }
}
