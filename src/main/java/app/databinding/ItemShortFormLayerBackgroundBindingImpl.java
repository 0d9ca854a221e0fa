/*
 * Binds one layer item of the short-form editor. The layer type picks the left and right handle
 * images, the square size of the layer view and the root's corner rounding. The selected flag
 * shows or hides the handle container and both rows. Each setter stores its value in a superclass
 * field, ORs one bit into dirtyFlags under the object lock, notifies the property id and requests
 * a rebind. executeBindings then takes and clears the flags and updates only the views whose masks
 * are hit. Clicks on clickArea go through a SourcedClickListener to onSourcedClick, which reads
 * mListener at click time.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.adapter.VideoLayerAdapter;
import com.skt.jumpvr.custom.ShortFormLayerView;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel;

import adapters.DimensionBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.ContextDrawables;

/**
 * Binding for one short-form layer item; it is its own click source so clicks reach whatever
 * listener is set at click time.
 */
public class ItemShortFormLayerBackgroundBindingImpl extends ShortFormLayerBinding implements SourcedClickListener.ClickHandler {

    /**
     * Shared by every instance; mapBindings reads it to put views that have an id but no binding
     * expression into the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view id with no binding expression to slot 8 so it is still captured.
        sViewsWithIds.put(2131363596, 8);
    }

    /**
     * Bits: 1 is the listener, 2 the layer type, 4 the selected flag and 8 a full rebind. The
     * field is read and written only under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * These three views come from slots 2, 3 and 4 of the bindings array.
     */
    public final FrameLayout clickArea;
    public final LinearLayout buttonRow;
    public final LinearLayout footerRow;
    /**
     * Created once per binding, so the same instance is attached on every full rebind.
     */
    public final View.OnClickListener clickListener;

    public ItemShortFormLayerBackgroundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8; slots 0 to 7 are found through layout tags and slot 8
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemShortFormLayerBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters.
        // localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[0], (ImageView)bindings[6], (ImageView)bindings[7], (LinearLayout)bindings[8], (ShortFormLayerView)bindings[1]);
        // All bits start set until invalidateAll at the end of the constructor replaces them with
        // 8.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find each view.
        this.clHandler.setTag(null);
        this.clRoot.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.clickArea = (FrameLayout)bindings[2];
        this.clickArea.setTag(null);
        this.buttonRow = (LinearLayout)bindings[3];
        this.buttonRow.setTag(null);
        this.footerRow = (LinearLayout)bindings[4];
        this.footerRow.setTag(null);
        this.viewShortformlayer.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onSourcedClick; this binding has one click source, so it
        // is ignored there.
        this.clickListener = new SourcedClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void setListener(VideoLayerAdapter.ItemClickCallback ViewCallback) {
        this.mListener = ViewCallback;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 648 is the same variable id that setVariable dispatches on for the listener.
        this.notifyPropertyChanged(648);
        this.requestRebind();
    }

