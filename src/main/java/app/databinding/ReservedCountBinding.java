/*
 * Holds the views of the reserved song list layout: a container, a nested search result binding
 * and a count text view, all set once by the constructor. inflate builds this layout through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReservedCountBinding extends ViewDataBinding {

    public final LinearLayout reservedCountLayout;
    public final AbstractSearchResultBinding searchResultView;
    public final TextView reservedCountView;

    public ReservedCountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutReservedCnt, AbstractSearchResultBinding searchResult, TextView txtReservedCnt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservedCountLayout = layoutReservedCnt;
        this.searchResultView = searchResult;
        this.reservedCountView = txtReservedCnt;
    }

    /**
     * Passes no binding component, and attachToRoot decides whether the inflated view is added to
     * root.
     */
    public static ReservedCountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.karaoke_reserved_song_list_layout, root, attachToRoot, null);
    }
}
