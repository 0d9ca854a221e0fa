/*
 * Abstract ViewDataBinding base for a layout with a background image, a title, a description, a
 * plus-item layout and a layout for the case with no moments. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores those five views. The two
 * m-fields hold the variables a subclass binds: the fragment view model and a boxed no-moments
 * flag that stays null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class MomentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBgImg;

  @NonNull
  public final TextView addMomentDescription;

  @NonNull
  public final TextView addMomentTitle;

  @NonNull
  public final ConstraintLayout addPlusItemLayout;

  @NonNull
  public final ConstraintLayout layoutGuideNoMoments;

  public MomentFragmentViewModel mMomentFragmentViewModel;

  public Boolean mNoMoments;

  public MomentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBgImg, TextView addMomentDescription, TextView addMomentTitle,
      ConstraintLayout addPlusItemLayout, ImageView imgMomentQuideNoMoments,
      ConstraintLayout layoutGuideNoMoments, TextView txtMomentQuideNoMoments,
      TextView txtMomentQuideNoMoments2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBgImg = addBgImg;
    this.addMomentDescription = addMomentDescription;
    this.addMomentTitle = addMomentTitle;
    this.addPlusItemLayout = addPlusItemLayout;
    this.layoutGuideNoMoments = layoutGuideNoMoments;
  }
}
