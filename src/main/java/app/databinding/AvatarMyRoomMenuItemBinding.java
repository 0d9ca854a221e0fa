/*
 * Drives one avatar room menu item layout from thirteen bound values and sends four view clicks to
 * a MyRoomEventListener. Each setter stores a value and marks one dirty bit. executeBindings later
 * takes and clears those bits under the object lock, recomputes only the expression groups whose
 * masks they hit, and writes the results to the views, with bit 0x2000 hitting every group. Some
 * views depend on two values, so their groups re-read the partner value when only one side
 * changed. Click listeners are attached during a full rebind and reach the listener through
 * onSourcedClick, which reads the current callback at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.fragment.AvatarMyRoomFragment;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;
import com.skt.jumpvr.util.ViewBindingUtils;

/**
 * Data binding class for one avatar room menu item. Each setter stores its value, sets its own
 * dirty bit and schedules a rebind. The work is done in executeBindings(), which applies only the views whose
 * bits are set.
 */
public class AvatarMyRoomMenuItemBinding extends FragmentCostumeBinding implements SourcedClickListener.ClickHandler {
    // Maps view ids without a binding expression to their index in the bindings array.
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    // One bit per bound variable plus bits for the evaluated expressions; 8192 marks a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Views driven by executeBindings, each read from the mapped bindings array by a fixed slot
     * index in the constructor.
     */
    public final LinearLayout menuContainer;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout subMenuContainer;
    public final LinearLayout focusContainer;
    public final LinearLayout rootLayout;
    public final TextView dividerText;
    public final LinearLayout selectedContainer;
    public final TextView actionText;
    public final ImageView actionIcon;
    public final TextView donationText;
    public final FrameLayout frameContainer;
    /**
     * The four listeners are built once in the constructor, each tagged with the source id that
     * onSourcedClick switches on. executeBindings attaches them only on a full rebind.
     */
    public final View.OnClickListener actionIconClickListener;
    public final View.OnClickListener thumbnailClickListener;
    public final View.OnClickListener focusContainerClickListener;
    public final View.OnClickListener actionTextClickListener;

    static {
        // These eight views take slots 17 to 24, after the 17 slots the constructor reads by
        // layout index, which together fill the 25 slots mapBindings allocates.
        sIdToIndex.put(R.id.menu_layout, 17);
        sIdToIndex.put(2131362496, 18);
        sIdToIndex.put(2131362495, 19);
        sIdToIndex.put(2131364208, 20);
        sIdToIndex.put(2131363628, 21);
        sIdToIndex.put(2131364222, 22);
        sIdToIndex.put(2131364200, 23);
        sIdToIndex.put(2131364170, 24);
    }

