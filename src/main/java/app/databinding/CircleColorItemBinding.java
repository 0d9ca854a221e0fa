/*
 * Binds a colour-swatch item, made of a root ConstraintLayout, a background ImageView and a
 * CircleView, to a colour-click callback and a title string. Each setter stores its value, sets a
 * dirty bit, notifies the property id and requests a rebind. executeBindings takes and clears the
 * flags under the same lock, then applies only the groups whose bits are set. Circle sizing and
 * the root click listener are applied only on the initial pass. A root click reaches
 * onSourcedClick through SourcedClickListener, which hands the current title to the item callback.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.adapter.ColorAdapter;
import com.skt.jumpvr.custom.CircleView;
import com.skt.jumpvr.util.ViewBindingUtils;

public class CircleColorItemBinding extends CircleItemBinding implements SourcedClickListener.ClickHandler {

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;

    public CircleColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root layout, 1 the circle view and 2 the
        // background image, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private CircleColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CircleView) bindings[1]
            );
        this.circleBg.setTag(null);
        this.circleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source id 1 comes back to onSourcedClick, which ignores it because this binding has
        // only one clickable view.
        mCallback2 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending title or item bit is replaced by
                // the single initial bit 0x10, which covers both sizing and the click listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 25 and 44 match those passed to notifyPropertyChanged in the two setters; any
        // other id leaves the binding unchanged and returns false.
        if (25 == variableId) {
            setItem((ColorAdapter.ColorClickListener) variable);
        }
        else if (44 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ColorAdapter.ColorClickListener CallBack) {
        // executeBindings never reads item or title; onSourcedClick reads them when a click
        // happens, so a new value takes effect on the next click.
        this.item = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setTitle(@Nullable String CircleColor) {
        this.title = CircleColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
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
        // The 0x11 mask joins bit 0, which no setter here sets, with the initial bit 4. After
        // invalidateAll, 0x10 & 0x11 is nonzero, so sizes are recomputed; after only setTitle, 0x2
        // & 0x11 is 0, so the block is skipped.
        long sizeDirtyFlags = dirtyFlags & 0x11L;
        float circleBgSize = 0;
        float circleViewSize;

        if (sizeDirtyFlags != 0) {
            // the selection expression is a constant null, so it unboxes to false
            boolean selected = ViewDataBinding.safeUnbox((Boolean) null);
            if (sizeDirtyFlags != 0) {
                if (selected) {
                        // These branch bits only record which size was chosen; nothing later tests
                        // them.
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
            Resources resources = this.circleBg.getResources();
            // Both views get the same dimension; with selected false, each uses the second
            // resource.
            circleBgSize = selected ? resources.getDimension(2131165340) : resources.getDimension(2131165338);
            circleViewSize = selected ? this.circleView.getResources().getDimension(2131165340) : this.circleView.getResources().getDimension(2131165338);
        } else {
            circleViewSize = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingUtils.setWidth(this.circleBg, circleBgSize);
            ViewBindingUtils.setHeight(this.circleBg, circleBgSize);
            ViewBindingUtils.setWidth(this.circleView, circleViewSize);
            ViewBindingUtils.setHeight(this.circleView, circleViewSize);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object is final, so attaching it once on the initial pass is enough.
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
    }
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Fields are copied into locals before the null check so a concurrent setter can't swap
        // item between the check and the call; a null item makes the click do nothing, and a null
        // title is passed through as is.
        String title = this.title;
        ColorAdapter.ColorClickListener item = this.item;
        if (item != null) {
            item.onColorClick(title);
        }
    }
    // bit 1: title, bit 3: item, bit 4: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
