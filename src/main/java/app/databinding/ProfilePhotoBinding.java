/*
 * Declares the abstract base for a profile-photo binding that exposes a photo image, an exit image
 * and their constraint layout as final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfilePhotoBinding extends ViewDataBinding {

    public final ImageView imgProfilePhoto;
    public final ImageView imgProfilePhotoExit;
    public final ConstraintLayout layoutProfilePhoto;
    /**
     * The superclass call runs first and registers the binding component, the root view and the
     * local field count.
     */
    public ProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgProfilePhoto
        , ImageView imgProfilePhotoExit
        , ConstraintLayout layoutProfilePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfilePhoto = imgProfilePhoto;
        this.imgProfilePhotoExit = imgProfilePhotoExit;
        this.layoutProfilePhoto = layoutProfilePhoto;
    }
}
