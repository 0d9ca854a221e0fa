/*
 * Binds a point shop screen to several visibility flags, a click listener, the shop data and a
 * view model, turning them into texts, visibility, a bottom margin and click handlers. Each setter
 * stores its value, marks one dirty bit and requests a rebind; invalidateAll sets bit 0x200, which
 * every check in executeBindings includes, so a full rebind refreshes all views. The shop data
 * supplies the formatted point, stone and exchange amounts and the header message, and the stone
 * amount also decides whether the stone list and the header appear. Four views report source ids
 * to onSourcedClick, which posts age check events on the current view model, while three other
 * views forward clicks to the listener through one shared ClickCallbackListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.activity.PointShopActivity;
import com.skt.jumpvr.model.dataset.reponse.pointshop.MyPointInfo;
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointShopMain;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.EventKt;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.PointShopViewModel;

public class ActivityPointShopBindingImpl extends PointShopBinding implements SourcedClickListener.ClickHandler {
    /**
     * Slots 18 to 34 of the bindings array are filled from the views with these ids.
     */
    public static final SparseIntArray indexByViewId;
    /**
     * Fixed per-view listeners created in the constructor; each reports its own source id to
     * onSourcedClick.
     */
    public final View.OnClickListener chargeClickListener;
    public final View.OnClickListener missionClickListener;
    public final View.OnClickListener shopSubmitClickListener;
    public final View.OnClickListener stoneGuideClickListener;
    public final TextView headerText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout mainLayout;
    /**
     * Reused across rebinds; only its callback is swapped.
     */
    public ClickCallbackListener callbackListener;
    public long dirtyFlags;
    /**
     * Forwards a click to callback. callback is always set before this object is attached, because
     * a null listener makes executeBindings attach null instead.
     */
    public static class ClickCallbackListener implements View.OnClickListener {
        public PointShopActivity.ViewClickListener callback;

        @Override
        public void onClick(View v) {
            callback.onClick(v);
        }
    }

    public ActivityPointShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 35 views in total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, indexByViewId));
    }

    // Receives the views of the layout, indexed as in indexByViewId.
    private ActivityPointShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 holds an included title bar; its binding is created with TitleBarBinding.bind,
        // or is null when that view is absent.
        super(bindingComponent, root, 0, (TextView) bindings[13], (Button) bindings[8], (TextView) bindings[17],
                (ImageView) bindings[10], (LinearLayout) bindings[19], (ImageView) bindings[23],
                (ImageView) bindings[27], (ImageView) bindings[20], (ImageView) bindings[25],
                (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[22], (RecyclerView) bindings[33], (RecyclerView) bindings[31],
                (RecyclerView) bindings[4], (TextView) bindings[1],
                bindings[18] != null ? TitleBarBinding.bind((View) bindings[18]) : null,
                (TextView) bindings[14], (TextView) bindings[32], (TextView) bindings[24], (TextView) bindings[5],
                (TextView) bindings[28], (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[29],
                (TextView) bindings[11], (TextView) bindings[34], (TextView) bindings[15], (TextView) bindings[7],
                (TextView) bindings[26]);
        // All bits are set at first; invalidateAll below narrows this to 0x200.
        this.dirtyFlags = -1L;
        this.btnChargeStone.setTag(null);
        this.btnExchangeGem.setTag(null);
        this.btnMissionEvent.setTag(null);
        this.btnNftInventory.setTag(null);
        this.layoutEventCharge.setTag(null);
        this.layoutMissionEvent.setTag(null);
        this.lvStoneChargeDetailList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerText = ((TextView) bindings[3]);
        this.headerText.setTag(null);
        this.contentLayout = ((ConstraintLayout) bindings[6]);
        this.contentLayout.setTag(null);
        this.mainLayout = ((ConstraintLayout) bindings[9]);
        this.mainLayout.setTag(null);
        this.myPointTitle.setTag(null);
        this.tvChargeTitleGem.setTag(null);
        this.tvFreePointValue.setTag(null);
        this.tvPaidPointValue.setTag(null);
        this.tvPointshopEventTitle.setTag(null);
        this.tvPointshopMissionEventTitle.setTag(null);
        this.tvProceedsAmount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 lead to the age check required event, while 3 and 4 lead to the age
        // check passed event.
        this.stoneGuideClickListener = new SourcedClickListener(this, 2);
        this.shopSubmitClickListener = new SourcedClickListener(this, 3);
        this.chargeClickListener = new SourcedClickListener(this, 4);
        this.missionClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(PointShopActivity.ViewClickListener previousView) {
        // Marks 0x2, which covers the click handlers of btnExchangeGem, btnNftInventory and
        // myPointTitle.
        this.mListener = previousView;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setChargeGemVisible(boolean booleanValue) {
        // Stores into mMissionEventVisible and marks 0x80, which drives the visibility of
        // layoutEventCharge and tvPointshopEventTitle.
        this.mMissionEventVisible = booleanValue;

        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public void setChargeStoneVisible(boolean booleanValue) {
        // Stores into mChargeGemVisible and marks 0x1; in executeBindings a true value hides
        // contentLayout and sets the mission event bottom margin to 0.
        this.mChargeGemVisible = booleanValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(222);
        requestRebind();
    }

    @Override
    public void setMissionEventVisible(boolean booleanValue) {
        // Stores into mChargeStoneVisible and marks 0x4, which sets the visibility of mainLayout.
        this.mChargeStoneVisible = booleanValue;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(264);
        requestRebind();
    }

    @Override
    public void setNftVisible(boolean booleanValue) {
        // Bit 0x20 shows or hides layoutMissionEvent and its title.
        this.mNftVisible = booleanValue;

        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(303);
        requestRebind();
    }

    @Override
    public void setEventVisible(boolean booleanValue) {
        // Bit 0x10 is part of the header mask 0x218; the header appears only if this flag is true
        // and the stone amount is 0 or less.
        this.mEventVisible = booleanValue;

        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(310);
        requestRebind();
    }

    @Override
    public void setProceedVisible(boolean booleanValue) {
        // Bit 0x40 drives only tvChargeTitleGem.
        this.mProceedVisible = booleanValue;

        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(311);
        requestRebind();
    }

    @Override
    public void setPointShop(PointShopMain model) {
        // Bit 0x8 refreshes the amount texts, the header message and the stone list's visibility.
        this.mPointShop = model;

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(491);
        requestRebind();
    }

    @Override
    public void setPointShopViewModel(PointShopViewModel viewModel) {
        // No check in executeBindings tests bit 0x100; the view model is read only when a click
        // arrives.
        this.mPointShopViewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    static {
        indexByViewId = new SparseIntArray();

        ActivityPointShopBindingImpl.indexByViewId.put(2131364609, 18);
        ActivityPointShopBindingImpl.indexByViewId.put(2131362481, 19);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363226, 20);
        ActivityPointShopBindingImpl.indexByViewId.put(2131364950, 21);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363391, 22);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363170, 23);
        ActivityPointShopBindingImpl.indexByViewId.put(2131364848, 24);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363232, 25);
        ActivityPointShopBindingImpl.indexByViewId.put(2131364967, 26);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363220, 27);
        ActivityPointShopBindingImpl.indexByViewId.put(2131364935, 28);
        ActivityPointShopBindingImpl.indexByViewId.put(2131364958, 29);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363337, 30);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363612, 31);
        ActivityPointShopBindingImpl.indexByViewId.put(2131364751, 32);
        ActivityPointShopBindingImpl.indexByViewId.put(2131363611, 33);
        ActivityPointShopBindingImpl.indexByViewId.put(2131364960, 34);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so setters that run during binding mark
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final boolean chargeGemVisibleValue = this.mChargeGemVisible;
        final PointShopActivity.ViewClickListener listenerValue = this.mListener;
        final boolean chargeStoneVisibleValue = this.mChargeStoneVisible;
        final PointShopMain pointShopValue = this.mPointShop;
        boolean eventVisibleValue = this.mEventVisible;
        final boolean nftVisibleValue = this.mNftVisible;
        final boolean proceedVisibleValue = this.mProceedVisible;
        final boolean missionEventVisibleValue = this.mMissionEventVisible;

        long contentDirty = dirtyFlags & 0x201L;
        boolean contentVisible;
        float missionEventMargin;
        if (contentDirty != 0L) {
            // Example: mChargeGemVisible false gives contentVisible true, so contentLayout shows
            // and layoutMissionEvent gets the dimension resource as its bottom margin; true hides
            // contentLayout and sets the margin to 0.
            contentVisible = !chargeGemVisibleValue;
            if (contentDirty != 0L) {
                dirtyFlags |= contentVisible ? 2048L : 1024L;
            }
            missionEventMargin = contentVisible
                    ? this.layoutMissionEvent.getResources().getDimension(2131165306) : 0.0F;
        } else {
            missionEventMargin = 0.0F;
            contentVisible = false;
        }

        ClickCallbackListener clickListener;
        // With no listener, clickListener stays null, and the three views below lose their
        // handlers whenever 0x202 is dirty.
        if ((dirtyFlags & 0x202L) != 0L && listenerValue != null) {
            clickListener = this.callbackListener;
            if (clickListener == null) {
                clickListener = new ActivityPointShopBindingImpl.ClickCallbackListener();
                this.callbackListener = clickListener;
            }
            clickListener.callback = listenerValue;
        } else {
            clickListener = null;
        }

        long pointDirty = dirtyFlags & 0x218L;
        boolean stoneListVisible;
        boolean noStones;
        String stnMsg;
        String pointAmountText;
        String stoneAmountText;
        String exchangeableStoneText;
        if (pointDirty != 0L) {
            long shopDirty = dirtyFlags & 0x208L;
            // A null shop formats 0 rather than leaving the exchange text unset.
            exchangeableStoneText = shopDirty != 0L
                    ? TimeUtil.formatNumber(Integer.valueOf(pointShopValue != null ? pointShopValue.getExchPsblStn() : 0))
                    : null;
            MyPointInfo myPtInfo;
            if (pointShopValue != null) {
                myPtInfo = pointShopValue.getMyPtInfo();
            } else {
                myPtInfo = null;
            }
            // Without point info, pntAmt is 0 and stnMsg is null, so the free point text shows a
            // formatted 0 and the header gets null text.
            if (shopDirty != 0L) {
                long pntAmt;
                if (myPtInfo != null) {
                    pntAmt = myPtInfo.getPntAmt();
                    stnMsg = myPtInfo.getStnMsg();
                } else {
                    pntAmt = 0L;
                    stnMsg = null;
                }
                pointAmountText = TimeUtil.formatNumber(pntAmt);
            } else {
                pointAmountText = null;
                stnMsg = null;
            }
            // stnAmt is read for any bit in 0x218, not only for shop changes, because noStones
            // also feeds the header check when only the event flag changed.
            long stnAmt;
            if (myPtInfo != null) {
                stnAmt = myPtInfo.getStnAmt();
            } else {
                stnAmt = 0L;
            }
            if (shopDirty != 0L) {
                stoneAmountText = TimeUtil.formatNumber(stnAmt);
                // Example: stnAmt 3 shows the stone list and sets noStones false; stnAmt 0, or no
                // shop data, hides the list and sets noStones true.
                stoneListVisible = stnAmt > 0L;
            } else {
                stoneAmountText = null;
                stoneListVisible = false;
            }
            noStones = stnAmt <= 0L;
            if (pointDirty != 0L) {
                dirtyFlags |= noStones ? 8192L : 4096L;
            }
        } else {
            stoneListVisible = false;
            noStones = false;
            stnMsg = null;
            pointAmountText = null;
            stoneAmountText = null;
            exchangeableStoneText = null;
        }

        long missionDirty = dirtyFlags & 0x220L;
        long proceedDirty = dirtyFlags & 0x240L;
        long eventChargeDirty = dirtyFlags & 0x280L;
        long headerDirty = 0x218L & dirtyFlags;
        // The header is shown only while no stones are held.
        if (headerDirty == 0L || !noStones) {
            // As a result the header also needs mEventVisible: with the event flag true and stnAmt
            // 5 it is hidden, and with stnAmt 0 it is shown.
            eventVisibleValue = false;
        }

        // The four source listeners are attached only on a full rebind: btnChargeStone uses source
        // 2, btnMissionEvent 4, layoutEventCharge 1 and layoutMissionEvent 3.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.btnChargeStone.setOnClickListener(this.stoneGuideClickListener);
            this.btnMissionEvent.setOnClickListener(this.chargeClickListener);
            this.layoutEventCharge.setOnClickListener(this.missionClickListener);
            this.layoutMissionEvent.setOnClickListener(this.shopSubmitClickListener);
        }

        if ((dirtyFlags & 0x202L) != 0L) {
            this.btnExchangeGem.setOnClickListener(clickListener);
            this.btnNftInventory.setOnClickListener(clickListener);
            this.myPointTitle.setOnClickListener(clickListener);
        }

        if (eventChargeDirty != 0L) {
            ViewBindingUtils.setVisible(this.layoutEventCharge, missionEventVisibleValue);
            ViewBindingUtils.setVisible(this.tvPointshopEventTitle, missionEventVisibleValue);
        }

        if (missionDirty != 0L) {
            ViewBindingUtils.setVisible(this.layoutMissionEvent, nftVisibleValue);
            ViewBindingUtils.setVisible(this.tvPointshopMissionEventTitle, nftVisibleValue);
        }

        if ((dirtyFlags & 0x201L) != 0L) {
            ViewBindingUtils.setBottomMargin(this.layoutMissionEvent, missionEventMargin);
            ViewBindingUtils.setVisible(this.contentLayout, contentVisible);
        }

        // Texts are rewritten only when the shop or a full rebind is dirty; an event flag change
        // alone leaves them as they are.
        if ((dirtyFlags & 0x208L) != 0L) {
            ViewBindingUtils.setVisible(this.lvStoneChargeDetailList, stoneListVisible);
            TextBindingAdapter.setText(this.headerText, stnMsg);
            TextBindingAdapter.setText(this.tvFreePointValue, pointAmountText);
            TextBindingAdapter.setText(this.tvPaidPointValue, stoneAmountText);
            TextBindingAdapter.setText(this.tvProceedsAmount, exchangeableStoneText);
        }

        if (headerDirty != 0L) {
            ViewBindingUtils.setVisible(this.headerText, eventVisibleValue);
        }

        if ((dirtyFlags & 0x204L) != 0L) {
            ViewBindingUtils.setVisible(this.mainLayout, chargeStoneVisibleValue);
        }

        if (proceedDirty != 0L) {
            ViewBindingUtils.setVisible(this.tvChargeTitleGem, proceedVisibleValue);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // Each case reads the view model at click time and does nothing when it is null or when
        // DeviceUtil.isDoubleClickDefault returns true.
        switch(sourceId) {
            case 1: {
                PointShopViewModel viewModel = this.mPointShopViewModel;
                if ((viewModel != null)) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getAgeCheckRequiredEvent());
                    }
                }
                return;
            }
            case 2: {
                PointShopViewModel viewModel = this.mPointShopViewModel;
                if ((viewModel != null)) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getAgeCheckRequiredEvent());
                    }
                }
                return;
            }
            case 3: {
                PointShopViewModel viewModel = this.mPointShopViewModel;
                if ((viewModel != null)) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getAgeCheckPassedEvent());
                    }
                }
                return;
            }
            case 4: {
                PointShopViewModel viewModel = this.mPointShopViewModel;
                if ((viewModel != null)) {
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        EventKt.setEvent(viewModel.getAgeCheckPassedEvent());
                    }
                }
            }
        }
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
            this.dirtyFlags = 512L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int versionValue) {
        // No observable fields are registered, since the local field count is 0, so nothing is
        // handled here.
        return false;
    }
}
