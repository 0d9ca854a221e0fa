/*
 * Abstract data-binding holder for a popular-post home item: the constructor stores the three
 * views found in the layout, and a generated subclass implements the two setters that fill the
 * callback and LiveData fields and bind them to those views.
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

public abstract class HomeItemPopularPostBinding extends ViewDataBinding {
    public HomeFragment.HomeCallback mCallback;
    public LiveData<SpacePostUiState> mSpacePosts;
    public final ImageView starPostButton;
    public final RecyclerView starPostList;
    public final TextView starPostText;

    /**
     * The int goes to the base class as the number of observable local fields the subclass tracks.
     */
    public HomeItemPopularPostBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.starPostButton = imageView;
        this.starPostList = recyclerView;
        this.starPostText = textView;
    }

    public abstract void setCallback(HomeFragment.HomeCallback homeCallback);

    public abstract void setSpacePosts(LiveData<SpacePostUiState> liveData);
}
