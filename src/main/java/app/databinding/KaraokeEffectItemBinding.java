/*
 * Abstract data binding that holds the views of one effect item: an image, a name, the enclosing
 * ConstraintLayout and a circular progress indicator. It declares no setters, so its two
 * variables, an EffectInfo and a listener-typed field, are public fields that callers read and
 * assign directly, while the views stay fixed from construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.model.karaoke.EffectInfo;

public abstract class KaraokeEffectItemBinding extends ViewDataBinding {

  // views
  public final ImageView effectImage;
  public final TextView effectName;
  public final ConstraintLayout effectGroup;
  public final CircularProgressIndicator progressIndicator;

  // variables
  public EffectInfo mEffectInfo;
  public effect.EffectAdapter.OnEffectClickListener mProgressState;

  public KaraokeEffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView effectImage, TextView effectName, ConstraintLayout group,
      CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);

    this.effectImage = effectImage;
    this.effectName = effectName;
    this.effectGroup = group;
    this.progressIndicator = progressIndicator;
  }
}
