/*
 * Declares the typed view references and bound variables of a chat settings layout for data
 * binding. The constructor receives the layout's views in a fixed order and keeps those exposed as
 * fields. Three switch states and an action listener are held in public fields whose setters are
 * abstract, so an implementing binding decides how they reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ProfileSettingsFragment;

public abstract class ChatSettingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final ConstraintLayout llSettingTitle;

    @NonNull
    public final Switch switchSettingBubbleTextShow;

    @NonNull
    public final Switch switchSettingChatAll;

    @NonNull
    public final Switch switchSettingChatHost;

    @NonNull
    public final TextView tvBubbleTextShow;

    /**
     * Only the abstract setters below are declared for these values; nothing in this class reads
     * them.
     */
    public boolean mBubbleTextEnabled;

    public boolean mChatAllEnabled;

    public boolean mChatHostEnabled;

    public ProfileSettingsFragment.ViewActionListener mListener;

    /**
     * Callers must pass the views in exactly this parameter order. _localFieldCount goes straight
     * to ViewDataBinding.
     */
    public ChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout btnBack, LinearLayout llBubbleTextSetting, LinearLayout llBubbleTextShow,
        LinearLayout llChatSettingTitle, LinearLayout llMicSettingAll,
        LinearLayout llMicSettingHost, ConstraintLayout llSettingTitle,
        Switch switchSettingBubbleTextShow, Switch switchSettingChatAll,
        Switch switchSettingChatHost, TextView tvBubbleTextSetting,
        TextView tvBubbleTextShow, TextView tvChatSettingTitle,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.llSettingTitle = llSettingTitle;
        this.switchSettingBubbleTextShow = switchSettingBubbleTextShow;
        this.switchSettingChatAll = switchSettingChatAll;
        this.switchSettingChatHost = switchSettingChatHost;
        this.tvBubbleTextShow = tvBubbleTextShow;
    }

    /**
     * Abstract: storing the value and requesting a rebind are left to the implementing binding.
     */
    public abstract void setBubbleTextEnabled(boolean bubbleTextEnabled);

    public abstract void setChatAllEnabled(boolean chatAllEnabled);

    public abstract void setChatHostEnabled(boolean chatHostEnabled);

    public abstract void setListener(ProfileSettingsFragment.ViewActionListener listener);

}
