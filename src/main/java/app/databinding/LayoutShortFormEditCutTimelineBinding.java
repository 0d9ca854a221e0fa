/*
 * Declares the abstract binding for the cut editor timeline. It holds final references to the root
 * layout, the horizontal and nested scroll views, the start and end icons and the recycler view,
 * all assigned once in the constructor, plus a public callback field. The implementation subclass
 * resolves the views and passes them in. The abstract setCallback is how the callback reaches the
 * icons.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.ScrollBlockHorizontalScrollView;
import com.skt.jumpvr.fragment.ShortFormEditCutFragment;

/**
 * Base binding for the short-form cut editor timeline, with one callback variable.
 */
public abstract class LayoutShortFormEditCutTimelineBinding extends ViewDataBinding {
    /**
     * The subclass reads this field in executeBindings. Assigning it directly instead of through
     * setCallback sets no dirty bit, so the icons keep their old listener until some other change
     * marks the binding dirty.
     */
    public ShortFormEditCutFragment.ViewClickListener mCallback;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScrollBlockHorizontalScrollView timeScrollView;
    @NonNull
    public final ImageView endPositionIcon;
    @NonNull
    public final ImageView startPositionIcon;
    @NonNull
    public final NestedScrollView timeNestedScroll;
    @NonNull
    public final RecyclerView timeRecyclerView;
    /**
     * The position backgrounds and position layouts are received but not kept, so only the views
     * stored below are reachable.
     */
    public LayoutShortFormEditCutTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clRoot, ScrollBlockHorizontalScrollView hsvTime, ImageView ivEndPosition, ImageView ivEndPositionBg, ImageView ivStartPosition, ImageView ivStartPositionBg, LinearLayout llEndPosition, LinearLayout llStartPosition, NestedScrollView nsvTime, RecyclerView rvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.timeScrollView = hsvTime;
        this.endPositionIcon = ivEndPosition;
        this.startPositionIcon = ivStartPosition;
        this.timeNestedScroll = nsvTime;
        this.timeRecyclerView = rvTime;
    }
    public abstract void setCallback(@Nullable ShortFormEditCutFragment.ViewClickListener callback);
}
