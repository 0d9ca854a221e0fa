/*
 * Abstract binding for the karaoke visual effect list layout that keeps the close button
 * container, the effect RecyclerView and the title bar as fields, while setListener supplies the
 * back-click listener to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.karaoke.KaraokeVisualEffectListFragment;

public abstract class BaseEffectListBinding extends ViewDataBinding {

    public KaraokeVisualEffectListFragment.VisualBackClickListener listener;
    public final ConstraintLayout btnSettingClose;
    public final RecyclerView effectList;
    public final ConstraintLayout llSettingTitle;

    /**
     * Of the views passed in, txtSetting and view5 are not stored; only three become fields.
     */
    public BaseEffectListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnSettingClose,
            RecyclerView effectList, ConstraintLayout llSettingTitle, TextView txtSetting, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettingClose = btnSettingClose;
        this.effectList = effectList;
        this.llSettingTitle = llSettingTitle;
    }

    public abstract void setListener(KaraokeVisualEffectListFragment.VisualBackClickListener listener);
}
