/*
 * Abstract binding for a space selection item showing a thumbnail, a recommendation-type image, a
 * name text and a selection overlay view. Subclasses implement setters for the restart listener,
 * selected index, selected flag, background and structure. The static inflate method builds it
 * from the restart item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.MySpaceRestartDialog;
import com.skt.jumpvr.model.dataset.SpaceBackground;
import com.skt.jumpvr.model.dataset.SpaceStructure;

public abstract class SpaceSelectBinding extends ViewDataBinding {

    @NonNull
    public final TextView spaceText;

    @NonNull
    public final ImageView recommendTypeView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final View selectedLayout;

    @Bindable
    public MySpaceRestartDialog.RestartListener restartCallback;
    public abstract void setRestartCallback(@Nullable MySpaceRestartDialog.RestartListener RestartCallback);

    /**
     * Primitive int and boolean, so these default to 0 and false and are never null, unlike the
     * boxed bindable fields.
     */
    @Bindable
    public int selectedIndex;
    public abstract void setSelectedIndex(int SelectedIndex);

    @Bindable
    public boolean selected;
    public abstract void setSelected(boolean IsSelected);

    @Bindable
    public SpaceBackground spaceBackground;
    public abstract void setSpaceBackground(@Nullable SpaceBackground SpaceBg);

    @Bindable
    public SpaceStructure spaceStructure;
    public abstract void setSpaceStructure(@Nullable SpaceStructure SpaceStruct);

    /**
     * Receives the mapped views from the subclass; the spaceText parameter shadows the field,
     * hence the explicit this.spaceText.
     */
    public SpaceSelectBinding(Object _bindingComponent,
                          View _root,
                          int _localFieldCount,
                          View clSelectedLayout,
                          ImageView ivRecommendSpaceTypeSelected,
                          ImageView ivThumbnail,
                          TextView spaceText) {
        super(_bindingComponent, _root, _localFieldCount);
        selectedLayout = clSelectedLayout;
        recommendTypeView = ivRecommendSpaceTypeSelected;
        thumbnailView = ivThumbnail;
        this.spaceText = spaceText;
    }

    /**
     * Calls the inherited inflateInternal with a null binding component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static SpaceSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_space_restart, root, attachToRoot, null);
    }
}
