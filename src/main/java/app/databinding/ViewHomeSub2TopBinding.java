/*
 * Abstract binding holder for a top bar with back and share image buttons and a title text view;
 * subclasses supply setClickListener and setTitle for the public clickListener and title fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeSub2TopBinding
  extends ViewDataBinding
{
  public final ImageView backButtonView;
  public View.OnClickListener clickListener;
  public final ImageView shareButtonView;
  public String title;
  public final TextView titleView;
  
  /**
   * The parameter names differ from the fields: buttonBack, categoryDetailTitle and imgTopShare
   * become backButtonView, titleView and shareButtonView.
   */
  public ViewHomeSub2TopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonBack, TextView categoryDetailTitle, ImageView imgTopShare)
  {
    super(_bindingComponent, _root, _localFieldCount);
    backButtonView = buttonBack;
    titleView = categoryDetailTitle;
    shareButtonView = imgTopShare;
  }
  
  public abstract void setClickListener(View.OnClickListener clickListener);
  
  public abstract void setTitle(String title);
}
