/*
 * Abstract binding for an event theme screen: it holds a thumbnail card, an action button with
 * icon and text, two RecyclerViews, an empty-state layout, a network error view and a nested
 * binding for an included top layout, plus four bindable values. The getters return the stored
 * values directly. The setters are abstract, so a concrete subclass decides how action type, click
 * listener, theme data and loading state reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.NetworkErrorView;
import com.skt.jumpvr.model.dataset.response.EvtThemeInfoData;

public abstract class EventThemeInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEventThemeInfo;
    @NonNull
    public final LinearLayout contentNone;
    @NonNull
    public final CardView cvEventThemeThumbnail;
    @NonNull
    public final ImageView ivActionIcon;
    @NonNull
    public final ImageView ivEventThemeThumbnail;
    @NonNull
    public final LinearLayout llActionButton;
    @NonNull
    public final NetworkErrorView networkErrorView;
    @NonNull
    public final RecyclerView rlEventThemeList;
    @NonNull
    public final RecyclerView rlTodaySfContentList;
    /**
     * This is itself a binding, so the views of the included layout are reached through it rather
     * than as fields of this class.
     */
    @NonNull
    public final AbstractCategoryDetailBinding topLayout;
    @NonNull
    public final TextView tvActionButtonText;
    /**
     * A plain int, so it reads as 0 until something assigns it.
     */
    @Bindable
    public int mActionType;
    @Bindable
    public View.OnClickListener mActionClickListener;
    @Bindable
    public EvtThemeInfoData mEventThemeInfo;
    /**
     * A boxed Boolean, so it may be null until setIsLoading is called.
     */
    @Bindable
    public Boolean mIsLoading;

    @SuppressWarnings({"unchecked", "deprecation"})
    public EventThemeInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clEventThemeInfo
        , LinearLayout contentNone
        , CardView cvEventThemeThumbnail
        , ImageView ivActionIcon
        , ImageView ivEventThemeThumbnail
        , LinearLayout llActionButton
        , LinearLayout llEventThemeDescription
        , NetworkErrorView networkErrorView
        , RecyclerView rlEventThemeList
        , RecyclerView rlTodaySfContentList
        , AbstractCategoryDetailBinding topLayout
        , TextView tvActionButtonText
    ) {
        // The superclass is initialized first, and each final view field below is assigned exactly
        // once.
        super(bindingComponent, root, localFieldCount);
        this.clEventThemeInfo = clEventThemeInfo;
        this.contentNone = contentNone;
        this.cvEventThemeThumbnail = cvEventThemeThumbnail;
        this.ivActionIcon = ivActionIcon;
        this.ivEventThemeThumbnail = ivEventThemeThumbnail;
        this.llActionButton = llActionButton;
        this.networkErrorView = networkErrorView;
        this.rlEventThemeList = rlEventThemeList;
        this.rlTodaySfContentList = rlTodaySfContentList;
        this.topLayout = topLayout;
        this.tvActionButtonText = tvActionButtonText;
    }

    public View.OnClickListener getActionClickListener() {
        return mActionClickListener;
    }

    public int getActionType() {
        return mActionType;
    }

    public EvtThemeInfoData getEventThemeInfo() {
        return mEventThemeInfo;
    }

    /**
     * Returns the boxed value unchanged, so callers that unbox it must handle null.
     */
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setActionType(int ActionType);

    public abstract void setActionClickListener(@Nullable View.OnClickListener ActionClickListener);

    public abstract void setEventThemeInfo(@Nullable EvtThemeInfoData EventThemeInfo);

    public abstract void setIsLoading(@Nullable Boolean IsLoading);

}
