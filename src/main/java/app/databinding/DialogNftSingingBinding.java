/*
 * Abstract base binding for the layout bound by DialogNftSingingBindingImpl. It exposes only the
 * web view, which it stores from the constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.IflandWebView;

public abstract class DialogNftSingingBinding extends ViewDataBinding {
    public final IflandWebView webView;

    public DialogNftSingingBinding(Object _bindingComponent, View _root, int _localFieldCount, IflandWebView layoutWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = layoutWebview;
    }
}
