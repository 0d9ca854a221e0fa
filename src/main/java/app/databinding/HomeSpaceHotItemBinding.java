/*
 * Concrete binding for a hot item card. Setters record the item, selection, click listener and
 * index; each sets one dirty bit and requests a rebind. executeBindings snapshots and clears those
 * bits, works out margins from the selection and visibilities and price texts from the item, then
 * writes only the view groups whose bits are set. The listener and index appear in no view and are
 * read when the item layout is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.HotItemAdapter;
import com.skt.jumpvr.model.home.HomeSpaceHotItem;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

public class HomeSpaceHotItemBinding extends HotItemBinding implements SourcedClickListener.ClickHandler {

    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        // The divider_price id goes to slot 9, which the constructor hands to the superclass as
        // its first View.
        viewIndices.put(R.id.divider_price, 9);
    }

    public final View.OnClickListener clickListener7;
    public final LinearLayoutCompat itemLayout;
    public final ImageView badgeView;
    public final ConstraintLayout infoLayout;
    public final View divider;
    /**
     * Bits: 0x01 selected, 0x02 click listener, 0x04 index, 0x10 item, 0x20 full refresh.
     */
    public long dirtyFlags;

    public HomeSpaceHotItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, all of which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndices));
    }

    // The views are looked up once and handed over here.
    private HomeSpaceHotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (View) bindings[9],
                (ImageView) bindings[1],
                (TextView) bindings[7],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (TextView) bindings[6]
        );
        // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x20.
        dirtyFlags = -1L;
        contentsThumbnail.setTag(null);
        dcPrice.setTag(null);
        itemLayout = (LinearLayoutCompat) bindings[0];
        itemLayout.setTag(null);
        badgeView = (ImageView) bindings[2];
        badgeView.setTag(null);
        infoLayout = (ConstraintLayout) bindings[3];
        infoLayout.setTag(null);
        divider = (View) bindings[8];
        divider.setTag(null);
        pntTypePnt.setTag(null);
        pntTypeStn.setTag(null);
        price.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source id 1 comes back in onSourcedClick, which does not check it.
        clickListener7 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setClickListener(HotItemAdapter.OnHotItemClickListener callback) {
        mClickListener = callback;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setItem(HomeSpaceHotItem hotItem) {
        mItem = hotItem;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public void setSelected(boolean isDetailPage) {
        mSelected = isDetailPage;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(200);
        requestRebind();
    }

    @Override
    public void setIndex(int position) {
        mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int source, View v) {
        HomeSpaceHotItem item = mItem;
        int itemPosition = mPosition;
        HotItemAdapter.OnHotItemClickListener clickListener = mClickListener;
        // With no listener the click is ignored. Item and index are read at click time, so they
        // need no rebind.
        boolean hasListener = clickListener != null;
        if (hasListener)
            clickListener.onItemClick(item, itemPosition);
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean selected;
        HomeSpaceHotItem item;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        selected = mSelected;
        item = mItem;

        // Mask 0x21 means a selection change or a full refresh. When selected, the left margin is
        // 0 and the bottom margin comes from the dimension resource; when not selected, the two
        // are swapped, so a card gets spacing on one side only.
        long marginDirty = 0x21L & flags;
        float leftMargin = 0.0f;
        float bottomMargin = 0.0f;
        if (marginDirty != 0L) {
            if (marginDirty != 0L) {
                if (selected) {
                    flags |= 0x0200L;
                    flags |= 0x200000L;
                } else {
                    flags |= 0x0100L;
                    flags |= 0x100000L;
                }
            }

            if (selected) {
                leftMargin = 0.0f;
            } else {
                leftMargin = itemLayout.getResources().getDimension(2131165449);
            }

            if (selected) {
                bottomMargin = itemLayout.getResources().getDimension(2131165449);
            } else {
                bottomMargin = 0.0f;
            }
        }

        // Mask 0x30 means an item change or a full refresh. With a null item the defaults hold:
        // pntTypeStn and pntTypePnt are GONE (8), and infoLayout is INVISIBLE (4) because price is
        // 0. The discount views are GONE because a dcPrice of 0 counts as no discount, and the
        // badge is hidden.
        long itemDirty = 0x30L & flags;
        int dcVisibility = 0;
        String imageUrl = null;
        Boolean shouldHideBadge = false;
        String badgeImgUrl = null;
        int priceVisibility = 0;
        String priceText = null;
        Boolean isDealPrice0 = false;
        int price = 0;
        int dcPriceVisibility = 0;
        boolean isPnt = false;
        int pntVisibility = 0;
        int dcPrice = 0;
        Boolean isNoItem = false;
        Boolean isDCPriceZero = false;
        if (itemDirty != 0L) {
            if (item != null) {
                isDealPrice0 = item.getStn();
                price = item.getPrice();
                badgeImgUrl = item.getBadgeCd();
                imageUrl = item.getThumbnailUrl();
                dcPrice = item.getDcPrice();
                isPnt = item.getPnt();
            }
            if (itemDirty != 0L) {
                flags |= isDealPrice0 ? 0x80000L : 0x40000L;
            }
            if (itemDirty != 0L) {
                flags |= isPnt ? 0x80L : 0x40L;
            }
            isNoItem = (item == null);

            if (itemDirty != 0L) {
                // Bit 0x4000 is set only for a non-null item, and it is what the badge check below
                // reads.
                flags |= isNoItem ? 0x8000L : 0x4000L;
            }
            if (isDealPrice0) {
                priceVisibility = 0;
            } else {
                priceVisibility = 8;
            }
            priceText = TimeUtil.formatNumber(price);
            Boolean isPriceZero = (price == 0);
            // Any dcPrice of 0 or below counts as no discount.
            isDCPriceZero = (dcPrice<=0);
            if (isPnt) {
                pntVisibility = 0;
            } else {
                pntVisibility = 8;
            }

            if (itemDirty != 0L) {
                flags |= isPriceZero ? 0x2000L : 0x1000L;
            }
            if (itemDirty != 0L) {
                flags |= isDCPriceZero ? 0x20000L : 0x10000L;
                flags |= isDCPriceZero ? 0x800000L : 0x400000L;
            }
            // A zero price makes infoLayout INVISIBLE (4), so it keeps its space, while the other
            // hidden views use GONE (8).
            if (isPriceZero) {
                dcPriceVisibility = 4;
            } else {
                dcPriceVisibility = 0;
            }
            if (isDCPriceZero) {
                dcVisibility = 8;
            } else {
                dcVisibility = 0;
            }
        }

        // Runs only when a non-null item was bound in this pass. A null badge URL leaves
        // shouldHideBadge0 false.
        long badgeDirty = 0x4000L & flags;
        Boolean shouldHideBadge0 = false;
        if (badgeDirty != 0L) {
            if (badgeImgUrl != null) {
                shouldHideBadge0 = badgeImgUrl.isEmpty();
            }
        }

        long finalPriceDirty = 0x30L & flags;
        String priceDCFinalText = null;
        if (finalPriceDirty != 0L) {
            // The price view gets the discounted price, or the full price when there is no
            // discount. For example, price 12000 with dcPrice 9000 puts formatted 9000 here, while
            // the dcPrice view gets formatted 12000 and stays visible with the divider. With
            // dcPrice 0 this shows 12000, and the dcPrice view and divider are GONE.
            priceDCFinalText = TimeUtil.formatNumber(isDCPriceZero ? price : dcPrice);
        }
        int badgeVisibility = 0;
        if (finalPriceDirty != 0L) {
            // The badge is GONE when the item is null or its badge URL is empty, and visible
            // otherwise.
            shouldHideBadge = shouldHideBadge0 || isNoItem;
            if (finalPriceDirty != 0L) {
                flags |= shouldHideBadge ? 0x0800L : 0x0400L;
            }
            if (shouldHideBadge) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
        }
        if ((flags & 0x30L) != 0L) {
            ViewBindingUtils.loadRoundedImage(contentsThumbnail, imageUrl, contentsThumbnail.getResources().getDimension(2131165295), null, null, false);
            TextBindingAdapter.bindText(this.dcPrice, priceText);
            this.dcPrice.setVisibility(dcVisibility);
            this.badgeView.setVisibility(badgeVisibility);
            DataBindingAdapter2Kt.bindImageUrl(this.badgeView, badgeImgUrl);
            // infoLayout follows dcPriceVisibility, which depends on the price being zero, not on
            // the discount.
            this.infoLayout.setVisibility(dcPriceVisibility);
            this.divider.setVisibility(dcVisibility);
            // pntTypePnt follows getPnt and pntTypeStn follows getStn; each is VISIBLE (0) when
            // true and GONE (8) otherwise.
            pntTypePnt.setVisibility(pntVisibility);
            pntTypeStn.setVisibility(priceVisibility);
            TextBindingAdapter.bindText(this.price, priceDCFinalText);
        }

        // Letter spacing and the click listener are set only on a full refresh, since neither
        // depends on a bound variable.
        if ((flags & 0x20L) != 0L) {
            TextView view = this.dcPrice;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));

            itemLayout.setOnClickListener(clickListener7);

            TextView view1 = this.price;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view1, view1.getResources().getDimension(2131165457));
        }

        if ((flags & 0x21) != 0L) {
            // The left margin is rounded to a whole number before it is applied, while the bottom
            // margin is passed as a float.
            com.skt.jumpvr.util.DisplayUtil.setLeftMargin(itemLayout, Math.round(leftMargin));
            ViewBindingUtils.setBottomMargin(itemLayout, bottomMargin);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone marks a full refresh. Masks 0x21 and 0x30 both include it, so every view
            // group is rewritten.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stores nothing; the index used for clicks comes from setIndex.
     */
    @Override
    public void setPosition(int key) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

}
