/*
 * Binds one color item: each setter stores its value, marks a dirty bit under the instance lock
 * and requests a rebind, and executeBindings later applies the pending bits to the views. Only the
 * my-room flag and a full rebind change any view: they choose the thumbnail background and attach
 * the root click listener. Clicks reach onSourcedClick through SourcedClickListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.ColorCircleAdapter;
import com.skt.jumpvr.custom.CircleView;

import resources.ContextDrawables;
import app.callback2.SourcedClickListener;

public class ColorItemBinding extends CircleViewBinding implements SourcedClickListener.ClickHandler {

    /**
     * Lets mapBindings put the untagged view that has this id into slot 2 of the bindings array it
     * builds.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.thumbView, 2);
    }
    public final ImageView thumbView;
    public final View.OnClickListener clickListener;

        @Override
        public void setCallback(ColorCircleAdapter.OnColorSelectedListener ViewCallback) {
            this.callback = ViewCallback;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(648);
            requestRebind();
        }
        @Override
        public void setName(String ItemInfo) {
            this.name = ItemInfo;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(334);
            requestRebind();
        }
        @Override
        public void setPosition(int ItemPosition) {
            this.position = ItemPosition;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(335);
            requestRebind();
        }
        @Override
        public void setIsMyRoom(boolean IsMyColor) {
            this.isMyRoom = IsMyColor;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(253);
            requestRebind();
        }

    public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 3 views from the inflated root into an array indexed by slot, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.clRoot.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new SourcedClickListener(this, 1);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by the full-rebind bit 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable fields are bound (the local field count is 0), so field-change events
        // never mark anything dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMyRoom = this.isMyRoom;
        Drawable thumbViewBackground = null;

        if ((dirtyFlags & 0x14L) != 0) {

            if((dirtyFlags & 0x14L) != 0) {
                if(isMyRoom) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: after setIsMyRoom(true) the flags are 0x4, which matches mask 0x14, so the
            // first drawable is chosen; with false the second one is.
            thumbViewBackground = ContextDrawables.getDrawable(this.thumbView.getContext(), isMyRoom ? 2131231226 : 2131231227);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.clRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.thumbView.setBackground(thumbViewBackground);
        }
    }

    // there is only one click source, so the source id is not checked
    @Override
    public final void onSourcedClick(int sourceId , View callbackArg_0) {
                // These fields are read at click time, not at bind time, so values from setters
                // whose rebind has not run yet still apply; a null callback makes the click do
                // nothing.
                ColorCircleAdapter.OnColorSelectedListener callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                String name = this.name;
                int position = this.position;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onColorSelected(callbackArg_0, name, position);
                }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; 0x10 alone is enough, because every view update in
            // executeBindings tests a mask that contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // 0x1 position, 0x2 name, 0x4 isMyRoom, 0x8 callback, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
