/*
 * Binds the home content layout, whose only dynamic work is letter spacing on two amount
 * TextViews; every other view is only located and passed to the superclass constructor.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings clears that
 * bit and applies the spacing.
 */
package app.databinding;

import com.skt.jumpvr.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeContentBinding extends DialogAttendanceBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Maps thirteen view ids to slots 3 to 15, so mapBindings finds those views by id; the
        // remaining slots 0 to 2 come from binding tags.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.lottie_ranking, 3);
        VIEW_IDS.put(R.id.view_title_divider, 4);
        VIEW_IDS.put(R.id.img_question, 5);
        VIEW_IDS.put(R.id.img_suggestions, 6);
        VIEW_IDS.put(R.id.img_transaction, 7);
        VIEW_IDS.put(R.id.ranking_list, 8);
        VIEW_IDS.put(R.id.promotion_area, 9);
        VIEW_IDS.put(R.id.release_area, 10);
        VIEW_IDS.put(R.id.banner_area, 11);
        VIEW_IDS.put(R.id.txt_title, 12);
        VIEW_IDS.put(R.id.txt_goods_free, 13);
        VIEW_IDS.put(R.id.txt_goods_zem, 14);
        VIEW_IDS.put(R.id.lottie_zems, 15);
    }

    /**
     * Only bit 0x1 is used, and starting at -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public HomeContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            );
        // The tags used to locate the root and the two amount views are cleared once the lookup is
        // done.
        this.clRoot.setTag(null);
        this.tvGoodsFreeAmount.setTag(null);
        this.tvGoodsZemAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a bit set by invalidateAll during
            // a bind stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached on the constructor's invalidateAll and on any later one. Both TextViews get the
        // same spacing, read in pixels from one dimension resource.
        if ((dirtyFlags & 0x1L) != 0) {
                    com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvGoodsFreeAmount, this.tvGoodsFreeAmount.getResources().getDimension(2131165457));
                    com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvGoodsZemAmount, this.tvGoodsZemAmount.getResources().getDimension(2131165457));
        }
    }
    // dirty flag
     /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
