/*
 * Binds the profile talk detail screen: each setter stores its value, sets one dirty bit and
 * requests a rebind, and executeBindings copies and clears the bits, then writes only the views
 * whose mask is hit. A full rebind (bit 0x20) also attaches the back-button listener and applies
 * letter spacing to six text views. Back clicks reach onSourcedClick, which reads viewCallback at
 * click time, so the callback can be replaced without a rebind. The page index is stored but never
 * bound to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.adapters.TextViewAdapter;
import com.skt.jumpvr.activity.ProfileTalkDetailActivity;
import com.skt.jumpvr.util.ViewBindingUtils;

/**
 * Binding for the talk detail screen; its single click source (id 1) is the back button.
 */
public class ActivityProfileTalkDetailBindingImpl extends ProfileTalkDetailBinding implements app.callback2.SourcedClickListener.ClickHandler {

    /**
     * Gives two view ids their binding slots, 9 and 10, so mapBindings can find those views
     * without a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364303, 9);
        sViewsWithIds.put(2131365391, 10);
    }
    // views
    public final android.widget.TextView mboundView2;
    /**
     * Receives only letter spacing on a full rebind; no expression writes its text.
     */
    public final android.widget.TextView mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback33;

    public ActivityProfileTalkDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 to 10; slots 9 and 10 have ids but no bound expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityProfileTalkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 come from sViewsWithIds; the rest are tagged views of the layout, and
        // slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.buttonBack.setTag(null);
        this.pageCountLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 7 are kept only here, as mboundView2 and mboundView7.
        View view2 = (View) bindings[2];
        this.mboundView2 = (android.widget.TextView) view2;
        this.mboundView2.setTag(null);
        View view7 = (View) bindings[7];
        this.mboundView7 = (android.widget.TextView) view7;
        this.mboundView7.setTag(null);
        this.tvDetailText.setTag(null);
        this.tvDetailTime.setTag(null);
        this.tvPageCount.setTag(null);
        this.tvPageTotalCount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback33 = new app.callback2.SourcedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setDetailText(java.lang.String DetailText) {
        this.detailText = DetailText;
        synchronized (this) {
            // Bit 0x1 is matched by mask 0x21, so only tvDetailText is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setDetailTime(java.lang.String DetailTime) {
        this.detailTime = DetailTime;
        synchronized (this) {
            // Bit 0x10 feeds mask 0x30, which writes tvDetailTime.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(java.lang.String DetailTitle) {
        this.pageTitle = DetailTitle;
        synchronized (this) {
            // Bit 0x8 feeds mask 0x28, which writes the title into mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /** No expression of this layout reads the page index; the value is only held. */
    @Override
    public void setPageIndex(java.lang.Integer PageIndex) {
        this.pageIndex = PageIndex;
    }
    @Override
    public void setPageTotal(java.lang.Integer PageTotal) {
        this.pageTotal = PageTotal;
        synchronized (this) {
            // Bit 0x4 feeds mask 0x24, which sets the page layout's visibility and the total count
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }
    @Override
    public void setViewCallback(ProfileTalkDetailActivity.FinishListener ViewCallback) {
        this.viewCallback = ViewCallback;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2; the bit only marks the binding as pending,
            // because the callback is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // Every source id goes to onFinishRequested, since only the back button uses this handler.
        ProfileTalkDetailActivity.FinishListener viewCallback = this.viewCallback;
        // A click before setViewCallback, or after it was given null, does nothing instead of
        // throwing.
        boolean viewCallbackJavaLangObjectNull = (((viewCallback) != (null)));
        if (viewCallbackJavaLangObjectNull) {
            viewCallback.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailText = this.detailText;
        java.lang.Integer pageTotal = this.pageTotal;
        java.lang.String detailTitle = this.pageTitle;
        java.lang.String detailTime = this.detailTime;
        // 0x24 is pageTotal (0x4) or full rebind (0x20).
        long pageTotalDirty = dirtyFlags & 0x24L;
        // the page count is hidden when there is only a single page
        int pageCountLayoutVisibility = 0;
        int pageTotalValue;
        if (pageTotalDirty != 0L) {
            // safeUnbox turns a null Integer into 0, so a null total shows a count of 0 and leaves
            // the layout visible.
            pageTotalValue = ViewDataBinding.safeUnbox(pageTotal);
            // Only a total of exactly 1 hides the counter: a total of 1 gives GONE, and a total of
            // 3 keeps it visible (0) and shows 3.
            boolean singlePage = pageTotalValue == 1;
            if (pageTotalDirty != 0L) {
                if (singlePage) {
                    // Bits 0x40 and 0x80 only record the chosen branch in the local copy;
                    // mDirtyFlags never receives them.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (singlePage) {
                pageCountLayoutVisibility = android.view.View.GONE;
            }
        } else {
            // This 0 is never shown, because the writes that use it run only when mask 0x24 is
            // dirty.
            pageTotalValue = 0;
        }
        long detailTitleDirty = 0x28L & dirtyFlags;
        long detailTimeDirty = 0x30L & dirtyFlags;
        // On a full rebind the back listener is attached and the same dimension resource is
        // applied to all six text views.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonBack.setOnClickListener(mCallback33);
            TextView view = this.mboundView2;
            // The dimension is looked up from each view's own resources on every full rebind.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
            TextView view1 = this.mboundView7;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view1, view1.getResources().getDimension(2131165457));
            TextView view2 = this.tvDetailText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view2, view2.getResources().getDimension(2131165457));
            TextView view3 = this.tvDetailTime;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view3, view3.getResources().getDimension(2131165457));
            TextView view4 = this.tvPageCount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view4, view4.getResources().getDimension(2131165457));
            TextView view5 = this.tvPageTotalCount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view5, view5.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.pageCountLayout.setVisibility(pageCountLayoutVisibility);
            ViewBindingUtils.setIntText(this.tvPageTotalCount, pageTotalValue);
        }
        if (detailTitleDirty != 0) {
            TextViewAdapter.setText(this.mboundView2, detailTitle);
        }
        // 0x21 is detailText (0x1) or full rebind (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewAdapter.setText(this.tvDetailText, detailText);
        }
        if (detailTimeDirty != 0) {
            TextViewAdapter.setText(this.tvDetailTime, detailTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the constructor leaves
            // bit 0x20 set.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces any pending bits; 0x20 alone hits every mask in
            // executeBindings (0x20, 0x21, 0x24, 0x28, 0x30), so every view is rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a reported field change never schedules a rebind; only the setters and
        // invalidateAll do.
        return false;
    }

    // dirty flag: 0x1 detailText, 0x2 viewCallback, 0x4 pageTotal, 0x8 detailTitle, 0x10 detailTime, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
