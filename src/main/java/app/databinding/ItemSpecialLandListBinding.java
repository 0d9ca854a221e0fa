/*
 * Abstract base for a list row. It keeps two message TextViews, holds a
 * SpecialLandMoreClickListener set through the abstract setter, and builds the row from its layout
 * in the static inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.SpecialLandMoreClickListener;

/**
 * Base type for a list row. Subclasses bind an SpecialLandMoreClickListener.
 */
public abstract class ItemSpecialLandListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public SpecialLandMoreClickListener specialLandAdapter;
    public final TextView specialLandListLastMessage1;
    public final TextView specialLandListLastMessage2;

    /**
     * The icon ImageView is accepted but not stored.
     */
    public ItemSpecialLandListBinding(Object bindingComponent, View root, int localFieldCount, ImageView specialLandListLastIcon, TextView specialLandListLastMessage1, TextView specialLandListLastMessage2) {
        super(bindingComponent, root, localFieldCount);
        this.specialLandListLastMessage1 = specialLandListLastMessage1;
        this.specialLandListLastMessage2 = specialLandListLastMessage2;
    }

    public abstract void setSpecialLandAdapter(SpecialLandMoreClickListener specialLandAdapter);

    public static ItemSpecialLandListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_main_top_star_meetup_last and returns its binding typed as this class,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_main_top_star_meetup_last, root, attachToRoot, null);
    }
}
