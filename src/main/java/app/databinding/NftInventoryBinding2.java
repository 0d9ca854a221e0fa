/*
 * Binds the NFT inventory screen: a filter callback, a query string and three flags drive
 * visibility, text and a click listener on views from the layout and from an included title
 * layout. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 showError, 0x2 showEmpty,
 * 0x4 query, 0x8 filter, 0x10 showLoading) and requests a rebind, while invalidateAll sets only
 * 0x20. executeBindings takes and clears the flags and derives the left container's visibility
 * from showError and showEmpty. It then updates only the views whose masks match. Nothing is
 * observed, so changes arrive only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.NftInventoryActivity;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;
import navigation.ViewFinder;

public class NftInventoryBinding2 extends NftInventoryBinding {
    /**
     * Five ids without binding expressions, placed in slots 7 to 11; slot 7 is the included title
     * layout that bindTitleLayout receives.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first rebind with a non-null filter and then reused, with only its target
     * replaced.
     */
    public CallbackClickListener mClickListener;
    public final ConstraintLayout mContainerLeft;
    public final ConstraintLayout mContainerRight;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364609, 7);
        sViewsWithIds.put(R.id.ntf_category_group, 8);
        sViewsWithIds.put(2131362655, 9);
        sViewsWithIds.put(2131364210, 10);
        sViewsWithIds.put(2131362672, 11);
    }

    public NftInventoryBinding2(DataBindingComponent bindingComponent, View root) {
        // Builds a 12-slot array, of which sViewsWithIds fills slots 7 to 11, and hands it to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private NftInventoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[5]
                , (HorizontalScrollView) bindings[1]
                , (RadioGroup) bindings[8]
                , (RecyclerView) bindings[10]
                , bindTitleLayout(bindings[7])
        );
        // -1 is overwritten by invalidateAll at the end, leaving only the 0x20 full-rebind bit.
        this.mDirtyFlags = -1;
        this.connectWalletButton.setTag(null);
        this.emptyMessage.setTag(null);
        this.errorMessage.setTag(null);
        this.categoryLayout.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.mContainerLeft = (ConstraintLayout) bindings[2];
        this.mContainerLeft.setTag(null);
        this.mContainerRight = (ConstraintLayout) bindings[4];
        this.mContainerRight.setTag(null);
        // Registers this binding on the root view under the dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included title layout; every child view must be present.
    private static CommonTitleBinding bindTitleLayout(Object binding) {
        // A null slot means the included layout is absent, and the super constructor then receives
        // null for the title binding.
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        // id always holds the view about to be looked up, so when a lookup returns null the
        // exception below names that view. For example, if button_back is found but nft_title_text
        // is not, the message names nft_title_text.
        int id = R.id.button_back;
        ImageView firstImage = (ImageView) ViewFinder.findChildViewById(view, R.id.button_back);
        if (firstImage != null) {
            id = R.id.nft_title_text;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.nft_title_text);
            if (titleText != null) {
                id = R.id.nft_title_option_menu;
                ImageView secondImage = (ImageView) ViewFinder.findChildViewById(view, R.id.nft_title_option_menu);
                if (secondImage != null) {
                    id = 2131364609;
                    ConstraintLayout titleLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131364609);
                    if (titleLayout != null) {
                        // The included root must be a RelativeLayout; it is passed both as the
                        // binding's root and as its last view argument.
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        return new CommonTitleBinding(rootLayout, firstImage, titleText, secondImage, titleLayout, rootLayout);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set, including the 0x20 left by the constructor until the
        // first executeBindings.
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
            // 32 is 0x20, the full-rebind bit. Every mask tested in executeBindings includes it,
            // so each view block runs.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27, 101, 140, 278 and 281 map to filter, query, showEmpty, showError and
        // showLoading. The Boolean casts are unboxed for the boolean setters.
        boolean variableSet = true;
        if (27 == variableId) {
            setFilter((NftInventoryActivity.ItemListener) variable);
        } else if (101 == variableId) {
            setQuery((String) variable);
        } else if (140 == variableId) {
            setShowEmpty((Boolean) variable);
        } else if (278 == variableId) {
            setShowError((Boolean) variable);
        } else if (281 == variableId) {
            setShowLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(NftInventoryActivity.ItemListener Callback) {
        // Bit 0x8 rewires the connect-wallet click listener on the next rebind.
        this.filter = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setQuery(String ErrorTraceMessageText) {
        // Bit 0x4 updates only the error message text.
        this.query = ErrorTraceMessageText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(boolean HasMyNftToken) {
        // Bit 0x2 recomputes only the left container's visibility.
        this.showEmpty = HasMyNftToken;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setShowError(boolean IsReady) {
        // Bit 0x1 updates the category layout and the left container.
        this.showError = IsReady;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(boolean IsRequiredToConnectWallet) {
        // Bit 0x10 shows or hides the connect-wallet button and the right container together.
        this.showLoading = IsRequiredToConnectWallet;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names differ from the fields. isReady holds showError, hasMyNftToken holds
        // showEmpty, errorTraceMessageText holds query, callback holds filter and
        // isRequiredToConnectWallet holds showLoading.
        boolean isReady = this.showError;
        boolean hasMyNftToken = this.showEmpty;
        String errorTraceMessageText = this.query;
        NftInventoryActivity.ItemListener callback = this.filter;
        CallbackClickListener mListenerOnClickAndroidViewViewOnClickListener = null;
        boolean isRequiredToConnectWallet = this.showLoading;
        // 0x23 covers showError, showEmpty and the full rebind. The branch records showError in
        // this local copy of the flags, as bit 0x80 when true or 0x40 when false.
        long dirtyFlags3 = dirtyFlags & 0x23L;
        if (dirtyFlags3 != 0) {
            if (dirtyFlags3 != 0) {
                if (isReady) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        long dirtyFlags32 = dirtyFlags & 0x24L;
        long dirtyFlags3c = dirtyFlags & 0x28L;
        if (dirtyFlags3c != 0 && callback != null) {
            mListenerOnClickAndroidViewViewOnClickListener = mClickListener;
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new CallbackClickListener();
                mClickListener = mListenerOnClickAndroidViewViewOnClickListener;
            }
            mListenerOnClickAndroidViewViewOnClickListener.mListener = callback;
        }
        long dirtyFlags4 = dirtyFlags & 0x30L;
        boolean showContainerLeft = false;
        // noToken is !showEmpty only when bit 0x80 was set above, that is, when showError is true
        // in a pass that touched 0x23; otherwise it is false.
        boolean noToken = (dirtyFlags & 0x80L) != 0 ? !hasMyNftToken : false;
        long dirtyFlags5 = dirtyFlags & 0x23L;
        // Worked case: showError true and showEmpty false give 0x80, noToken true and a visible
        // left container. showError false gives 0x40, and the container is hidden whatever
        // showEmpty is.
        if (dirtyFlags5 != 0 && isReady) {
            showContainerLeft = noToken;
        }
        if (dirtyFlags4 != 0L) {
            // Both views follow showLoading, so they are always shown or hidden together.
            ViewBindingUtils.setVisible(this.connectWalletButton,isRequiredToConnectWallet);
            ViewBindingUtils.setVisible(this.mContainerRight,isRequiredToConnectWallet);
        }
        if (dirtyFlags3c != 0L) {
            // With a null filter the local stays null, so this call sets a null click listener on
            // the button.
            this.connectWalletButton.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Letter spacing from one dimension resource is applied to both messages only on a
            // full rebind, since no setter sets 0x20.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.emptyMessage, this.emptyMessage.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.errorMessage, this.errorMessage.getResources().getDimension(2131165457));
        }
        if (dirtyFlags32 != 0L) {
            TextBindingAdapter.setText(this.errorMessage, errorTraceMessageText);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // The category layout follows showError directly (mask 0x21).
            ViewBindingUtils.setVisible(this.categoryLayout,isReady);
        }
        if (dirtyFlags5 != 0L) {
            ViewBindingUtils.setVisible(this.mContainerLeft,showContainerLeft);
        }
    }
    /**
     * Forwards connect-wallet clicks to the current filter callback's onClick. It is installed
     * only after mListener is set to a non-null callback.
     */
    public static class CallbackClickListener implements View.OnClickListener {
        public NftInventoryActivity.ItemListener mListener;

        @Override
        public void onClick(View _0) {
            mListener.onClick(_0);
        }
    }
}
