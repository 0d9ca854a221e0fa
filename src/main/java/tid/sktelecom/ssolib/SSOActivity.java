/*
 * Runs a single sign-on screen in one of two modes, chosen by the "layout" intent extra: an
 * account list built from tokens in the SSO database, or a web flow that first checks the host's
 * TLS certificate on a background task and then loads a main web page with a second web view for
 * popups. Every exit path stores its outcome in resultCode, callResult and errorType and then
 * calls closeActivity; the outcome reaches the AuthCallback only in onDestroy, so those fields
 * must be set before finishing. Pages send requests through OnResultCallback, and the activity
 * answers by loading "javascript:" URLs into the main web view. The account picker and the
 * GET_ACCOUNTS permission prompt report back through onActivityResult and
 * onRequestPermissionsResult, matched by request codes picked at random.
 */
package tid.sktelecom.ssolib;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.skplanet.fido.uaf.tidclient.RpClient;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import analytics.AnalyticsParams;
import tid.sktelecom.ssolib.SSOInterface.AuthCallback;
import tid.sktelecom.ssolib.SSOInterface.ResultCallback;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DefaultConstants.WebViewProcessType;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.LoadingView2;
import tid.sktelecom.ssolib.common.PopupDialog;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.http.SSOWebView;
import tid.sktelecom.ssolib.http.SSOWebView.OnResultCallback;
import tid.sktelecom.ssolib.manager.SslTrustManager;
import tid.sktelecom.ssolib.model.SSOToken;
import tid.sktelecom.ssolib.model.WebViewDefault;
import tid.sktelecom.ssolib.model.WebViewSocialLogin;
import tid.sktelecom.ssolib.model.WebViewType;

public class SSOActivity extends Activity
{
	// 파일 선택 화면 요청 코드
	public static int fileChooserRequestCode = 23456;

	/**
	 * Same object as this, assigned at the start of onCreate; the listeners and background
	 * callbacks use it where an explicit Context is needed.
	 */
	private Context context;
	/**
	 * Guards the one-time text formatting and button binding in showAccountList, which runs again
	 * from onResume and after each logout.
	 */
	private boolean layoutBuilt = false;
    /**
     * Set in onCreate from the "layout" extra; onResume checks it to decide whether the account
     * list must be rebuilt.
     */
    private LayoutType layoutType;
    /**
     * The most recent sub web view request built by openWebView; AccountInfoTask reuses it to open
     * the sub web view when no account name was found.
     */
    private WebViewType webViewType;
    /**
     * Account family for the picker and permission flow: GOOGLE_ACCOUNT when the main page asks
     * for one, NAVER_ACCOUNT when a popupWebview request needs a web view callback.
     */
    private AccountType accountType;

	/**
	 * Launch intent kept for later extras, such as the serialized "param" map used by both logout
	 * paths.
	 */
	private Intent intent;
	/**
	 * Receiver of the final outcome, read from SSOInterface.pendingCallback once in onCreate; when
	 * it is null onDestroy reports nothing.
	 */
	private AuthCallback callback = null;
	/**
	 * onDestroy reports codes other than CANCEL only when this is true, so every handler that ends
	 * the flow calls markAuthDone before closeActivity.
	 */
	private boolean authDone = false;
	/**
	 * Outcome code reported in onDestroy, e.g. "OK", "FAIL", "CANCEL", "SELECTID", "NEWID", "NO
	 * TOKENS"; null or empty becomes "CANCEL" there.
	 */
	private String resultCode;
	/**
	 * Payload sent with resultCode: login JSON, the selected login id, a user id from the page, or
	 * a short error text.
	 */
	private String callResult;

    /**
     * Random code from 1 to 32767 set by requestAccountPermission; onRequestPermissionsResult
     * ignores results whose code differs.
     */
    private int permissionRequestCode = 0;
	/**
	 * Random code from 1 to 32768 set by startAccountChooser; onActivityResult compares it first,
	 * before the file chooser code.
	 */
	private int accountRequestCode;
	/**
	 * Number of account rows added since the last showAccountList call; addAccountViews increments
	 * it once per row.
	 */
	private int accountViewCount = 0;

	/**
	 * Static, so it is shared by every instance. Set when the loading dialog is cancelled; both
	 * logout callbacks then skip token deletion and UI updates. Each showAccountList call resets
	 * it to false.
	 */
	private static boolean resultIgnored;

	/**
	 * Login id whose logout button was tapped last; retryListener logs out this id once the user
	 * confirms.
	 */
	private String selectedLoginId;
	/**
	 * Login id from the "tmapID" extra; the row whose id equals it gets the tmapid subtitle
	 * instead of the real-name label.
	 */
	private String tmapId;
    /**
     * All stored tokens, reloaded from the database on every showAccountList call.
     */
    public ArrayList<SSOToken> accountTokens;

    // for 실명인증 채널연동
    private String linkChannelId;
    private String linkChannelName;
    private boolean linkIsRealName;

	/**
	 * Error set by a web view error or a failed certificate check; for "SSL_VERIFY_FAIL" and
	 * "FAIL" onDestroy calls onError with it instead of onResponse2.
	 */
	private SsoErrorCode errorType;

	// WebView variables
	private LoadingView2 loadingDialog;
	/**
	 * Popup currently on screen (guide or logout confirmation); closeActivity and onDestroy
	 * dismiss it so no window outlives the activity.
	 */
	private PopupDialog dialog;
	/**
	 * Both web views are looked up in loadWebViewPage and stay null in the account list layout;
	 * onBackPressed and notifyResult rely on those null checks.
	 */
	private SSOWebView mainWebView = null;
	private SSOWebView subWebView = null;
	public RelativeLayout mainWebViewLayout;
	public RelativeLayout subWebViewLayout;
	private TextView subWebViewTitle;
	/**
	 * File chooser callback handed in from outside this class; onActivityResult delivers one value
	 * to it and clears it.
	 */
	public ValueCallback<Uri[]> filePathCallback;

    /**
     * Created by scheduleAccountInfo and cancelled in onDestroy, which drops any AccountInfoTask
     * still waiting for its delay.
     */
    private Timer timer;
    /**
     * Certificate check started in onCreate; cancelled and cleared by closeActivity and onDestroy,
     * and cleared by its own failure handler.
     */
    public SslCheckTask sslTask;

	/**
	 * The numeric values must match the "layout" extra: 0 selects the account list, 1 the web
	 * flow.
	 */
	public enum LayoutType
    {
        SELECT_ACCOUNT (0),
        WEBVIEW (1);

        private int value;

        LayoutType(int v) {
        	value = v;
        }

        public int getValue() {
        	return value;
        }
    }

    /**
     * In the code shown here only REAL_NAME_SERVICE and NON_REAL_NAME_SERVICE are assigned, chosen
     * by the real-name flag in showAccountList.
     */
    public enum LoginMode
    {
        REAL_NAME_SERVICE,
        NON_REAL_NAME_SERVICE,
        MERGE_LOGIN,
        ACCOUNT_MANAGE,
        NONE
    }

    /**
     * typeName is sent to the page as the login type by AccountInfoTask; accountPackage is the
     * AccountManager account type used to filter the device accounts and the picker.
     */
    public enum AccountType
    {
        GOOGLE_ACCOUNT ("google", "com.google"),
        NAVER_ACCOUNT ("naver", "com.nhn.android.naveraccount");

        private String typeName;
        private String accountPackage;

        AccountType(String name, String account) {
            this.typeName = name;
            this.accountPackage = account;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAccountPackage() {
            return accountPackage;
        }
    }

	/**
	 * Set as the tag of both an account row and its logout button, so the shared click listeners
	 * can find the row's token from the tapped view.
	 */
	public class AccountItemHolder
	{
		public SSOToken token;
		public TextView titleView;
		public TextView subtitleView;
		public ImageView logoutButton;

		private AccountItemHolder() {}
	}

