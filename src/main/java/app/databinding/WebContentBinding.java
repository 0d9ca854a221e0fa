/*
 * Abstract binding whose only stored view is the WebView for web content; a concrete subclass
 * supplies that view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final WebView webContent;

    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wvContent
   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContent = wvContent;
    }

}
