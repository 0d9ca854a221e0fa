/*
 * Declares the binding for the dialog_nft_progress layout, exposing its one IflandWebView and an
 * abstract setter for the web view's visibility. inflate calls ViewDataBinding.inflateInternal
 * with that layout id and no binding component, returning the binding made for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.IflandWebView;

/**
 * Binding wrapping a single IflandWebView, whose visibility is driven through a setter.
 */
public abstract class DialogNftProgressBinding extends ViewDataBinding {
    public static final int WEBVIEW_VISIBILITY;

    static {
        // 0 equals View.VISIBLE.
        WEBVIEW_VISIBILITY = 0;
    }

    public final IflandWebView layoutWebview;

    public DialogNftProgressBinding(final Object o, final View view, final int n, final IflandWebView layoutWebview) {
        super(o, view, n);
        this.layoutWebview = layoutWebview;
    }

    public abstract void setWebViewVisibility(final int p0);

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static DialogNftProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_nft_progress, root, attachToRoot, null);
    }
}
