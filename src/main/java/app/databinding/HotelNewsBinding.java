/*
 * Base binding for one hotel news item. It holds the root, the group thumbnail, the profile block,
 * the group name and the post description views. It declares setters for the screen's view model,
 * the news item and its position, and a subclass implements them. Only viewModel has a getter;
 * news is a public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.kpop.HotelNews;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class HotelNewsBinding extends ViewDataBinding {

    public HotelNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clRoot,
        android.widget.ImageView ivGroupThumbnail,
        androidx.constraintlayout.widget.ConstraintLayout layoutProfile,
        android.widget.TextView tvGroupName, androidx.emoji.widget.EmojiTextView tvPostDesc) {
        // The local field count is handed to ViewDataBinding, which uses it to size its
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivGroupThumbnail = ivGroupThumbnail;
        this.layoutProfile = layoutProfile;
        this.tvGroupName = tvGroupName;
        this.tvPostDesc = tvPostDesc;
    }

    public KpopHotelHomeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(KpopHotelHomeViewModel viewModel);
    public abstract void setNews(HotelNews news);
    public abstract void setPosition(Integer position);

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final android.widget.ImageView ivGroupThumbnail;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutProfile;
    public final android.widget.TextView tvGroupName;
    public final androidx.emoji.widget.EmojiTextView tvPostDesc;
    // variables
    protected KpopHotelHomeViewModel viewModel;
    public HotelNews news;
    public final static int DEFAULT_FIELD = 0;

}
