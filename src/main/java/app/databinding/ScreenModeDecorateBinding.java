/*
 * Declares the binding for the screen-mode decorate screen. It holds final references to its
 * header, undo and redo buttons, colour palette, deco select container, purchase button and amount
 * texts, plus the binding of an included status pill. It also declares bindable fields for the
 * visibility flags, the point and stone amounts, the selected colour index and the click listener.
 * A concrete subclass implements the abstract setters and the binding pass; inflate creates it
 * from the decorate fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ZplShadowConstraintLayout;
import com.skt.jumpvr.fragment.ScreenModeDecorateFragment;

public abstract class ScreenModeDecorateBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final ImageView btnRedo;
    @NonNull
    public final ImageView btnUndo;
    @NonNull
    public final ImageView close;
    @NonNull
    public final FrameLayout colorPalette;
    @NonNull
    public final FrameLayout decoSelectLayout;
    @NonNull
    public final TextView devInfo;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * mode is the binding of an included layout, not a view; its own views are reached through it.
     */
    @NonNull
    public final StatusPillBinding mode;
    @NonNull
    public final ImageView openDecoSelect;
    @NonNull
    public final TextView pointAmount;
    @NonNull
    public final ZplShadowConstraintLayout purchase;
    @NonNull
    public final FrameLayout purchaseButtonLayout;
    @NonNull
    public final TextView purchaseCount;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView stoneAmount;
    @NonNull
    public final ConstraintLayout undoRedoLayout;
    @Bindable
    public boolean mPointsVisible;
    /**
     * The amounts are boxed Longs, so they stay null until set, and getPointAmountValue returns
     * that null.
     */
    @Bindable
    public Long mPointAmountValue;
    @Bindable
    public ScreenModeDecorateFragment.OnClickListener mScreenMode;
    /**
     * The index is a primitive int, so it reads 0 before any setter runs.
     */
    @Bindable
    public int mSelectedColorIndex;
    @Bindable
    public boolean mStoneVisible;
    @Bindable
    public Long mStoneAmountValue;
    @Bindable
    public boolean mPurchaseVisible;
    /** Whether the deco select container (sheet or NFT detail) is shown. */
    @Bindable
    public boolean mDecoModeVisible;
    /**
     * The view arguments must come in this exact order; each is assigned to the field of the same
     * name.
     */
    public ScreenModeDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout amountLayout, ImageView btnRedo, ImageView btnUndo, ImageView close,
            FrameLayout colorPalette, FrameLayout decoSelectLayout, TextView devInfo,
            ConstraintLayout headerLayout,
            StatusPillBinding mode, ImageView openDecoSelect, TextView pointAmount,
            ZplShadowConstraintLayout purchase, FrameLayout purchaseButtonLayout,
            TextView purchaseCount, ConstraintLayout rootLayout, TextView stoneAmount,
            ConstraintLayout undoRedoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.btnRedo = btnRedo;
        this.btnUndo = btnUndo;
        this.close = close;
        this.colorPalette = colorPalette;
        this.decoSelectLayout = decoSelectLayout;
        this.devInfo = devInfo;
        this.headerLayout = headerLayout;
        this.mode = mode;
        this.openDecoSelect = openDecoSelect;
        this.pointAmount = pointAmount;
        this.purchase = purchase;
        this.purchaseButtonLayout = purchaseButtonLayout;
        this.purchaseCount = purchaseCount;
        this.rootLayout = rootLayout;
        this.stoneAmount = stoneAmount;
        this.undoRedoLayout = undoRedoLayout;
    }

    public abstract void setScreenMode(@Nullable ScreenModeDecorateFragment.OnClickListener screenMode);
    public abstract void setPointsVisible(boolean pointsVisible);
    /**
     * Point amount is the only variable with a getter here; the others are read through their
     * public fields.
     */
    @Nullable
    public Long getPointAmountValue() {
        return mPointAmountValue;
    }

    public abstract void setPointAmountValue(@Nullable Long pointAmountValue);
    public abstract void setSelectedColorIndex(int selectedColorIndex);
    public abstract void setStoneVisible(boolean stoneVisible);
    public abstract void setPurchaseVisible(boolean purchaseVisible);
    public abstract void setStoneAmountValue(@Nullable Long stoneAmountValue);
    public abstract void setDecoModeVisible(boolean decoModeVisible);

    public static ScreenModeDecorateBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container; the
        // null last argument selects the default binding component.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_screen_mode_decorate, null, false, null);
    }
}
