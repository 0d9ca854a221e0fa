/*
 * Binds the meetup room image picker layout. Setters store the click callback, selected index,
 * selected count, current gallery folder, two Boolean view-mode flags and three notch paddings;
 * each setter marks its own dirty bit and requests a rebind. executeBindings snapshots and clears
 * the bits under the lock, derives display values only for the dirty groups, then applies them to
 * the views in a second pass using the same masks. A single ImageSelectClickListener stub, reused
 * across rebinds, forwards clicks from six views to the fragment's ClickListener. invalidateAll
 * sets bit 0x200, which every group mask includes, so it refreshes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.DimensionBindingAdapter;
import adapters.TextBindingAdapter;
import com.skt.jumpvr.util.GalleryLoader;
import resources.ContextDrawables;

public class MeetupRoomImageSelectBindingImpl extends ImageSelectBinding  {

    // views that have an id but no binding expression
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are assigned slots 13 to 17 in the
        // bindings array.
        sViewsWithIds.put(2131364278, 13);
        sViewsWithIds.put(2131364272, 14);
        sViewsWithIds.put(2131362881, 15);
        sViewsWithIds.put(2131364281, 16);
        sViewsWithIds.put(2131362772, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView12;
    public final android.widget.ImageView mboundView5;
    // variables
    public app.databinding.MeetupRoomImageSelectBindingImpl.ImageSelectClickListener mSelectedCountSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull;

    /** Notch padding (left, right, top) that setNotchPadding* store for the root view's padding. */
    private int mNotchPaddingLeft;
    private int mNotchPaddingRight;
    private int mNotchPaddingTop;
    /** Order of the detail view's image among the selected ones (0: not selected); nothing sets it yet. */
    private Integer mSelectedIndex;

    public MeetupRoomImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 18 slots: slot 0 is the root constraint layout, slots 1 to 12 are the
        // bound views, and slots 13 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private MeetupRoomImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not index order, so slot 17 comes
        // fourth and slot 13 comes twelfth. Moving one changes which field receives which view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate the bound views, including the
        // three kept only in this class.
        this.closeButton.setTag(null);
        this.detailSelectToggle.setTag(null);
        this.detailViewpager.setTag(null);
        this.folderListBgLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectDetailInfo.setTag(null);
        this.selectFolderCount.setTag(null);
        this.selectFolderInfo.setTag(null);
        this.selectFolderTitle.setTag(null);
        this.selectedItemCount.setTag(null);
        this.selectedItemShare.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x200 alone. Every group mask in executeBindings
                // contains 0x200, so each derive block and each apply block runs.
                mDirtyFlags = 0x200L;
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
    public void setImageSelectCallback(com.skt.jumpvr.fragment.MeetupRoomImageSelectFragment.ClickListener ButtonCallback) {
        // Each setter below follows the same order: store the value, set its bit under the lock,
        // notify observers under its property id, then request a rebind. The callback uses bit
        // 0x1, which drives only the listener block.
        this.imageSelectCallback = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public void setFolderInfo(GalleryLoader.Folder Folder) {
        this.folderInfo = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }
    @Override
    public void setShowDetail(Boolean FolderListOpen) {
        // The value goes into showDetail, which executeBindings reads as folderListOpen (bit
        // 0x20). It controls the folder-list background, the folder icon, the title color, whether
        // the selected count is enabled, and sharing.
        this.showDetail = FolderListOpen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }
    @Override
    public void setNotchPaddingLeft(int NotchPaddingLeft) {
        // Left notch padding uses bit 0x80; right uses 0x10 and top uses 0x40. Each reaches only
        // its own padding block.
        this.mNotchPaddingLeft = NotchPaddingLeft;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(406);
        requestRebind();
    }
    @Override
    public void setNotchPaddingRight(int NotchPaddingRight) {
        this.mNotchPaddingRight = NotchPaddingRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(407);
        requestRebind();
    }
    @Override
    public void setNotchPaddingTop(int NotchPaddingTop) {
        this.mNotchPaddingTop = NotchPaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(408);
        requestRebind();
    }
    @Override
    public void setSelectedCount(Integer SelectedCount) {
        // Bit 0x4 drives both the count text and the share button, because the share state also
        // depends on the selected count.
        this.selectedCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(481);
        requestRebind();
    }
    @Override
    public void setSelectedIndex(Integer SelectedIndex) {
        // Bit 0x2 drives the detail toggle's selected state and the index text.
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(483);
        requestRebind();
    }
    @Override
    public void setShowFolder(Boolean ShowDetailView) {
        // The value goes into showFolder, which executeBindings reads as showDetailView (bit
        // 0x100). It swaps the close icon and switches between the detail views and the folder
        // info.
        this.showFolder = ShowDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(506);
        requestRebind();
    }

    /**
     * None of these four values is read by executeBindings, so they set no dirty bit and request
     * no rebind.
     */
    @Override
    public void setDetailPosition(int detailPosition) {
        this.detailPosition = detailPosition;
    }
    @Override
    public void setFolderPosition(int folderPosition) {
        this.folderPosition = folderPosition;
    }
    @Override
    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }
    @Override
    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed to super is 0), so this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; setters that run during this pass mark bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the derive and apply phases see consistent
        // values.
        com.skt.jumpvr.fragment.MeetupRoomImageSelectFragment.ClickListener callback = imageSelectCallback;
        Integer selectedIndex = mSelectedIndex;
        Integer selectedCount = this.selectedCount;
        GalleryLoader.Folder folder = folderInfo;
        int notchPaddingRight = mNotchPaddingRight;
        Boolean folderListOpen = showDetail;
        int notchPaddingTop = mNotchPaddingTop;
        int notchPaddingLeft = mNotchPaddingLeft;
        Boolean showDetailView = showFolder;
        // These defaults are never applied on their own: each apply block uses the same mask as
        // the derive block that sets its values.
        boolean selectedIndexPositive = false;
        java.lang.String selectedCountString = null;
        int selectedIndexVisibility = 0;
        boolean selectedCountPositive = false;
        int selectedCountVisibility = 0;
        java.lang.String folderName = null;
        java.lang.String folderCountString = null;
        app.databinding.MeetupRoomImageSelectBindingImpl.ImageSelectClickListener callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull = null;
        java.lang.String selectedIndexString = null;
        boolean folderListOpenValue = false;
        int folderLayoutVisibility = 0;
        boolean selectedCountEnabled = false;
        int titleTextColor = 0;
        Drawable folderIconDrawable = null;
        int detailVisibility = 0;
        int folderInfoVisibility = 0;
        Drawable closeButtonDrawable = null;
        boolean shareDisabled = false;
        boolean shareEnabled = false;

        // The listener group runs for a new callback or a full refresh. A null callback leaves the
        // listener local null, which detaches clicks below.
        if ((dirtyFlags & 0x201L) != 0) {

                if (callback != null) {
                    // read callback::onClick
                    callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull = mSelectedCountSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull;
                    if (callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull == null) {
                        callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull = new ImageSelectClickListener();
                        mSelectedCountSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull = callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull;
                    }
                    callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull.value = callback;
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // safeUnbox turns null into 0. Example: an index of 3 gives the text "3", VISIBLE
                // and a selected toggle; a null index gives "0", GONE and an unselected toggle.
                int selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex);
                selectedIndexPositive = selectedIndexValue > 0;

                // read Integer.toString(selectedIndex)
                selectedIndexString = java.lang.Integer.toString(selectedIndexValue);
            if((dirtyFlags & 0x202L) != 0) {
                if(selectedIndexPositive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            selectedIndexVisibility =((selectedIndexPositive) ? (0) : (8));
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // Example: a null count unboxes to 0, giving "0" and GONE; a count of 5 gives "5"
                // and VISIBLE.
                int selectedCountValue = ViewDataBinding.safeUnbox(selectedCount);

                // read Integer.toString(selectedCount)
                selectedCountString = java.lang.Integer.toString(selectedCountValue);

                selectedCountPositive = selectedCountValue > 0;
            if((dirtyFlags & 0x204L) != 0) {
                if(selectedCountPositive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            selectedCountVisibility = ((selectedCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x208L) != 0) {

                // A null folder leaves folderName null and the count at 0, so the title is cleared
                // and the count reads "0".
                int folderCount = 0;
                if (folder != null) {
                    // read folder.count
                    folderCount = folder.getCount();
                    // read folder.name
                    folderName = folder.getName();
                }

                // read Integer.toString(folder.count)
                folderCountString = java.lang.Integer.toString(folderCount);
        }
        // This group runs when either folderListOpen (0x20) or selectedCount (0x4) is dirty,
        // because sharing depends on both. The inner 0x220 checks limit the visual changes to
        // folderListOpen changes.
        if ((dirtyFlags & 0x224L) != 0) {

                folderListOpenValue = ViewDataBinding.safeUnbox(folderListOpen);
            if ((dirtyFlags & 0x220L) != 0) {
                if (folderListOpenValue) {
                        dirtyFlags |= 0x2000L | 0x200000L | 0x8000000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x100000L | 0x4000000L | 0x10000000L;
                }
            }
            // Bit 0x40000000 marks the closed-list case in this local copy; the sharing check
            // below reads it to decide whether the selected count matters.
            if ((dirtyFlags & 0x224L) != 0) {
                if (folderListOpenValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                // While the folder list is open, its background shows and the selected count is
                // disabled; a null flag counts as closed.
                folderLayoutVisibility = ((folderListOpenValue) ? (0) : (8));
                selectedCountEnabled = !folderListOpenValue;
                // The title color and the folder icon each switch between two resources depending
                // on whether the list is open.
                titleTextColor = ViewDataBinding.getColorFromResource(this.selectFolderTitle, folderListOpenValue ? 2131099904 : 2131099875);
                if (folderListOpenValue) {
                    folderIconDrawable = ContextDrawables.getDrawable(this.mboundView5.getContext(), 2131232200);
                }
                else {
                    folderIconDrawable = ContextDrawables.getDrawable(this.mboundView5.getContext(), 2131232212);
                }
            }
        }
        // showDetailView group: a null value unboxes to false, which shows the folder info and
        // hides the detail views.
        if ((dirtyFlags & 0x300L) != 0) {

                boolean showDetailViewValue = ViewDataBinding.safeUnbox(showDetailView);
            if ((dirtyFlags & 0x300L) != 0) {
                if (showDetailViewValue) {
                        dirtyFlags |= 0x80000L | 0x800000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x1000000L;
                }
            }
            // The close icon switches between two drawables depending on whether detail view is
            // on.
            closeButtonDrawable = ContextDrawables.getDrawable(this.closeButton.getContext(), showDetailViewValue ? 2131232150 : 2131232086);
            detailVisibility = ((showDetailViewValue) ? (0) : (8));
            // The detail views and the folder info are mutually exclusive: exactly one of them is
            // VISIBLE on each pass.
            folderInfoVisibility = ((!showDetailViewValue) ? (0) : (8));
        }
        // sharing is off while nothing is selected or the folder list is open
        if ((dirtyFlags & 0x40000000L) != 0 && ViewDataBinding.safeUnbox(selectedCount) == 0) {
            shareDisabled = true;
        }
        // An open folder list disables sharing regardless of the count.
        if ((dirtyFlags & 0x224L) != 0) {
            if (folderListOpenValue) {
                shareDisabled = true;
            }
            if ((dirtyFlags & 0x224L) != 0) {
                if (shareDisabled) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Computed only for the 0x224 group, which is exactly when the share button's enabled
            // state is applied.
            shareEnabled = !shareDisabled;
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {

            // The same stub serves six views; the callback's onClick receives the clicked View to
            // tell them apart.
            this.closeButton.setOnClickListener(callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull);
            this.detailSelectToggle.setOnClickListener(callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull);
            this.folderListBgLayout.setOnClickListener(callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull);
            this.selectFolderInfo.setOnClickListener(callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull);
            this.selectedItemCount.setOnClickListener(callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull);
            this.selectedItemShare.setOnClickListener(callbackJavaLangObjectNullSelectDetailInfoAndroidViewViewOnClickListenerCallbackOnClickAndroidViewViewNull);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The close icon and the four visibility changes are applied together from the same
            // snapshot of showDetailView.
            this.closeButton.setImageDrawable(closeButtonDrawable);
            this.detailSelectToggle.setVisibility(detailVisibility);
            this.detailViewpager.setVisibility(detailVisibility);
            this.selectDetailInfo.setVisibility(detailVisibility);
            this.selectFolderInfo.setVisibility(folderInfoVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The toggle's selected state mirrors whether the index is positive, and the index
            // badge text is shown only in that case.
            this.detailSelectToggle.setSelected(selectedIndexPositive);
            TextBindingAdapter.setText(this.mboundView12, selectedIndexString);
            this.mboundView12.setVisibility(selectedIndexVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.folderListBgLayout.setVisibility(folderLayoutVisibility);
            this.mboundView5.setImageDrawable(folderIconDrawable);
            this.selectFolderTitle.setTextColor(titleTextColor);
            this.selectedItemCount.setEnabled(selectedCountEnabled);
        }
        // Only the left side changes; the other three sides are read back from the view. Because
        // of this, the left, top and right blocks in the same pass keep each other's results.
        if ((dirtyFlags & 0x280L) != 0) {

            View rootView = this.mboundView0;
            rootView.setPadding(DimensionBindingAdapter.toPixelSize(notchPaddingLeft), rootView.getPaddingTop(), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Top padding goes through the adapter's setPaddingTop with the raw stored value.
            DimensionBindingAdapter.setPaddingTop(this.mboundView0, notchPaddingTop);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            View rootView = this.mboundView0;
            // The right padding is converted with toPixelSize, the same way as the left, before it
            // replaces only the right side.
            int rightPadding = DimensionBindingAdapter.toPixelSize(notchPaddingRight);
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rightPadding, rootView.getPaddingBottom());
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The folder count and name come from the 0x208 derive block; a null folder gives "0"
            // and null.
            TextBindingAdapter.setText(this.selectFolderCount, folderCountString);
            TextBindingAdapter.setText(this.selectFolderTitle, folderName);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The count text and its visibility are updated together, so a zero count is never
            // shown as visible.
            TextBindingAdapter.setText(this.selectedItemCount, selectedCountString);
            this.selectedItemCount.setVisibility(selectedCountVisibility);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // Driven by the 0x224 group, so a change to either the count or the folder-list state
            // re-evaluates the share button.
            this.selectedItemShare.setEnabled(shareEnabled);
        }
    }
    // Listener Stub Implementations
    public static class ImageSelectClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the stub is attached to any view; the stub is reused
         * across rebinds.
         */
        public com.skt.jumpvr.fragment.MeetupRoomImageSelectFragment.ClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): selectedCount
        flag 3 (0x8L): folder
        flag 4 (0x10L): notchPaddingRight
        flag 5 (0x20L): folderListOpen
        flag 6 (0x40L): notchPaddingTop
        flag 7 (0x80L): notchPaddingLeft
        flag 8 (0x100L): showDetailView
        flag 9 (0x200L): null
    flag mapping end*/
}
