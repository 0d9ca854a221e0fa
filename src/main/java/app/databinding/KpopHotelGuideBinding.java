/*
 * Abstract binding base for an artist guide row. It holds four views (follow-status button,
 * thumbnail, floor text, group-name text) and four bound variables: view model, artist, follow
 * status and position. Subclasses implement the four setters. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.kpop.Artist;
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public abstract class KpopHotelGuideBinding extends ViewDataBinding{
    public static final int includes;

    static {
        includes = 0;
    }

    public final ImageView btnFollowStatus;
    public final ImageView ivThumbnail;
    public final TextView tvFloor;
    public final TextView tvGroupName;
    public KpopHotelGuideViewModel viewModel;
    public Artist artist;
    public Integer followStatus;
    public Integer position;
    public KpopHotelGuideBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView btnFollowStatus,View divider,ImageView ivThumbnail
                                 ,TextView tvFloor,TextView tvGroupName) {
        super(bindingComponent, root, localFieldCount);
        this.btnFollowStatus = btnFollowStatus;
        this.ivThumbnail = ivThumbnail;
        this.tvFloor = tvFloor;
        this.tvGroupName = tvGroupName;
    }
    public abstract void setArtist(Artist item);
    public abstract void setFollowStatus(Integer followStatus);
    public abstract void setPosition(Integer item);
    public abstract void setViewModel(KpopHotelGuideViewModel viewModel);
}
