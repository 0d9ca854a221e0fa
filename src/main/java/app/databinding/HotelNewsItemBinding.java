/*
 * Declares the abstract data-binding contract for a news list item. It holds the item layout's
 * views as final fields and two bindable variables, a news entry and a view model. A concrete
 * subclass fills those variables through the abstract setters, and the getters return the
 * mHotelNews and mViewModel fields directly. Pushing these values into the views is left to the
 * subclass's binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.dataset.response.kpop.HotelNews;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class HotelNewsItemBinding extends ViewDataBinding {

    public static final int sDefaultIndex = 0;

    public HotelNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ConstraintLayout clRoot, @NonNull ImageView ivGroupThumbnail, @NonNull ImageView ivMultipleThumbnail,
        @NonNull ImageView ivNewsThumbnail, @NonNull ConstraintLayout layoutProfile,
        @NonNull ConstraintLayout layoutThumbnail, @NonNull TextView tvGroupName,
        @NonNull EmojiTextView tvPostDesc, @NonNull EmojiTextView tvTextContents) {
        // Views arrive already resolved from the layout. The fields below are final and annotated
        // non-null, so they keep the same view for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivGroupThumbnail = ivGroupThumbnail;
        this.ivMultipleThumbnail = ivMultipleThumbnail;
        this.ivNewsThumbnail = ivNewsThumbnail;
        this.layoutProfile = layoutProfile;
        this.tvGroupName = tvGroupName;
        this.tvPostDesc = tvPostDesc;
        this.tvTextContents = tvTextContents;
    }

    public HotelNews getHotelNews() {
        return mHotelNews;
    }

    public KpopHotelHomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHotelNews(@Nullable HotelNews hotelNews);

    /**
     * Position has no field or getter in this class, so its value is only available to the
     * subclass that implements this setter.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setViewModel(@Nullable KpopHotelHomeViewModel viewModel);

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivGroupThumbnail;

    @NonNull
    public final ImageView ivMultipleThumbnail;

    @NonNull
    public final ImageView ivNewsThumbnail;

    @NonNull
    public final ConstraintLayout layoutProfile;

    @Bindable
    public KpopHotelHomeViewModel mViewModel;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final EmojiTextView tvPostDesc;

    @NonNull
    public final EmojiTextView tvTextContents;

    @Bindable
    public HotelNews mHotelNews;
}
