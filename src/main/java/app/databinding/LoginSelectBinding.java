/*
 * Holds the views of a login-choice screen: a back button, four login buttons and a title. It also
 * declares three binding variables (subtitle, loginEnabled, loginType), whose abstract setters a
 * generated subclass implements. The constructor receives every mapped view in a fixed positional
 * order but keeps only the six it exposes as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.LoginSelectActivity;

public abstract class LoginSelectBinding extends ViewDataBinding {
    public final ImageView buttonBack;
    public final ImageView buttonFacebookLogin;
    public final RelativeLayout buttonGoogleLogin;
    public final ImageView buttonKakaoLogin;
    public final RelativeLayout buttonTidLogin;
    public final TextView textViewTitle;
    /**
     * Binding variables are plain fields written by the subclass setters; nothing in this class
     * reads them.
     */
    public String subtitle;
    public boolean loginEnabled;
    public LoginSelectActivity.LoginListener loginType;

    /**
     * The parameter order must match the subclass's bindings array. Reordering it would put the
     * wrong view into each field.
     */
    public LoginSelectBinding(final Object o, final View view, final int n, final ConstraintLayout constraintLayout, final ImageView buttonBack, final ImageView buttonFacebookLogin, final View view2, final ImageView imageView, final RelativeLayout buttonGoogleLogin, final TextView textView, final ImageView buttonKakaoLogin, final View view3, final ImageView imageView2, final RelativeLayout buttonTidLogin, final TextView textView2, final ConstraintLayout constraintLayout2, final View view4, final View view5, final TextView textView3, final LinearLayout linearLayout, final ImageView imageView3, final ConstraintLayout constraintLayout3, final TextView textView4, final TextView textViewTitle) {
        super(o, view, n);
        this.buttonBack = buttonBack;
        this.buttonFacebookLogin = buttonFacebookLogin;
        this.buttonGoogleLogin = buttonGoogleLogin;
        this.buttonKakaoLogin = buttonKakaoLogin;
        this.buttonTidLogin = buttonTidLogin;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setSubtitle(final String p0);

    public abstract void setLoginEnabled(final boolean p0);

    public abstract void setLoginType(final LoginSelectActivity.LoginListener p0);
}
