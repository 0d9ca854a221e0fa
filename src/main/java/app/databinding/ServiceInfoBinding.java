/*
 * Abstract data-binding class for a terms-agreement screen. It keeps the screen's views as final
 * fields. It declares bindable variables for each agreement choice, a terms listener, a page index
 * and a count. Concrete subclasses implement the setters and decide how these values reach the
 * views; this class only stores what the constructor receives.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.ServiceInfoActivity;

public abstract class ServiceInfoBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.TextView btnBirthday;
	@NonNull
	public final android.widget.LinearLayout llServiceAgreeAll;
	@NonNull
	public final android.widget.CheckBox serviceAgreeAll;
	@NonNull
	public final android.widget.TextView serviceAgreeAllText;
	@NonNull
	public final android.widget.TextView serviceAgreeButton;
	/**
	 * Not to be confused with the serviceInfo variable further down, which holds the terms
	 * listener.
	 */
	@NonNull
	public final android.widget.TextView serviceInfoView;
	@NonNull
	public final android.widget.TextView serviceInfoDescription;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView serviceList;
	@NonNull
	public final android.widget.ImageView topBack;
	@NonNull
	public final android.widget.ImageView topLogo;
	@NonNull
	public final android.widget.TextView topTitle;
	@NonNull
	public final android.widget.TextView birthdayError;
	// variables
	public Boolean agreeAll;
	/**
	 * This serviceInfo is the terms listener, not a view. The agreement flags around it are
	 * Boolean objects that start null, which is distinct from an explicit false. pageIndex and
	 * count are ints that start at 0.
	 */
	public ServiceInfoActivity.TermsListener serviceInfo;
	public Boolean agreeService;
	public int pageIndex;
	public Boolean agreeInfo;
	public int count;
	public Boolean agreeMarketing;
	public Boolean agreeNight;
	public Boolean agreeAd;
	public Boolean agreeSms;
	public Boolean agreePush;

	public ServiceInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, @NonNull android.widget.TextView btnBirthday
		, @NonNull android.widget.LinearLayout llServiceAgreeAll
		, @NonNull android.widget.CheckBox serviceAgreeAll
		, @NonNull android.widget.TextView serviceAgreeAllText
		, @NonNull android.widget.TextView serviceAgreeButton
		, @NonNull android.widget.TextView serviceInfo
		, @NonNull android.widget.TextView serviceInfoDescription
		, @NonNull androidx.recyclerview.widget.RecyclerView serviceList
		, @NonNull android.widget.LinearLayout serviceListContainer
		, @NonNull android.widget.ImageView topBack
		, @NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout
		, @NonNull android.widget.ImageView topLogo
		, @NonNull android.widget.TextView topTitle
		, @NonNull android.widget.TextView tvBirthdayErr
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBirthday = btnBirthday;
		this.llServiceAgreeAll = llServiceAgreeAll;
		this.serviceAgreeAll = serviceAgreeAll;
		this.serviceAgreeAllText = serviceAgreeAllText;
		this.serviceAgreeButton = serviceAgreeButton;
		// The TextView parameter named serviceInfo goes to serviceInfoView, because
		// this.serviceInfo is typed as the listener and cannot hold a TextView.
		this.serviceInfoView = serviceInfo;
		this.serviceInfoDescription = serviceInfoDescription;
		this.serviceList = serviceList;
		this.topBack = topBack;
		this.topLogo = topLogo;
		this.topTitle = topTitle;
		// The parameter tvBirthdayErr is stored as birthdayError.
		this.birthdayError = tvBirthdayErr;
	}
	public abstract void setAgreeAll(@Nullable java.lang.Boolean AgreeAll);
	public abstract void setServiceInfo(@Nullable com.skt.jumpvr.activity.ServiceInfoActivity.TermsListener ServiceInfo);
	public abstract void setAgreeService(@Nullable java.lang.Boolean AgreeService);
	/**
	 * pageIndex and count take primitive ints, so unlike the Boolean setters they cannot receive
	 * null.
	 */
	public abstract void setPageIndex(int PageIndex);
	public abstract void setAgreeInfo(@Nullable java.lang.Boolean AgreeInfo);
	public abstract void setCount(int Count);
	public abstract void setAgreeMarketing(@Nullable java.lang.Boolean AgreeMarketing);
	/** Whether the zone is Korea (kept in agreeNight). */
	public abstract void setIsKorea(@Nullable java.lang.Boolean IsKorea);
	public abstract void setAgreeAd(@Nullable java.lang.Boolean AgreeAd);
	public abstract void setAgreeSms(@Nullable java.lang.Boolean AgreeSms);
	public abstract void setAgreePush(@Nullable java.lang.Boolean AgreePush);
}
