/*
 * Binds one row of a decoration shopping basket. setDecoInfo, setCount and setBasketListener each
 * store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and refreshes only the views they cover. The price, the currency icon and the
 * thumbnail come from the DecoManageInfo, while the letter spacing and the click listener are
 * applied only on a full invalidate. A click on ivDecoThumb comes back to onSourcedClick, which
 * passes the current count and item to the basket listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MultiActionListener;
import com.skt.jumpvr.fragment.MySpaceDecoShoppingBasketDialog;
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ImageUtil;

public class DecoShoppingBasketItemBinding extends DecoBasketItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Layout ids of views that have no binding expressions but still need a slot in the bindings
     * array: mapBindings puts thumbLayout at index 5 and amountLayout at index 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.ImageView ivDecoThumb;
    public final android.view.View.OnClickListener mClickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbLayout, 5);
        sViewsWithIds.put(R.id.amountLayout, 6);
    }

    /**
     * Collects the 7 views of the inflated layout into an array, with the root ConstraintLayout at
     * index 0, then hands it to the private constructor.
     */
    public DecoShoppingBasketItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DecoShoppingBasketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[5],
                (TextView) bindings[4], (ImageView) bindings[1]);
        // All bits stay set only until invalidateAll below replaces them with the full-invalidate
        // bit 0x8.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.amountIcon.setTag(null);
        this.itemAmount.setTag(null);
        this.itemThumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivDecoThumb = (android.widget.ImageView) bindings[2];
        this.ivDecoThumb.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created with this object as its ClickHandler and source id 1; onSourcedClick is the
        // method it calls back.
        this.mClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setBasketListener(MySpaceDecoShoppingBasketDialog.BasketItemListener basketListener) {
        this.basketListener = basketListener;
        // The flags change under the object lock because setters and executeBindings may run on
        // different threads; bit 0x4 marks the listener as changed.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setDecoInfo(DecoManageInfo decoInfo) {
        this.decoInfo = decoInfo;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; together with 0x8 it forms the 0x9 mask checked
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read at click time, so the click acts on the current item, count and
        // listener rather than on those of the last bind.
        DecoManageInfo decoInfo1 = this.decoInfo;
        int count1 = this.count;
        MySpaceDecoShoppingBasketDialog.BasketItemListener basketListener1 = this.basketListener;

        boolean basketListenerJavaLangObjectNull = (basketListener1) != (null);
        // With no listener set, the click is ignored; otherwise the listener is cast to
        // MultiActionListener and onRemoveFromCart gets the count and the item.
        if (basketListenerJavaLangObjectNull) {
            ((MultiActionListener) (basketListener1)).onRemoveFromCart(count1, decoInfo1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting the flags in one locked step means a setter that runs
        // during binding sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable amountIconDrawable = null;
        java.lang.String decoInfoThumbnailUrl = null;
        int amountCount = 0;
        boolean decoInfoStoneType = false;
        com.skt.jumpvr.model.myspace.deco.DecoManageInfo decoInfo = this.decoInfo;

        // Runs when the item changed (0x1) or on a full invalidate (0x8); for example, after only
        // setCount the flags are 0x2, and 0x2 & 0x9 is 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item keeps the defaults: non-stone icon, null thumbnail URL and amount 0.
            if (decoInfo != null) {
                decoInfoStoneType = decoInfo.isStoneType();
                decoInfoThumbnailUrl = decoInfo.getThumbnailUrl();
                // The amount shown in itemAmount is the item's price, not the count field.
                amountCount = decoInfo.getPrice();
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (decoInfoStoneType) {

                    dirtyFlags |= 0x20L;

                } else {

                    dirtyFlags |= 0x10L;

                }
            }

            // Picks one of two drawable resources depending on isStoneType and resolves it through
            // AppCompatResources against the icon's own context.
            amountIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.amountIcon.getContext(), decoInfoStoneType ? 2131232762 : 2131232607);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.amountIcon.setImageDrawable(amountIconDrawable);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindCountText(this.itemAmount, amountCount, "0", null);
            com.skt.jumpvr.util.ImageUtil.loadThumbnail(this.itemThumbnail, decoInfoThumbnailUrl);
        }
        // Runs only on a full invalidate, because the spacing comes from a dimension resource and
        // the listener is final, so neither depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            android.widget.TextView amountView = this.itemAmount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(amountView, amountView.getResources().getDimension(2131165457));
            this.ivDecoThumb.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is still set, whether from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in; 0x8 alone passes both the 0x9 and the
            // 0x8 checks, so the next pass binds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given 0 local fields), so field
        // changes never request a rebind.
        return false;
    }
}
