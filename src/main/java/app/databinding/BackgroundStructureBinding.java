/*
 * Declares the abstract base for a data-binding class that exposes two image views and six text
 * views of one layout as final fields, filled once by the constructor a subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BackgroundStructureBinding extends ViewDataBinding {

    public final ImageView ivBgrd;
    public final ImageView ivStru;
    public final TextView tvBgrd;
    public final TextView tvChange;
    public final TextView tvCheck;
    public final TextView tvMainText;
    public final TextView tvStru;
    public final TextView tvTittle;
    /**
     * Receives every view of the layout, including the constraint layouts, the icons and the
     * bottom linear layout, but stores only the eight assigned below. The superclass call comes
     * first, as Java requires, and registers the binding component, the root and the local field
     * count.
     */
    public BackgroundStructureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBgrd
        , ConstraintLayout clLocationStructureImage
        , ConstraintLayout clStru
        , ImageView ivBgrd
        , ImageView ivBgrdIcon
        , ImageView ivStru
        , ImageView ivStruIcon
        , LinearLayout llBottom
        , TextView tvBgrd
        , TextView tvChange
        , TextView tvCheck
        , TextView tvMainText
        , TextView tvStru
        , TextView tvTittle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgrd = ivBgrd;
        this.ivStru = ivStru;
        this.tvBgrd = tvBgrd;
        this.tvChange = tvChange;
        this.tvCheck = tvCheck;
        this.tvMainText = tvMainText;
        this.tvStru = tvStru;
        this.tvTittle = tvTittle;
    }
}
