/*
 * Gives access to two text views of a layout, with optional icon and progress views kept as
 * untyped fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    /**
     * Set only by the longer constructor; the two-view constructor leaves this field and
     * mGuestBannerIcon null.
     */
    @Nullable
    public Object mContainerLayoutProgress;
    @Nullable
    public Object mGuestBannerIcon;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Stores the icon and the progress layout as Object, so callers must cast before using them as
     * views.
     */
    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirstText, TextView tvSecondText, ImageView layoutIcon, LinearLayout layoutProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = tvFirstText;
        this.secondText = tvSecondText;
        this.mGuestBannerIcon = layoutIcon;
        this.mContainerLayoutProgress = layoutProgress;
    }

    /**
     * Used for layouts that have only the two texts.
     */
    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirstText, TextView tvSecondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = tvFirstText;
        this.secondText = tvSecondText;
    }
}