    /**
     * mapBindings walks the inflated tree into a 25-slot array that the private constructor then
     * unpacks by index.
     */
    public AvatarMyRoomMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sIdToIndex));
    }

    private AvatarMyRoomMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the super constructor expects, so a view of a different
        // type at that index fails here with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[19], (ImageView) bindings[18], (LinearLayout) bindings[8], (ConstraintLayout) bindings[0], (LinearLayout) bindings[13], (ImageView) bindings[21], (LinearLayout) bindings[17], (RecyclerView) bindings[24], (RecyclerView) bindings[10], (RecyclerView) bindings[23], (RecyclerView) bindings[20], (RecyclerView) bindings[22]);
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.layoutColorList.setTag((Object) null);
        this.clControl.setTag((Object) null);
        this.layoutCostumeEmpty.setTag((Object) null);
        this.menuContainer = (LinearLayout) bindings[1];
        this.menuContainer.setTag((Object) null);
        this.thumbnailView = (ImageView) bindings[11];
        this.thumbnailView.setTag((Object) null);
        this.titleView = (TextView) bindings[12];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[14];
        this.subtitleView.setTag((Object) null);
        this.subMenuContainer = (LinearLayout) bindings[15];
        this.subMenuContainer.setTag((Object) null);
        this.focusContainer = (LinearLayout) bindings[16];
        this.focusContainer.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag((Object) null);
        this.dividerText = (TextView) bindings[3];
        this.dividerText.setTag((Object) null);
        this.selectedContainer = (LinearLayout) bindings[4];
        this.selectedContainer.setTag((Object) null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag((Object) null);
        this.actionIcon = (ImageView) bindings[6];
        this.actionIcon.setTag((Object) null);
        this.donationText = (TextView) bindings[7];
        this.donationText.setTag((Object) null);
        this.frameContainer = (FrameLayout) bindings[9];
        this.frameContainer.setTag((Object) null);
        this.rvColorList.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id: 1 is actionText, 2 is actionIcon, 3 is
        // thumbnailView and 4 is focusContainer.
        this.actionIconClickListener = new SourcedClickListener(this, 2);
        this.thumbnailClickListener = new SourcedClickListener(this, 3);
        this.focusContainerClickListener = new SourcedClickListener(this, 4);
        this.actionTextClickListener = new SourcedClickListener(this, 1);
        // Replaces the field's -1 start value with the full-rebind bit and schedules the first
        // pass, which attaches the listeners and sets every view.
        invalidateAll();
    }

    /**
     * Each setter below follows the same pattern: store the value, set one dirty bit under the
     * lock, notify the property id, then schedule a rebind. The field a setter writes does not
     * always share its name. Here setAllButtonVisible writes isZoomEnabled. Check executeBindings() before
     * renaming anything.
     */
    @Override
    public void setIsAllButtonVisible(Boolean IsSubMenuDivider) {
        // The only reader is the donationText group (mask 0x2820). The text shows only when this
        // value is true and mIsSubmenuVisible is false.
        this.mIsZoomEnabled = IsSubMenuDivider;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(321);
        requestRebind();
    }

    @Override
    public void setColorMode(Boolean ControlVisible) {
        // This value is read as loading in executeBindings. True makes menuContainer VISIBLE;
        // false or null makes it GONE (8).
        this.mIsLoading = ControlVisible;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setCostumeEmpty(Boolean IsSubMenu) {
        // Drives selectedContainer together with mIsSubmenuVisible. The container shows only when
        // this value is true and that one is false.
        this.mIsEmpty = IsSubMenu;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(320);
        requestRebind();
    }

    @Override
    public void setIsMenuVisible(Boolean IsSelectedItem) {
        // Sets actionText's selected state. When true, it also makes actionIcon load the sub
        // menu's focusThumbnailUrl instead of its thumbnailUrl.
        this.mIsAllButtonVisible = IsSelectedItem;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(292);
        requestRebind();
    }

    @Override
    public void setIsItemVisible(Boolean HasEmptyView) {
        // True shows layoutCostumeEmpty and forces frameContainer GONE, whatever mIsItemVisible
        // says.
        this.mCostumeEmpty = HasEmptyView;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public void setSubItemMenuList(AvatarItemMenu.SubItemMenuList FixMenu) {
        // Supplies actionText's text and the actionIcon image URLs. A null list leaves the text
        // and the URL null.
        this.mSubItemMenuList = FixMenu;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public void setCallback(AvatarMyRoomFragment.MyRoomEventListener ViewCallback) {
        // No mask in executeBindings includes bit 1024, so this rebind changes no view.
        // onSourcedClick reads mCallback when a click arrives, so a new callback applies from the
        // next click.
        this.mCallback = ViewCallback;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void setIsEmpty(Boolean ColorVisible) {
        // Controls rvColorList visibility directly. It also controls frameContainer, but only
        // while mCostumeEmpty is false.
        this.mIsItemVisible = ColorVisible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setIsLoading(Boolean ColorGridVisible) {
        // This value is read as colorMode. True shows subMenuContainer and hides layoutColorList;
        // false or null does the reverse.
        this.mColorMode = ColorGridVisible;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setIsSubmenuVisible(Boolean IsCustomItemEmpty) {
        // Only titleView's visibility depends on this value: true gives VISIBLE, false or null
        // gives GONE.
        this.mIsMenuVisible = IsCustomItemEmpty;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(198);
        requestRebind();
    }

    @Override
    public void setSelectedIndex(Integer Tab) {
        // Only the value 2 picks closet_item_empty_my for subtitleView. Any other value, including
        // null (unboxed to 0), picks closet_motion_empty.
        this.mSelectedIndex = Tab;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(581);
        requestRebind();
    }

    @Override
    public void setIsZoomEnabled(Boolean MarketingVisible) {
        // True shows dividerText and actionIcon and hides actionText. False reverses that and also
        // lets selectedContainer and donationText show.
        this.mIsSubmenuVisible = MarketingVisible;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public void setZoomMode(AvatarMyRoomFragment.ZoomMode ZoomMode) {
        // MODE_FACE gives rootLayout a background drawable; any other mode, or null, clears the
        // background.
        this.mZoomMode = ZoomMode;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(660);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 (the sub menu text and icon) both call onRevertRequested, which reselects the sub
        // menu, and ids 3 and 4 both call onFullColorToggle. A null
        // callback drops the click silently.
        boolean hasCallback = false;
        // Each branch reads mCallback once into a local, so the null test and the call use the
        // same reference even if setCallback runs between them.
        if (sourceId == 1) {
            AvatarMyRoomFragment.MyRoomEventListener listener = this.mCallback;
            if (listener != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                listener.onRevertRequested();
            }
        } else if (sourceId == 2) {
            AvatarMyRoomFragment.MyRoomEventListener listener = this.mCallback;
            if (listener != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                listener.onRevertRequested();
            }
        } else if (sourceId == 3) {
            AvatarMyRoomFragment.MyRoomEventListener listener = this.mCallback;
            if (listener != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                listener.onFullColorToggle();
            }
        } else if (sourceId == 4) {
            AvatarMyRoomFragment.MyRoomEventListener listener = this.mCallback;
            if (listener != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                listener.onFullColorToggle();
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits in one synchronized block means a setter that runs during
        // this pass leaves a new bit and schedules another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read once into locals, so every group in this pass works from the same
        // values even if a setter writes one meanwhile.
        Boolean itemVisible = this.mIsItemVisible;
        Boolean menuVisible = this.mIsMenuVisible;
        Boolean allButtonVisible = this.mIsAllButtonVisible;
        Boolean colorMode = this.mColorMode;
        Boolean empty = this.mIsEmpty;
        Boolean submenuVisible = this.mIsSubmenuVisible;
        Boolean costumeEmpty = this.mCostumeEmpty;
        Boolean loading = this.mIsLoading;
        AvatarItemMenu.SubItemMenuList subItemMenu = this.mSubItemMenuList;
        Integer selected = this.mSelectedIndex;
        Boolean zoomEnabled = this.mIsZoomEnabled;
        AvatarMyRoomFragment.ZoomMode mode = this.mZoomMode;
        // Each group tests its own setter bit plus 0x2000 and unboxes with safeUnbox, so null
        // counts as false. It records the branch taken as a bit above 0x2000, here 0x20000000 for
        // true and 0x10000000 for false. These branch bits live only in the local flags and never
        // reach dirtyFlags.
        long itemVisibleDirty = flags & 0x2001L;
        // 8 and 0 are View.GONE and View.VISIBLE. For example, mIsItemVisible true gives
        // rvColorList 0, while false or null gives 8.
        int hiddenVisibility = 8;
        boolean itemVisibleValue;
        int colorListVisibility;
        if (itemVisibleDirty != 0L) {
            itemVisibleValue = ViewDataBinding.safeUnbox(itemVisible);
            if (itemVisibleDirty != 0L) {
                if (itemVisibleValue) {
                    flags |= 0x20000000L;
                } else {
                    flags |= 0x10000000L;
                }
            }
            colorListVisibility = itemVisibleValue ? 0 : 8;
        } else {
            itemVisibleValue = false;
            colorListVisibility = 0;
        }
        long menuVisibleDirty = flags & 0x2002L;
        int titleVisibility;
        if (menuVisibleDirty != 0L) {
            boolean menuVisibleValue = ViewDataBinding.safeUnbox(menuVisible);
            if (menuVisibleDirty != 0L) {
                flags |= menuVisibleValue ? 8589934592L : 4294967296L;
            }
            if (!menuVisibleValue) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        // This group is also dirty on bit 256, because the thumbnail URL depends on both this flag
        // and the sub menu. 0x8000 marks true and 0x4000 marks false for the URL step below.
        long allButtonDirty = flags & 0x2104L;
        boolean allButtonVisibleValue;
        if (allButtonDirty != 0L) {
            allButtonVisibleValue = ViewDataBinding.safeUnbox(allButtonVisible);
            if (allButtonDirty != 0L) {
                if (allButtonVisibleValue) {
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
        } else {
            allButtonVisibleValue = false;
        }
        // Both visibilities come from one flag, so exactly one of subMenuContainer and
        // layoutColorList is shown. colorMode true gives 0 and 8; false gives 8 and 0.
        long colorModeDirty = flags & 0x2008L;
        int subMenuContainerVisibility;
        int layoutColorListVisibility;
        if (colorModeDirty != 0L) {
            boolean colorModeValue = ViewDataBinding.safeUnbox(colorMode);
            if (colorModeDirty != 0L) {
                long flagsWithFirstBit;
                long secondBit;
                if (colorModeValue) {
                    flagsWithFirstBit = flags | 0x80000000L;
                    secondBit = 34359738368L;
                } else {
                    flagsWithFirstBit = flags | 0x40000000L;
                    secondBit = 17179869184L;
                }
                flags = flagsWithFirstBit | secondBit;
            }
            subMenuContainerVisibility = colorModeValue ? 0 : 8;
            layoutColorListVisibility = colorModeValue ? 8 : 0;
        } else {
            subMenuContainerVisibility = 0;
            layoutColorListVisibility = 0;
        }
        // Mask 0x2030 runs this group when either input of selectedContainer changes. 0x800000
        // records a true value, so the submenu flag can be fetched later if it was not computed
        // here.
        long emptyDirty = flags & 0x2030L;
        boolean emptyValue;
        if (emptyDirty != 0L) {
            emptyValue = ViewDataBinding.safeUnbox(empty);
            if (emptyDirty != 0L) {
                if (emptyValue) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
        } else {
            emptyValue = false;
        }
        // Runs for bit 32 or bit 2048, because submenuHidden feeds both actionText and
        // donationText. 0x20000 marks the hidden branch, which the donation step tests.
        long submenuVisibleDirty = flags & 0x2820L;
        boolean submenuHidden;
        boolean actionTextVisible;
        boolean submenuVisibleValue;
        if (submenuVisibleDirty != 0L) {
            submenuVisibleValue = ViewDataBinding.safeUnbox(submenuVisible);
            submenuHidden = !submenuVisibleValue;
            if (submenuVisibleDirty != 0L) {
                if (submenuHidden) {
                    flags |= 0x20000L;
                } else {
                    flags |= 0x10000L;
                }
            }
            actionTextVisible = (flags & 0x2020L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(submenuHidden)) : false;
        } else {
            submenuVisibleValue = false;
            submenuHidden = false;
            actionTextVisible = false;
        }
        // costumeNotEmpty is needed for frameContainer. 0x2000000 marks it true, so the item flag
        // can be re-read below.
        long costumeEmptyDirty = flags & 0x2041L;
        boolean costumeEmptyValue;
        boolean costumeNotEmpty;
        if (costumeEmptyDirty != 0L) {
            costumeEmptyValue = ViewDataBinding.safeUnbox(costumeEmpty);
            costumeNotEmpty = !costumeEmptyValue;
            if (costumeEmptyDirty != 0L) {
                flags |= costumeNotEmpty ? 33554432L : 16777216L;
            }
        } else {
            costumeEmptyValue = false;
            costumeNotEmpty = false;
        }
        long loadingDirty = flags & 0x2080L;
        int menuContainerVisibility;
        if (loadingDirty != 0L) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                flags |= loadingValue ? 134217728L : 67108864L;
            }
            if (!loadingValue) {
                menuContainerVisibility = 8;
            } else {
                menuContainerVisibility = 0;
            }
        } else {
            menuContainerVisibility = 0;
        }
        String subItemMenuName;
        if ((flags & 0x2100L) != 0L && subItemMenu != null) {
            subItemMenuName = subItemMenu.subItemMenuName;
        } else {
            subItemMenuName = null;
        }
        long selectedIndexDirty = flags & 0x2200L;
        int faceMode = 1;
        String subtitleText;
        if (selectedIndexDirty != 0L) {
            int isSecondTab;
            if (ViewDataBinding.safeUnbox(selected) == 2) {
                isSecondTab = 1;
            } else {
                isSecondTab = 0;
            }
            if (selectedIndexDirty != 0L) {
                flags |= isSecondTab != 0 ? 137438953472L : 68719476736L;
            }
            Resources resources;
            int stringId;
            if (isSecondTab != 0) {
                resources = this.subtitleView.getResources();
                stringId = R.string.closet_item_empty_my;
            } else {
                resources = this.subtitleView.getResources();
                stringId = R.string.closet_motion_empty;
            }
            subtitleText = resources.getString(stringId);
        } else {
            subtitleText = null;
        }
        // faceMode starts at 1 and drops to 0 for any mode other than MODE_FACE. The null drawable
        // from the other branch then removes the background in setBackground.
        long zoomModeDirty = flags & 0x3000L;
        Drawable drawable;
        if (zoomModeDirty != 0L) {
            if (mode != AvatarMyRoomFragment.ZoomMode.MODE_FACE) {
                faceMode = 0;
            }
            if (zoomModeDirty != 0L) {
                flags |= faceMode != 0 ? 524288L : 262144L;
            }
            if (faceMode != 0) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.img_myroom_menu_bg_aos);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        // If only bit 64 changed, the first group was skipped and itemVisibleValue is still false.
        // When the costume is not empty the frame depends on that value, so it is re-read here.
        // For example, mIsItemVisible true with mCostumeEmpty false gives frameContainer VISIBLE.
        if ((0x2000000L & flags) != 0L) {
            itemVisibleValue = ViewDataBinding.safeUnbox(itemVisible);
            if ((flags & 0x2001L) != 0L) {
                if (itemVisibleValue) {
                    flags |= 0x20000000L;
                } else {
                    flags |= 0x10000000L;
                }
            }
        }
        // Same reason for selectedContainer: after only setCostumeEmpty(true), submenuHidden still
        // holds the default false, so it is re-read from mIsSubmenuVisible before use.
        if ((flags & 0x800000L) != 0L) {
            submenuVisibleValue = ViewDataBinding.safeUnbox(submenuVisible);
            submenuHidden = !submenuVisibleValue;
            if ((flags & 0x2820L) != 0L) {
                if (submenuHidden) {
                    flags |= 0x20000L;
                } else {
                    flags |= 0x10000L;
                }
            }
        }
        String thumbnailUrl;
        String focusThumbnailUrl;
        // The branch bit recorded in the allButton group decides which URL field is fetched. A
        // null sub menu gives null for both.
        if ((0xc000L & flags) != 0L) {
            thumbnailUrl = (flags & 0x4000L) != 0L && subItemMenu != null ? subItemMenu.thumbnailUrl : null;
            focusThumbnailUrl = (flags & 0x8000L) != 0L && subItemMenu != null ? subItemMenu.focusThumbnailUrl : null;
        } else {
            thumbnailUrl = null;
            focusThumbnailUrl = null;
        }
        // For example, mIsAllButtonVisible true gives actionIcon the sub menu's focusThumbnailUrl,
        // while false keeps its thumbnailUrl.
        if ((flags & 0x2104L) != 0L) {
            if (allButtonVisibleValue) {
                thumbnailUrl = focusThumbnailUrl;
            }
        } else {
            thumbnailUrl = null;
        }
        // Shown only when mIsEmpty is true and mIsSubmenuVisible is false; any other pair hides
        // it.
        boolean selectedContainerVisible = (flags & 0x2030L) != 0L && emptyValue ? submenuHidden : false;
        // itemVisibleValue is forced false when the costume is empty. So frameContainer is VISIBLE
        // only when the item is visible and the costume is not empty, and any other case gives
        // GONE.
        long frameDirty = flags & 0x2041L;
        int frameVisibility;
        if (frameDirty != 0L) {
            if (!costumeNotEmpty) {
                itemVisibleValue = false;
            }
            if (frameDirty != 0L) {
                flags |= itemVisibleValue ? 2097152L : 1048576L;
            }
            frameVisibility = itemVisibleValue ? 0 : hiddenVisibility;
        } else {
            frameVisibility = 0;
        }
        // donationText needs the hidden branch bit and mIsZoomEnabled true. The check below also
        // turns it off when this group was not dirty or the submenu is shown.
        boolean donationTextVisible = (flags & 0x20000L) != 0L ? ViewDataBinding.safeUnbox(zoomEnabled) : false;
        long donationDirty = flags & 0x2820L;
        if (donationDirty == 0L || !submenuHidden) {
            donationTextVisible = false;
        }
        // View writes start here. Each view is touched only when a bit of its group is set, so
        // unchanged views keep their current state.
        if ((flags & 0x2008L) != 0L) {
            this.layoutColorList.setVisibility(layoutColorListVisibility);
            this.subMenuContainer.setVisibility(subMenuContainerVisibility);
        }
        if ((flags & 0x2040L) != 0L) {
            ViewBindingUtils.setVisible(this.layoutCostumeEmpty, costumeEmptyValue);
        }
        if ((flags & 0x2080L) != 0L) {
            this.menuContainer.setVisibility(menuContainerVisibility);
        }
        // Listeners and letter spacing depend on no variable, so they are applied only on a full
        // rebind. The constructor's invalidateAll guarantees one for the first pass.
        if ((0x2000L & flags) != 0L) {
            this.thumbnailView.setOnClickListener(this.thumbnailClickListener);
            this.focusContainer.setOnClickListener(this.focusContainerClickListener);
            this.actionText.setOnClickListener(this.actionTextClickListener);
            TextView textView = this.actionText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView, textView.getResources().getDimension(2131165457));
            this.actionIcon.setOnClickListener(this.actionIconClickListener);
        }
        if ((flags & 0x2002L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((flags & 0x2200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((0x3000L & flags) != 0L) {
            this.rootLayout.setBackground(drawable);
        }
        // actionText is visible exactly when dividerText and actionIcon are not.
        if ((flags & 0x2020L) != 0L) {
            ViewBindingUtils.setVisible(this.dividerText, submenuVisibleValue);
            ViewBindingUtils.setVisible(this.actionText, actionTextVisible);
            ViewBindingUtils.setVisible(this.actionIcon, submenuVisibleValue);
        }
        if ((flags & 0x2030L) != 0L) {
            ViewBindingUtils.setVisible(this.selectedContainer, selectedContainerVisible);
        }
        // The selected state follows the same flag that picks the focus thumbnail, so the two stay
        // in step.
        if ((0x2004L & flags) != 0L) {
            View selectedView = this.actionText;
            int selectedState = ViewBindingUtils.defaultValue;
            selectedView.setSelected(allButtonVisibleValue);
        }
        if ((flags & 0x2100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, subItemMenuName);
        }
        // Re-runs when either the flag or the sub menu changes, so a new list entry reloads the
        // icon even if the flag is unchanged.
        if ((flags & 0x2104L) != 0L) {
            ViewBindingUtils.loadImageUrl(this.actionIcon, thumbnailUrl);
        }
        if (donationDirty != 0L) {
            ViewBindingUtils.setVisible(this.donationText, donationTextVisible);
        }
        // Both frameContainer and rvColorList follow mIsItemVisible, but the frame also requires a
        // non-empty costume.
        if ((flags & 0x2041L) != 0L) {
            this.frameContainer.setVisibility(frameVisibility);
        }
        if ((flags & 0x2001L) != 0L) {
            this.rvColorList.setVisibility(colorListVisibility);
        }
    }

    /**
     * Only setter bits and 0x2000 are ever stored in dirtyFlags, so any set bit means
     * executeBindings has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2000 instead of OR-ing it in is enough, because every group mask in
        // executeBindings includes 0x2000.
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, since the super call passes 0 as the local field count.
     * Every change arrives through the setters, so this always reports none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
