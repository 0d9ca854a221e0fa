/*
 * Binds an app-finish dialog whose texts are fixed resources and whose two buttons share one click
 * handler. setClickHandler stores the handler, sets bit 0x1 and requests a rebind. The init pass
 * (bit 0x2) sets the header from an HTML string resource and applies one letter-spacing dimension
 * to four texts. Both buttons receive the handler whenever either bit is set, so replacing the
 * handler rebinds only the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ToolbarBinding extends AppFinishDialogBinding {

    /**
     * trendingTagIcon and moreTextIcon fill slots 5 and 6, while slots 0 to 4 are read as the
     * dialog content and four text views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static
    {
        sViewIds.put(R.id.trendingTagIcon, 5);
        sViewIds.put(R.id.moreTextIcon, 6);
    }

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    // the bindings have to be mapped before the super constructor runs
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.dialogContent.setTag(null);
        this.headerTitleText.setTag(null);
        this.leftButtonText.setTag(null);
        this.rightButtonText.setTag(null);
        this.subTitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the init bit 0x2, which mask 0x3 also covers, so the first pass
                // attaches the current handler as well as setting the resource texts.
                mDirtyFlags = 0x2L;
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
        public void setClickHandler(@Nullable View.OnClickListener bindingModel) {
                this.clickHandler = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(26);
                super.requestRebind();
        }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read after the flags are cleared, so a handler set during this pass sets
        // bit 0x1 again and is attached on the next pass.
        View.OnClickListener clickHandlerListener = clickHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingUtils.setHtmlText(this.headerTitleText, this.headerTitleText.getResources().getString(R.string.app_finish_popup_header_title));
            // Each of the four views reads the same dimension resource from its own resources and
            // passes it to DataBindingAdapter2Kt.bindLetterSpacing.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.headerTitleText, this.headerTitleText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.leftButtonText, this.leftButtonText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.rightButtonText, this.rightButtonText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.subTitleText, this.subTitleText.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The handler is passed through exactly as set, so setClickHandler(null) clears the
            // listener on both buttons.
            this.leftButtonText.setOnClickListener(clickHandlerListener);
            this.rightButtonText.setOnClickListener(clickHandlerListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
