/*
 * Abstract binding for a layout with a RecyclerView and a title text view. It holds the title as a
 * String variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RankingListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final RecyclerView rankingList;
    public final TextView titleView;
    // variables
    public String title;

    public RankingListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvPrevPlayItemRankingList, TextView txtRvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rankingList = rvPrevPlayItemRankingList;
        this.titleView = txtRvTitle;
    }

    /**
     * Implemented by a subclass, which stores the title and schedules a rebind.
     */
    public abstract void setTitle(String Title);
}
