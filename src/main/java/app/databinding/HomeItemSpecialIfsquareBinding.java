/*
 * Abstract binding for a list section with a more icon, a land list and an empty-state text; a
 * generated subclass implements the setters for the more listener and the two boolean flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;

public abstract class HomeItemSpecialIfsquareBinding extends ViewDataBinding {
    public final ImageView moreIconView;
    public final RecyclerView landList;
    public final TextView emptyTextView;
    public HomeFragment.HomeCallback moreListener;
    public boolean isEmptyList;
    public boolean isEmptyInput;

    /**
     * Of the five views passed in, this class keeps only moreIconView, landList and emptyTextView
     * in fields.
     */
    public HomeItemSpecialIfsquareBinding(Object bindingComponent, View root, int localFieldCount, ImageView moreIconView, ImageView iconView, RecyclerView landList, TextView titleView, TextView emptyTextView) {
        super(bindingComponent, root, localFieldCount);
        this.moreIconView = moreIconView;
        this.landList = landList;
        this.emptyTextView = emptyTextView;
    }

    public abstract void setMoreListener(HomeFragment.HomeCallback moreListener);

    public abstract void setEmptyList(boolean isEmptyList);

    public abstract void setEmptyInput(boolean isEmptyInput);
}
