/*
 * Concrete binding that turns five inputs into view visibility, texts and click handlers: a
 * loading flag, an empty flag, an error flag, a store-mode flag and a click callback. Each setter
 * stores its value, ORs its own dirty bit (loading 0x1, empty 0x2, callback 0x4, store mode 0x8,
 * error 0x10; 0x40 means full rebind) and requests a rebind. executeBindings takes and clears the
 * bits, decides which of the list, the empty view and the error view to show, and touches only the
 * views whose inputs are dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceDecoSheetFragment;
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel;

public class MySpaceDecoSheetBinding extends MySpaceDecoBinding {

    /**
     * Assigns slots 10 to 20 of the 21-slot bindings array to views that have ids but no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362525, 10);
        sViewsWithIds.put(2131362524, 11);
        sViewsWithIds.put(2131362523, 12);
        sViewsWithIds.put(2131362822, 13);
        sViewsWithIds.put(R.id.menuItemLayout, 14);
        sViewsWithIds.put(R.id.menuHeader, 15);
        sViewsWithIds.put(2131364430, 16);
        sViewsWithIds.put(2131363070, 17);
        sViewsWithIds.put(R.id.menuMessageLayout, 18);
        sViewsWithIds.put(2131362876, 19);
        sViewsWithIds.put(2131362669, 20);
    }
    public ButtonListener clickListener;

    public MySpaceDecoSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private MySpaceDecoSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.emoji.widget.EmojiTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to find the views that carry binding expressions, then schedules
        // the first full bind.
        this.infoLayout.setTag(null);
        this.emptyItemLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.errorMessageText.setTag(null);
        this.closeButton.setTag(null);
        this.menuItemList.setTag(null);
        this.menuMessageText.setTag(null);
        this.titleText.setTag(null);
        this.noItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDecoCallback(MySpaceDecoSheetFragment.ViewClickListener ButtonCallback) {
        this.mDecoCallback = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setEmptyVisible(boolean EmptyList) {
        this.mEmptyVisible = EmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    public void setErrorVisible(boolean LoadingError) {
        this.mErrorVisible = LoadingError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    public void setStoreMode(boolean StoreTab) {
        this.mStoreMode = StoreTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(577);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loading = this.mLoading;
        boolean emptyList = this.mEmptyVisible;
        MySpaceDecoSheetFragment.ViewClickListener buttonCallback = this.mDecoCallback;
        boolean storeTab = this.mStoreMode;
        boolean loadingError = this.mErrorVisible;
        boolean notEmpty;
        // Mask 0x53 covers loading, empty, error and full rebind, which are the inputs to list
        // visibility. The high bits ORed in below (128 up to 0x4000) only record which branch each
        // derived value took.
        if ((dirtyFlags & 0x53L) != 0L) {
            if ((dirtyFlags & 0x52L) != 0L) {
                dirtyFlags |= emptyList ? 1024L : 512L;
            }
            notEmpty = !emptyList;
            if ((dirtyFlags & 0x53L) != 0L) {
                dirtyFlags |= notEmpty ? 256L : 128L;
            }
        } else {
            notEmpty = false;
        }
        String unsupportedText = null;
        ButtonListener listener;
        // With no callback the listener stays null, so the close button and the title text lose
        // their click handlers.
        if ((dirtyFlags & 0x44L) != 0L && buttonCallback != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new ButtonListener();
                this.clickListener = listener;
            }
            listener.value = buttonCallback;
        } else {
            listener = null;
        }
        long storeTabDirty = dirtyFlags & 0x48L;
        if (storeTabDirty != 0L) {
            if (storeTabDirty != 0L) {
                dirtyFlags |= storeTab ? 4096L : 2048L;
            }
            // storeTab chooses between the all-items and my-items empty messages, and the string
            // is resolved from noItemText's own resources.
            unsupportedText = this.noItemText.getResources().getString(storeTab ? R.string.myspace_item_all_empty : R.string.myspace_item_my_empty);
        }
        // first holds !loadingError, later whether the empty view is shown
        boolean noError;
        // 0x500 combines the branch bits for an empty list (1024) and a non-empty list (256), so
        // !loadingError is computed whenever either of them was recorded.
        if ((dirtyFlags & 0x500L) != 0L) {
            noError = !loadingError;
        } else {
            noError = false;
        }
        long listDirty = dirtyFlags & 0x53L;
        boolean notEmptyNoError;
        // notEmptyNoError is true only for a non-empty list with no error; bit 0x4000 records that
        // case and gates showList below.
        if (listDirty != 0L) {
            if (notEmpty) {
                notEmptyNoError = noError;
            } else {
                notEmptyNoError = false;
            }
            if (listDirty != 0L) {
                if (notEmptyNoError) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            notEmptyNoError = false;
        }
        long emptyDirty = 0x52L & dirtyFlags;
        // From here noError means the empty view is shown, which requires an empty list with no
        // error. Example: emptyVisible true and errorVisible false give true; errorVisible true
        // hides the empty view, and errorLayout shows instead.
        if (emptyDirty == 0L || !emptyList) {
            noError = false;
        }
        // The list shows only when it is non-empty, free of errors and not loading. Example:
        // loading true, empty false and error false yield false, so the list stays hidden until
        // loading is set back to false.
        boolean showList = (dirtyFlags & 0x4000L) != 0L ? !loading : false;
        long showListDirty = 0x53L & dirtyFlags;
        if (showListDirty == 0L || !notEmptyNoError) {
            showList = false;
        }
        // Bit 0x40 is set only by invalidateAll. So the padding, inset width and letter spacing
        // taken from dimension resources are applied on the first bind or a full rebind, and not
        // on each setter change.
        if ((0x40L & dirtyFlags) != 0L) {
            com.skt.jumpvr.util.ViewBindingUtils.setRightPadding(this.infoLayout, 0.0F);
            ViewGroup group = this.rootLayout;
            com.skt.jumpvr.util.ViewBindingUtils.setWidthWithInset(group, group.getResources().getDimension(2131165323));
            TextView commentView = this.errorMessageText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(commentView, commentView.getResources().getDimension(2131165457));
            EmojiTextView emojiView = this.menuMessageText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(emojiView, emojiView.getResources().getDimension(2131165457));
            TextView unsupportedView = this.noItemText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(unsupportedView, unsupportedView.getResources().getDimension(2131165457));
        }
        if (emptyDirty != 0L) {
            // Only mask 0x52 controls this view, so a change to loading alone leaves the empty
            // view as it was.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.emptyItemLayout, noError);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            // The error view follows errorVisible directly, whatever the empty and loading flags
            // are.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.errorLayout, loadingError);
        }
        if ((0x44L & dirtyFlags) != 0L) {
            this.closeButton.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
        }
        if (showListDirty != 0L) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.menuItemList, showList);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            adapters.TextBindingAdapter.setText(this.noItemText, unsupportedText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each input mask in executeBindings includes 0x40, so a full rebind refreshes
                // every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MySpaceDecoViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One instance is reused across rebinds, and each click passes its view to the current
     * ViewClickListener.
     */
    public static class ButtonListener implements View.OnClickListener {
        public MySpaceDecoSheetFragment.ViewClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
