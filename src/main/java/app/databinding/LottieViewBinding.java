/*
 * Abstract binding whose one exposed view is a LottieAnimationView; inflate builds it through
 * ViewDataBinding's inflateInternal with a null binding component, attaching it to the parent only
 * when attachToRoot is true.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieViewBinding
  extends ViewDataBinding
{
  public final LottieAnimationView lottieView;
  
  public LottieViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

    public static LottieViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_moment_like_react, root, attachToRoot, null);
    }
}
