/*
 * Binds an NFT image list screen from four inputs: a loading flag, a wallet status code, a
 * selected count and a click callback. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings snapshots the bits, derives branch bits from the status and
 * count, and updates only the views those bits touch. One forwarding click listener serves the
 * connect-wallet, go-top, back and done views. invalidateAll, called from the constructor, sets
 * bit 0x10, which every mask includes, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.fragment.NftImageListFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentNftImageListBindingImpl extends NftImageListBinding {
    // Ids of views that are looked up without a binding expression
    public static final SparseIntArray sViewsWithIds;

    // Dirty flags of the pending bindings
    public long dirtyFlags = -1L;

    // Cached click listener that forwards to the view callback
    public FragmentNftImageListBindingImpl.ViewCallbackClickListener clickHandler;

    // Layout root view
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // view_button2 has no binding expression and fills slot 11, the TextView passed last to
        // the super constructor.
        sViewsWithIds.put(R.id.view_button2, 11);
    }

    public FragmentNftImageListBindingImpl(DataBindingComponent componentBindings, View view) {
        // 12 slots and no included layouts.
        this(componentBindings, view, mapBindings(componentBindings, view, 12, null, sViewsWithIds));
    }

    private FragmentNftImageListBindingImpl(DataBindingComponent componentBindings, View view, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to track.
        super(componentBindings, view, 0, (Button) bindings[10], (TextView) bindings[9],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (ImageView) bindings[2],
                (ImageView) bindings[7], (RecyclerView) bindings[5], (CustomSwipeRefreshLayoutEx) bindings[4],
                (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[11]);
        btnConnectWallet.setTag(null);
        btnGoTopport.setTag(null);
        clTitle.setTag(null);
        eeeee.setTag(null);
        ivBack.setTag(null);
        ivEmpty.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nftList.setTag(null);
        swipeRefresh.setTag(null);
        tvDone.setTag(null);
        tvEmpty.setTag(null);
        // Lets the binding be found from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks bit 0x1, which only drives the enabled state of tvDone.
     */
    @Override
    public void setLoading(boolean hasSelected) {
        this.loading = hasSelected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public void setSelectedCount(Integer totalCount) {
        this.selectedCount = totalCount;
        synchronized (this) {
            // Bit 0x8 feeds the list visibility, the go-top button and eeeee.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(619);
        requestRebind();
    }

    @Override
    public void setNftCallback(NftImageListFragment.ClickListener viewCallback) {
        this.nftCallback = viewCallback;
        synchronized (this) {
            // Bit 0x4 affects only the click listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void setEmptyState(int walletStatus) {
        this.emptyState = walletStatus;
        synchronized (this) {
            // Bit 0x2 feeds every status-dependent view: the connect-wallet button, the empty icon
            // and text, the go-top button and eeeee.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(658);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Cleared under the lock, so changes made during binding are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = this.loading;
        int walletStatus = this.emptyState;
        NftImageListFragment.ClickListener nftCallback = this.nftCallback;
        Integer selectedCount = this.selectedCount;
        boolean walletStatusNotOne = false;
        boolean walletStatusIsOne = false;
        boolean walletStatusNotZero = false;
        boolean walletStatusIsTwo = false;

        // Mask 0x1a covers status, count and invalidate. The status is split into branch bits:
        // 0x1000 for not 1 or 0x800 for 1, and 0x10000 for 1 or 0x8000 otherwise; later steps test
        // these bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            walletStatusNotOne = walletStatus != 1;
            walletStatusIsOne = walletStatus == 1;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (walletStatusNotOne) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (walletStatusIsOne) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Under 0x12, status or invalidate: 0x40 marks a non-zero status and 0x20 zero; 0x400
            // marks status 2 and 0x200 any other.
            if ((dirtyFlags & 0x12L) != 0) {
                walletStatusNotZero = walletStatus != 0;
                walletStatusIsTwo = walletStatus == 2;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (walletStatusNotZero) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (walletStatusIsTwo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        FragmentNftImageListBindingImpl.ViewCallbackClickListener callbackListener = null;
        if ((dirtyFlags & 0x14L) != 0 && nftCallback != null) {
            // Created once and reused; later passes replace only its callback.
            if (clickHandler == null) {
                clickHandler = new FragmentNftImageListBindingImpl.ViewCallbackClickListener();
            }
            callbackListener = clickHandler;
            callbackListener.viewCallback = nftCallback;
        }

        // safeUnbox turns a null count into 0, so a null count hides nftList just like 0.
        boolean shouldShowImageList = (dirtyFlags & 0x18L) != 0 && safeUnbox(selectedCount) > 0;

        // Set here only for status 3; status 2 is folded in below.
        boolean walletStatusIsTwoOrThree = (dirtyFlags & 0x200L) != 0 && walletStatus == 3;

        boolean countIsEmpty = false;
        boolean hasCount = false;
        // 0x10800 is bits 0x10000 and 0x800, both meaning status 1. countIsEmpty is true for
        // status 1 with a count of 0 or null, and 0x4000 additionally marks a non-null count.
        if ((dirtyFlags & 0x10800L) != 0) {
            countIsEmpty = (dirtyFlags & 0x10000L) != 0 && safeUnbox(selectedCount) == 0;
            if ((dirtyFlags & 0x800L) != 0) {
                hasCount = selectedCount != null;
                if ((dirtyFlags & 0x800L) != 0) {
                    if (hasCount) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // The empty icon and text show for any status other than 0 and 99.
        boolean showEmptyMessage = (dirtyFlags & 0x40L) != 0 && walletStatus != 99;

        if ((dirtyFlags & 0x12L) != 0) {
            if (!walletStatusNotZero) {
                showEmptyMessage = false;
            }
            if (walletStatusIsTwo) {
                walletStatusIsTwoOrThree = true;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (walletStatusIsTwoOrThree) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            showEmptyMessage = false;
            walletStatusIsTwoOrThree = false;
        }

        // Example: status 1 with count 0 or null shows the go-top button; any other status hides
        // it.
        boolean showGoTopButton = (dirtyFlags & 0x1aL) != 0 && walletStatusIsOne && countIsEmpty;

        boolean walletStatusIsTwoToFour = (dirtyFlags & 0x20000L) != 0 && walletStatus == 4;

        // After this and the next check, eeeee shows for status 1 only with a non-null count of 0;
        // a null count hides it while the go-top button still shows.
        boolean showEmptyLayout = countIsEmpty;
        if ((dirtyFlags & 0x4000L) != 0) {
            showEmptyLayout = safeUnbox(selectedCount) == 0;
        }

        if ((dirtyFlags & 0x800L) == 0 || !hasCount) {
            showEmptyLayout = false;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            if (walletStatusIsTwoOrThree) {
                walletStatusIsTwoToFour = true;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (walletStatusIsTwoToFour) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            walletStatusIsTwoToFour = false;
        }

        // Any status other than 1 shows eeeee, whatever the count.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (walletStatusNotOne) {
                showEmptyLayout = true;
            }
        } else {
            showEmptyLayout = false;
        }

        // True for statuses 2 through 5: 2 to 4 via branch bit 0x100, 5 via 0x80.
        boolean showConnectWalletButton = (dirtyFlags & 0x12L) != 0
                && (walletStatusIsTwoToFour || (dirtyFlags & 0x80L) != 0 && walletStatus == 5);

        // When nftCallback is null, callbackListener stays null and all four click listeners are
        // cleared.
        if ((dirtyFlags & 0x14L) != 0) {
            btnConnectWallet.setOnClickListener(callbackListener);
            btnGoTopport.setOnClickListener(callbackListener);
            ivBack.setOnClickListener(callbackListener);
            tvDone.setOnClickListener(callbackListener);
        }

        // Example: status 3 shows the connect-wallet button and the empty icon and text with the
        // not-found wallet text; eeeee shows and the go-top button stays hidden.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingUtils.setVisible(btnConnectWallet, showConnectWalletButton);
            ViewBindingUtils.setVisible(ivEmpty, showEmptyMessage);
            ViewBindingUtils.setVisible(tvEmpty, showEmptyMessage);
            // Statuses 2, 3 and 4 select the not-found wallet text, 5 the invalid wallet text, and
            // any other the empty list text.
            tvEmpty.setText(walletStatus != 2 && walletStatus != 3 && walletStatus != 4 ?
                    walletStatus != 5 ? R.string.nft_emplty_list : R.string.nft_invalid_wallet_description :
                    R.string.nft_not_found_wallet_description);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingUtils.setVisible(btnGoTopport, showGoTopButton);
            ViewBindingUtils.setVisible(eeeee, showEmptyLayout);
        }

        // Bit 0x10 is set only by invalidateAll, so these fixed styles apply on the first bind and
        // after a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            // 8 is the underline paint flag
            btnGoTopport.setPaintFlags(8);
            ViewBindingUtils.setRightPadding(clTitle, 0.0F);
            ViewBindingUtils.setWidthWithInset(rootLayout, rootLayout.getResources()
                    .getDimension(2131165323));
            ViewBindingUtils.setRightPadding(swipeRefresh, 0.0F);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingUtils.setVisible(nftList, shouldShowImageList);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // tvDone is enabled while loading is true, not disabled.
            tvDone.setEnabled(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since it has no included bindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 lies in every mask tested in executeBindings, so the
            // next pass rebinds every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    /**
     * Forwards clicks to viewCallback, which executeBindings sets before attaching the listener,
     * passing the clicked view through unchanged.
     */
    public static class ViewCallbackClickListener implements View.OnClickListener {
        public NftImageListFragment.ClickListener viewCallback;

        @Override
        public void onClick(View v) {
            this.viewCallback.onClick(v);
        }
    }
}
