/*
 * Abstract binding for a decoration sheet. It keeps fourteen of the layout's views as public final
 * fields and declares six variable setters for a subclass to implement. It also holds fields for
 * five of those variables. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and then copies the views into fields by position. Nothing in this
 * class reads or writes the variable fields. inflate builds a standalone instance from
 * fragment_my_space_deco_sheet.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class MySpaceDecoBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyItemLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout decoHeaderTabs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
    @NonNull
    public final TextView errorMessageText;
    @NonNull
    public final com.google.android.material.tabs.TabLayout inventoryMenuTabs;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuItemList;
    @NonNull
    public final EmojiTextView menuMessageText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuMessageLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout storeMenuTabs;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView noItemText;

    /**
     * Only the parameters assigned below are kept. For example, ivMySpaceItemListClose becomes
     * closeButton, decoHeaderTabLayout becomes decoHeaderTabs and tvNoItem becomes noItemText.
     */
    public MySpaceDecoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , androidx.constraintlayout.widget.ConstraintLayout clMySpaceDecoItemEmpty
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.google.android.material.tabs.TabLayout decoHeaderTabLayout
        , androidx.constraintlayout.widget.ConstraintLayout decoMainTapLayout
        , android.widget.LinearLayout decoSelectTitle
        , android.widget.ImageView errorImage
        , androidx.constraintlayout.widget.ConstraintLayout errorLayout
        , TextView errorMessage
        , android.view.View headerDivider
        , android.widget.ImageView imageView2
        , com.google.android.material.tabs.TabLayout inventoryMenuTabLayout
        , android.widget.ImageView ivMySpaceItemListClose
        , androidx.constraintlayout.widget.ConstraintLayout menuHeader
        , androidx.constraintlayout.widget.ConstraintLayout menuItemLayout
        , androidx.recyclerview.widget.RecyclerView menuItemList
        , EmojiTextView menuMessage
        , androidx.constraintlayout.widget.ConstraintLayout menuMessageLayout
        , com.google.android.material.tabs.TabLayout storeMenuTabLayout
        , TextView tvMySpaceTitle
        , TextView tvNoItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = clInfo;
        this.emptyItemLayout = clMySpaceDecoItemEmpty;
        this.rootLayout = clRoot;
        this.decoHeaderTabs = decoHeaderTabLayout;
        this.errorLayout = errorLayout;
        this.errorMessageText = errorMessage;
        this.inventoryMenuTabs = inventoryMenuTabLayout;
        this.closeButton = ivMySpaceItemListClose;
        this.menuItemList = menuItemList;
        this.menuMessageText = menuMessage;
        this.menuMessageLayout = menuMessageLayout;
        this.storeMenuTabs = storeMenuTabLayout;
        this.titleText = tvMySpaceTitle;
        this.noItemText = tvNoItem;
    }

    /**
     * Each setter is abstract, so how a value is stored and which views it updates depend on the
     * subclass. setViewModel has no backing field here.
     */
    public abstract void setDecoCallback(@Nullable com.skt.jumpvr.fragment.MySpaceDecoSheetFragment.ViewClickListener DecoCallback);

    public abstract void setLoading(boolean Loading);

    public abstract void setEmptyVisible(boolean EmptyVisible);

    public abstract void setErrorVisible(boolean ErrorVisible);

    public abstract void setStoreMode(boolean StoreMode);

    public abstract void setViewModel(@Nullable com.skt.jumpvr.viewmodel.MySpaceDecoViewModel ViewModel);

    /**
     * The callback starts null and the four booleans start false. They change only if a subclass
     * setter writes them.
     */
    @Nullable
    public com.skt.jumpvr.fragment.MySpaceDecoSheetFragment.ViewClickListener mDecoCallback;
    public boolean mLoading;
    public boolean mEmptyVisible;
    public boolean mErrorVisible;
    public boolean mStoreMode;

    /**
     * Inflation uses no parent and attachToRoot false, so the returned binding's root is not yet
     * in any view hierarchy. The null component selects the default binding component.
     */
    public static MySpaceDecoBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_deco_sheet, null, false, null);
    }
}
