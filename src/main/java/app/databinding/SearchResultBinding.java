/*
 * Abstract binding whose only view reference is a nested AbstractSearchResultBinding, stored once
 * by the constructor in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final AbstractSearchResultBinding searchResult;

    public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AbstractSearchResultBinding searchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResult = searchResult;
    }
}
