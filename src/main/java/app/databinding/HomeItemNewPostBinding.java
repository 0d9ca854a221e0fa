/*
 * Abstract base for a news-post item binding. It holds the button image, recycler and title views
 * that a subclass passes in from its mapped layout. It also keeps the post-state LiveData and
 * swipe-listener fields, which a subclass fills through the two abstract setters and reads when it
 * binds views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpacePostUiState;

public abstract class HomeItemNewPostBinding extends ViewDataBinding{

    public LiveData<SpacePostUiState> spacePostState;
    public HomeFragment.HomeSwipeListener listener;
    public final ImageView btnNewsPost;
    public final RecyclerView rvNewsPost;
    public final TextView tvNewsPost;

    public HomeItemNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnHomeSpaceNewsPost, RecyclerView rvHomeSpaceNewsPost, TextView tvHomeSpaceNewsPost) {
        // The local field count tells ViewDataBinding how many observable slots, such as a
        // LiveData, the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewsPost = btnHomeSpaceNewsPost;
        this.rvNewsPost = rvHomeSpaceNewsPost;
        this.tvNewsPost = tvHomeSpaceNewsPost;
    }

    public abstract void setListener(HomeFragment.HomeSwipeListener listener);
    public abstract void setSpacePostState(LiveData<SpacePostUiState> spacePostState);

}