	/**
	 * Reads the launch extras, builds the loading dialog and then starts either the account list
	 * or the certificate check; results are not sent from here but from onDestroy.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        SsoLog.debug( ">>>>>>> Activity onCreate <<<<<<<" );
        setContentView(R.layout.ssolib_activity_sso);
        context = this;

        // Taken once; a callback stored in SSOInterface after this point does not reach this
        // instance.
        callback = SSOInterface.pendingCallback;

		// 로딩 다이얼로그 생성
        if (loadingDialog == null) {
        	// The cancel listener attached here is the only place that sets resultIgnored to true.
        	loadingDialog = new LoadingView2(context);
        	loadingDialog.setOnCancelListener( new DialogInterface.OnCancelListener() {

        		@Override
        		public void onCancel(DialogInterface dialog)
        		{
        			// 취소버튼이 눌러지면, 진행되던 httpWorker를 cancel하고,
        			// 결과는 무시해버리는 flag
        			try
        			{
	        			if(loadingDialog != null)
	        			{
	        				loadingDialog.hide();
	        				SSOInterface.cancelPendingHttp();
	        				resultIgnored = true;

	        				if (layoutType == LayoutType.WEBVIEW)
	        	        		closeActivity();
	        			}
        			}
        			catch(Exception e)
        			{
						SsoLog.debug("BadToken ,e="+e.getMessage());
					}
        		}
        	} );
        }

        this.intent = getIntent();
        // Finishing here reports "CANCEL" in onDestroy, because resultCode stays null.
        if(this.intent == null) {
        	closeActivity();
        	return;
        }

        tmapId = this.intent.getStringExtra("tmapID");
        linkChannelName = this.intent.getStringExtra("linkChannelName");
        linkChannelId = this.intent.getStringExtra("linkChannelID");
        linkIsRealName = this.intent.getBooleanExtra("linkIsRealName", false);

        // The extra defaults to -1 and is matched against each LayoutType value.
        int layoutInt = this.intent.getIntExtra("layout", -1);
        if (layoutInt == LayoutType.SELECT_ACCOUNT.getValue())
        	layoutType = LayoutType.SELECT_ACCOUNT;
        else if (layoutInt == LayoutType.WEBVIEW.getValue())
        	layoutType = LayoutType.WEBVIEW;

        if(layoutType.getValue() == LayoutType.SELECT_ACCOUNT.getValue())
        {
            // The navigation icon cancels the flow; "CANCEL" is reported whether or not authDone
            // is set.
            ImageView imageViewBackIcon = (ImageView)findViewById(R.id.ssolib_imageview_navi);
            imageViewBackIcon.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    resultCode = "CANCEL";
                    markAuthDone();
                    closeActivity();
                }
            });

            // onResume calls showAccountList again right after this, so the list is built twice at
            // launch; layoutBuilt keeps the one-time setup from repeating.
            showAccountList();
        }
        else if (layoutType.getValue() == LayoutType.WEBVIEW.getValue())
        {
        	// The white loading dialog covers the certificate check; loadWebViewPage hides it once
        	// loading starts and handleResult hides it on failure.
        	try
        	{
	        	if(loadingDialog != null)
	        		loadingDialog.showWithColor(Color.WHITE);
        	}
        	catch(Exception e)
        	{
				SsoLog.debug("BadToken ,e="+e.getMessage());
			}

            // The host is checked first, and only then is host + "url" extra loaded with the
            // "parameter" extra as its query string.
            String hostUrl = DefaultConstants.getHostUrl();
			String linkUrl = this.intent.getStringExtra("url");
			String extraParams = this.intent.getStringExtra("parameter");

            sslTask = new SslCheckTask();
            sslTask.execute(hostUrl, linkUrl, extraParams);

			// Turns off autofill for the whole window and every view in it, so the embedded pages
			// get no autofill prompts.
			getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        else
        	closeActivity();
    }

	@Override
	public void onDestroy()
	{
		// Each dialog is closed in its own try block, so a failure with one still lets the other
		// close and the result still be reported.
		try
    	{
    		if (loadingDialog != null) {
    			loadingDialog.hide();
    			loadingDialog = null;
    		}
    	}
    	catch(Exception e) {
			SsoLog.debug("BadToken ,e="+e.getMessage());
		}

    	try
    	{
    		if (dialog != null) {
    			dialog.dismiss();
    			dialog = null;
    		}
    	}
    	catch(Exception e) {
			SsoLog.debug("BadToken ,e="+e.getMessage());
		}

        // AsyncTask.cancel makes the task skip onPostExecute, so handleResult cannot load pages or
        // close this activity after it is destroyed.
        if(sslTask != null) {
            sslTask.cancel(true);
            sslTask = null;
        }

		// Only the references are dropped; the web views themselves belong to the layout.
		if (mainWebView != null)
		{
			mainWebView = null;
		}

		if (subWebView != null)
		{
			subWebView = null;
		}

		// An exit that set no code, e.g. the intent check in onCreate or a back press in the
		// account list, counts as a cancel.
		if (resultCode == null || "".equals(resultCode)) {
			resultCode = "CANCEL";
		}

		SsoLog.debug("mResultCode="+resultCode+", callResult="+callResult);

		// "CANCEL" goes out even without authDone. Other codes need authDone: e.g. a failed
		// certificate check sets errorType and ends in onError(COMMON_ERROR_SSL_VERIFY_ERROR),
		// while a "FAIL" from a page result with no error recorded ends in onResponse2("FAIL",
		// callResult).
		if ("CANCEL".equals(resultCode))
		{
			if (callback != null)
			{
				callback.onResponse2("CANCEL", callResult);
			}
		}
		else if (authDone && callback != null)
		{
			if ("SSL_VERIFY_FAIL".equals(resultCode) || "FAIL".equals(resultCode))
        	{
				if(errorType != null)
					callback.onError(errorType);
				else
					callback.onResponse2(resultCode, callResult);
        	}
			else
			{
				callback.onResponse2(resultCode, callResult);
			}
	    }

		// Timer.cancel drops tasks that have not started, so no AccountInfoTask posts work to a
		// destroyed activity.
		if(timer != null) {
			timer.cancel();
		}

		super.onDestroy();
        SsoLog.debug( ">>>>>>> Activity onDestroy <<<<<<<" );
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The picker returns the chosen account's name and type as AccountManager extras in data.
		if (requestCode == accountRequestCode)
		{
			if(data != null)
			{
                Bundle bundle = data.getExtras();
                String name = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);
                String type = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
                SsoLog.debug(SsoLog.getTag(), "Account Name: " + name + ", Account Type:" + type);
                if (!TextUtils.isEmpty(name))
                {
                    // Nothing is sent to the page unless an RSA key id is stored; the page
                    // receives a hash of the id joined with "TID", computed by
                    // DeviceInfo2.sha256HexOfString.
                    PrefStore pStore = new PrefStore(context);
                    String rsaKid = pStore.getString("PREF_RSA_KID", "");
                    if(TextUtils.isEmpty(rsaKid)) return;
                    String rsaKidHash = DeviceInfo2.sha256HexOfString(rsaKid+"TID");

                    // The NAVER_ACCOUNT package name maps to "naver"; every other type, including
                    // Google accounts, is sent as "google".
                    String loginType = "com.nhn.android.naveraccount".equals(type) ? "naver" : "google";
                    StringBuilder builder = new StringBuilder()
                            .append("javascript:setGoogleAccountInfo('")
                            .append(escapeJsString(name)).append("', '")
                            .append(loginType).append("', '")
                            .append(rsaKidHash).append("');");

                    // The picker is started only from the web flow, after loadWebViewPage has set
                    // mainWebView.
                    mainWebView.loadUrl(builder.toString());
                }
            }
			else if(resultCode == Activity.RESULT_CANCELED &&
					accountType == AccountType.NAVER_ACCOUNT)
			{
				// A cancelled picker in the NAVER_ACCOUNT flow goes through the "closeWebview"
				// path, which hides the sub web view and tells the page the popup ended; a cancel
				// in the Google flow sends nothing back.
				String linkUrl = "closeWebview";
				String extraParams = "closeWebview";
				openWebView(linkUrl, extraParams);
			}
		}
		else if (requestCode == fileChooserRequestCode)
		{
			// parseResult turns the chooser's result intent into the Uri array the WebView
			// expects; the callback is cleared because it takes a single value per request.
			if (resultCode == Activity.RESULT_OK)
			{
				if (filePathCallback == null) return;
				filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
				filePathCallback = null;
			}
			else
			{
				// Passing null tells the WebView the file choice was cancelled.
				if (filePathCallback != null) filePathCallback.onReceiveValue(null);
				filePathCallback = null;
			}
		}
	}

	@Override
	public void onResume()
	{
		// Rebuilding on every resume picks up tokens added or removed while another screen was in
		// front.
		if(layoutType == LayoutType.SELECT_ACCOUNT)
		{
			SsoLog.debug("onResume");
			showAccountList();
		}
		super.onResume();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press marks the flow as cancelled; a later page result or button handler can
        // still overwrite the code before closing.
        resultCode = "CANCEL";

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        try {
            // While the sub web view is visible, Back closes it through the same path as its close
            // button.
            if(subWebView != null && subWebViewLayout.getVisibility() == View.VISIBLE) {
                String linkUrl = "closeWebview";
                String extraParams = "closeWebview";
                openWebView(linkUrl, extraParams);
            }
            else if(mainWebView != null){
                // Otherwise the main page receives historyBack() and handles the navigation
                // itself; the account list layout has no web view and falls through to the
                // default, which finishes.
                StringBuilder builder = new StringBuilder().append("javascript:historyBack()");
                mainWebView.loadUrl(builder.toString());
            } else
                super.onBackPressed();
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		SsoLog.debug( ">>>>>>> Activity onConfigurationChanged <<<<<<<" );
		if(newConfig != null)
			SsoLog.debug(newConfig.toString());
	}

	/**
	 * Finds the first device account of accountType and hands its name to AccountInfoTask, with a
	 * 300 ms delay for NAVER_ACCOUNT and none for Google.
	 */
	private void scheduleAccountInfo() {
		String accountValue = null;

        try {
            // Reading accounts can throw, e.g. without GET_ACCOUNTS; the name then stays null and
            // the task takes its no-account branch.
            Account[] accounts = AccountManager.get(this).getAccounts();
            SsoLog.debug(SsoLog.getTag(), ">>>>> accounts length:" + accounts.length);

            for(Account account : accounts) {
                SsoLog.debug(SsoLog.getTag(), "name:" + account.name + ", type:" + account.type);

                if(accountType.getAccountPackage().equals(account.type)) {
                    accountValue = account.name;
                    break;
                }
            }
        } catch (Exception e) {
            SsoLog.error(SsoLog.getTag(), e.getMessage());
        }

        // The task is scheduled only in the web flow, since its result is written into
        // mainWebView.
        if(mainWebView != null) {
            long delay = accountType == AccountType.NAVER_ACCOUNT ? 300 : 0;
            timer = new Timer();
            timer.schedule(new AccountInfoTask(accountValue),delay);
        }
	}

