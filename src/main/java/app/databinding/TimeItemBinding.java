/*
 * Keeps the root ConstraintLayout and time TextView of a time row, with no data fields or setters,
 * so the time text is set on timeView itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TimeItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView timeView;
    public TimeItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clLayout, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = clLayout;
        this.timeView = tvTime;
    }
}