    @Override
    public void setLayerType(ShortFormEditViewModel.ShortFormLayerType LayerType) {
        this.mLayerType = LayerType;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(340);
        this.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mIsSelected = Selected;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(479);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // marks its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShortFormEditViewModel.ShortFormLayerType layerType = this.mLayerType;
        boolean isSelected = this.mIsSelected;
        Drawable leftDrawable = null;
        // Stays 0 for video layers, so setCornerRadius then installs an outline with square
        // corners.
        float cornerRadius = 0.0F;
        float layerSize;
        Drawable rightDrawable;
        // Mask 10 is the layerType bit 2 plus the full-rebind bit 8.
        if ((dirtyFlags & 10L) != 0L) {
            boolean isVideo = ShortFormEditViewModel.ShortFormLayerType.VIDEO == layerType;
            // A null layerType counts as not video, so it gets the rounded non-video look.
            boolean notVideo = ShortFormEditViewModel.ShortFormLayerType.VIDEO != layerType;
            long flag;
            // Bits 16 to 2048 only record the branches taken; nothing reads them afterwards.
            if ((dirtyFlags & 10L) != 0L) {
                if (isVideo) {
                    flag = 2048L;
                } else {
                    flag = 1024L;
                }

                dirtyFlags |= flag;
            }

            if ((dirtyFlags & 10L) != 0L) {
                if (notVideo) {
                    flag = 32L;
                } else {
                    flag = 16L;
                }

                dirtyFlags |= flag;
                if (notVideo) {
                    flag = 128L;
                } else {
                    flag = 64L;
                }

                dirtyFlags |= flag;
                if (notVideo) {
                    flag = 512L;
                } else {
                    flag = 256L;
                }

                dirtyFlags |= flag;
            }

            Resources resources;
            int dimenId;
            if (isVideo) {
                resources = this.viewShortformlayer.getResources();
                dimenId = 2131165306;
            } else {
                resources = this.viewShortformlayer.getResources();
                dimenId = 2131165299;
            }

            // getDimension returns the value already converted to pixels for the current display.
            layerSize = resources.getDimension(dimenId);
            Context context;
            int drawableId;
            if (notVideo) {
                context = this.ivLeft.getContext();
                drawableId = R.drawable.img_shortform_handler_asset_left;
            } else {
                context = this.ivLeft.getContext();
                drawableId = R.drawable.img_shortform_handler_clip_left;
            }

            leftDrawable = ContextDrawables.getDrawable(context, drawableId);
            if (notVideo) {
                context = this.ivRight.getContext();
                drawableId = R.drawable.img_shortform_handler_asset_right;
            } else {
                context = this.ivRight.getContext();
                drawableId = R.drawable.img_shortform_handler_clip_right;
            }

            rightDrawable = ContextDrawables.getDrawable(context, drawableId);
            // only non-video layers get rounded corners
            if (notVideo) {
                cornerRadius = this.clRoot.getResources().getDimension(2131165295);
            }
        } else {
            // These defaults are never applied, because mask 10 also gates the view updates below.
            rightDrawable = null;
            layerSize = 0.0F;
        }

        // Mask 12 is the selected bit 4 plus the full-rebind bit 8; the handle, button row and
        // footer appear only when selected.
        if ((dirtyFlags & 12L) != 0L) {
            ViewBindingUtils.setVisible(this.clHandler, isSelected);
            ViewBindingUtils.setVisible(this.buttonRow, isSelected);
            ViewBindingUtils.setVisible(this.footerRow, isSelected);
        }

        // For example, after only setSelected(true) the flags are 4: mask 12 matches, masks 10 and
        // 8 do not, so only the visibility changes.
        if ((dirtyFlags & 10L) != 0L) {
            setCornerRadius(this.clRoot, cornerRadius);
            this.ivLeft.setImageDrawable(leftDrawable);
            this.ivRight.setImageDrawable(rightDrawable);
            // Width and height both use layerSize, so the layer view stays square.
            DimensionBindingAdapter.setLayoutWidth(this.viewShortformlayer, layerSize);
            DimensionBindingAdapter.setLayoutHeight(this.viewShortformlayer, layerSize);
        }

        // The listener is fixed for the binding's life, so it is only attached on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.clickArea.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell the variable was not taken. A
        // variable of the wrong type fails at the cast.
        boolean variableSet = true;
        if (648 == variableId) {
            this.setListener((VideoLayerAdapter.ItemClickCallback)variable);
        } else if (340 == variableId) {
            this.setLayerType((ShortFormEditViewModel.ShortFormLayerType)variable);
        } else if (479 == variableId) {
            // safeUnbox turns a null Boolean into false.
            this.setSelected(ViewDataBinding.safeUnbox((Boolean)variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Overwriting pending bits loses nothing, because 8 is part of masks 10, 12 and 8, so a
        // full rebind redoes every view.
        synchronized(this) {
            // Sets only bit 8; setting the listener does not trigger a rebind because the click
            // reads the listener live.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        VideoLayerAdapter.ItemClickCallback listener = this.mListener;
        boolean hasListener;
        // A click before any listener is set does nothing.
        if (listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        if (hasListener) {
            listener.onClick();
        }

    }

    /** Clips the view to a rounded rectangle of the given radius (px). */
    private static void setCornerRadius(View view, final float radius) {
        // The outline reads the view's width and height each time it is requested, so it follows
        // later size changes. Each call replaces the previous provider.
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this flag the outline only shapes the shadow and would not clip the drawing.
        view.setClipToOutline(true);
    }
}
