/*
 * Abstract binding for an empty-friends placeholder. It stores a container, an image and a title
 * unchanged from the constructor, and declares one boolean layout variable set through
 * setNoFriendsVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoFriendsBinding extends ViewDataBinding {

    /**
     * A primitive field, so it starts as false rather than null before anything assigns it.
     */
    public boolean mNoFriendsVisible;
    public final ConstraintLayout noFriendsContainer;
    public final ImageView noFriendsImage;
    public final TextView noFriendsTitle;

    public NoFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout noFriendsContainer, ImageView noFriendsImage, TextView noFriendsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noFriendsContainer = noFriendsContainer;
        this.noFriendsImage = noFriendsImage;
        this.noFriendsTitle = noFriendsTitle;
    }

    public abstract void setNoFriendsVisible(boolean noFriendsVisible);
}
