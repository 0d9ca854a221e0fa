/*
 * Abstract data-binding base for a guest terms-agreement screen. The constructor passes the root
 * and binding component to ViewDataBinding and keeps three views: the agree button row, the
 * service list and the agree label. Two variables, guide and callback, are public fields that a
 * concrete binding assigns through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.GuestTermsAgreementFragment;
import com.skt.jumpvr.model.dataset.MemberGuestLogin;

abstract public class GuestTermsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout serviceAgreeButton;

    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final TextView tvAgree;

    @Nullable
    public GuestTermsAgreementFragment.TermsCallback callback;

    @Nullable
    public MemberGuestLogin.GuestGuidePopup guide;

    public GuestTermsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout serviceAgreeButton, RecyclerView serviceList, ConstraintLayout termsLayout, TextView tvAgree) {
        super(bindingComponent, root, localFieldCount);
        this.serviceAgreeButton = serviceAgreeButton;
        this.serviceList = serviceList;
        this.tvAgree = tvAgree;
    }

    /**
     * Null is allowed here, as the annotation says, and the concrete binding decides how a new
     * guide reaches the views.
     */
    abstract public void setGuide(@Nullable MemberGuestLogin.GuestGuidePopup guide);

    abstract public void setCallback(@Nullable GuestTermsAgreementFragment.TermsCallback callback);
 }
