/*
 * Abstract binding whose only view field is searchResult, a nested binding of type
 * AbstractSearchResultBinding handed in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchResultBinding extends ViewDataBinding {

    public final AbstractSearchResultBinding searchResult;

    public BaseSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AbstractSearchResultBinding searchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResult = searchResult;
    }
}
