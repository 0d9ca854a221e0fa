/*
 * Declares the abstract view binding for the alert list screen, holding the empty-state image and
 * text, the network error view and the list. Callers get an instance from inflate, which inflates
 * the fragment_alert_contents layout through the data binding base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.NetworkErrorView;

public abstract class  NoAlertBinding extends ViewDataBinding {

    public final ImageView noAlertImage;
    public final NetworkErrorView networkErrorView;
    public final RecyclerView recyclerView;
    public final TextView noAlertText;


    /**
     * Keeps the four views handed over by the generated subclass; the image and text arguments
     * become noAlertImage and noAlertText.
     */
    public NoAlertBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgNoAlert, NetworkErrorView networkErrorView, RecyclerView recyclerView, TextView txtNoAlert) {

        super(bindingComponent, root, localFieldCount);

        this.noAlertImage = imgNoAlert;
        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.noAlertText = txtNoAlert;
    }

    public static final int defaultValue = 0;

    /**
     * Passes a null binding component, so the default component is used; attachToRoot decides
     * whether the view is added to root.
     */
    public static NoAlertBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_alert_contents, root, attachToRoot, null);
    }
}
