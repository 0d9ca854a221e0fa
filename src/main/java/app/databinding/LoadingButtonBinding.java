/*
 * Binds a primary button layout to six settable values. Each setter stores its value, marks one
 * bit in dirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the flags in one step and updates only the views whose
 * bits are set, so several setter calls are applied in one pass. Bit 64 is set by invalidateAll
 * and is part of every mask, which forces a full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.custom.ClickableDisabledFrameLayout;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;

public class LoadingButtonBinding extends ItemNftDetailPrimaryButtonBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 64. Bits are 1 dismissible, 2 icon, 4 highlighted, 8
     * subtitle, 16 option, 32 title and 64 full refresh.
     */
    public long dirtyFlags = -1L;
    public final LottieAnimationView loadingView;
    /**
     * Created on the first bind that has a non-null option and reused after that; later binds only
     * swap its callback.
     */
    public ClickHandler clickHandler;

    @Override
    public void setDismissible(Boolean ShowLoading) {
        this.mDismissible = ShowLoading;
        // Locked because executeBindings reads and clears these same flags from the rebind pass.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(521);
        this.requestRebind();
    }

    @Override
    public void setShowIcon(Boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(512);
        this.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean IsEnabled) {
        this.mHighlighted = IsEnabled;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(208);
        this.requestRebind();
    }

    @Override
    public void setTitle(String BtnText) {
        this.mTitle = BtnText;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public void setShowSubtitle(Boolean IsSmall) {
        this.mShowSubtitle = IsSmall;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(318);
        this.requestRebind();
    }

    @Override
    public void setOption(ClickListener ViewCallback) {
        this.mOption = ViewCallback;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(648);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a setter that runs during this pass
            // marks a new bit and causes another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean showLoading = this.mDismissible;
        Boolean showIcon = this.mShowIcon;
        Boolean isEnabled = this.mHighlighted;
        Boolean isSmall = this.mShowSubtitle;
        ClickListener option = this.mOption;
        String titleText = this.mTitle;
        boolean dynamicLoadingVisible;
        boolean dynamicTextVisible;
        // 65 is bit 1 plus bit 64, and the same mask guards applying the result below, so the
        // false defaults in the else branch never reach the views. A null mDismissible unboxes to
        // false, which shows the text layout and hides the loading view.
        if ((dirtyFlags & 65L) != 0L) {
            dynamicLoadingVisible = ViewDataBinding.safeUnbox(showLoading);
            dynamicTextVisible = ViewDataBinding.safeUnbox(!dynamicLoadingVisible);
        } else {
            dynamicLoadingVisible = false;
            dynamicTextVisible = false;
        }

        boolean ivIconVisible;
        if ((dirtyFlags & 66L) != 0L) {
            ivIconVisible = ViewDataBinding.safeUnbox(showIcon);
        } else {
            ivIconVisible = false;
        }

        boolean buttonEnabled;
        if ((dirtyFlags & 68L) != 0L) {
            buttonEnabled = ViewDataBinding.safeUnbox(isEnabled);
        } else {
            buttonEnabled = false;
        }

        float tvConfirmTextSize;
        if ((dirtyFlags & 72L) != 0L) {
            // A true mShowSubtitle selects one dimension, and false or null selects the other.
            // getDimension returns pixels, which is why setTextSize below passes unit 0 (pixels).
            boolean smallText = ViewDataBinding.safeUnbox(isSmall);
            if ((dirtyFlags & 72L) != 0L) {
                if (smallText) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // the small variant picks a different text size dimension
            Resources resources;
            int dimenId;
            if (smallText) {
                resources = this.tvConfirm.getResources();
                dimenId = 2131165302;
            } else {
                resources = this.tvConfirm.getResources();
                dimenId = 2131165306;
            }

            tvConfirmTextSize = resources.getDimension(dimenId);
        } else {
            tvConfirmTextSize = 0.0F;
        }

        ClickHandler androidViewViewOnClickListener = null;
        // With bit 16 set but option null, the listener stays null, and setOnClickListener below
        // clears any earlier handler.
        if ((dirtyFlags & 80L) != 0L && option != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new ClickHandler();
            }

            this.clickHandler.callback = option;
            androidViewViewOnClickListener = this.clickHandler;
        }

        if ((dirtyFlags & 68L) != 0L) {
            this.btnConfirm.setEnabled(buttonEnabled);
        }

        if ((dirtyFlags & 80L) != 0L) {
            this.btnConfirm.setOnClickListener(androidViewViewOnClickListener);
        }

        if ((dirtyFlags & 66L) != 0L) {
            ViewBindingUtils.setVisible(this.ivIcon, ivIconVisible);
        }

        if ((dirtyFlags & 65L) != 0L) {
            ViewBindingUtils.setVisible(this.layoutText, dynamicTextVisible);
            ViewBindingUtils.setVisible(this.loadingView, dynamicLoadingVisible);
        }

        // 96 is bit 32 plus bit 64. After only setTitle, dirtyFlags is 32: 32 & 96 is nonzero, so
        // the text is set, while 32 & 65 is 0, so visibility is left alone.
        if ((dirtyFlags & 96L) != 0L) {
            TextBindingAdapter.setText(this.tvConfirm, titleText);
        }

        if ((dirtyFlags & 72L) != 0L) {
            this.tvConfirm.setTextSize(0, tvConfirmTextSize);
        }

        // No setter marks bit 64, so letter spacing is applied only on a full refresh, such as the
        // first bind after construction.
        if ((dirtyFlags & 64L) != 0L) {
            TextView view = this.tvConfirm;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 64 replaces any pending single bits, but because 64 is in every mask,
            // every view is still refreshed.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no observable fields are tracked and no
        // change is reported.
        return false;
    }

    public LoadingButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views from the layout under root into the array that the
        // private constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LoadingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0 to 3 fill the inherited view fields, and index 4 is the loading animation held
        // in this class.
        super(bindingComponent, root, 0, (ClickableDisabledFrameLayout)bindings[0], (ImageView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[3]);
        this.btnConfirm.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutText.setTag(null);
        this.loadingView = (LottieAnimationView)bindings[4];
        this.loadingView.setTag(null);
        this.tvConfirm.setTag(null);
        // Tagging root with this binding lets it be found from the view later. invalidateAll then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Forwards clicks to the current callback. executeBindings installs it only when that callback
     * is non-null.
     */
    public static class ClickHandler implements View.OnClickListener {
        public ClickListener callback;

        public ClickHandler() {
        }

        @Override
        public void onClick(View arg0) {
            this.callback.onClick(arg0);
        }
    }
}
