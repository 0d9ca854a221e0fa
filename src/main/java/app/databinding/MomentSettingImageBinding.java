/*
 * Binds one image option in a moment settings list. From a position (count) and a view model, it
 * loads the image at that position and checks the radio button when the position equals the view
 * model's selected index. It also shows imageView in that case, and forwards row clicks to the
 * view model. setVariable stores a value, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then pushes values to the views. The constructor
 * calls invalidateAll, so the first pass also attaches the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.viewmodel.MomentSettingViewModel;

import app.callback2.SourcedClickListener;

public class MomentSettingImageBinding extends ProfileSettingMomentItemBinding implements SourcedClickListener.ClickHandler {

    public final ImageView imageView;

    public final View.OnClickListener clickListener;
    /**
     * Bit set of stale inputs: 0x1 count, 0x2 viewModel, 0x4 full refresh including the click
     * listener. It starts at -1, but the constructor's invalidateAll overwrites it with 0x4.
     */
    public long dirtyFlags = -1;

    public MomentSettingImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the layout into an array; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private MomentSettingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RadioButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.bgMomentHeader.setTag(null);
        this.btnSelectBg.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleImgLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already passes the 0x7 test in
                // executeBindings, so every view is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 438 carries count and 650 the view model. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without touching state.
        if (438 == variableId) {
            this.count = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(438);
            super.requestRebind();
        }
        else if (650 == variableId) {
            this.viewModel = (MomentSettingViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(650);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a value set while binding marks a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.util.List<com.skt.jumpvr.model.dataset.response.moment.MomentImage> viewModelImageList = null;
        com.skt.jumpvr.viewmodel.MomentSettingViewModel viewModel = this.viewModel;
        java.lang.String momentSettingImageViewImageUrlViewModelImageListCountItemGetImageUrl = null;
        boolean momentSettingImageViewVisibilityCountViewModelSelectedIndexInt8View = false;
        int momentSettingImageViewVisibilityCountViewModelSelectedIndexInt8ViewINT8View = 0;
        int countViewModelSelectedIndex = 0;
        boolean countViewModelSelectedIndexB0View = false;
        com.skt.jumpvr.model.dataset.response.moment.MomentImage viewModelImageListCountItem = null;
        boolean javaLangObjectNullViewModel = false;
        int viewModelSelectedIndex = 0;

        // With no view model, selectedIndex stays 0 and imageList stays null, and a null count
        // unboxes to 0. An unset row therefore compares equal to index 0 and shows as selected.
        if ((dirtyFlags & 0x7L) != 0) {


                // read count
                countViewModelSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(count);
                // read viewModel != null
                javaLangObjectNullViewModel = (viewModel) != (null);
                viewModelSelectedIndex = 0;
            if(javaLangObjectNullViewModel) {
                // read viewModel.selectedIndex
                viewModelSelectedIndex = viewModel.selectedIndex;
                // read viewModel.imageList
                viewModelImageList = viewModel.imageList;
            }
            // read (viewModel.selectedIndex) == (count)
            countViewModelSelectedIndexB0View = (viewModelSelectedIndex) == (countViewModelSelectedIndex);
            if((dirtyFlags & 0x7L) != 0) {
                if(countViewModelSelectedIndexB0View) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // getFromList yields null for an index outside the list, so an out-of-range count
            // leaves the image URL null instead of throwing.
            if (viewModelImageList != null) {
                // read viewModel.imageList[count]
                viewModelImageListCountItem = androidx.databinding.ViewDataBinding.getFromList(viewModelImageList, countViewModelSelectedIndex);
                if (viewModelImageListCountItem != null) {
                    // read viewModel.imageList[count].getImageUrl()
                    momentSettingImageViewImageUrlViewModelImageListCountItemGetImageUrl = viewModelImageListCountItem.getImageUrl();
                }
            }
            // read (viewModel.selectedIndex) == (count) ? View.VISIBLE : View.GONE
            momentSettingImageViewVisibilityCountViewModelSelectedIndexInt8ViewINT8View = ((countViewModelSelectedIndexB0View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (viewModel.selectedIndex) == (count)
            momentSettingImageViewVisibilityCountViewModelSelectedIndexInt8View = countViewModelSelectedIndexB0View ? true : false;

        }

        // Example: count 2 with selectedIndex 2 checks the radio button and shows imageView;
        // selectedIndex 1 unchecks it and sets imageView GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            com.skt.jumpvr.util.ViewBindingUtils.loadClippedImage(this.bgMomentHeader, momentSettingImageViewImageUrlViewModelImageListCountItemGetImageUrl, bgMomentHeader.getResources().getDimension(2131165363), null, null);
            adapters.CheckedBindingAdapter.setChecked(this.btnSelectBg, momentSettingImageViewVisibilityCountViewModelSelectedIndexInt8View);
            this.imageView.setVisibility(momentSettingImageViewVisibilityCountViewModelSelectedIndexInt8ViewINT8View);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, since clickListener never changes
            // after construction.
            this.titleImgLayout.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // count
        java.lang.Integer count = null;
        // viewModel
        com.skt.jumpvr.viewmodel.MomentSettingViewModel viewModel1 = this.viewModel;
        // count
        count = this.count;



        // Reads count and viewModel at click time, not the values from the last bind. The click is
        // dropped when no view model is set, and count is passed boxed, so it may be null.
        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel1.selectImage(count);
        }
    }
}
