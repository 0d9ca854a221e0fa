package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.FontStateTextView;

/**
 * An abstract class representing a view binding for a font tab
 */
public abstract class FontTabBinding extends ViewDataBinding {
    /**
     * Zero is used as a "no id" marker, and no view resource id is ever zero.
     */
    public static final int NO_ID = 0;

    /**
     * The tab name text view
     */
    public final FontStateTextView tabName;

    /**
     * The tab fallback name text view
     */
    public final TextView tabNameFallback;

    /**
     * The title for this tab
     */
    @Nullable
    public String tabTitle;

    /**
     * A boolean indicating whether this tab is selected
     */
    public boolean selected;

    /**
     * A boolean indicating whether this tab is enabled
     */
    public boolean enabled;

    /**
     * Creates a data binding for the font tab
     *
     * @param dataBindingComponent The binding component
     * @param root                 The root layout view
     * @param localFieldCount      The number of observed local fields
     */
    public FontTabBinding(Object dataBindingComponent, View root, int localFieldCount, FontStateTextView tabName, TextView tabNameFake) {
        // The fallback view is passed in as tabNameFake and kept as tabNameFallback.
        super(dataBindingComponent, root, localFieldCount);
        this.tabName = tabName;
        this.tabNameFallback = tabNameFake;
    }

    /**
     * Updates the selected state in this view binding
     *
     * @param update The new boolean value
     */
    public abstract void setSelected(boolean update);

    /**
     * Updates the enabled state in this view binding
     *
     * @param update The new boolean value
     */
    public abstract void setEnabled(boolean update);

    /**
     * Sets the new tab title for this binding
     *
     * @param title The new tab title
     */
    public abstract void setTabTitle(@Nullable String title);

    public static FontTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_home_space_rank_play_item_tab, root, attachToRoot, null);
    }
}
