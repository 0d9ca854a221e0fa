/*
 * Holds the views of a room tag list screen for direct use by other code: a notice text, an OK
 * frame with its label, and the root layout. It declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomTagListBinding extends ViewDataBinding {
    public final TextView roomTagListNoti;
    public final FrameLayout roomTagListOk;
    public final TextView roomTagListOkTv;
    public final ConstraintLayout rootLayout;

    /**
     * Ten views arrive in a fixed positional order, but only four are kept; the RecyclerView and
     * the notice frame are not exposed.
     */
    public RoomTagListBinding(final Object o, final View view, final int n, final ConstraintLayout constraintLayout, final View view2, final RecyclerView recyclerView, final TextView roomTagListNoti, final FrameLayout roomTagListNotiLayout, final FrameLayout roomTagListOk, final TextView roomTagListOkTv, final TextView textView, final FrameLayout frameLayout, final ConstraintLayout rootLayout) {
        super(o, view, n);
        this.roomTagListNoti = roomTagListNoti;
        this.roomTagListOk = roomTagListOk;
        this.roomTagListOkTv = roomTagListOkTv;
        this.rootLayout = rootLayout;
    }
}
