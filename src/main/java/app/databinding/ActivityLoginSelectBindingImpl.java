/*
 * Binds a login selection screen: a subtitle string picks the title text, a boolean drives the
 * back button, and a listener receives clicks from four login buttons. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings swaps the bits out under the
 * lock and updates only the views behind the set bits. The four click listeners are built once in
 * the constructor and attached on a full rebind. Each routes to onSourcedClick with its own source
 * id, and that method reads the current listener when the click happens.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.adapters.TextViewAdapter;
import com.skt.jumpvr.activity.LoginSelectActivity;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ActivityLoginSelectBindingImpl extends LoginSelectBinding implements app.callback2.SourcedClickListener.ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 7 to 21 of the 22-slot bindings array that mapBindings fills.
        sViewsWithIds.put(2131364551, 7);
        sViewsWithIds.put(2131363601, 8);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 9);
        sViewsWithIds.put(2131364576, 10);
        sViewsWithIds.put(R.id.buttonTidImage, 11);
        sViewsWithIds.put(R.id.buttonTidDivider, 12);
        sViewsWithIds.put(R.id.buttonTidText, 13);
        sViewsWithIds.put(R.id.buttonGoogleImage, 14);
        sViewsWithIds.put(R.id.buttonGoogleDivider, 15);
        sViewsWithIds.put(R.id.buttonGoogleText, 16);
        sViewsWithIds.put(2131362589, 17);
        sViewsWithIds.put(2131362590, 18);
        sViewsWithIds.put(2131362592, 19);
        sViewsWithIds.put(2131362591, 20);
        sViewsWithIds.put(2131362685, 21);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback32;
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback31;
    public final android.view.View.OnClickListener mCallback29;

    public ActivityLoginSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityLoginSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonBack.setTag(null);
        this.buttonFacebookLogin.setTag(null);
        this.buttonGoogleLogin.setTag(null);
        this.buttonKakaoLogin.setTag(null);
        this.buttonTidLogin.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback32 = new app.callback2.SourcedClickListener(this, 4);
        mCallback30 = new app.callback2.SourcedClickListener(this, 2);
        mCallback31 = new app.callback2.SourcedClickListener(this, 3);
        mCallback29 = new app.callback2.SourcedClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings, with full-rebind bit 0x8,
        // can attach them.
        invalidateAll();
    }
    @Override
    public void setSubtitle(java.lang.String PointText) {
        this.subtitle = PointText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }
    @Override
    public void setLoginEnabled(boolean ShowBackButton) {
        this.loginEnabled = ShowBackButton;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }
    @Override
    public void setLoginType(LoginSelectActivity.LoginListener ViewCallback) {
        // Bit 0x1 is in none of the masks executeBindings tests. Clicks read loginType when they
        // happen, so a new listener takes effect without reattaching anything.
        this.loginType = ViewCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A click with no listener set is ignored. The same null check guards every case,
                // and an unknown source id does nothing.
                LoginSelectActivity.LoginListener viewCallback = this.loginType;
                boolean viewCallbackJavaLangObjectNull = (((viewCallback) != (null)));
                if (viewCallbackJavaLangObjectNull) {
                    viewCallback.tidLogin();
                }
                break;
            }
            case 2: {
                LoginSelectActivity.LoginListener viewCallback = this.loginType;
                boolean viewCallbackJavaLangObjectNull = (((viewCallback) != (null)));
                if (viewCallbackJavaLangObjectNull) {
                    viewCallback.googleLogin();
                }
                break;
            }
            case 3: {
                LoginSelectActivity.LoginListener viewCallback = this.loginType;
                boolean viewCallbackJavaLangObjectNull = (((viewCallback) != (null)));
                if (viewCallbackJavaLangObjectNull) {
                    viewCallback.kakaoLogin();
                }
                break;
            }
            case 4: {
                LoginSelectActivity.LoginListener viewCallback = this.loginType;
                boolean viewCallbackJavaLangObjectNull = (((viewCallback) != (null)));
                if (viewCallbackJavaLangObjectNull) {
                    viewCallback.facebookLogin();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointText = this.subtitle;
        boolean showBackButton = this.loginEnabled;
        long pointTextDirty = dirtyFlags & 0xaL;
        boolean pointTextEmpty;
        if (pointTextDirty != 0L) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one selects
            // the fallback text.
            pointTextEmpty = TextUtils.isEmpty(pointText);
            if (pointTextDirty != 0L) {
                if (pointTextEmpty) {
                    // 0x20 marks the empty case and 0x10 the non-empty case. Only 0x10 leads to
                    // the formatted text below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            pointTextEmpty = false;
        }
        long showBackButtonDirty = 0xcL & dirtyFlags;
        // formatted label for a non-empty point text, fallback text otherwise
        java.lang.String pointTextLabel = (0x10L & dirtyFlags) != 0L ? String.format(this.textViewTitle.getResources().getString(R.string.login_title_guest), pointText) : null;
        long pointTextLabelDirty = 0xaL & dirtyFlags;
        // For example, setSubtitle with a non-empty value sets 0x2, so 0xa matches, 0x10 is added
        // and the label is login_title_guest formatted with that value. With null, 0x20 is added
        // and the label becomes login_title_sns. When neither 0x2 nor 0x8 is set, the label is
        // null and the title view is left as it was.
        if (pointTextLabelDirty != 0L) {
            if (pointTextEmpty) {
                pointTextLabel = this.textViewTitle.getResources().getString(R.string.login_title_sns);
            }
        } else {
            pointTextLabel = null;
        }
        if (showBackButtonDirty != 0L) {
            ViewBindingUtils.setVisible(this.buttonBack, showBackButton);
        }
        // Runs only on a full rebind. It passes a dimension resource to
        // ViewBindingUtils.setMarginsWithInsets for the back button and attaches the four click
        // listeners once.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageView view = this.buttonBack;
            ViewBindingUtils.setMarginsWithInsets(view, null, view.getResources().getDimension(2131165302), null, null);
            this.buttonFacebookLogin.setOnClickListener(mCallback32);
            this.buttonGoogleLogin.setOnClickListener(mCallback30);
            this.buttonKakaoLogin.setOnClickListener(mCallback31);
            this.buttonTidLogin.setOnClickListener(mCallback29);
        }
        if (pointTextLabelDirty != 0L) {
            TextViewAdapter.setText(this.textViewTitle, pointTextLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter and returns false for any other id. For
        // 500 the value is unboxed, so it must be a non-null Boolean.
        if (434 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (500 == variableId) {
            setLoginEnabled((Boolean) variable);
        } else if (648 == variableId) {
            setLoginType((LoginSelectActivity.LoginListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so there is nothing to mark
        // dirty.
        return false;
    }

    // dirty flag: 0x1 viewCallback, 0x2 pointText, 0x4 showBackButton, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
