/*
 * Shows the terms agreement screen for SNS sign-up and the related consent flows. onCreate takes
 * the terms list stored in SocialLoginManager, moves the C014 term to the end and binds the list
 * to TermsAdapter. The shared TermsListener toggles terms, and refreshAgreeState recomputes the
 * summary flags and the button text after each change. submitAgreements sends every term's checked
 * state through MemberSnsViewModel, and the results return through the observers registered in
 * onCreate.
 */
package com.skt.jumpvr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.TermList;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsTerms;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.StringUtil;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ToastManager;
import com.skt.jumpvr.util.UnityManager;
import com.skt.jumpvr.viewmodel.MemberSnsViewModel;

import java.util.Calendar;
import java.util.List;

import analytics.AnalyticsParams;
import callback.ActivityCallbackDispatcher;
import app.databinding.ServiceAgreeBindingBase;
import app.databinding.ServiceInfoBinding;
import app.text.UnityEventHandler;
import app.prefs.SessionManager;
import login.SocialLoginManager;

@Deprecated
public class ServiceInfoActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public Context context;
    public ServiceInfoBinding binding;
    public MemberSnsViewModel viewModel;
    public TermsAdapter termsAdapter;
    public Calendar calendar;
    /**
     * Read from the intent extras in onCreate. It selects the submit request and the back-press
     * behaviour, and it is also handed to the binding as the page index.
     */
    public int requestCode;

    /**
     * True when the session's zone country code equals "kr", ignoring case. It turns on the
     * SMS-term handling in refreshAgreeState and onClickAgreeSender.
     */
    public boolean isKorea = false;
    /** Whether agree-all also toggles the C014 (extra info) term; nothing sets it yet. */
    public boolean includeC014 = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Callers must start this activity with a requestCode extra; without any extras,
        // getExtras() returns null.
        requestCode = getIntent().getExtras().getInt("requestCode");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_info);
        binding.setServiceInfo(termsListener);
        // The binding receives the raw orientation constant, and onConfigurationChanged updates it
        // on rotation.
        binding.setCount(getResources().getConfiguration().orientation);
        binding.setPageIndex(requestCode);

        viewModel = new ViewModelProvider(this).get(MemberSnsViewModel.class);

        // 국내 유저 체크
        isKorea = "kr".equalsIgnoreCase(SessionManager.getInstance(context).getZoneCountryCode());

        calendar = Calendar.getInstance();

        termsAdapter = new TermsAdapter();
        termsAdapter.listener = termsListener;
        termsAdapter.isDomestic = isKorea;
        binding.serviceList.setAdapter(termsAdapter);
        binding.serviceList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        binding.setIsKorea(isKorea);

        // The adapter holds the manager's list itself, so the reordering and check marks below
        // change that shared list until onDestroy clears it.
        termsAdapter.terms = SocialLoginManager.getInstance().termsList;

        if (termsAdapter.terms != null) {
            // agreeServices becomes true if any term is mandatory, and alreadyAgreed if any term
            // is not. The latter adds the third-party clause to the agree-all text. For example,
            // one mandatory and one optional term set both flags.
            boolean agreeServices = false;
            boolean alreadyAgreed = false;
            int termsPosition = -1;

            for (TermList terms : termsAdapter.terms) {
                if (terms != null && TextUtils.equals(terms.mandatoryYn, "Y")) {
                    agreeServices = true;
                } else {
                    alreadyAgreed = true;
                }
                if (TextUtils.equals(terms.termsCode, "C014")) {
                    termsPosition = termsAdapter.terms.indexOf(terms);
                }
            }

            binding.setAgreeService(agreeServices);
            binding.serviceAgreeAllText.setText(Html.fromHtml(getString(R.string.service_agree_all_message,
                    getString(R.string.service_info_service),
                    (alreadyAgreed ? getString(R.string.service_info_service_third) : "")), Html.FROM_HTML_MODE_LEGACY));

            // C014 약관은 목록 맨 끝으로 이동
            if (termsPosition >= 0) {
                // The move happens after the loop, because removing inside the for-each would
                // throw ConcurrentModificationException. Removing and then adding puts C014 last
                // and keeps the other terms in order.
                TermList terms = termsAdapter.terms.remove(termsPosition);
                termsAdapter.terms.add(terms);
            }
            // The info-agreement row is shown only when a C014 term exists.
            binding.setAgreeInfo(termsPosition >= 0);

            refreshAgreeState();
        } else {
            // With no terms list there is nothing to agree to, so the screen closes.
            finish();
        }

        viewModel.snsLogin.observe(this, new ResultObserver2(this,2));
        viewModel.guestTerms.observe(this, new ProfileServiceObserver(this, 1));
        viewModel.individualTerms.observe(this, new com.skt.jumpvr.activity.ResultObserver(this,8));
        viewModel.ageCheckResult.observe(this, new com.skt.jumpvr.activity.HomeDialogAction(this,5));

        AnalyticsTracker.getInstance(this).trackEvent("VIEW_LOGIN_AGREE", null);
    }

    @Override
    public void onDestroy() {
        // Clears the shared list and callback so that a later visit does not see this screen's
        // reordered, checked terms.
        SocialLoginManager.getInstance().termsList = null;
        SocialLoginManager.getInstance().responseCallback = null;

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UnityEventHandler.logTwoInts("onActivityResult() requestCode: ", requestCode, ", resultCode: ", resultCode,
                "ServiceInfoActivity");
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case RESULT_OK:
                // The request code is the termsNo that onClickTerms passed to
                // startActivityForResult. A term whose page returned OK is therefore marked agreed
                // and the agreements are sent at once; any other result is ignored.
                for (TermList terms : termsAdapter.terms) {
                    if (requestCode == terms.termsNo) {
                        terms.isChecked = true;
                        break;
                    }
                }
                submitAgreements();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        binding.setCount(newConfig.orientation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling. Code 200 clears the auto-login platform and
        // reopens login selection, 202 finishes the activity, and other codes do nothing more.
        switch (requestCode) {
            case 200:
                AppPreferences.setAutoLoginPlatform("");

                Intent intent = new Intent(ServiceInfoActivity.this, LoginSelectActivity.class);
                startActivity(intent);
                break;
            case 202:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK && !event.isCanceled())) {
            // The back key is consumed here only when no auto-login platform is stored. If
            // waitClosing is set, it is cleared and waitForClosing runs; otherwise the app
            // finishes.
            if (TextUtils.isEmpty(AppPreferences.getAutoLoginPlatform())) {
                if (waitClosing) {
                    waitClosing = false;
                    waitForClosing();
                } else {
                    finishApp();
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public final void submitAgreements() {
        // Only the first C003 term produces a toast with the current date and a marketing yes or
        // no event. This happens before any request is built.
        for (TermList terms : termsAdapter.terms) {
            if (TextUtils.equals(terms.termsCode, "C003")) {
                String message = "";
                if (terms.isChecked) {
                    message = getResources().getString(R.string.service_info_agreed, TimeUtil.formatCurrentDate(2));
                    AnalyticsTracker.getInstance(this).trackEvent("VIEW_LOGIN_AGREE_MARKETING_YES", null);
                } else {
                    message = getResources().getString(R.string.service_info_agreed_no, TimeUtil.formatCurrentDate(2));
                    AnalyticsTracker.getInstance(this).trackEvent("VIEW_LOGIN_AGREE_MARKETING_NO", null);
                }
                ToastManager.getInstance(this).showToast(message);
                break;
            }
        }

        // A missing or empty list stops here, and no request is sent.
        if (termsAdapter == null || termsAdapter.terms == null || termsAdapter.terms.size() == 0)
            return;

        switch (requestCode) {
            // 신규 가입시
            default:
                RequestMemberSnsLogin request = new RequestMemberSnsLogin();
                request.setIdToken(SocialLoginManager.getInstance().info);
                request.setSnsTypeCd(SocialLoginManager.getInstance().platformName);
                request.setUserDevice(Build.MODEL);
                request.setUserOs(0);
                request.setAuthType(2);
                request.setDeviceOsVer("android/" + Build.VERSION.RELEASE);
                request.setPlatformType(6);
                request.setPushToken(AppPreferences.getPushToken());
                request.setSetConnZonCd(SessionManager.getInstance(JumpVrApplication.instance).menuData.getConnZoneCd());

                // Every term, checked or not, is sent with its termsNo and a yes/no value from
                // StringUtil.toYesNo. The request codes differ only in the request type and the
                // view-model call that carries it.
                for (TermList termsList : termsAdapter.terms) {
                    request.addAgreeTermsList(termsList.termsNo, StringUtil.toYesNo(termsList.isChecked));
                }
                viewModel.loginSns(this, request);
                break;
            // 계정 통합 동의 요청시,
            case 201:
                RequestMemberSnsTerms guestRequest = new RequestMemberSnsTerms();
                for (TermList termsList : termsAdapter.terms) {
                    guestRequest.addAgreeTermsList(termsList.termsNo, StringUtil.toYesNo(termsList.isChecked));
                }
                viewModel.requestGuestTerms(this, guestRequest);
                break;
            // 개인정보 동의 요청시,
            case 202:
                try {
                    AnalyticsParams params = new AnalyticsParams();
                    params.put("EXCHANGE_YN", "Y");
                    AnalyticsTracker.getInstance(this).trackEvent("TAP_LOGIN_AGREE_OK", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RequestMemberSnsTerms individualRequest = new RequestMemberSnsTerms();
                for (TermList termsList : termsAdapter.terms) {
                    individualRequest.addAgreeTermsList(termsList.termsNo, StringUtil.toYesNo(termsList.isChecked));
                }
                viewModel.requestIndividualTerms(this, individualRequest);
                break;
        }
    }

    public final void refreshAgreeState() {

        // agreeAll starts true and stays true only if every term is checked, and agreeMandatory
        // works the same way over the mandatory terms. agreeSms turns true when, in Korea, some
        // term with an action is unchecked.
        boolean agreeAll = true;
        boolean agreeSms = false;
        boolean agreeMandatory = true;

        for (TermList terms : termsAdapter.terms) {
            agreeAll = agreeAll && terms.isChecked; // 전체 동의
            // Such unchecked terms skip the mandatory check. For example, a checked mandatory term
            // plus an unchecked Korean term with an action give agreeAll false, agreeSms true and
            // agreeMandatory true.
            if (isKorea && terms.action != null && !terms.isChecked) {
                agreeSms = true; // sms 선택 약관 동의 여부
                continue;
            }
            if (TextUtils.equals(terms.mandatoryYn, "Y"))
                // 개인/위치정보약관 동의 여부
                agreeMandatory = agreeMandatory && terms.isChecked;
        }

        binding.setAgreeMarketing(agreeAll);
        binding.setAgreeAd(agreeMandatory);
        // The SMS flag is shown only while every mandatory term is agreed.
        binding.setAgreeSms(agreeSms && agreeMandatory);

        int buttonText = R.string.all_agree;
        // While the binding's agreeAll flag is off, the button reads all_agree. When it is on, the
        // button reads nice_button in Korea with an unchecked SMS term and all mandatory terms
        // agreed, and confirm otherwise.
        if (binding.agreeAll) {
            buttonText = isKorea && agreeSms && agreeMandatory ? R.string.nice_button : R.string.confirm;
        }

        binding.serviceAgreeButton.setText(buttonText);
        // Applies the new flags at once instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    /** The activity's terms listener; the terms bindings reach the activity through it. */
    public abstract class ServiceInfoActivityCallback implements TermsListener {
        public final ServiceInfoActivity activity = ServiceInfoActivity.this;
    }

    /**
     * Each toggle sets isChecked on the affected terms, recomputes the summary and redraws the
     * whole list, since any single change can alter every flag.
     */
    public final TermsListener termsListener = new ServiceInfoActivityCallback() {

        @Override
        public void onClickAgreeAll(boolean enabled) {
            for (TermList termList : termsAdapter.terms) {
                termList.isChecked = enabled;
            }
            refreshAgreeState();
            termsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClickAgreeMarketing(boolean enabled) {
            // The marketing toggle behaves exactly like agree-all.
            onClickAgreeAll(enabled);
        }

        @Override
        public void onClickAgreeAd(boolean enabled) {
            // Only mandatory terms change; optional terms keep their state.
            for (TermList terms : termsAdapter.terms) {
                if (TextUtils.equals(terms.mandatoryYn, "Y"))
                    terms.isChecked = enabled;
            }
            refreshAgreeState();
            termsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClickAgreeSender(boolean enabled) {
            for (TermList terms : termsAdapter.terms) {
                // Only terms that carry an action, and only in Korea, are toggled. Elsewhere
                // nothing changes, but the summary is still refreshed.
                if (isKorea && terms.action != null)
                    terms.isChecked = enabled;
            }
            refreshAgreeState();
            termsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClickTerms(View view, int position) {
            TermList terms = termsAdapter.terms.get(position);

            // Unity 스토어 페이지 오픈
            if (terms.action != null && terms.action.contains("unityapp://store/")) {
                UnityManager.Companion.getInstance().loadStore(terms.action);
            } else {
                // Other terms open in a web view, using the action URL when it is non-empty and
                // the terms file URL otherwise. The title comes from the view's tag, and the
                // termsNo request code lets onActivityResult find this term.
                try {
                    Intent modalWebView = new Intent(ServiceInfoActivity.this, CommonWebViewActivity.class);
                    if (terms.action != null && !TextUtils.isEmpty(terms.action))
                        modalWebView.putExtra("WEB_VIEW_URL", terms.action);
                    else
                        modalWebView.putExtra("WEB_VIEW_URL", terms.termsFileUrl);
                    modalWebView.putExtra("WEBVIEW_TITLE", (String) view.getTag());
                    startActivityForResult(modalWebView, terms.termsNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public final TermsCallback termsCallback = new ActivityCallbackDispatcher(this, 16);

    public interface TermsCallback {}

    public interface TermsListener {
        void onClickAgreeAll(boolean enabled);
        void onClickAgreeMarketing(boolean enabled);
        void onClickAgreeAd(boolean enabled);
        void onClickAgreeSender(boolean enabled);
        void onClickTerms(View view, int position);
    }

    public static class TermsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public TermsListener listener;
        /**
         * Passed to every row as its required flag.
         */
        public boolean isDomestic = false;
        public List<TermList> terms;
        public Boolean isHighlighted = false;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ServiceAgreeBindingBase binding = (ServiceAgreeBindingBase) UnityEventHandler.inflateBinding(parent, R.layout.fragment_service_info_list, parent, false);
            binding.setListener(listener);
            // A row is marked agreed only when the list holds exactly one term. This is fixed when
            // the row is created and is not updated on rebind.
            binding.setAgreed(terms != null && terms.size() == 1);
            binding.setRequired(isDomestic);

            return new TermsViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TermsViewHolder viewHolder = (TermsViewHolder) holder;
            viewHolder.binding.setTerms(terms.get(position));
            // The row's position doubles as its agree type.
            viewHolder.binding.setAgreeType(position);
            // When set, each bound row's button shows the reset-password string instead of its
            // usual text.
            if(isHighlighted) {
                viewHolder.binding.termsButton.setText(R.string.phoenix_setting_resetpwd);
            }
        }

        @Override
        public int getItemCount() {
            // terms must be assigned before the list is laid out, because the count is read
            // straight from it.
            return this.terms.size();
        }

        public static class TermsViewHolder extends RecyclerView.ViewHolder {

            public ServiceAgreeBindingBase binding;

            public TermsViewHolder(ServiceAgreeBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
