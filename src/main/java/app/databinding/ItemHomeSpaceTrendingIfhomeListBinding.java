/*
 * Holds the views and the last bound values for one home space list item, leaving the four setters
 * to a concrete subclass. A caller builds it with the mapped views in constructor order, then
 * feeds the item, its position, its selected state and the adapter callback through the setters.
 * The getters read back the protected fields as they stand, so before any setter has run they
 * return false, 0 or null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.home.HomeSpaceOn;

/**
 * Abstract binding for a home space list item. A concrete subclass implements the setters and
 * executeBindings.
 */
public abstract class ItemHomeSpaceTrendingIfhomeListBinding extends ViewDataBinding {

    protected boolean selected;
    @Bindable
    protected int position;
    @Bindable
    protected HomeSpaceOn homeSpace;
    @Bindable
    protected com.skt.jumpvr.adapter.HomeSpaceAdapter.HomeSpaceCallback adapter;

    /**
     * Twelve view references are kept; being final, each stays tied to the view handed in at
     * construction for the binding's whole lifetime.
     */
    public final TextView btnGo;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgThumbnail;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public final TextView tvTodayLabel;
    public final TextView tvTodayValue;
    public final TextView tvTotalLabel;
    public final TextView tvTotalValue;
    public final EmojiTextView txtUserNickName;


    /**
     * Each getter returns its field as stored, with no null check or fallback value.
     */
    public boolean getSelected() {
        return selected;
    }

    public int getPosition() {
        return position;
    }

    public HomeSpaceOn getHomeSpace() {
        return homeSpace;
    }

    public com.skt.jumpvr.adapter.HomeSpaceAdapter.HomeSpaceCallback getAdapter() {
        return adapter;
    }

    public abstract void setSelected(boolean Selected);

    public abstract void setPosition(int position);

    public abstract void setHomeSpace(HomeSpaceOn homeSpace);

    public abstract void setAdapter(@Nullable com.skt.jumpvr.adapter.HomeSpaceAdapter.HomeSpaceCallback Adapter);

    /**
     * layoutBadge and vSep are accepted but never stored, so the binding exposes no field for
     * those views.
     */
    public ItemHomeSpaceTrendingIfhomeListBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount,
                                @NonNull TextView btnGo,
                                @NonNull ImageView imgFanBadge1,
                                @NonNull ImageView imgFanBadge2,
                                @NonNull ImageView imgFanBadge3,
                                @NonNull ImageView imgThumbnail,
                                @NonNull ImageView imgVipBadge,
                                @NonNull ImageView imgZoneBadge,
                                @NonNull LinearLayout layoutBadge,
                                @NonNull TextView tvTodayLabel,
                                @NonNull TextView tvTodayValue,
                                @NonNull TextView tvTotalLabel,
                                @NonNull TextView tvTotalValue,
                                @NonNull EmojiTextView txtUserNickName,
                                @NonNull View vSep) {
        // localFieldCount is passed through unchanged to ViewDataBinding, which sizes its
        // observed-field slots from it.
        super(_bindingComponent, root, localFieldCount);

        // Parameters are stored purely by position; swapping two arguments of the same type, such
        // as two of the four TextViews, still compiles but binds the wrong view to the field.
        this.btnGo = btnGo;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgThumbnail = imgThumbnail;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.tvTodayLabel = tvTodayLabel;
        this.tvTodayValue = tvTodayValue;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalValue = tvTotalValue;
        this.txtUserNickName = txtUserNickName;
    }

    /**
     * This constant is not read anywhere in this class.
     */
    public static final int DEFAULT_FLAGS = 0;


}
