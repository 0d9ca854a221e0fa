/*
 * Abstract data-binding class for the karaoke settings layout. It holds the layout's views as
 * final fields, each set once in the constructor, and declares two bindable variables: the
 * settings view model and the click listener. A concrete subclass implements the setters for those
 * variables. Callers get an instance through inflate and then assign both variables through the
 * setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class KaraokeSettingBinding extends ViewDataBinding {

	// variables
	public viewmodel.SettingViewModel settingsData;
	/**
	 * Both variables start null and are not final, so the subclass setters can replace them at any
	 * time.
	 */
	public com.skt.jumpvr.fragment.karaoke.KaraokeSettingFragment.SettingClickListener listener;
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout btnSettingClose;
	@NonNull
	public final android.widget.LinearLayout llSettingEdit;
	@NonNull
	public final android.widget.LinearLayout llSettingMic;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout llSettingTitle;
	@NonNull
	public final android.widget.TextView micResult;
	@NonNull
	public final android.widget.TextView reserveResult;
	@NonNull
	public final android.widget.Switch switchAutoPlay;
	@NonNull
	public final android.widget.Switch switchSoundEffect;

	/**
	 * The framework passes the views in a fixed order. Several are stored under other names:
	 * btSettingClose becomes btnSettingClose, tvMicResult becomes micResult, tvReserveResult
	 * becomes reserveResult, autoPlaySwitch becomes switchAutoPlay and swSoundEffect becomes
	 * switchSoundEffect.
	 */
	public KaraokeSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, @NonNull androidx.constraintlayout.widget.ConstraintLayout btSettingClose
		, @NonNull android.widget.LinearLayout llSettingEdit
		, @NonNull android.widget.LinearLayout llSettingMic
		, @NonNull android.widget.LinearLayout llSettingResetMyspace
		, @NonNull android.widget.LinearLayout llSettingSoundEffect
		, @NonNull androidx.constraintlayout.widget.ConstraintLayout llSettingTitle
		, @NonNull android.widget.TextView tvMicResult
		, @NonNull android.widget.TextView tvReserveResult
		, @NonNull android.widget.Switch autoPlaySwitch
		, @NonNull android.widget.Switch swSoundEffect
		, @NonNull android.widget.TextView txtSetting
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnSettingClose = btSettingClose;
		this.llSettingEdit = llSettingEdit;
		this.llSettingMic = llSettingMic;
		this.llSettingTitle = llSettingTitle;
		this.micResult = tvMicResult;
		this.reserveResult = tvReserveResult;
		this.switchAutoPlay = autoPlaySwitch;
		this.switchSoundEffect = swSoundEffect;
	}
	public abstract void setListener(@Nullable com.skt.jumpvr.fragment.karaoke.KaraokeSettingFragment.SettingClickListener Listener);
	public abstract void setSettingsData(@Nullable viewmodel.SettingViewModel SettingsData);

    /**
     * Inflates karaoke_setting_layout with no binding component. When attachToRoot is true the new
     * view is added to root; otherwise root only supplies layout parameters.
     */
    public static KaraokeSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.karaoke_setting_layout, root, attachToRoot, null);
    }
}