    /**
     * 계정 목록을 조회한다.
     */
    private void loadAccountList() {
        // Entry point of the account flow: without the GET_ACCOUNTS permission the system prompt
        // runs first and onRequestPermissionsResult continues from there.
        SsoLog.debug(SsoLog.getTag(), "loadAccountList");

        if (!hasAccountPermission()) {
            requestAccountPermission();
        } else {
            startAccountChooser();
        }
    }

    /**
     * 계정선택 화면을 호출하여 결과값을 받는다.
     */
    private void startAccountChooser() {
        SsoLog.debug(SsoLog.getTag(), "chooseAccountIntent API version : " + Build.VERSION.SDK_INT);

        // The code is random in 1 to 32768 and remembered in accountRequestCode so
        // onActivityResult can tell the picker's result apart.
        Random rand = new Random(System.currentTimeMillis());
        accountRequestCode = rand.nextInt(32767 + 1) + 1;

        // The picker lists only accounts of the current accountType's package type.
        String[] accounts = new String[] { accountType.getAccountPackage() };
        Intent chooseAccountIntent = AccountManager.newChooseAccountIntent(null, null, accounts, null, null, null, null);

        startActivityForResult(chooseAccountIntent, accountRequestCode);
    }

    /**
     * 퍼미션이 부여되었는지 여부를 확인한다.
     */
    private boolean hasAccountPermission() {
        // The runtime check only; denial or the prompt's outcome is handled in
        // onRequestPermissionsResult.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 사용자로부터 퍼미션을 얻어온다.
     */
    private void requestAccountPermission() {
        SsoLog.debug(SsoLog.getTag(), "requestPermission");

        Random rand = new Random(System.currentTimeMillis());
        // Random code in 1 to 32767, kept so the matching callback can be recognised.
        permissionRequestCode = rand.nextInt(32767) + 1;

        ActivityCompat.requestPermissions(SSOActivity.this, new String[]{Manifest.permission.GET_ACCOUNTS}, permissionRequestCode);
    }

    /**
     * 퍼미션에 대한 callback 처리
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        try {
            // Results are used only when the code matches and both arrays have the same non-zero
            // length; the platform returns empty arrays when the prompt is interrupted.
            if(requestCode == permissionRequestCode) {
                if(grantResults.length > 0 && grantResults.length == permissions.length) {
                    int length = grantResults.length;
                    for(int count = 0; count < length; count++) {
                        // Only the first GET_ACCOUNTS entry counts: granted opens the picker,
                        // denied in the NAVER_ACCOUNT flow closes the sub web view, and denied in
                        // the Google flow does nothing more.
                        if(Manifest.permission.GET_ACCOUNTS.equalsIgnoreCase(permissions[count])) {
                            SsoLog.debug(SsoLog.getTag(), "Get permission : " + permissions[count] + " is " + (grantResults[count] == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));

                            if(grantResults[count] == PackageManager.PERMISSION_GRANTED) {
                                startAccountChooser();
                            } else if(accountType == AccountType.NAVER_ACCOUNT){
                                String linkUrl = "closeWebview";
                                String extraParams = "closeWebview";
                                openWebView(linkUrl, extraParams);
                            }

                            break;
                        }
                    }
                } else {
                    SsoLog.debug(SsoLog.getTag(), "onRequestPermissionsResult is not valid.");
                }
            }
        } catch (Exception e) {
            SsoLog.error(SsoLog.getTag(), e.toString());
        }

    }

	/**
	 * 인증상태를 완료로 변결
	 */
	private void markAuthDone()
	{
		// Needed before closeActivity for every code except "CANCEL", or onDestroy drops the
		// result.
		authDone = true;
	}

	/**
	 * 현재 액티비티를 종료
	 */
	private void closeActivity()
	{
		// Results are not delivered here; callers must set resultCode first, because onDestroy
		// reads it after finish.
		try
    	{
    		if (dialog != null) {
    			dialog.dismiss();
    			dialog = null;
    		}
    	}
    	catch(Exception e)
		{
			SsoLog.debug("BadToken ,e="+e.getMessage());
		}

		// Cancelling the certificate check keeps handleResult from running on a finishing
		// activity.
		if(sslTask != null) {
		    sslTask.cancel(true);
		    sslTask = null;
        }

		finish();
	}


	/**
	 * 간편로그인 팝업창을 연다
	 */
	private void openWebView(String linkUrl, String extraParams)
	{
		// Page requests without a url or parameter are ignored.
		if (linkUrl == null || extraParams == null) {
			return;
		}

		// "popupWebview" builds a social login request; when it needs a web view callback, the
		// flow switches to NAVER_ACCOUNT and, if one of its account apps is installed, starts the
		// device account flow and returns without opening the sub web view.
		if("popupWebview".equals(linkUrl)) {

			webViewType = new WebViewSocialLogin(linkUrl, extraParams);
            if(webViewType.shouldWebViewCallback()) {
                accountType = AccountType.NAVER_ACCOUNT;

                if (DeviceInfo2.isAnyPackageInstalled(context, webViewType.getAccountApp())) {
                    loadAccountList();
                    return;
                }
            }

		} else if ("callbackWebview".equals(linkUrl)) {
		    // "callbackWebview" also builds a social login request; any other url, including
		    // "closeWebview", becomes a WebViewDefault.
		    webViewType = new WebViewSocialLogin(linkUrl, extraParams);
        } else {
            webViewType = new WebViewDefault(linkUrl, extraParams);
        }

        // The request is posted to the UI thread because this method is also reached from web
        // callbacks.
        runSubWebView(webViewType);
	}



    ////////////////////////////   Activity UI Control //////////////////////////////

    private void prepareLayout()
	{
	}

	/**
	 * Builds the account list from stored tokens, choosing header, footer and which rows to show
	 * from the launch extras and the mix of real-name and other tokens.
	 */
	private void showAccountList() {
	    // Extras are read again on each call, so every rebuild uses the same options.
	    String mergeLoginID = intent.getStringExtra("mergeLoginID");
		boolean isRealName = intent.getBooleanExtra("isRealName", false);
		boolean isIdPwLogin = intent.getBooleanExtra("isIdPwLogin", false);
		boolean isChannelLogin = intent.getBooleanExtra("isChannelLogin", false);
		String visiableType = intent.getStringExtra("visibleType");
		String appName = intent.getStringExtra("app_name");

		// Reloads tokens and resets the row count and resultIgnored, so a cancel before this call
		// does not affect later logouts.
		accountTokens = SSOInterface.getDBHandler(context).getAllTokens();
		SsoLog.debug("SELECT ACCOUNT from DB token count=" + accountTokens.size());
		accountViewCount = 0;
		resultIgnored = false;

        // With no stored tokens the activity closes at once with "NO TOKENS", including when
        // called after the last account was logged out.
        if (accountTokens.size() == 0) {
			resultCode = "NO TOKENS";
			markAuthDone();
			closeActivity();
			return;
        }

		// Old rows are removed so repeated calls do not add duplicates.
		LinearLayout accountList = (LinearLayout)findViewById(R.id.ssolib_layout_account_list_body);
		if(accountList.getChildCount() > 0) {
			accountList.removeAllViews();
		}

		// Every optional section is hidden first; the branches below turn on only the ones this
		// call needs.
		View vLoginLayout = findViewById(R.id.ssolib_layout_login);
		View vChannelLayout = findViewById(R.id.ssolib_layout_channel_info_login);
		vLoginLayout.setVisibility(View.VISIBLE);
		vChannelLayout.setVisibility(View.GONE);

		findViewById(R.id.ssolib_layout_bottom_desc_1).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_top_desc_account_manage).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_cancel_next).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_top_desc_merge).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_other_id_login).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_top_desc_real_name_service).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_bottom_desc_2).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_channel_id_login).setVisibility(View.GONE);
		findViewById(R.id.ssolib_layout_top_desc_non_real_name_service).setVisibility(View.GONE);

		RelativeLayout vSSOLoginLayout = (RelativeLayout)findViewById(R.id.ssolib_layout_sso_login);
		// An empty or missing visibleType counts as "S1".
		if (visiableType == null || "".equalsIgnoreCase(visiableType))
			visiableType = "S1";

		// Splits tokens by real-name flag and merge id: with A(Y), B(N), C(Y) and mergeLoginID
		// "B", realCount is 2, nonRealCount 1, mergeLists is [B] and otherLists is [A, C].
		int realCount = 0, nonRealCount = 0;
		ArrayList<SSOToken> mergeLists = new ArrayList<SSOToken>();
		ArrayList<SSOToken> otherLists = new ArrayList<SSOToken>();

		for (int count = 0; count < accountTokens.size(); count++)
		{
			if("Y".equalsIgnoreCase(accountTokens.get(count).getRealYN()))
				realCount++;
			else
				nonRealCount++;

			if (mergeLoginID != null && mergeLoginID.equals(accountTokens.get(count).getLoginID()))
				mergeLists.add(accountTokens.get(count));
			else
				otherLists.add(accountTokens.get(count));
		}

		// A linked channel's own real-name flag takes over from the "isRealName" extra.
		if(linkChannelId != null) {
            isRealName = linkIsRealName;
        }
        LoginMode type = isRealName ? LoginMode.REAL_NAME_SERVICE : LoginMode.NON_REAL_NAME_SERVICE;

        // Only one header is shown, in this order of priority: id/password login, merge, linked
        // channel, real-name, non-real-name.
        if(isIdPwLogin) {
		    findViewById(R.id.ssolib_layout_top_desc_account_manage).setVisibility(View.VISIBLE);
		    findViewById(R.id.ssolib_layout_cancel_next).setVisibility(View.VISIBLE);
		}
		else if(mergeLoginID != null) {
            findViewById(R.id.ssolib_layout_top_desc_merge).setVisibility(View.VISIBLE);
		} else if(linkChannelId != null) {
            vLoginLayout.setVisibility(View.GONE);
            vChannelLayout.setVisibility(View.VISIBLE);

            TextView tvChannelName = (TextView)findViewById(R.id.ssolib_textview_link_channel_name);
            TextView tvChannelDesc = (TextView)findViewById(R.id.ssolib_textview_login_description_8);
            String selfAuthChannelName = tvChannelName.getText().toString();
            String chnnelLoginDesc = tvChannelDesc.getText().toString();

            // Long channel names are cut for the two texts: over 17 characters for the
            // description, over 13 for the title, e.g. a 20-character name shows its first 13 plus
            // "..." in the title.
            if(!TextUtils.isEmpty(linkChannelName)) {
                String channelName = linkChannelName;
                String channelDesc = linkChannelName;

                if(linkChannelName.length() > 17) {
                    channelName = linkChannelName.substring(0, 17) + "...";
                }

                if(linkChannelName.length() > 13) {
                    channelDesc = linkChannelName.substring(0, 13) + "...";
                }

                // The layout's own strings serve as format templates with the channel name as
                // their argument.
                tvChannelName.setText(String.format(selfAuthChannelName, channelDesc));
                tvChannelDesc.setText(String.format(chnnelLoginDesc, channelName));
            } else {
                tvChannelName.setText(String.format(selfAuthChannelName, getString(R.string.ssolib_alternative_channel_name)));
                tvChannelDesc.setText(String.format(chnnelLoginDesc, getString(R.string.ssolib_alternative_channel_name)));
            }
		}
        else if(isRealName) {
            findViewById(R.id.ssolib_layout_top_desc_real_name_service).setVisibility(View.VISIBLE);
        }
        else if(!isRealName) {
            findViewById(R.id.ssolib_layout_top_desc_non_real_name_service).setVisibility(View.VISIBLE);
        }

		// Footers apply only outside id/password login: in real-name mode, bottom_desc_1 appears
		// only when there is no real-name token and bottom_desc_2 only when not merging; otherwise
		// the other-id link is laid out horizontally with a 29 dp top margin.
		if (!isIdPwLogin)
		{
			if(type == LoginMode.REAL_NAME_SERVICE)
            {
			    if(realCount == 0) findViewById(R.id.ssolib_layout_bottom_desc_1).setVisibility(View.VISIBLE);
			    if(mergeLoginID == null) findViewById(R.id.ssolib_layout_bottom_desc_2).setVisibility(View.VISIBLE);
                findViewById(R.id.ssolib_layout_other_id_login).setVisibility(View.VISIBLE);
            }
			else
			{
                LinearLayout otherIDLayout = (LinearLayout)findViewById(R.id.ssolib_layout_other_id_login);
                otherIDLayout.setOrientation(LinearLayout.HORIZONTAL);
                otherIDLayout.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int)dpToPx(this, (float)29), 0, 0);
                otherIDLayout.setLayoutParams(params);
            }

		    // The channel login button appears only in a plain flow, neither merging nor linked to
		    // a channel.
		    if(isChannelLogin && mergeLoginID == null && linkChannelId == null) {
				findViewById(R.id.ssolib_layout_channel_id_login).setVisibility(View.VISIBLE);
			}
		}

		// The merge account is listed first. In real-name mode it appears only if it is itself
		// real-name, since rows are filtered by "Y"; otherwise its own flag is used as the filter,
		// so it always appears.
		if(mergeLists.size() > 0) {
            if(type == LoginMode.REAL_NAME_SERVICE)
                addAccountViews(type, mergeLists, true, "Y");
            else
                addAccountViews(type, mergeLists, true, mergeLists.get(0).getRealYN());
		}

		//////////////////////////////////////////////////////////////////////////
		SsoLog.debug("SELECT ACCOUNT isRealName="+isRealName+", visiableType="+visiableType);
		// Id/password login shows real-name rows, then the others, all disabled. If only one kind
		// exists it is shown enabled. With both kinds: real-name mode with "S2" shows both, with
		// "S1" only real-name rows, and non-real-name mode shows both.
		if (isIdPwLogin)
		{
            if(realCount > 0 ) addAccountViews(type, otherLists, false, "Y");
            if(nonRealCount > 0 ) addAccountViews(type, otherLists, false, "N");
		} else if(realCount == 0 || nonRealCount == 0) {
            if(realCount > 0 ) addAccountViews(type, otherLists, true, "Y");
            if(nonRealCount > 0 ) addAccountViews(type, otherLists, true, "N");
        } else if (isRealName && visiableType.equalsIgnoreCase("S2")) {
			if(realCount > 0) addAccountViews(type, otherLists, true, "Y");
            if(nonRealCount > 0) addAccountViews(type, otherLists, true, "N");
		} else if (isRealName && visiableType.equalsIgnoreCase("S1")) {
			// With A(Y), C(Y) and one other token, real-name mode and "S1", only rows A and C are
			// added; a visibleType other than "S1" or "S2" in this mode adds no rows from
			// otherLists.
			if(realCount > 0) addAccountViews(type, otherLists, true, "Y");
		} else if (!isRealName) {
			if(realCount > 0) addAccountViews(type, otherLists, true, "Y");
            if(nonRealCount > 0) addAccountViews(type, otherLists, true, "N");
		}

		// One-time setup: formats texts that take the app name, colours fixed phrases, binds
		// buttons and reveals the login layout.
		if(layoutBuilt == false) {
            prepareLayout();

            TextView textView = (TextView)findViewById(R.id.ssolib_textview_login_description_3);
            String description3 = textView.getText().toString();
            // The colour is opaque ARGB; highlightText colours only the first match and leaves the
            // text plain when the phrase is absent.
            highlightText(textView, description3, "T아이디 3개", 0xFFED1F46);

            textView = (TextView)findViewById(R.id.ssolib_textview_login_description_2);
            // The layout string is used as a format template, so its placeholder is filled with
            // the "app_name" extra.
            String description2 = String.format(textView.getText().toString(), appName);
            textView.setText(description2);
            highlightText(textView, description2, "본인 확인으로", 0xFFED1F46);

            textView = (TextView)findViewById(R.id.ssolib_btn_channel_id_login);
            textView.setText(String.format(textView.getText().toString(), appName));

            if(mergeLoginID != null) {
                textView = (TextView)findViewById(R.id.ssolib_textview_login_description_4);
                textView.setText(String.format(textView.getText().toString(), appName));
            }

            // Bound once because showAccountList may run many times on the same views.
            bindButtons();
            vSSOLoginLayout.setVisibility(View.VISIBLE);
            layoutBuilt = true;
        }
	}

	/**
     * 계정 선택 화면의 버튼 동작을 설정한다.
     */
	private void bindButtons()
	{
		// 본인 확인 버튼
		((Button) findViewById(R.id.ssolib_sso_login_btn_cancel)).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// The button is named cancel, but it ends the flow with "ID_PW_LOGIN", delivered
				// in onDestroy.
				resultCode = "ID_PW_LOGIN";
                markAuthDone();
                closeActivity();
			}
		});

		// T아이디 로그인
		findViewById(R.id.ssolib_textview_other_id_login).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Ends with "NEWID" and no callResult, asking the caller to log in with another
                // id.
                resultCode = "NEWID";
                markAuthDone();
                closeActivity();
            }
        });

		findViewById(R.id.ssolib_imageview_login_guide).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
                try
                {
                    // Kept in dialog so closeActivity and onDestroy can dismiss it; the OK button
                    // only dismisses.
                    dialog = new PopupDialog(v.getContext(), PopupDialog.TYPE_2, getString(R.string.ssolib_string_popup_title_1), getString(R.string.ssolib_string_popup_description_1), getString(R.string.ssolib_string_button_ok), dismissListener);
                    dialog.show();
				}
				catch(Exception e)
				{
					SsoLog.debug("BadToken ,e="+e.getMessage());
				}
			}
		});

		// 타사 T아이디 로그인
		findViewById(R.id.ssolib_btn_channel_id_login).setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View v) {
                // Ends with "CHANNEL_ID_LOGIN".
                resultCode = "CHANNEL_ID_LOGIN";
                markAuthDone();
                closeActivity();
			}
		});
	}

	/**
     * 메인 및 서브 웹뷰를 설정하고 페이지를 연다.
     */
	private void loadWebViewPage(String url, String parameter)
	{
		// Looks up both web views and their layouts, wires their callbacks, then loads url with
		// parameter as its query; an empty parameter closes the activity instead.
		mainWebViewLayout = (RelativeLayout) findViewById(R.id.ssolib_layout_webview_main);
		subWebViewLayout = (RelativeLayout)findViewById(R.id.ssolib_layout_webview_sub);

		ProgressBar progressBar = (ProgressBar)findViewById(R.id.ssolib_webview_main_progressbar);
		mainWebView = (SSOWebView)findViewById(R.id.ssolib_webview_main);
		subWebView = (SSOWebView)findViewById(R.id.ssolib_webview_sub);
		mainWebView.setProgressBar(progressBar);
		subWebViewTitle = (TextView)findViewById(R.id.ssolib_sub_webview_title);

        // Both web views get the same JavaScript bridge bound to this activity.
        mainWebView.setFIDOJavascript(this);
        subWebView.setFIDOJavascript(this);

		// Results from the main page drive the outcome of the web flow.
		mainWebView.setCallback(new OnResultCallback()
        {
        	@Override
            public void onResult(WebViewProcessType type, String val)
            {
        		String message = val;
        		if (message != null) {
        			SsoLog.debug(message);
        		}

        		// A login result is turned into JSON by DeviceInfo2.parseQueryToJson and counts as
        		// "OK" only when the trimmed text starts with "{" and ends with "}"; a null value
        		// or missing callback gives "FAIL".
        		if (type == WebViewProcessType.WEBVIEW_MAIN_LOGIN_RESULT)
        		{
	    			if (callback != null && val != null)
	    			{
	    				callResult = DeviceInfo2.parseQueryToJson(val);
	    				if(callResult.trim().startsWith("{") && callResult.trim().endsWith("}")) {
		    				resultCode = "OK";
	    				} else {
	    					resultCode = "FAIL";
	    				}
	    			}
	    			else
	    				resultCode = "FAIL";
	    		}
        		else if (type == WebViewProcessType.WEBVIEW_MAIN_CLOSE)
        		{
        			resultCode = "CANCEL";
        		}
        		else if (type == WebViewProcessType.WEBVIEW_MAIN_SSL_VERIFY_FAIL)
        		{
        			resultCode = "SSL_VERIFY_FAIL";
        			callResult = "SSL Verify failed";
        		}
        		else if (type == WebViewProcessType.WEBVIEW_MAIN_CONNECTION_ERROR)
        		{
        			resultCode = "FAIL";
        			callResult = "Connection fail";
        		}
        		else
        			resultCode = "FAIL";

        		// Each branch of this handler ends the flow, including the close request that sets
        		// "CANCEL".
        		markAuthDone();
				closeActivity();
            }

			@Override
		    public String onResult(WebViewProcessType type) {
			    String result = null;

			    // A page request for a Google account starts the account flow and returns "";
			    // every other type returns null.
			    if(type == WebViewProcessType.WEBVIEW_MAIN_GET_GOOGLE_ACCOUNT) {
                    accountType = AccountType.GOOGLE_ACCOUNT;
                    loadAccountList();
                    result = "";
                }

			    return result;
            }

            @Override
            public void onError(WebViewProcessType type, Throwable throwable, String url)
            {
            	// Errors only record the code and report it; the activity stays open until a later
            	// result closes it.
            	if (type == WebViewProcessType.WEBVIEW_MAIN_SSL_VERIFY_FAIL)
        		{
        			resultCode = "SSL_VERIFY_FAIL";
        			errorType = SsoErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
        		}
            	else
            	{
            		resultCode = "FAIL";
            		errorType = SsoErrorCode.COMMON_ERROR_NETWORK_ERROR;
            	}

            	errorType.reportWithMessage(throwable, url);
            }

            @Override
            public void onResult(WebViewProcessType type, String url, String parameter)
            {
                // isClose stays true only for the ssoLogin_login and ssoLogin_otherTidLogin tasks,
                // for a request with no parameter, and for types other than WEBVIEW_OPEN_TASK.
                boolean isClose = true;
                if (type == WebViewProcessType.WEBVIEW_OPEN_TASK)
                {
                    if(parameter != null) {
                        // For the account tasks the decoded parameter is parsed by
                        // AnalyticsParams, and its "userId", when present, becomes callResult.
                        if ("ssoLogin_login".equals(url) || "ssoLogin_logout".equals(url) || "ssoLogin_otherTidLogin".equals(url))
                        {
                            try {
                                String decoded = Uri.decode(parameter);
                                AnalyticsParams analyticsParams = new AnalyticsParams(decoded);

                                if (analyticsParams.map.containsKey("userId")) {
                                    callResult = analyticsParams.getValue("userId");
                                }

                            } catch (Exception e) {
                                SsoLog.error(SsoLog.getTag(), e.getMessage());
                            }

                            resultCode = "SELECTID";

                            // Logout keeps the activity open and answers the page from the logout
                            // callback; ssoLogin_otherTidLogin changes the code to "NEWID" but
                            // keeps any userId as callResult.
                            if("ssoLogin_logout".equals(url)) {
                                try {
                                    logout(callResult);
                                } catch (Exception e) {
                                    SsoLog.error(SsoLog.getTag(), e.getMessage());
                                }
                                isClose = false;
                            } else if("ssoLogin_otherTidLogin".equals(url)) {
                                resultCode = "NEWID";
                            }
                        }
                        else if ("initFido".equals(url))
                        {
                            // initFido needs both hostUrl and rpClientID; a missing one is
                            // answered with e.g. {error:'undefined hostUrl'}, otherwise RpClient
                            // is set up and {success:true} is sent.
                            final StringBuffer buffer = new StringBuffer();
                            boolean success = false;

                            try {
                                String decoded = Uri.decode(parameter);
                                AnalyticsParams analyticsParams = new AnalyticsParams(decoded);

                                String hostUrl = null;
                                String rpClientId = null;

                                if (analyticsParams.map.containsKey("hostUrl")) {
                                    hostUrl = analyticsParams.getValue("hostUrl");
                                }

                                if (analyticsParams.map.containsKey("rpClientID")) {
                                    rpClientId = analyticsParams.getValue("rpClientID");
                                }

                                if (TextUtils.isEmpty(hostUrl)) {
                                    buffer.append("{error:'").append("undefined hostUrl").append("'}");
                                } else if (TextUtils.isEmpty(rpClientId)) {
                                    buffer.append("{error:'").append("undefined rpClientID").append("'}");
                                } else {
                                    RpClient.setHost(hostUrl);
                                    RpClient.initialize(getBaseContext(), rpClientId);
                                    success = true;
                                    buffer.append("{success:").append(success).append("}");
                                }

                                // The reply is posted to the UI thread because loadUrl must run
                                // there; if parsing throws before this point, the page gets no
                                // reply.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        StringBuilder builder = new StringBuilder().append("javascript:tidSDK.closeTask('initFido', ").append(buffer.toString()).append(");");
                                        SsoLog.debug(SsoLog.getTag(), "initFido callback:" + builder.toString());
                                        mainWebView.loadUrl(builder.toString());
                                    }
                                });
                            } catch (Exception e) {
                                SsoLog.error(SsoLog.getTag(), e.getMessage());
                            }

                            isClose = false;
                        }
                        else
                        {
                            try {
                                // Any other task name opens or closes the sub web view through
                                // openWebView.
                                openWebView(url, parameter);
                            } catch (Exception e) {
                                SsoLog.error(SsoLog.getTag(), e.getMessage());
                            }
                            isClose = false;
                        }
                    }
                    else
                    {
                        // An open-task request without parameters is treated as a cancel.
                        resultCode = "CANCEL";
                    }
                } else {
                    resultCode = "FAIL";
                }

                if(isClose) {
                    markAuthDone();
                    closeActivity();
                }
            }
        });

		// The sub page can only report errors and open-task requests; its open-task requests, such
		// as "closeWebview", go through openWebView like those of the main page.
		subWebView.attachCallback(new OnResultCallback() {
            @Override
            public void onResult(WebViewProcessType type, String val) {
                // Nothing to do
            }

            @Override
            public void onError(WebViewProcessType type, Throwable throwable, String url) {
                if (type == WebViewProcessType.WEBVIEW_MAIN_SSL_VERIFY_FAIL)
                {
                    resultCode = "SSL_VERIFY_FAIL";
                    errorType = SsoErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
                }
                else
                {
                    resultCode = "FAIL";
                    errorType = SsoErrorCode.COMMON_ERROR_NETWORK_ERROR;
                }

                errorType.reportWithMessage(throwable, url);
            }

            @Override
            public String onResult(WebViewProcessType type) {
                return null;
            }

            @Override
            public void onResult(WebViewProcessType type, String url, String parameter) {
                if(type == WebViewProcessType.WEBVIEW_OPEN_TASK) {
                    try {
                        openWebView(url, parameter);
                    } catch (Exception e) {
                        SsoLog.error(SsoLog.getTag(), e.getMessage());
                    }
                }
            }
        }, false);

        // The sub web view's close button follows the same "closeWebview" path as Back.
        ImageView closeButton = (ImageView)findViewById(R.id.ssolib_webview_close);
        closeButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {

				String linkUrl = "closeWebview";
				String extraParams = "closeWebview";
				openWebView(linkUrl, extraParams);
			}
		});


		String urlBuilder = null;
        if (parameter != null && !"".equals(parameter)) {
            urlBuilder = url + "?" + parameter;
		}

        SsoLog.debug("url = " + urlBuilder);

        // With no parameter nothing is loaded and the activity closes, which onDestroy reports as
        // "CANCEL".
        if (urlBuilder == null) {
        	closeActivity();
        } else {
            mainWebViewLayout.setVisibility(View.VISIBLE);
            mainWebView.loadUrl(urlBuilder);
            try	{
				// The loading dialog is hidden once the page load starts, not when it finishes.
				if(loadingDialog != null) loadingDialog.hide();
			}
			catch(Exception e)	{
				SsoLog.debug("BadToken ,e="+e.getMessage());
			}
        }
    }

    /**
     * Logs out the id reported by the page and answers it with ssoLogin_logout; if no stored
     * tokens remain afterwards, the activity closes with "NEWID".
     */
    private void logout(String loginID) {
        String logoutLoginId = loginID;
        // The same serialized "param" map from the launch intent is passed to SSOInterface on
        // every logout.
        HashMap<String, String> param = (HashMap<String, String>)intent.getSerializableExtra("param");
        SSOInterface.loginWithLoginId(context, param, logoutLoginId, false, false, new ResultCallback() {
            @Override
            public void onResult(HashMap<String, String> result) {
                try
                {
                    if(loadingDialog != null)	loadingDialog.hide();
                }
                catch(Exception e)
                {
                    SsoLog.debug("BadToken ,e="+e.getMessage());
                }

                // When the loading dialog was cancelled the result is ignored: no token is removed
                // and the page gets no answer.
                if (!resultIgnored) {
                    // The token is removed locally unless the result's "error" equals "0"; a
                    // missing error counts as removal too.
                    if (result.get("error") == null || !"0".equals(result.get("error"))) {
                        SSOInterface.getDBHandler(context).deleteToken(logoutLoginId, false);
                        // 계정 로그아웃을 다른 앱에 동기화 (Async)
                        SSOInterface.getServiceConnectionManager(context).StartSync(new Object[]{2, logoutLoginId});
                    }

                    // The page is always told {success:true}, whatever the server returned.
                    final StringBuffer buffer = new StringBuffer()
                            .append("{success:").append(true).append("}");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder builder = new StringBuilder().append("javascript:tidSDK.closeTask('ssoLogin_logout', ").append(buffer.toString()).append(");");
                            SsoLog.debug(SsoLog.getTag(), "internalSsoLogout callback:" + builder.toString());
                            mainWebView.loadUrl(builder.toString());
                        }
                    });
                }

                // Check for remained accounts
                int accountCount = SSOInterface.getDBHandler(context).getTokenCount();
                // The count is checked even when the result was ignored.
                if (accountCount == 0) {
                    resultCode = "NEWID";
                    markAuthDone();
                    closeActivity();
                }
            }
        });
    }

	/**
	 * Converts density-independent pixels with the display metrics: 29 dp at density 2.0 gives
	 * 58.0 px, and callers truncate by casting to int.
	 */
	private float dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());

        return px;
    }

	/**
	 * 계정 뷰를 추가한다.
	 * @param loginMode REAL_NAME_SERVICE, NON_REAL_NAME_SERVICE
	 */
	private void addAccountViews(LoginMode loginMode, final ArrayList<SSOToken> accounts,
			boolean showAfterAdd, String visiableType)
	{
		// Adds one row per token whose realYN equals visiableType, ignoring case; a token with a
		// null flag never matches. Each row is a container holding the clickable item and a logout
		// button on top of its right end.
		ScrollView scroll = (ScrollView) findViewById(R.id.ssolib_scrollview);

		LinearLayout accountList = (LinearLayout)findViewById(R.id.ssolib_layout_account_list_body);

		for (SSOToken sso : accounts)
		{
			// Each added row is counted before its views are built.
			if(visiableType.equalsIgnoreCase(sso.getRealYN())) {
				accountViewCount = accountViewCount + 1;

                // holder
                AccountItemHolder holder = new AccountItemHolder();
                holder.token = sso;

                RelativeLayout itemLayout = new RelativeLayout(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                itemLayout.setLayoutParams(layoutParams);
                itemLayout.setPadding(0, 0, 0, (int) dpToPx(this, 10f));

                LinearLayout item = new LinearLayout(this);
                // Fixed 50 dp height with weight 1, so the item fills the row width.
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) dpToPx(context, 50f), 1f);
                item.setOrientation(LinearLayout.VERTICAL);
                linearLayoutParams.setMargins(0, 0, (int) dpToPx(this, 1f),  0);
                item.setLayoutParams(linearLayoutParams);

                item.setClickable(true);
                // showAfterAdd false leaves the row disabled, so tapping it selects nothing in
                // id/password login, while its logout button stays enabled.
                item.setEnabled(showAfterAdd);

                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams parent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) dpToPx(context, 50f));
                // The 44 dp right margin matches the width of the logout button, keeping the text
                // clear of it.
                parent.setMargins((int) dpToPx(this, 13f), (int) dpToPx(this, 5f), (int) dpToPx(this, 44f), (int) dpToPx(this, 5f));
                layout.setLayoutParams(parent);

                TextView idNameText = new TextView(this);
                idNameText.setTypeface(Typeface.SANS_SERIF);
                idNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
                idNameText.setClickable(false);
                idNameText.setSingleLine();
                idNameText.setEllipsize(TextUtils.TruncateAt.END);
                holder.titleView = idNameText;

                TextView realIdText = new TextView(this);
                realIdText.setTypeface(Typeface.SANS_SERIF);
                realIdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
                realIdText.setClickable(false);
                realIdText.setSingleLine();
                holder.subtitleView = realIdText;

                layout.addView(idNameText);
                layout.addView(realIdText);
                item.addView(layout);

                ImageView removeButton = new ImageView(this);
                removeButton.setScaleType(ImageView.ScaleType.CENTER);
                removeButton.setImageResource(R.drawable.ssolib_btn_logout_realname);
                removeButton.setClickable(true);

                // The button is 44 by 50 dp and pinned to the right; it is added after the item,
                // so it is drawn above it.
                RelativeLayout.LayoutParams removeLayout = new RelativeLayout.LayoutParams((int) dpToPx(context, 44f), (int) dpToPx(context, 50f));
                removeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder.logoutButton = removeButton;
				// holder

				// content
				boolean isReal = "Y".equalsIgnoreCase(sso.getRealYN());

				// The real-name flag picks the row background, text colours, subtitle and logout
				// icon.
				idNameText.setText(sso.getLoginID());

				if(isReal)
				{
					item.setBackgroundResource(R.drawable.ssolib_btn_login_realname);
					idNameText.setTextColor(getResources().getColorStateList(R.color.ssolib_color_text_white_gray01));
					realIdText.setTextColor(getResources().getColorStateList(R.color.ssolib_color_text_grayd3_gray60));
					realIdText.setText(getString(R.string.ssolib_string_realid_y));
					removeButton.setImageResource(R.drawable.ssolib_btn_logout_realname);
				}
				else
				{
					item.setBackgroundResource(R.drawable.ssolib_btn_login_non_realname);
					idNameText.setTextColor(getResources().getColorStateList(R.color.ssolib_color_gray_01));
					realIdText.setTextColor(getResources().getColorStateList(R.color.ssolib_color_gray_60));
					realIdText.setText(getString(R.string.ssolib_string_realid_n));
					removeButton.setImageResource(R.drawable.ssolib_btn_logout_non_realname);

					// In non-real-name rows a fixed part of the subtitle is coloured like the
					// other highlights.
					highlightText(realIdText, getString(R.string.ssolib_string_realid_n), getString(R.string.ssolib_string_realid_n_sub_change_color), 0xFFED1F46);
				}

				// A row matching tmapId gets the tmapid subtitle instead; its highlight is applied
				// only for non-real-name tokens.
				if (tmapId != null && tmapId.equals(sso.getLoginID()))
				{
					realIdText.setText(getString(R.string.ssolib_string_tmapid));

					if("N".equalsIgnoreCase(sso.getRealYN()))
					{
						highlightText(realIdText, getString(R.string.ssolib_string_tmapid), getString(R.string.ssolib_string_tmapid_sub_change_color), 0xFFED1F46);
					}
				}
				// content

				item.setTag(holder);
				// Selecting a row ends the flow with "SELECTID" and the row's login id; the holder
				// comes from the view tag, so one listener design fits every row.
				item.setOnClickListener(new OnClickListener()
				{

					@Override
					public void onClick(final View view)
					{
						AccountItemHolder holder = (AccountItemHolder)view.getTag();
						 callResult = holder.token.getLoginID();
						 resultCode = "SELECTID";
						 markAuthDone();
						 closeActivity();
					}
				});

				// 로그아웃 버튼
                removeButton.setTag(holder);
                // The logout button first asks for confirmation; "yes" runs retryListener with the
                // id stored in selectedLoginId, "no" only closes the popup.
                removeButton.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(final View view)
                    {
                        AccountItemHolder holder = (AccountItemHolder) view.getTag();
                        selectedLoginId = holder.token.getLoginID();

                        String msg = getString(R.string.ssolib_string_logout_message);

                        try {
                            dialog = new PopupDialog(view.getContext(), PopupDialog.TYPE_3, null, String.format(msg, holder.token.getLoginID()), getString(R.string.ssolib_string_button_no), getString(R.string.ssolib_string_button_yes), dismissListener, retryListener);
                            dialog.show();
                        } catch (Exception e) {
                            SsoLog.debug("BadToken ,e=" + e.getMessage());
                        }
                    }
                });
				// 로그아웃 버튼

                item.setContentDescription(idNameText.getText() + ", " + realIdText.getText() + "버튼, 더블 탭을 하면 로그인이 됩니다.");
                // The accessibility description is built from the two visible labels.
                itemLayout.addView(item);

                removeButton.setContentDescription("로그아웃 하기 버튼");
                itemLayout.addView(removeButton, removeLayout);

                accountList.addView(itemLayout);
			}
		}
	}

    /**
     * Posts the change to the UI thread, as callers include web callbacks and the AccountInfoTask
     * timer thread.
     */
    private void runSubWebView(final WebViewType webViewType) {
        runOnUiThread(new SubWebViewTask(webViewType));
    }

    /**
     * Opens or closes the sub web view for one request and, on close, reports the popup outcome to
     * the main page.
     */
    public class SubWebViewTask implements Runnable {

        private WebViewType viewType;

        public SubWebViewTask(WebViewType type) {
            viewType = type;
        }

        /**
         * Sends e.g. "javascript:tidSDK.closeTask('popupWebview', {success:false});" to the main
         * page; it does nothing without a main web view.
         */
        private void notifyResult(boolean isSuccess) {
            if(mainWebView == null) return;

            final StringBuffer buffer = new StringBuffer()
                    .append("{success:").append(isSuccess).append("}");

            StringBuilder builder = new StringBuilder().append("javascript:tidSDK.closeTask('popupWebview', ").append(buffer.toString()).append(");");
            mainWebView.loadUrl(builder.toString());
        }

        @Override
        public void run() {
            // Opening loads the request's account URL, uses its title text, hides the main layout
            // and fades the sub layout to full opacity over 300 ms.
            if(viewType.getWebViewType() == WebViewType.SUB_WEBVIEW_TYPE.OPEN_SUB_POPUP
                    || viewType.getWebViewType() == WebViewType.SUB_WEBVIEW_TYPE.OPEN_SUB_WEBVIEW) {
                try {
                    String linkUrl = viewType.getAccountUrl();
                    String extraParams = viewType.getAccountTitle();

                    subWebView.loadUrl(linkUrl);
                    mainWebViewLayout.setVisibility(View.INVISIBLE);
                    subWebViewLayout.setVisibility(View.VISIBLE);
                    subWebViewTitle.setText(extraParams);

                    subWebViewLayout.animate().alpha(1.0f).setDuration(300).start();
                } catch (Exception e) {
                    SsoLog.error(SsoLog.getTag(), e.getMessage());
                }
            } else {
                // Closing blanks the sub page so it stops running, then hides the keyboard using
                // the main layout's window.
                subWebView.loadUrl("about:blank");
                hideKeyboard(context, mainWebViewLayout);

                if(viewType.getWebViewType() == WebViewType.SUB_WEBVIEW_TYPE.CLOSE_SUB_CALLBACK) {
                    // Alpha is reset to 0 so the next opening fades in again.
                    subWebViewLayout.setAlpha(0f);
                    subWebViewLayout.setVisibility(View.INVISIBLE);
                    mainWebViewLayout.setVisibility(View.VISIBLE);

                    if(viewType instanceof WebViewSocialLogin) {
                        WebViewSocialLogin loginViewType = (WebViewSocialLogin)viewType;
                        if(loginViewType.getIsSuccess()) {
                            // A successful social login passes its callback result unchanged as
                            // the closeTask argument; a failure is sent as {success:false}.
                            StringBuilder builder = new StringBuilder().append("javascript:tidSDK.closeTask('popupWebview', ").append(loginViewType.getCallbackResult()).append(");");
                            mainWebView.loadUrl(builder.toString());
                        } else {
                            boolean isSuccess = loginViewType.getIsSuccess();
                            notifyResult(isSuccess);
                        }
                    } else {
                        notifyResult(viewType.getIsSuccess());
                    }
                } else {
                    // Other close types remove the sub layout from the layout pass and report only
                    // the success flag.
                    subWebViewLayout.setVisibility(View.GONE);
                    mainWebViewLayout.setVisibility(View.VISIBLE);
                    notifyResult(viewType.getIsSuccess());
                }
            }

            SsoLog.debug(SsoLog.getTag(), "SubWebViewThread done. webViewType:"+viewType.getWebViewType());
        }
    };

	/**
     * 텍스트 중 지정한 부분 문자열에 색을 입힌다.
     */
	private void highlightText(TextView view, String text,
			String highlight, int color)
	{
		// Sets the text as spannable, then colours only the first occurrence of highlight: with
		// "abc def" and "def" the span covers 4 to 7.
		view.setText(text, TextView.BufferType.SPANNABLE);
		Spannable spannable = (Spannable)view.getText();
		// Set highlighted text color
		if (highlight != null)
		{
			int index = text.indexOf(highlight);
			if (index >= 0)
			{
				spannable.setSpan(new ForegroundColorSpan(color), index, index
						+ highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	private static String escapeJsString(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == '@' || c == '.' || c == '_' || c == '-') {
				sb.append(c);
			} else {
				// Locale.US keeps the hex digits in ASCII whatever the device locale is.
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * Hides the soft keyboard for the window that v belongs to.
	 */
	private void hideKeyboard(Context context, View v) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Shared "close" action of the guide and logout popups; the dialog field keeps its value.
	 */
	private OnClickListener dismissListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
        	try
        	{
	        	if (dialog != null) {
	    			dialog.dismiss();
	    		}
        	}
        	catch(Exception e)
			{
				SsoLog.debug("BadToken ,e="+e.getMessage());
			}
		}
    };

    /**
     * Confirmed logout of selectedLoginId: shows the cancellable loading dialog, asks SSOInterface
     * to log the id out, then updates the stored tokens and rebuilds the list.
     */
    private OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                SsoLog.debug("BadToken ,e=" + e.getMessage());
            }

            try {
                if (loadingDialog != null)
                    loadingDialog.show();
            } catch (Exception e) {
                SsoLog.debug("BadToken ,e=" + e.getMessage());
            }

            // Uses the same serialized "param" map and flags as logout.
            HashMap<String, String> param = (HashMap<String, String>) intent.getSerializableExtra("param");
            SSOInterface.loginWithLoginId(context, param, selectedLoginId, false, false, new ResultCallback() {
                @Override
                public void onResult(HashMap<String, String> result) {
                    try {
                        if (loadingDialog != null)
                            loadingDialog.hide();
                    } catch (Exception e) {
                        SsoLog.debug("BadToken ,e=" + e.getMessage());
                    }

                    if (!resultIgnored) {
                        // Same rule as logout: the token is removed unless "error" is exactly "0".
                        if (result.get("error") == null || !"0".equals(result.get("error"))) {
                            SSOInterface.getDBHandler(context).deleteToken(selectedLoginId, false);
                            // 계정 로그아웃을 다른 앱에 동기화 (Async)
                            SSOInterface.getServiceConnectionManager(context).StartSync(new Object[]{2, selectedLoginId});
                        }

                        // With fewer than three stored tokens the next button becomes usable: its
                        // background goes to full opacity and it ends the flow with "ID_PW_LOGIN";
                        // e.g. going from three tokens to two enables it.
                        if (SSOInterface.getDBHandler(context).getTokenCount() < 3) {
                            Button cancelButton = ((Button) findViewById(R.id.ssolib_sso_login_btn_next));
                            cancelButton.getBackground().setAlpha(255);
                            cancelButton.setEnabled(true);
                            cancelButton.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    resultCode = "ID_PW_LOGIN";
                                    markAuthDone();
                                    closeActivity();
                                }
                            });
                        }
                    }

                    // With no tokens left the flow ends with "NO TOKENS"; otherwise the list is
                    // rebuilt, which also resets resultIgnored.
                    if (SSOInterface.getDBHandler(context).getTokenCount() < 1) {
                        resultCode = "NO TOKENS";
                        markAuthDone();
                        closeActivity();
                    } else {
                        showAccountList();
                    }
                }
            });
        }
    };

	/**
	 * Runs on the Timer thread after the delay chosen by scheduleAccountInfo, then hands any UI
	 * work to the UI thread.
	 */
	public class AccountInfoTask extends TimerTask
	{
		private String accountName;

		public AccountInfoTask(String accountName) {
			this.accountName = accountName;
		}

		@Override
		public void run() {

		    // With an account name, the page receives setGoogleAccountInfo as in onActivityResult,
		    // but with the type name from accountType.
		    if(!TextUtils.isEmpty(accountName)) {
                runOnUiThread(new Runnable() {
                    // The anonymous runnable copies the name through withAccountName before it is
                    // posted.
                    private String accountName;

                    public Runnable withAccountName(String accountName) {
                        this.accountName = accountName;
                        return this;
                    }

                    @Override
                    public void run() {

                        // Without a stored RSA key id nothing is sent to the page.
                        PrefStore pStore = new PrefStore(context);
                        String rsaKid = pStore.getString("PREF_RSA_KID", "");
                        if(TextUtils.isEmpty(rsaKid)) return;
                        String rsaKidHash = DeviceInfo2.sha256HexOfString(rsaKid+"TID");

                        StringBuilder builder = new StringBuilder().append("javascript:setGoogleAccountInfo('").append(escapeJsString(accountName)).append("', '").append(accountType.getTypeName()).append("', '").append(rsaKidHash).append("');");
                        mainWebView.loadUrl(builder.toString());
                    }

                }.withAccountName(accountName));
            } else {
		        // Without a name, only the NAVER_ACCOUNT flow continues, by opening the sub web
		        // view for the last request; the Google flow sends nothing.
		        if(accountType == AccountType.NAVER_ACCOUNT) {
                    runSubWebView(webViewType);
                }
            }
		}
	};

	/**
	 * Checks the host certificate off the UI thread and then, on the UI thread, either loads the
	 * page or ends the flow with "SSL_VERIFY_FAIL".
	 */
	public class SslCheckTask extends AsyncTask<String, Object, Boolean> {

        private String baseUrl;
        private String linkUrl;
        private String extraParams;

        /**
         * Exception behind the last failure, passed to the error report; it stays null when the
         * hostname check fails without an exception.
         */
        private Throwable lastError;
        private HttpsURLConnection connection;
        private InputStream inputStream;

        /**
         * Private, so only this activity creates the task, always with the three values from
         * onCreate.
         */
        private SslCheckTask() {}

        /**
         * Runs on a worker thread; onPostExecute then runs handleResult on the UI thread.
         */
        @Override
        public Boolean doInBackground(String... values) {
            return verifyServer(values);
        }

        @Override
        public void onPostExecute(Boolean isVerify) {
            handleResult(isVerify);
        }

        public Boolean verifyServer(String... values) {
            baseUrl = values[0];
            linkUrl = values[1];
            extraParams = values[2];

            if (baseUrl.startsWith("https://")) {
                try {
                    // This context, built on SslTrustManager, serves the second connection; the
                    // first probe uses the default socket factory.
                    TrustManager[] trustManagers = {new SslTrustManager()};
                    SSLContext sc = SSLContext.getInstance("TLS");
                    sc.init(null, trustManagers, null);

                    // getting hostname for legit verification.
                    URL urlObject = new URL(baseUrl);
                    SocketFactory factory = SSLSocketFactory.getDefault();

                    int sslPort = urlObject.getPort();
                    if (sslPort <= 0) {
                        sslPort = 443;
                    }

                    // getSession completes the handshake on the probe socket, and the default
                    // hostname verifier then checks the host against that session.
                    SSLSocket sock = (SSLSocket) factory.createSocket(urlObject.getHost(),
                            sslPort);

                    HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                    SSLSession ss = sock.getSession();

                    boolean isValid = hv.verify(urlObject.getHost(), ss);

                    // try to close connection
                    try {
                        // The probe socket is only for the check; a failure to close it is logged
                        // and does not change the outcome.
                        sock.close();
                    } catch (Exception e) {
                        SsoLog.warn("exception=" + e.toString());
                    }

                    // DefaultConstants.testMode lets the check go on after a failed hostname
                    // match, and the connection's verifier then accepts any host.
                    if (isValid || DefaultConstants.testMode) {
                        // If verified then opening url connection.
                        connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(urlObject.openConnection());
                        // The request runs through the Firebase Performance wrapper with the
                        // custom socket factory and verifier set here.
                        connection.setSSLSocketFactory(sc.getSocketFactory());
                        connection.setHostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                if (DefaultConstants.testMode)
                                    return true;

                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        });

                        // Opening the input stream sends the request; handshake, missing resource
                        // and other errors all end in false with lastError set.
                        inputStream = connection.getInputStream();
                        connection.disconnect();
                        inputStream.close();
                    } else {
                        return false;
                    }
                } catch (SSLHandshakeException e) {
                    SsoLog.error(e.getMessage());
                    lastError = e;
                    return false;
                } catch (FileNotFoundException e) {
                    SsoLog.error(e.getMessage());
                    lastError = e;
                    return false;
                } catch (Exception e) {
                    SsoLog.error(e.getMessage());
                    lastError = e;
                    return false;
                } finally {
                    // finally the connection and inputStream should be closed
                    // properly
                    if (connection != null) {
                        // The finally block closes whatever is still open, including on the early
                        // false return.
                        connection.disconnect();
                        connection = null;
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                            inputStream = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return true;
        }

        /**
         * Runs on the UI thread once the check finishes.
         */
        public void handleResult(Boolean isVerify) {
            if (isVerify) {
                loadWebViewPage(baseUrl + linkUrl, extraParams);
            } else {
                try {
                    if(loadingDialog != null) loadingDialog.hide();
                }
                catch(Exception e) {
                    SsoLog.debug("BadToken ,e="+e.getMessage());
                }

                // Failure records the code and error, reports it with the link path, and marks the
                // flow done so onDestroy calls onError.
                resultCode = "SSL_VERIFY_FAIL";
                errorType = SsoErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
                errorType.reportWithMessage(lastError, linkUrl);
                markAuthDone();
                // The reference is cleared before closeActivity, so the finished task is not
                // cancelled again.
                sslTask = null;

                // ssl verify 실패시 sso 액티비티 종료한다
                closeActivity();
            }
        }
    }
}
