/*
 * Holds typed references to a layout's views and two bound values, a call-enabled flag and a
 * listener, with both setters left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.CustomerServiceActivity;

public abstract class CustomerServiceActivityBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final ImageView callOtherImage;

    public final ImageView callSkImage;

    public final LinearLayout callOtherLayout;

    public final LinearLayout callSkLayout;

    public final TextView callOtherText;

    public final TextView callSkText;

    public final TextView callTitle;

    public final TextView mailText;

    /**
     * Nothing in this class assigns these two fields, so they start null.
     */
    public Boolean mCallEnabled;

    public CustomerServiceActivity.CustomerServiceListener mListener;

  public CustomerServiceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout customerGuideLayout,
      ImageButton customerServiceBackButton, ImageView imgAvatar,
      ImageView imgCallOther, ImageView imgCallSk, ImageView imgMail,
      LinearLayout layoutCallOther, LinearLayout layoutCallSk,
      LinearLayout topLayout, TextView txtCallOtherText,
      TextView txtCallOtherTitle, TextView txtCallSkText,
      TextView txtCallSkTitle, TextView txtCallTitle,
      TextView txtCustomerText, TextView txtCustomerTitle,
      TextView txtMailText, TextView txtMailTitle) {
    // Only nine of the eighteen views passed in become fields, some under new names, e.g.
    // customerServiceBackButton is stored as backButton and txtMailText as mailText. The others,
    // such as imgAvatar, imgMail and the title texts, are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = customerServiceBackButton;
    this.callOtherImage = imgCallOther;
    this.callSkImage = imgCallSk;
    this.callOtherLayout = layoutCallOther;
    this.callSkLayout = layoutCallSk;
    this.callOtherText = txtCallOtherText;
    this.callSkText = txtCallSkText;
    this.callTitle = txtCallTitle;
    this.mailText = txtMailText;
  }

  public abstract void setCallEnabled(Boolean callEnabled);

  public abstract void setListener(CustomerServiceActivity.CustomerServiceListener listener);
}
