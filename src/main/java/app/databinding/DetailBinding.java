/*
 * Binds a detail layout whose title and two description texts come from string variables, and
 * whose background layout forwards clicks to the view model. Each setter stores its value, sets
 * its own dirty bit, notifies the property and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then updates only the views whose bit, or the init bit 0x10, is set.
 * Clicks on the background reach onSourcedClick through a SourcedClickListener with source id 1,
 * and that method reads viewModel at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public class DetailBinding extends GuideMomentBinding implements SourcedClickListener.ClickHandler {

    /**
     * Ids without binding expressions: bgimage fills slot 4 and topImageView fills slot 5, while
     * slots 0 to 3 are read as the coordinator root and the three text views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static
    {
        sViewIds.put(R.id.bgimage, 4);
        sViewIds.put(R.id.topImageView, 5);
    }
    // listeners
    public final View.OnClickListener clickListener;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // the bindings have to be mapped before the super constructor runs
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.momentInfoBg.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText1.setTag(null);
        this.descriptionText2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back to onSourcedClick; the listener is created before invalidateAll,
        // whose pending rebind attaches it to momentInfoBg.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the init bit 0x10; because every text mask in executeBindings includes
                // 0x10, one pass writes the click listener and all three texts.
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
        public void setDescription1(@Nullable String bindingModel) {
                // Stores into description1 and sets bit 0x4, which executeBindings applies to
                // descriptionText1.
                this.description1 = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(75);
                super.requestRebind();
        }
        @Override
        public void setDescription2(@Nullable String bindingModel) {
                // Stores into description2 and sets bit 0x2, which executeBindings applies to
                // descriptionText2.
                this.description2 = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(76);
                super.requestRebind();
        }
        @Override
        public void setTitle(@Nullable String bindingModel) {
                // Stores into title and sets bit 0x1, which executeBindings applies to titleText.
                this.title = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(150);
                super.requestRebind();
        }
        @Override
        public void setViewModel(@Nullable MomentFragmentViewModel bindingModel) {
                // Sets bit 0x8, which no mask in executeBindings tests; the new view model is used
                // by onSourcedClick, which reads viewModel when a click happens.
                this.viewModel = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(650);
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
        // The variables are read after the flags are cleared, so a setter that runs after the
        // clear sets its bit again and its value is applied on the next pass.
        String titleString = title;
        String description2String = description2;
        String description1String = description1;
        // Each mask pairs a variable's bit with the init bit; for example, after setTitle alone
        // the flags are 0x1, so 0x11 matches while 0x12 and 0x14 do not, and only titleText is
        // updated.
        long dirtyFlagsTitle = dirtyFlags & 0x11L;
        long dirtyFlagsDescription2 = dirtyFlags & 0x12L;
        long dirtyFlagsDescription1 = dirtyFlags & 0x14L;
        if ((dirtyFlags & 0x10L) != 0) {

            this.momentInfoBg.setOnClickListener(clickListener);
        }
        if (dirtyFlagsTitle != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if (dirtyFlagsDescription1 != 0) {

            TextViewBindingAdapter.setText(this.descriptionText1, description1String);
        }
        if (dirtyFlagsDescription2 != 0) {

            TextViewBindingAdapter.setText(this.descriptionText2, description2String);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, View arg0) {
        // viewModel
        MomentFragmentViewModel viewModelValue = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModelValue) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelValue.resetMeetupStatus();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
