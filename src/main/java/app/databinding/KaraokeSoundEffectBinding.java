/*
 * Abstract binding for a sound effect list panel. It keeps the close button, the effect
 * RecyclerView and the title row, and stores a back-click listener that subclasses set through the
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.karaoke.KaraokeSoundEffectListFragment;

public abstract class KaraokeSoundEffectBinding extends ViewDataBinding {
  public final ConstraintLayout btnSettingClose;

  public final RecyclerView effectList;

  public final ConstraintLayout llSettingTitle;

  public KaraokeSoundEffectListFragment.SoundBackClickListener mEffectListener;

  /**
   * txtSetting and view5 are accepted but not kept as fields; they stay reachable through the root
   * view.
   */
  public KaraokeSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSettingClose, RecyclerView effectList, ConstraintLayout llSettingTitle,
      TextView txtSetting, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingClose = btnSettingClose;
    this.effectList = effectList;
    this.llSettingTitle = llSettingTitle;
  }

  public KaraokeSoundEffectListFragment.SoundBackClickListener getEffectListener() {
      return mEffectListener;
  }

  public abstract void setEffectListener(KaraokeSoundEffectListFragment.SoundBackClickListener effectListener);
}
