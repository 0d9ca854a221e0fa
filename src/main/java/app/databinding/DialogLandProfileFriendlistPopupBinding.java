/*
 * Abstract binding base that holds one ConstraintLayout from the popup layout; a subclass maps the
 * views and passes them into this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class DialogLandProfileFriendlistPopupBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so a subclass can use it only after the super
     * constructor returns.
     */
    public final ConstraintLayout profilePopupMain;
    /**
     * fragmentContainer is accepted but not kept; only the main ConstraintLayout is exposed,
     * renamed profilePopupMain.
     */
    public DialogLandProfileFriendlistPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , ConstraintLayout llProfilePopupMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // No null check is made, so a null layout is stored as is.
        this.profilePopupMain = llProfilePopupMain;
    }
}
