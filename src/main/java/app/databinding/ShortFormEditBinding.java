/*
 * Drives the top bar of a short-form editing screen from seven inputs set on the binding: the back
 * image; the cancel, next, registration, save and title texts; and the root's fitsSystemWindows
 * flag. Each setter stores its value, ORs its own bit into mDirtyFlags under the lock and requests
 * a rebind. executeBindings takes and clears the bits, derives each view value whose inputs
 * changed, and writes only the view groups whose masks match. On its local copy it also sets
 * higher bits that record which branch each view-type or editable test took, and later steps read
 * those bits, so the steps must run in their current order. Clicks on all five controls go to one
 * reusable CallbackClickListener that forwards them to the activity callback.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import resources.ContextDrawables;
import com.skt.jumpvr.activity.ShortFormEditActivity;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel;

public class ShortFormEditBinding extends ActivityShortFormEditBinding  {

    /**
     * Only the two views with no binding expression are found by id. Their slots 7 and 8 fall
     * within the 9 slots that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362420, 7);
        sViewsWithIds.put(2131362782, 8);
    }
    // listeners
    public CallbackClickListener mClickListener;
    /* dirty flag mapping
        0x1L: step (the title button type)
        0x2L: saveEnabled (immersive mode)
        0x4L: uploadType
        0x8L: registrationEnabled (next enabled)
        0x10L: activityCallback
        0x20L: viewType
        0x40L: editable (title change)
        0x80L: invalidate all
    */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;

    /**
     * In the array mapBindings fills, slot 0 is the CoordinatorLayout root kept as mboundView0.
     * Slots 1 to 6 hold the bound views, and 7 and 8 come from sViewsWithIds.
     */
    public ShortFormEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ShortFormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7]
            , (FragmentContainerView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Binding tags are cleared after mapping. The root then stores this binding under the
        // dataBinding key, so it can be found from the view.
        this.backImage.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelText.setTag(null);
        this.nextText.setTag(null);
        this.registrationText.setTag(null);
        this.saveText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit 0x80, so the first pass writes every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every group mask tested in executeBindings, from
                // 0x81 to 0xc1, contains it.
                mDirtyFlags = 0x80L;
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
     * Every setter here follows the same pattern: store the value, set one dirty bit, notify
     * observers of its property id, and request a rebind. Only the view groups whose mask includes
     * that bit are rewritten.
     */
    @Override
    public void setRegistrationEnabled(Boolean RegistrationEnabled) {
        this.registrationEnabled = RegistrationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }
    @Override
    public void setSaveEnabled(Boolean SaveEnabled) {
        this.saveEnabled = SaveEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        requestRebind();
    }
    @Override
    public void setViewType(ShortFormEditViewModel.ShortFormViewType ViewType) {
        this.viewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(492);
        requestRebind();
    }
    /**
     * Bit 0x4 controls only the enabled state of the back image and the registration text.
     */
    public void setUploadType(Integer UploadType) {
        this.uploadType = UploadType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(571);
        requestRebind();
    }
    @Override
    public void setStep(Integer Step) {
        this.step = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(601);
        requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(602);
        requestRebind();
    }
    @Override
    public void setActivityCallback(ShortFormEditActivity.ClickCallback ActivityCallback) {
        this.activityCallback = ActivityCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind requested, and executeBindings
     * takes the title color from the view type instead.
     */
    @Override
    public void setTitleColor(Integer TitleColor) {
        this.titleColor = TitleColor;
    }

    /**
     * Nothing observable is tracked, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps setter calls made during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer titleButtonTypeValue = step;
        Boolean immersiveModeValue = saveEnabled;
        Integer stateValue = uploadType;
        Boolean nextEnabledValue = registrationEnabled;
        ShortFormEditActivity.ClickCallback viewCallbackValue = activityCallback;
        ShortFormEditViewModel.ShortFormViewType viewTypeValue = viewType;
        boolean titleChangeValue = editable;
        boolean useActiveColor = false;

        boolean registrationVisible;
        // Registration shows only for step 2. A null step unboxes to 0 and hides it.
        if ((dirtyFlags & 0x81L) != 0 && ViewDataBinding.safeUnbox(titleButtonTypeValue) == 2) {
            registrationVisible = true;
        } else {
            registrationVisible = false;
        }

        // fitsSystemWindows is the inverse of saveEnabled, with null read as false. So a null or
        // false saveEnabled gives true, and true gives false.
        boolean fitsSystemWindows = (dirtyFlags & 0x82L) != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(immersiveModeValue))) : false;

        boolean registrationTextEnabled;
        boolean backButtonEnabled;
        if ((dirtyFlags & 0x84L) != 0) {
            // A null uploadType unboxes to 0. The back image then stays enabled, since only 4
            // disables it, and registration stays disabled, since only 7 enables it.
            int stateInt = ViewDataBinding.safeUnbox(stateValue);
            registrationTextEnabled = stateInt == 7;
            backButtonEnabled = stateInt != 4;
        } else {
            backButtonEnabled = false;
            registrationTextEnabled = false;
        }

        // A null registrationEnabled unboxes to false, which disables the next text.
        boolean nextTextEnabled = (dirtyFlags & 0x88L) != 0 ? ViewDataBinding.safeUnbox(nextEnabledValue) : false;

        CallbackClickListener clickListener;
        // One listener instance is kept and pointed at the newest callback. A null callback yields
        // a null listener, and the write below then clears the click listener on all five views.
        if ((dirtyFlags & 0x90L) != 0 && viewCallbackValue != null) {
            clickListener = mClickListener;
            if (clickListener == null) {
                clickListener = new CallbackClickListener();
                mClickListener = clickListener;
            }
            clickListener.callback = viewCallbackValue;
        } else {
            clickListener = null;
        }

        // For the view type, bit 0x2000 records EDIT, 0x1000 not EDIT, 0x8000 SELECT and 0x4000
        // not SELECT. These bits exist only on the local copy, and they gate the equality tests
        // further down.
        long viewTypeDirty = dirtyFlags & 0xa0L;
        boolean isEdit;
        boolean isSelect;
        if (viewTypeDirty != 0) {
            isEdit = viewTypeValue == ShortFormEditViewModel.ShortFormViewType.EDIT;
            isSelect = viewTypeValue == ShortFormEditViewModel.ShortFormViewType.SELECT;
            if (viewTypeDirty != 0) {
                if (isEdit) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isSelect) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isSelect = false;
            isEdit = false;
        }

        // For editable, 0x20000 and 0x10000 record true and false, and 0x8000000 and 0x4000000
        // record its negation true and false. The next step reads only 0x10000 and 0x8000000, both
        // of which mean editable is false.
        long titleDirty = dirtyFlags & 0xc1L;
        boolean notTitleChange;
        if (titleDirty != 0) {
            if (titleDirty != 0) {
                if (titleChangeValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            notTitleChange = !titleChangeValue;
            if ((dirtyFlags & 0xc1L) != 0) {
                if (notTitleChange) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            notTitleChange = false;
        }

        boolean nextTextForType;
        boolean saveTextForType;
        // When editable is false, the next text needs step 1 and the save text needs step 3. When
        // editable is true, neither step test passes.
        if ((dirtyFlags & 0x8010000L) != 0) {
            int titleButtonTypeInt = ViewDataBinding.safeUnbox(titleButtonTypeValue);
            nextTextForType = (dirtyFlags & 0x8000000L) != 0 && titleButtonTypeInt == 1;
            if ((dirtyFlags & 0x10000L) != 0 && titleButtonTypeInt == 3) {
                saveTextForType = true;
            } else {
                saveTextForType = false;
            }
        } else {
            saveTextForType = false;
            nextTextForType = false;
        }

        // Each test runs only when the earlier branch bit shows the first match failed. With the
        // overrides below, stickerOrEdit ends as EDIT or STICKER, and postingOrSelect ends as
        // SELECT or POSTING.
        boolean postingOrSelect = (dirtyFlags & 0x4000L) != 0
                && viewTypeValue == ShortFormEditViewModel.ShortFormViewType.POSTING;
        boolean stickerOrEdit = (dirtyFlags & 0x1000L) != 0
                && viewTypeValue == ShortFormEditViewModel.ShortFormViewType.STICKER;

        long drawableDirty = dirtyFlags & 0xa0L;
        Drawable backDrawable;
        int titleTextColor;
        if (drawableDirty != 0) {
            if (isEdit) {
                stickerOrEdit = true;
            }
            if (isSelect) {
                postingOrSelect = true;
            }
            if (drawableDirty != 0) {
                // This block sets 0x100000 when postingOrSelect is false. The NEW test further
                // down reads that bit, so this block must run before it.
                if (stickerOrEdit) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (postingOrSelect) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // EDIT and STICKER get the named back drawable and one title color resource. Every
            // other view type, including null, gets the other drawable and color.
            backDrawable = ContextDrawables.getDrawable(this.backImage.getContext(), stickerOrEdit ? R.drawable.btn_common_before_w_28 : 2131233354);
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, stickerOrEdit ? 2131099888 : 2131099875);
        } else {
            titleTextColor = 0;
            postingOrSelect = false;
            backDrawable = null;
        }

        boolean nextTextVisible;
        boolean saveTextVisible;
        if ((dirtyFlags & 0xc1L) != 0) {
            // Editable true shows save and hides next. Editable false shows next only for step 1
            // and save only for step 3: for example, editable false with step 3 makes save visible
            // and next hidden.
            saveTextVisible = titleChangeValue ? true : saveTextForType;
            nextTextVisible = !notTitleChange ? false : nextTextForType;
        } else {
            nextTextVisible = false;
            saveTextVisible = false;
        }

        // postingSelectOrNew becomes true for POSTING, SELECT or NEW. Its false branch sets
        // 0x40000, which lets the THUMBNAIL_CHANGE test below run.
        boolean postingSelectOrNew = (dirtyFlags & 0x100000L) != 0
                && viewTypeValue == ShortFormEditViewModel.ShortFormViewType.NEW;
        long newDirty = dirtyFlags & 0xa0L;
        if (newDirty != 0) {
            if (postingOrSelect) {
                postingSelectOrNew = true;
            }
            if (newDirty != 0) {
                if (postingSelectOrNew) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            postingSelectOrNew = false;
        }

        // useActiveColor ends true for POSTING, SELECT, NEW or THUMBNAIL_CHANGE. Example: NEW
        // leaves postingOrSelect false and sets 0x100000, so postingSelectOrNew becomes true and
        // then useActiveColor does too.
        if ((dirtyFlags & 0x40000L) != 0 && viewTypeValue == ShortFormEditViewModel.ShortFormViewType.THUMBNAIL_CHANGE) {
            useActiveColor = true;
        }

        long colorDirty = dirtyFlags & 0xa0L;
        ColorStateList nextTextColors;
        ColorStateList saveTextColors;
        if (colorDirty != 0) {
            if (postingSelectOrNew) {
                useActiveColor = true;
            }
            if (colorDirty != 0) {
                if (useActiveColor) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x400000L;
                }
            }
            // Both texts always get the same color state list: one resource when useActiveColor is
            // true, and the other when it is false.
            nextTextColors = ContextCompat.getColorStateList(this.nextText.getContext(), !useActiveColor ? 2131100651 : 2131100653);
            saveTextColors = ContextCompat.getColorStateList(this.saveText.getContext(), useActiveColor ? 2131100653 : 2131100651);
        } else {
            saveTextColors = null;
            nextTextColors = null;
        }

        // batch finished

        if ((dirtyFlags & 0x84L) != 0) {
            this.backImage.setEnabled(backButtonEnabled);
            this.registrationText.setEnabled(registrationTextEnabled);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.cancelText.setOnClickListener(clickListener);
            this.nextText.setOnClickListener(clickListener);
            this.registrationText.setOnClickListener(clickListener);
            this.saveText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backImage.setImageDrawable(backDrawable);
            this.nextText.setTextColor(nextTextColors);
            this.saveText.setTextColor(saveTextColors);
            this.titleText.setTextColor(titleTextColor);
        }
        // The back image and title show when not editable, and cancel shows when editable. Mask
        // 0xc0 leaves out the step bit because step does not affect these three views.
        if ((0xc0L & dirtyFlags) != 0) {
            ViewBindingUtils.setVisible(this.backImage, notTitleChange);
            ViewBindingUtils.setVisible(this.cancelText, titleChangeValue);
            ViewBindingUtils.setVisible(this.titleText, notTitleChange);
        }
        // setFitsSystemWindows is called only when the build SDK level is 14 or higher.
        if ((0x82L & dirtyFlags) != 0 && getBuildSdkInt() >= 14) {
            this.mboundView0.setFitsSystemWindows(fitsSystemWindows);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.nextText.setEnabled(nextTextEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingUtils.setVisible(this.nextText, nextTextVisible);
            ViewBindingUtils.setVisible(this.saveText, saveTextVisible);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingUtils.setVisible(this.registrationText, registrationVisible);
        }
    }
    // Listener Stub Implementations
    public static class CallbackClickListener implements View.OnClickListener {
        public ShortFormEditActivity.ClickCallback callback;
        /**
         * Forwards each click, with the clicked view, to the stored callback. executeBindings
         * attaches this listener only after giving it a non-null callback.
         */
        @Override
        public void onClick(View arg0) {
            this.callback.onClick(arg0);
        }
    }
}
