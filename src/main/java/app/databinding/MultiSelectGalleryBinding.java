/*
 * Abstract binding for the multiple-selection gallery screen. It keeps the add, close,
 * description, list and title views passed in by a concrete subclass, which also implements the
 * setters for a selectable flag and a selection listener. inflate builds the binding from the
 * activity layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.MomentGalleryMultipleSelectActivity;

public abstract class MultiSelectGalleryBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block; this class never reads it.
     */
    public static final int NO_FLAGS;
    @NonNull
    public final TextView addText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RecyclerView galleryList;
    @NonNull
    public final TextView titleText;
    /**
     * Neither this field nor mListener is assigned here; only a subclass's setters could fill
     * them.
     */
    public ObservableBoolean mIsSelectable;
    public MomentGalleryMultipleSelectActivity.SelectionListener mListener;

    static {
        NO_FLAGS = 0;
    }

    /**
     * descriptionLayout and titleLayout are accepted but not kept, and galleryRecyclerview is
     * stored as galleryList.
     */
    public MultiSelectGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addText, ImageButton closeButton, TextView descriptionText, ConstraintLayout descriptionLayout
            , RecyclerView galleryRecyclerview, TextView titleText, ConstraintLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addText = addText;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.galleryList = galleryRecyclerview;
        this.titleText = titleText;
    }

    public abstract void setIsSelectable(@Nullable ObservableBoolean isSelectable);

    public abstract void setListener(@Nullable MomentGalleryMultipleSelectActivity.SelectionListener listener);

    /**
     * A null parent with attachToParent false returns a detached root that the caller must place
     * itself, for example through setContentView(getRoot()). The last null means no binding
     * component.
     */
    public static MultiSelectGalleryBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.activity_moment_gallery_multiple_select, null, false, null);
    }
}
