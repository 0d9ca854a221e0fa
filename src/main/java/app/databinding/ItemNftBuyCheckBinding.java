/*
 * Declares the abstract binding for a checkbox row with a description. It holds the checkbox, its
 * text container and the description text view, plus description and listener variables. A
 * concrete subclass implements the setters that bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.dialog.NftBuyDialog;

public abstract class ItemNftBuyCheckBinding extends ViewDataBinding {

    // bound views
    public final CheckBox checkBox;
    public final LinearLayout descLayout;
    public final EmojiTextView descTextView;
    // variables
    public String description;
    public NftBuyDialog.CheckListener listener;

    /**
     * The parameters map in order: `chkGuideDesc` to `checkBox`, `linearLayout` to `descLayout`,
     * and `tvGuideDesc` to `descTextView`.
     */
    public ItemNftBuyCheckBinding(Object bindingComponent, View root, int localFieldCount, CheckBox chkGuideDesc, LinearLayout linearLayout, EmojiTextView tvGuideDesc) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = chkGuideDesc;
        this.descLayout = linearLayout;
        this.descTextView = tvGuideDesc;
    }

    public abstract void setDescription(String Desc);

    public abstract void setListener(NftBuyDialog.CheckListener Listener);
}
