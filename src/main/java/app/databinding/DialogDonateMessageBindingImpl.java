/*
 * Binds the donate-message dialog. Setters and the LiveData callback set dirty bits and request a
 * rebind. `executeBindings` then swaps the bits out under the lock and applies only the parts they
 * touch. The message color follows whether the view model's string LiveData is empty, which is
 * observed through local field slot 0. The three clickable layouts share one callback that routes
 * by source id to whatever `dialogData` holds when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.DialogCallbacks2;
import com.skt.jumpvr.viewmodel.DonationViewModel;

/**
 * Binds the popup dialog. Flag bits: 0x1 dialogData, 0x2 donateViewModel, 0x4 full invalidation,
 * 0x20 the view model's message. Bits 0x8 and 0x10 record the empty and non-empty branch.
 */
public class DialogDonateMessageBindingImpl extends DialogDonateMessageBinding implements SourcedClickListener.ClickHandler {

    /**
     * Views with an id but no binding expression are placed by id into slots 8, 9 and 10 of the
     * 11-slot array that `mapBindings` fills.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static
    {
        sViewIds.put(R.id.leftButtonIcon, 8);
        sViewIds.put(R.id.rightButtonIcon, 9);
        sViewIds.put(R.id.topDescriptionLayout, 10);
    }
    // views
    @NonNull
    public final LinearLayout mainViewLayout;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    /**
     * Maps all 11 view slots first, then hands the array to the private constructor, which casts
     * each slot to its view type.
     */
    public DialogDonateMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    // the bindings have to be mapped before the super constructor runs
    private DialogDonateMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 watches donateViewModel.stringLiveData as LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            );
        this.leftButtonLayout.setTag(null);
        this.leftButtonText.setTag(null);
        this.rightButtonLayout.setTag(null);
        this.rightButtonText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The main layout sits in slot 2 and is not passed to the base class, so it is kept here;
        // it receives the message-click listener.
        this.mainViewLayout = (LinearLayout) bindings[2];
        this.mainViewLayout.setTag(null);
        this.mainText.setTag(null);
        this.donateMessageText.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids route clicks in `onSourcedClick`: 1 calls `onMessageClick` (main layout), 3
        // calls `onConfirm` (right button) and 2 calls `onClose` (left button).
        this.firstClickListener = new SourcedClickListener(this, 1);
        this.secondClickListener = new SourcedClickListener(this, 3);
        this.thirdClickListener = new SourcedClickListener(this, 2);
        // Sets the full-invalidation bit, so the first binding pass installs listeners and letter
        // spacing and also computes the message color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x4 alone. That is enough,
                // because 0x4 falls inside both the 0x4 check and the 0x26 mask in
                // `executeBindings`.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, counts as pending; the read happens under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public void setDialogData(@Nullable DialogCallbacks2.DialogCallback bindingModel) {
                // Sets only bit 0x1, which neither mask in `executeBindings` tests. The new
                // callback therefore takes effect through the click dispatcher reading the field,
                // not through a rebind.
                this.dialogData = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(648);
                super.requestRebind();
        }
        @Override
        public void setDonateViewModel(@Nullable DonationViewModel bindingModel) {
                // Bit 0x2 is inside mask 0x26, so the next pass re-registers the LiveData observer
                // and recomputes the message color.
                this.donateViewModel = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(650);
                super.requestRebind();
        }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Local field 0 is the message LiveData; a new value recolors the message line.
            if (localFieldId == 0 && fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the view model, so one pass uses a single instance even if the setter runs
        // concurrently.
        DonationViewModel donateViewModelStringLiveData = donateViewModel;
        // 0x26 covers a view-model change, a message change and full invalidation.
        long dirtyFlagsViewModel = dirtyFlags & 0x26L;
        int donateMessageTextColor = 0;

        if (dirtyFlagsViewModel != 0) {
            boolean donateViewModelStringLiveDataGetNotEmpty = false;
            // A null view model counts as empty text and gets the empty-state color. Registering
            // null drops the observer of a replaced view model.
            updateLiveDataRegistration(0, donateViewModelStringLiveData != null ? donateViewModelStringLiveData.getStringLiveData() : null);
            if (donateViewModelStringLiveData != null) {
                // read donateViewModel.stringLiveData.get()
                CharSequence donateViewModelStringLiveDataGet = donateViewModelStringLiveData.getStringLiveData().getValue();
                // Null or zero length counts as empty: `""` gives false, `"hi"` gives true.
                donateViewModelStringLiveDataGetNotEmpty = !(donateViewModelStringLiveDataGet == null || donateViewModelStringLiveDataGet.length() == 0);
            }
            // Always true inside this block. It records 0x10 for non-empty text or 0x8 for empty
            // text, in the local copy only.
            if (dirtyFlagsViewModel != 0) {
                if (donateViewModelStringLiveDataGetNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The first color resource id applies to non-empty text, the second to empty text or a
            // null view model.
            donateMessageTextColor = ViewDataBinding.getColorFromResource(
                this.donateMessageText, donateViewModelStringLiveDataGetNotEmpty ? 2131099763 : 2131099791);
        }
        // Bit 0x4 is set only by `invalidateAll`, so listeners and letter spacing are not
        // reapplied when a setter or the LiveData alone changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftButtonLayout.setOnClickListener(thirdClickListener);
            // All three texts get the same letter spacing, read from one dimension resource.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.leftButtonText, this.leftButtonText.getResources().getDimension(2131165457));
            this.rightButtonLayout.setOnClickListener(secondClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.rightButtonText, this.rightButtonText.getResources().getDimension(2131165457));
            this.mainViewLayout.setOnClickListener(firstClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mainText, this.mainText.getResources().getDimension(2131165457));
        }
        // Outside this mask `donateMessageTextColor` stays 0 and is not applied, so the current
        // color is left alone.
        if ((dirtyFlags & 0x26L) != 0) {

            this.donateMessageText.setTextColor(donateMessageTextColor);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, View arg0) {
        switch(sourceId) {
            case 1: {
                // dialogData
                DialogCallbacks2.DialogCallback dialogDataCallback = dialogData;
                if (dialogDataCallback != null) {

                    dialogDataCallback.onMessageClick();
                }
                break;
            }
            case 3: {
                // dialogData
                DialogCallbacks2.DialogCallback dialogDataCallback = dialogData;
                if (dialogDataCallback != null) {

                    dialogDataCallback.onConfirm();
                }
                break;
            }
            case 2: {
                // dialogData
                DialogCallbacks2.DialogCallback dialogDataCallback = dialogData;
                if (dialogDataCallback != null) {

                    dialogDataCallback.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
