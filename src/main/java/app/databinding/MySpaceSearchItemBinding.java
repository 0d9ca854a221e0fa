/*
 * Abstract data-binding base for one result row in the space search list. The concrete binding
 * supplies the row's views, which are kept here as final fields. It also implements setters for
 * the result item, the list adapter's callback and the row position. inflate builds the row from
 * item_myspace_search_space, and the stored callback and position can be read back through the
 * getters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.MySpaceSearchFragment;
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch;

public abstract class MySpaceSearchItemBinding extends ViewDataBinding {

    public final static int VERSION_CODE = 0;

    /**
     * Stores the given views in final fields, so each reference stays fixed for the life of the
     * binding.
     */
    public MySpaceSearchItemBinding(Object bindingComponent, View root, int localFieldCount, TextView btnGotoSpace,
                                    FrameLayout clBottom, ConstraintLayout clProfile, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3,
                                    ImageView imgVipBadge, ImageView imgZoneBadge, ImageView ivConnected, ImageView ivFirstRankingProfile, ImageView ivGeofenceBadge,
                                    ImageView ivSpaceBg, LinearLayout layoutBadge, EmojiTextView tvUserName, TextView tvUserOffFilter, View viewUserProfile) {
        super(bindingComponent, root, localFieldCount);


        this.clBottom = clBottom;
        this.clProfile = clProfile;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.ivConnected = ivConnected;
        this.ivFirstRankingProfile = ivFirstRankingProfile;
        this.ivGeofenceBadge = ivGeofenceBadge;
        this.ivSpaceBg = ivSpaceBg;
        this.tvUserName = tvUserName;
    }

    public final FrameLayout clBottom;
    public final ConstraintLayout clProfile;
    /**
     * The three fan badge images are separate fields, not a list.
     */
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;

    public final ImageView ivConnected;

    public final ImageView ivFirstRankingProfile;

    public final ImageView ivGeofenceBadge;

    public final ImageView ivSpaceBg;

    public final EmojiTextView tvUserName;

    /**
     * The item, callback and position start as null; getCallback and getPosition return them as
     * stored, null included.
     */
    public ResponseMySpaceSearch.MySpaceInfo mItem;

    public MySpaceSearchFragment.SpaceListAdapter.Callback mCallback;

    public Integer mPosition;

    public abstract void setCallback(MySpaceSearchFragment.SpaceListAdapter.Callback callback);


    public abstract void setItem(ResponseMySpaceSearch.MySpaceInfo item);


    public abstract void setPosition(Integer position);

    /**
     * Inflates item_myspace_search_space through ViewDataBinding.inflateInternal with no binding
     * component and returns the binding that the data-binding mapper creates for that layout, cast
     * to this type.
     */
    public static MySpaceSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_search_space, root, attachToRoot, null);
    }
    public MySpaceSearchFragment.SpaceListAdapter.Callback getCallback() { return mCallback; }
    public Integer getPosition() { return mPosition; }
}
