/*
 * Abstract data-binding base for one terms-agreement row made of a check box, its layout, a title,
 * a terms button and a divider. The constructor stores these views from inflation. Subclasses
 * implement five setters for the agreement state, agreement type, terms list, listener and
 * required flag, and the matching public fields hold those values.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.ServiceInfoActivity;
import com.skt.jumpvr.model.dataset.TermList;

public abstract class ServiceAgreeBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final LinearLayout agreeLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView termsButton;
    @NonNull
    public final TextView serviceTitle;
    public Boolean agreed;
    public int agreeType;
    public TermList terms;
    public ServiceInfoActivity.TermsListener listener;
    public Boolean required;
    
    public ServiceAgreeBindingBase(Object obj, View view, int i, View vDivWrapMatch, CheckBox checkBox,
            LinearLayout linearLayout, TextView tvTitle, TextView tvTerms) {
        super(obj, view, i);
        divider = vDivWrapMatch;
        agreeCheck = checkBox;
        agreeLayout = linearLayout;
        serviceTitle = tvTitle;
        termsButton = tvTerms;
    }
    
    public abstract void setAgreeType(int i);
    
    public abstract void setAgreed(@Nullable Boolean agreed);
    
    public abstract void setListener(@Nullable ServiceInfoActivity.TermsListener termsListener);
    
    public abstract void setRequired(@Nullable Boolean required);
    
    public abstract void setTerms(@Nullable TermList termList);
}
