/*
 * Binds a confirm button made of a frame, a text and a Lottie loading animation. Every bound
 * expression is a constant null, so each pass yields the same results: the loading view is hidden,
 * the confirm text is shown, the button is disabled, the size comes from the second dimension, and
 * the click listener and text are cleared. In this class only invalidateAll sets a flag, 0x20, and
 * every mask in executeBindings includes that bit, so each pass applies every group.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.util.ViewBindingUtils;

public class LoadingLottieBinding extends ConfirmButtonBinding  {

    /**
     * The loading animation view is held here rather than in the base binding, which receives only
     * the frame and the text.
     */
    @NonNull
    public final LottieAnimationView loadingView;

    public LoadingLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the button frame, 1 the confirm text and 2 the loading view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LoadingLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.loadingView = (LottieAnimationView) bindings[2];
        this.loadingView.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float confirmTextSize = 0;
        boolean loadingVisible;
        boolean confirmTextVisible;

        // every bound expression here is a constant null, so each unboxes to false
        if ((dirtyFlags & 0x21L) != 0) {
            loadingVisible = ViewDataBinding.safeUnbox((Boolean) null);
            // The text visibility is the inverse of the loading visibility, so exactly one of the
            // two shows; with loading false, the text is shown.
            confirmTextVisible = ViewDataBinding.safeUnbox(!loadingVisible);
        } else {
            loadingVisible = false;
            confirmTextVisible = false;
        }
        boolean confirmEnabled = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        long textSizeDirtyFlags = dirtyFlags & 0x24L;
        if (textSizeDirtyFlags != 0) {
            boolean inTutorial = ViewDataBinding.safeUnbox((Boolean) null);
            if (textSizeDirtyFlags != 0) {
                if (inTutorial) {
                        // These branch bits are recorded but nothing later tests them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            Resources resources;
            int dimenId;
            if (inTutorial) {
                resources = this.confirmText.getResources();
                dimenId = 2131165302;
            } else {
                resources = this.confirmText.getResources();
                dimenId = 2131165306;
            }
            // With inTutorial false, the second dimension resource is the one read.
            confirmTextSize = resources.getDimension(dimenId);
        }
        long clickDirtyFlags = 0x28L & dirtyFlags;
        long textDirtyFlags = dirtyFlags & 0x30L;
        if ((0x22L & dirtyFlags) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if (clickDirtyFlags != 0) {
            this.confirmButton.setOnClickListener(null);
        }
        if ((0x21L & dirtyFlags) != 0) {
            ViewBindingUtils.setVisible(this.loadingView, loadingVisible);
            ViewBindingUtils.setVisible(this.confirmText, confirmTextVisible);
        }
        if (textDirtyFlags != 0) {
            ViewBindingAdapter.setText(this.confirmText, null);
        }
        if ((0x24L & dirtyFlags) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension is
            // applied without rescaling.
            this.confirmText.setTextSize(0, confirmTextSize);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.confirmText, this.confirmText.getResources().getDimension(2131165457));
        }
    }

    // bit 5: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
