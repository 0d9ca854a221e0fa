package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ColorAdapter;
import com.skt.jumpvr.custom.CircleView;

/**
 * An abstract class for representing a view binding for circle
 */
public abstract class CircleItemBinding extends ViewDataBinding {
    /**
     * Zero is used as a "no id" marker, and no view resource id is ever zero.
     */
    public static final int NO_ID = 0;

    /**
     * The circle background image view
     */
    @NonNull
    public final ImageView circleBg;

    /**
     * The circle view
     */
    @NonNull
    public final CircleView circleView;

    /**
     * The title of this view binding
     */
    @Nullable
    public String title;

    /**
     * The click listener of this item
     */
    @Nullable
    public ColorAdapter.ColorClickListener item;

    /**
     * Creates the view binding
     *
     * @param dataBindingComponent The binding component
     * @param root                 The root layout view
     * @param localFieldCount      The number of observed local fields
     */
    public CircleItemBinding(Object dataBindingComponent, View root, int localFieldCount, android.widget.ImageView circleBg,
                                         com.skt.jumpvr.custom.CircleView circleView) {
        // The two views are annotated non-null, so callers must pass real views; the constructor
        // does not check them.
        super(dataBindingComponent, root, localFieldCount);
        this.circleBg = circleBg;
        this.circleView = circleView;
    }

    /**
     * Sets the title binded for this data binding
     *
     * @param title The new title string
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Sets a new click listener for this view
     *
     * @param listener The new click listener
     */
    public abstract void setItem(@Nullable ColorAdapter.ColorClickListener listener);

    public static CircleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.circle_color_item, root, attachToRoot, null);
    }
}
