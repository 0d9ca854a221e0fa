/*
 * Declares the data-binding base for an NFT purchase dialog with a title, OK and Cancel buttons,
 * and three included check-item bindings. A subclass stores the dialog's CheckListener through
 * setNftBuyData, and the layout binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.NftBuyDialog;

public abstract class NftBuyDialogBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnOk;
    /**
     * Each description row is a nested ItemNftBuyCheckBinding from an included layout, not a plain
     * view, so its own views are reached through that binding.
     */
    public final ItemNftBuyCheckBinding nftDescFirst;
    public final ItemNftBuyCheckBinding nftDescSecond;
    public final ItemNftBuyCheckBinding nftDescThird;
    public final TextView titleText;
    public NftBuyDialog.CheckListener nftBuyData;

    /**
     * The constructor stores the two buttons, the three included bindings and the title; the
     * button layout, contents layout and scroll view arguments are not kept.
     */
    public NftBuyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnOk, ItemNftBuyCheckBinding incNftBuyDesc1, ItemNftBuyCheckBinding incNftBuyDesc2, ItemNftBuyCheckBinding incNftBuyDesc3, ConstraintLayout layoutButtons, LinearLayout layoutContents, NestedScrollView svContents, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.nftDescFirst = incNftBuyDesc1;
        this.nftDescSecond = incNftBuyDesc2;
        this.nftDescThird = incNftBuyDesc3;
        this.titleText = tvTitle;
    }

    public abstract void setNftBuyData(NftBuyDialog.CheckListener checkListener);
}
