/*
 * Holds a description row's views (a copy button, its ConstraintLayout, and key and value text
 * views) plus the key, value, enabled flag and click listener meant for them. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding and keeps the
 * four views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.custom.ClickListener;

public abstract class DescriptionItemBinding extends ViewDataBinding {
    public final Button copyButton;
    public final ConstraintLayout descLayout;
    public final EmojiTextView keyView;
    public final EmojiTextView valueView;
    /**
     * These four data fields are public and mutable, but nothing in this class assigns them; each
     * has a matching abstract setter that a subclass must implement.
     */
    public Boolean enabled;
    public ClickListener detail;
    public String key;
    public String value;
    public DescriptionItemBinding(Object bindingComponent, View root, int localFieldCount, Button btnCopy, ConstraintLayout descLayout, EmojiTextView tvKey, EmojiTextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.copyButton = btnCopy;
        this.descLayout = descLayout;
        this.keyView = tvKey;
        this.valueView = tvValue;
    }

    public abstract void setDetail(ClickListener detail);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setKey(String key);

    public abstract void setValue(String value);
}
