/*
 * Declares the abstract binding for a tip footer with one text view and a bindable tip type, set
 * through an abstract setter. The static inflate helper creates it from
 * item_mission_popup_tip_footer with no custom binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.TipType;

public abstract class TipBinding extends ViewDataBinding {

    public static final int sDefaultIndex = 0;

    public TipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView tvDefaultTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDefaultTip = tvDefaultTip;
    }

    public abstract void setTipType(@Nullable TipType tipType);

    @Bindable
    public TipType mTipType;

    @NonNull
    public final TextView tvDefaultTip;

    public static TipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_mission_popup_tip_footer, root, attachToRoot, null);
    }
}
