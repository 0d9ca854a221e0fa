/*
 * Holds the two text views of a motion list layout for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MotionEmptyBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final TextView tvMarketingText;

    /**
     * The layout and RecyclerView arguments are accepted but not stored, so only the two text
     * views can be reached through this type.
     */
    public MotionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, LinearLayout layoutMotionEmpty, RecyclerView rvMotionItemList, TextView tvMarketingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.tvMarketingText = tvMarketingText;
    }
}
