/*
 * Declares the abstract binding for the short-form edit screen. The constructor stores the eight
 * views passed in under new field names, then looks up three step views by id under the root. A
 * concrete subclass implements the setters that take the screen variables. Seven setters are
 * declared for the eight variable fields, and uploadType has none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the short-form edit screen: title bar text buttons above a fragment container.
 */
public abstract class ActivityShortFormEditBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @androidx.annotation.NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView backImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nextText;
    @androidx.annotation.NonNull
    public final android.widget.TextView registrationText;
    @androidx.annotation.NonNull
    public final android.widget.TextView saveText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /** The title bar's step controls (one per step), looked up by id. */
    public final View layoutStep1;
    public final View layoutStep2;
    public final View layoutStep3;
    // variables
    @androidx.annotation.Nullable
    public com.skt.jumpvr.viewmodel.ShortFormEditViewModel.ShortFormViewType viewType;
    /**
     * Primitive boolean, so unlike the boxed variables it has no null state and defaults to false.
     */
    public boolean editable;
    /**
     * A boxed Integer, so null is a separate state from every int value, and unboxing it without a
     * null check throws NullPointerException.
     */
    @androidx.annotation.Nullable
    public java.lang.Integer titleColor;
    /**
     * A boxed Boolean with three states: null, true and false. Null stays distinct from false
     * until something maps it.
     */
    @androidx.annotation.Nullable
    public java.lang.Boolean saveEnabled;
    @androidx.annotation.Nullable
    public java.lang.Boolean registrationEnabled;
    @androidx.annotation.Nullable
    public com.skt.jumpvr.activity.ShortFormEditActivity.ClickCallback activityCallback;
    @androidx.annotation.Nullable
    public java.lang.Integer step;
    /**
     * No setter is declared for uploadType here, unlike the other seven variables. Because the
     * field is public, it can still be written directly.
     */
    @androidx.annotation.Nullable
    public java.lang.Integer uploadType;

    /**
     * Parameters are layout ids; each is stored under a renamed field, such as tvNext becoming
     * nextText.
     */
    public ActivityShortFormEditBinding(Object _bindingComponent, View _root, int _localFieldCount
                     , androidx.constraintlayout.widget.ConstraintLayout clTitle
                     , androidx.fragment.app.FragmentContainerView fragmentContainerView
                     , android.widget.ImageView ivBack
                     , android.widget.TextView tvCancel
                     , android.widget.TextView tvNext
                     , android.widget.TextView tvRegistration
                     , android.widget.TextView tvSave
                     , android.widget.TextView tvTitle
                     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = clTitle;
        this.fragmentContainer = fragmentContainerView;
        this.backImage = ivBack;
        this.cancelText = tvCancel;
        this.nextText = tvNext;
        this.registrationText = tvRegistration;
        this.saveText = tvSave;
        this.titleText = tvTitle;
        // findViewById searches the root's view tree and returns null when no view carries the id.
        // So unlike the @NonNull fields above, these three step fields may be null and need a
        // check before use.
        this.layoutStep1 = _root.findViewById(com.skt.jumpvr.R.id.layoutStep1);
        this.layoutStep2 = _root.findViewById(com.skt.jumpvr.R.id.layoutStep2);
        this.layoutStep3 = _root.findViewById(com.skt.jumpvr.R.id.layoutStep3);
    }
    /**
     * Each setter is abstract; a concrete binding stores the value and schedules a rebind.
     */
    public abstract void setEditable(boolean Editable);
    public abstract void setActivityCallback(@androidx.annotation.Nullable com.skt.jumpvr.activity.ShortFormEditActivity.ClickCallback ActivityCallback);
    public abstract void setTitleColor(@androidx.annotation.Nullable java.lang.Integer TitleColor);
    public abstract void setStep(@androidx.annotation.Nullable java.lang.Integer Step);
    public abstract void setSaveEnabled(@androidx.annotation.Nullable java.lang.Boolean SaveEnabled);
    public abstract void setRegistrationEnabled(@androidx.annotation.Nullable java.lang.Boolean RegistrationEnabled);
    public abstract void setViewType(@androidx.annotation.Nullable com.skt.jumpvr.viewmodel.ShortFormEditViewModel.ShortFormViewType ViewType);
}
