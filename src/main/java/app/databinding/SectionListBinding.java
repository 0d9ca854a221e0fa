/*
 * Binds a section list layout with a title, a subtitle, marketing text, a RecyclerView and an
 * empty view. In this class, apart from the reset to 0 in executeBindings, only invalidateAll
 * writes dirtyFlags, and it sets 0x20. So the pass that follows invalidateAll always gives the
 * same result: the empty view, subtitle and marketing text are set to GONE, the marketing text is
 * cleared, and letter spacing is applied to the title and the marketing text.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

public class SectionListBinding extends MotionEmptyBinding {

    /**
     * Maps two view ids to slots 5 and 6 so mapBindings can locate those views by id. Unlike the
     * tagged views, these two don't have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364209, 5);
        sViewsWithIds.put(2131363382, 6);
    }

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public long dirtyFlags = -1L;

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[1]
                ,(LinearLayout) bindings[6]
                ,(RecyclerView) bindings[5]
                ,(TextView) bindings[2]);
        this.emptyView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[4];
        this.tvSubtitle.setTag(null);
        this.tvMarketingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // no variable is bound here, so every conditional takes its null branch
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewDataBinding.safeUnbox((Boolean) null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            TextUtils.isEmpty(null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            ViewDataBinding.safeUnbox((Boolean) null);
        }
        long marketingTextFlags = dirtyFlags & 0x34L;
        // Starts at 0, the value of View.VISIBLE, and becomes GONE when a bit in 0x31 is pending.
        int subtitleVisibility = 0;
        int marketingTextVisibility;
        // 0x20 falls inside 0x34, so after invalidateAll this resolves to GONE. The same holds for
        // 0x38 and 0x31 below.
        if (marketingTextFlags != 0) {
            if (marketingTextFlags != 0) {
                dirtyFlags |= 0x1000L;
            }
            marketingTextVisibility = View.GONE;
        } else {
            marketingTextVisibility = View.VISIBLE;
        }
        long emptyViewFlags = dirtyFlags & 0x38L;
        int emptyViewVisibility;
        if (emptyViewFlags != 0) {
            if (emptyViewFlags != 0) {
                dirtyFlags |= 0x100L;
            }
            emptyViewVisibility = View.GONE;
        } else {
            emptyViewVisibility = View.VISIBLE;
        }
        long subtitleFlags = dirtyFlags & 0x31L;
        if (subtitleFlags != 0) {
            if (subtitleFlags != 0) {
                dirtyFlags |= 0x10000L;
            }
            subtitleVisibility = View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidation. Both text views get letter spacing from the same
            // dimension resource.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTitle, this.tvTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvMarketingText, this.tvMarketingText.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvSubtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With nothing bound, the marketing text is set to null on every full rebind.
            TextBindingAdapter.setText(this.tvMarketingText, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvMarketingText.setVisibility(marketingTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings clears the field.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits. 0x20 is part of every mask that writes a view.
                dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }
}
