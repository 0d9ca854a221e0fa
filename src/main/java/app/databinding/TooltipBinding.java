/*
 * Declares the binding for a custom tooltip layout. It holds four arrow images, an icon, a text
 * container, a title and the outer layout. It also holds show-flag, style, tail and text-alignment
 * values, which a concrete subclass sets through the abstract setters. inflate creates the binding
 * from the layout_custom_tooptip resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ToolTipProperty;
import com.skt.jumpvr.custom.ToolTipTailProperty;
import com.skt.jumpvr.custom.ToolTipTextProperty;

public abstract class TooltipBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imgArrowDown;
    public final ImageView imgArrowLeft;
    public final ImageView imgArrowRight;
    public final ImageView imgArrowUp;
    public final ImageView imgTooltipIcon;
    public final LinearLayout llMainText;
    public final TextView tvTitle;
    public final ConstraintLayout layoutTooltip;
    public Boolean showTooltip;
    public ToolTipProperty tooltipStyle;
    /**
     * tooltipData holds a ToolTipTailProperty and tooltipAlign holds a ToolTipTextProperty,
     * matching the types of setTooltipData and setTooltipAlign.
     */
    public ToolTipTailProperty tooltipData;
    public ToolTipTextProperty tooltipAlign;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ivMainText and ivTitle parameters are stored as llMainText and tvTitle; the other views
     * keep their parameter names.
     */
    public TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrowDown, ImageView imgArrowLeft, ImageView imgArrowRight, ImageView imgArrowUp, ImageView imgTooltipIcon, LinearLayout ivMainText, TextView ivTitle, ConstraintLayout layoutTooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowDown = imgArrowDown;
        this.imgArrowLeft = imgArrowLeft;
        this.imgArrowRight = imgArrowRight;
        this.imgArrowUp = imgArrowUp;
        this.imgTooltipIcon = imgTooltipIcon;
        this.llMainText = ivMainText;
        this.tvTitle = ivTitle;
        this.layoutTooltip = layoutTooltip;
    }

    public abstract void setShowTooltip(Boolean showTooltip);
    public abstract void setTooltipData(ToolTipTailProperty data);
    public abstract void setTooltipAlign(ToolTipTextProperty tooltipAlign);
    public abstract void setTooltipStyle(ToolTipProperty tooltipStyle);

    /**
     * Inflates layout_custom_tooptip with no binding component passed.
     */
    public static TooltipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_custom_tooptip, root, attachToRoot, null);
    }
}
