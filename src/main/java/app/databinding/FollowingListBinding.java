/*
 * Abstract binding for a following list that keeps only its RecyclerView reference and leaves
 * setting the KpopHotelHomeViewModel to a concrete subclass, since no field here backs that
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class FollowingListBinding extends ViewDataBinding {

    public final RecyclerView followingList;

    public abstract void setViewModel(KpopHotelHomeViewModel ViewModel);

    
    public FollowingListBinding(Object _bindingComponent, View root, int localFieldCount,
                                   RecyclerView followingList,
                                   ImageView ivFollowingTitle) {
        super(_bindingComponent, root, localFieldCount);
        this.followingList = followingList;
    }

}
