/*
 * Declares the abstract data-binding holder for a header layout. It keeps references to two
 * constraint layouts and a nested StatusPillBinding, and leaves view-model binding to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.UnitEventViewModel;

public abstract class ChatHeaderBinding extends ViewDataBinding
{
    public final static int DEFAULT_VALUE = 0;

    public final ConstraintLayout headerLayout;

    public final StatusPillBinding modeLayout;

    public final ConstraintLayout rootLayout;

    /**
     * The mode argument is stored as modeLayout, and localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public ChatHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout headerLayout, StatusPillBinding mode, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.modeLayout = mode;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(UnitEventViewModel viewModel);


    /**
     * Inflates with no parent and no attach, so the caller must add getRoot() to a container
     * itself.
     */
    public static ChatHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_screen_mode_play, null, false, null);
    }
}
