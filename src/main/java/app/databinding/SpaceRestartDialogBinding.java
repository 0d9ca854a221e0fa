/*
 * Holds the view references and variable fields for a restart dialog that shows a background list
 * and a structure list along with back, next and close buttons. The constructor keeps six of the
 * passed views as public final fields. Seven abstract setters take the bound variables, while the
 * getters return the protected fields that hold six of them. The view model has a setter but no
 * field or getter here, and inflate builds the binding from the dialog layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.dialog.MySpaceRestartDialog;
import com.skt.jumpvr.model.dataset.SpaceBackground;
import com.skt.jumpvr.model.dataset.SpaceStructure;
import com.skt.jumpvr.viewmodel.SpaceViewModel;

public abstract class SpaceRestartDialogBinding extends ViewDataBinding {

    /**
     * Because it is assigned in the static block rather than at the declaration, it is not a
     * compile-time constant.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final TextView backButton;

    public final ImageView closeButton;

    public final TextView nextButton;

    public final RecyclerView backgroundList;

    public final RecyclerView structureList;

    public final TextView subTitleText;

    /**
     * enabled is a boxed Boolean, so getEnabled returns null until a value is stored. position
     * defaults to 0 and the other fields default to null.
     */
    protected Boolean enabled;
    protected int position;
    protected String title;
    protected SpaceBackground spaceBackground;
    protected SpaceStructure spaceStructure;
    protected MySpaceRestartDialog.RestartListener restartListener;

    public SpaceRestartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnBack, ImageView btnClose, TextView btnNext,
        ConstraintLayout buttonLayout, ConstraintLayout popupRootLayout,
        ConstraintLayout recyclerLayout, RecyclerView rvBackground, RecyclerView rvStructure,
        TextView spaceBackgroundSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = btnBack;
        this.closeButton = btnClose;
        this.nextButton = btnNext;
        this.backgroundList = rvBackground;
        this.structureList = rvStructure;
        this.subTitleText = spaceBackgroundSubTitle;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setPosition(int position);

    public abstract void setTitle(String title);

    public abstract void setSpaceBackground(SpaceBackground spaceBackground);

    public abstract void setSpaceStructure(SpaceStructure spaceStructure);

    public abstract void setRestartListener(MySpaceRestartDialog.RestartListener restartListener);

    public abstract void setViewModel(SpaceViewModel viewModel);

    public Boolean getEnabled() {
        return enabled;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public SpaceBackground getSpaceBackground() {
        return spaceBackground;
    }

    public SpaceStructure getSpaceStructure() {
        return spaceStructure;
    }

    public MySpaceRestartDialog.RestartListener getRestartListener() {
        return restartListener;
    }

    public static SpaceRestartDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the caller must attach the returned
        // root itself. The final null means no binding component is given.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_my_space_restart_popup, null, false, null);
    }
}
