/*
 * Declares the data binding base for a confirm button item: it holds the button frame, icon, text
 * container and label views captured at inflation. It also holds the variable fields that a
 * subclass fills through the abstract setters before it rebinds those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.custom.ClickableDisabledFrameLayout;

abstract public class ItemNftDetailPrimaryButtonBinding extends ViewDataBinding {

    /**
     * Variable values are kept here for subclasses to read while binding, and each stays null
     * until its setter runs.
     */
    public java.lang.Boolean mDismissible;
    public java.lang.Boolean mShowSubtitle;
    public java.lang.Boolean mShowIcon;
    public java.lang.String mTitle;
    public java.lang.Boolean mHighlighted;
    public ClickListener mOption;
    public final ClickableDisabledFrameLayout btnConfirm;
    public final ImageView ivIcon;
    public final LinearLayout layoutText;
    public final TextView tvConfirm;

    public ItemNftDetailPrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ClickableDisabledFrameLayout btnConfirm, ImageView ivIcon, LinearLayout layoutText, TextView tvConfirm) {
        // The local field count is passed through to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivIcon = ivIcon;
        this.layoutText = layoutText;
        this.tvConfirm = tvConfirm;
    }
    public abstract void setOption(ClickListener option);
    public abstract void setDismissible(java.lang.Boolean dismissible);
    public abstract void setShowSubtitle(java.lang.Boolean showSubtitle);
    public abstract void setTitle(java.lang.String title);
    public abstract void setShowIcon(java.lang.Boolean showIcon);
    public abstract void setHighlighted(java.lang.Boolean highlighted);

}
