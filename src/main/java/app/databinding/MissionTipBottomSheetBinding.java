/*
 * Holds the views of a bottom-sheet tip dialog: its content and dialog layouts, a tip RecyclerView
 * and a title. It declares a dialog variable that a generated subclass binds, and offers a static
 * inflate entry point.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.dialog.MissionTipBottomSheetDialog;

public abstract class MissionTipBottomSheetBinding extends ViewDataBinding {
    public final ConstraintLayout clContentLayout;
    public final ConstraintLayout clDialogLayout;
    public final RecyclerView rvTipList;
    public final TextView tvDialogTitle;

    /**
     * The title LinearLayout argument only fills its place in the constructor order; it is not
     * stored.
     */
    public MissionTipBottomSheetBinding(final Object o, final View view, final int n, final ConstraintLayout clContentLayout, final ConstraintLayout clDialogLayout, final LinearLayout llDialogTitle, final RecyclerView rvTipList, final TextView tvDialogTitle) {
        super(o, view, n);
        this.clContentLayout = clContentLayout;
        this.clDialogLayout = clDialogLayout;
        this.rvTipList = rvTipList;
        this.tvDialogTitle = tvDialogTitle;
    }

    public abstract void setDialog(final MissionTipBottomSheetDialog p0);

    /**
     * Inflates dialog_misstion_tip_bottom into a new binding with no binding component. When
     * attachToRoot is true, the inflated view is added to root.
     */
    public static MissionTipBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_misstion_tip_bottom, root, attachToRoot, null);
    }
}
