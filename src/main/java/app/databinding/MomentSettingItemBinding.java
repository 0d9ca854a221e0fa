/*
 * Concrete binding for one image slot in a moment settings layout, driven by two variables: a slot
 * index and a MomentSettingViewModel, which setVariable stores while marking dirty bits.
 * executeBindings reads those bits and asks the view model whether the slot has an image and
 * whether it is the selected index. From that it sets visibilities, the rounded header image, the
 * checked state and the check icon. Clicks go through SourcedClickListener objects to
 * onSourcedClick, which calls back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.CheckedBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.moment.MomentImage;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.MomentSettingViewModel;

import java.util.List;

public class MomentSettingItemBinding extends MomentSettingBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps the guide_header view id to slot 9, so mapBindings finds that view by id.
     */
    public static final SparseIntArray SPARSE_VIEW_INDICES = new SparseIntArray();

    static {
        SPARSE_VIEW_INDICES.put(R.id.guide_header, 9);
    }

    /**
     * Bit 0x1 marks a changed idx, 0x2 a changed data and 0x4 a full rebind. The field starts with
     * every bit set, and the constructor narrows it to 0x4 through invalidateAll. All access is
     * guarded by synchronized (this).
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mContainer;

    public final TextView mTitleText;

    public final ImageView deleteButton;

    public final FrameLayout selectedFrame;

    public final ImageView checkIcon;

    public final View.OnClickListener mThumbnailClick;

    public final View.OnClickListener mSelectClick;

    public final View.OnClickListener mDeleteClick;

    public MomentSettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a ten-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, SPARSE_VIEW_INDICES));
    }

    private MomentSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (ImageView) bindings[1]
                        , (ImageView) bindings[9]
                        , (RadioButton) bindings[7]
                        , (ConstraintLayout) bindings[0]
                        , (TextView) bindings[3]
                );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        bgMomentHeader.setTag(null);
        btnSelectBg.setTag(null);
        mContainer = (ConstraintLayout) bindings[2];
        mContainer.setTag(null);
        mTitleText = (TextView) bindings[4];
        mTitleText.setTag(null);
        deleteButton = (ImageView) bindings[5];
        deleteButton.setTag(null);
        selectedFrame = (FrameLayout) bindings[6];
        selectedFrame.setTag(null);
        checkIcon = (ImageView) bindings[8];
        checkIcon.setTag(null);
        titleImgLayout.setTag(null);
        titlePlusPhoto.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener is the source id that onSourcedClick switches on: 1
        // selects the image, while 2 and 3 both call onClickClose.
        mThumbnailClick = new SourcedClickListener(this, 3);
        mSelectClick = new SourcedClickListener(this, 1);
        mDeleteClick = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setVariable call made during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer idx = this.idx;
        MomentSettingViewModel data = this.data;
        long dataDirtyFlags = dirtyFlags & 7L;
        boolean checkIconVisible = false;
        boolean hasImage;
        boolean isSelectedIndex;
        int headerVisibility;
        int containerVisibility;
        int deleteVisibility;
        String imageUrl;
        if (dataDirtyFlags != 0L) {
            // safeUnbox turns a null idx into 0, so an unset index behaves as slot 0.
            int idxValue = safeUnbox(idx);
            int selectedIndex;
            List<MomentImage> imageList;
            // With no view model, selectedIndex falls back to 0 and hasImage falls back to false.
            // Slot 0 therefore still counts as selected for the radio button but shows no check
            // icon.
            if (data != null) {
                selectedIndex = data.selectedIndex;
                imageList = data.imageList;
            } else {
                imageList = null;
                selectedIndex = 0;
            }
            if (data != null) {
                hasImage = data.hasImageAt(idxValue);
            } else {
                hasImage = false;
            }
            if (dataDirtyFlags != 0L) {
                if (hasImage) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            isSelectedIndex = selectedIndex == idxValue;
            if ((dirtyFlags & 7) != 0) {
                if (isSelectedIndex) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            MomentImage image;
            if (imageList != null) {
                // getFromList returns null for an index outside the list, which leaves imageUrl
                // null.
                image = getFromList(imageList, idxValue);
            } else {
                image = null;
            }
            // Example: hasImage true gives the header 0 (VISIBLE), the container 8 (GONE), and the
            // delete button and selected frame 0. hasImage false gives the header 4 (INVISIBLE),
            // the container 0, and those two 8.
            headerVisibility = hasImage ? 0 : 4;
            containerVisibility = 8;
            if (hasImage) {
                deleteVisibility = 0;
            } else {
                deleteVisibility = 8;
            }
            if (!hasImage) {
                containerVisibility = 0;
            }
            imageUrl = image != null ? image.getImageUrl() : null;
        } else {
            imageUrl = null;
            hasImage = false;
            isSelectedIndex = false;
            headerVisibility = 0;
            containerVisibility = 0;
            deleteVisibility = 0;
        }
        long bindFlags = 7L & dirtyFlags;
        // The check icon shows only when the slot is both the selected index and holds an image.
        // For example, selectedIndex 2, idx 2 and an image at 2 show it, while idx 3 hides it.
        if (bindFlags != 0L && isSelectedIndex) {
            checkIconVisible = hasImage;
        }
        if (bindFlags != 0L) {
            bgMomentHeader.setVisibility(headerVisibility);
            ImageView headerView = bgMomentHeader;
            ViewBindingUtils.loadRoundedImage(headerView, imageUrl, headerView.getResources().getDimension(2131165363), null, null, false);
            CheckedBindingAdapter.setChecked(btnSelectBg, isSelectedIndex);
            mContainer.setVisibility(containerVisibility);
            deleteButton.setVisibility(deleteVisibility);
            selectedFrame.setVisibility(deleteVisibility);
            ViewBindingUtils.setVisible(checkIcon, checkIconVisible);
        }
        // Listeners and the two setSelected(true) calls are applied only on a full rebind (bit
        // 0x4), not when idx or data alone change. After that, the header image fires source 1,
        // the container source 2 and the delete button source 3.
        if ((dirtyFlags & 4) != 0) {
            bgMomentHeader.setOnClickListener(mSelectClick);
            mContainer.setOnClickListener(mDeleteClick);
            mTitleText.setSelected(true);
            deleteButton.setOnClickListener(mThumbnailClick);
            titlePlusPhoto.setSelected(true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 438 stores idx and id 650 stores the view model; any other id returns false, so the
        // caller knows this binding does not handle the variable. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (438 == variableId) {
            this.idx = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(438);
            requestRebind();
        } else {
            if (650 != variableId) {
                return false;
            }
            this.data = (MomentSettingViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(650);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg0) {
        // Each case does nothing when no view model is set.
        switch (sourceId) {
            case 1: {
                Integer localIdx = this.idx;
                MomentSettingViewModel localData = this.data;
                if (localData != null) {
                    localData.selectImage(localIdx);
                }
                break;
            }
            case 2: {
                MomentSettingViewModel localData = this.data;
                if (localData != null) {
                    localData.onClickClose();
                }
                break;
            }
            case 3: {
                MomentSettingViewModel localData = this.data;
                if (localData != null) {
                    localData.onClickClose();
                }
                break;
            }
        }
    }
}
