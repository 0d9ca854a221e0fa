/*
 * Wraps a layout with one guide text view and offers inflate, which inflates a fixed layout
 * resource through the base inflation helper with no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuideTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView guideText;

    public GuideTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvGudie
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideText = tvGudie;
    }

    public static GuideTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through to inflation, so root is used as the parent only when it
        // is true; otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.ifme_motion_guide_view_bottom, root, attachToRoot, null);
    }
}
