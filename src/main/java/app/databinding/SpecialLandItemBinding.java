/*
 * Binds a category card. Setters store a category, a selected flag, a click callback and a title,
 * setting dirty bits 0x1, 0x2, 0x4 and 0x8, and invalidateAll sets 0x10 for a full refresh.
 * executeBindings loads the images from the category, sets fade and clickability from the flag,
 * and sets the title text from both. The listener and title bits drive no view update; both are
 * read only when the card or thumbnail is clicked, and onSourcedClick passes them to
 * onPartnerSelected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import resources.ContextDrawables;

import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.PtrshEnpList;

public class SpecialLandItemBinding extends SpecialLandCategoryBinding implements SourcedClickListener.ClickHandler {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.ImageView thumbnailView;
    public final android.view.View.OnClickListener actionClickListener;
    public final android.view.View.OnClickListener cardClickListener;

    public SpecialLandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots with no extra id map: slot 0 is the root, slots 1 to 3 go
        // to the superclass and slot 4 is the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private SpecialLandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Clearing each tag removes the layout tag that mapBindings used to find the bound view.
        this.backgroundImage.setTag(null);
        this.categoryIcon.setTag(null);
        this.categoryTitle.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[4];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new SourcedClickListener(this, 2);
        cardClickListener = new SourcedClickListener(this, 1);
        // Source id 2 marks thumbnail clicks and id 1 marks card clicks in onSourcedClick;
        // invalidateAll then replaces the all-ones field value with bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Bit 0x4 appears in no executeBindings mask, so a new listener only affects later clicks.
     */
    @Override
    public void setListener(@Nullable com.skt.jumpvr.adapter.SpecialLandAdapter.ItemClickCallback Callback) {
        this.mListener = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * The title is passed to the callback on click but is not displayed; the shown text comes from
     * the category name or the coming-soon string.
     */
    @Override
    public void setTitle(@Nullable java.lang.String CategoryName) {
        this.mTitle = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Stored as mSelected; executeBindings unboxes a null value to false with safeUnbox.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean IsComingSoon) {
        this.mSelected = IsComingSoon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    /**
     * Bit 0x1 reloads both images and the title text.
     */
    @Override
    public void setCategory(@Nullable PtrshEnpList PtrshEnpList) {
        this.mCategory = PtrshEnpList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so a field change never marks
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both sources copy the fields into locals and pass the same three values. The selected value
     * reaches the callback boxed, so it may be null, and an unknown source id does nothing.
     */
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // categoryData
                PtrshEnpList categoryData = this.mCategory;
                // title
                String title = this.mTitle;
                // selected
                Boolean selected = this.mSelected;
                // listener
                SpecialLandAdapter.ItemClickCallback listener = this.mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPartnerSelected(selected, categoryData, title);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // categoryData
                PtrshEnpList categoryData = this.mCategory;
                // title
                String title = this.mTitle;
                // selected
                Boolean selected = this.mSelected;
                // listener
                SpecialLandAdapter.ItemClickCallback listener = this.mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPartnerSelected(selected, categoryData, title);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock. The masks group the work: 0x11 is
        // category or full refresh, 0x12 is selected or full refresh, and 0x13 is any of the
        // three.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // categoryData
        com.skt.jumpvr.model.specialland.PtrshEnpList categoryData = this.mCategory;
        // read selected ? 0.3f : 1.0f
        float selectedAlpha = 0.0f;
        // read selected
        java.lang.Boolean selected = this.mSelected;
        // read selected ? coming soon text : categoryData.ptrshEnpName
        java.lang.String selectedTitleText = null;
        // read categoryData.ptrshEnpThumbnailUrl
        java.lang.String categoryDataPtrshEnpThumbnailUrl = null;
        // read categoryData.ptrshEnpImageUrl
        java.lang.String categoryDataPtrshEnpImageUrl = null;

        if ((dirtyFlags & 0x11L) != 0) {
            if (categoryData != null) {
                categoryDataPtrshEnpThumbnailUrl = categoryData.getPtrshEnpThumbnailUrl();
                categoryDataPtrshEnpImageUrl = categoryData.getPtrshEnpImageUrl();
            }
        }
        // read safeUnbox(selected)
        boolean selectedUnboxed = false;
        // read !safeUnbox(selected)
        boolean selectedUnboxedNot = false;
        // safeUnbox turns a null selected value into false, so an unset flag behaves as not
        // selected.
        if ((dirtyFlags & 0x13L) != 0) {
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x12L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Worked values: selected true gives alpha 0.3 and views that cannot be clicked;
                // false or null gives alpha 1.0 and clickable views.
                selectedAlpha = selectedUnboxed ? 0.3f : 1.0f;
                selectedUnboxedNot = !selectedUnboxed;
            }
        }
        // read categoryData.ptrshEnpName
        java.lang.String categoryDataPtrshEnpName = null;
        // Bit 0x200 is set only when the card is not selected, so the category name is read only
        // when it will be shown.
        if ((dirtyFlags & 0x200L) != 0) {
            if (categoryData != null) {
                categoryDataPtrshEnpName = categoryData.getPtrshEnpName();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A selected card shows the coming-soon string resource instead of the category name;
            // with a null category and no selection the title is null.
            selectedTitleText = selectedUnboxed ? this.categoryTitle.getResources().getString(R.string.coming_soon) : categoryDataPtrshEnpName;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // View.setAlpha exists only from API 11, so the build version is checked before fading
            // the three views.
            if (getBuildSdkInt() >= 11) {

                this.backgroundImage.setAlpha(selectedAlpha);
                this.categoryIcon.setAlpha(selectedAlpha);
                this.categoryTitle.setAlpha(selectedAlpha);
            }
            // Each listener is set before setClickable because View.setOnClickListener makes a
            // view clickable; the reverse order would leave selected cards clickable.
            this.constraintRoot.setOnClickListener(cardClickListener);
            this.constraintRoot.setClickable(selectedUnboxedNot);
            this.thumbnailView.setOnClickListener(actionClickListener);
            this.thumbnailView.setClickable(selectedUnboxedNot);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Each image loads with its own dimension and the same drawable for both fallback
            // arguments; a null category passes null URLs.
            com.skt.jumpvr.util.ViewBindingUtils.loadClippedImage(this.backgroundImage, categoryDataPtrshEnpImageUrl, this.backgroundImage.getResources().getDimension(2131165306), ContextDrawables.getDrawable(this.backgroundImage.getContext(), R.drawable.bg_special_land_category), ContextDrawables.getDrawable(this.backgroundImage.getContext(), R.drawable.bg_special_land_category));
            com.skt.jumpvr.util.ViewBindingUtils.loadClippedImage(this.categoryIcon, categoryDataPtrshEnpThumbnailUrl, this.categoryIcon.getResources().getDimension(2131165334), ContextDrawables.getDrawable(this.categoryIcon.getContext(), R.drawable.img_logo_default), ContextDrawables.getDrawable(this.categoryIcon.getContext(), R.drawable.img_logo_default));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The text runs under 0x13 because it depends on both the category and the selected
            // flag.
            TextBindingAdapter.setText(this.categoryTitle, selectedTitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
