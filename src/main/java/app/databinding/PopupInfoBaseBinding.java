/*
 * Base data-binding class for an info popup that keeps the popup's ConstraintLayout and
 * error-message TextView as final fields for callers to reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupInfoBaseBinding extends ViewDataBinding {
    public final ConstraintLayout layoutPopupInfo;
    public final TextView errorMessage;

    /**
     * Only the layout and text view are kept as fields here.
     */
    public PopupInfoBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.layoutPopupInfo = constraintLayout;
        this.errorMessage = textView;
    }
}
