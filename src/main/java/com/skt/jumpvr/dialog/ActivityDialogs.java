/*
 * Gathers the app's shared error and loading UI behind static methods that all work through one
 * tracked activity, which setActivity stores. API status codes and HTTP codes are mapped to string
 * resources and shown in one of two ways: as a confirm dialog through ErrorDialogTask or
 * HttpErrorTask, or as a short message through ErrorMessageTask, posted to the UI thread of the
 * current activity. One loading dialog is shared by all callers. A synchronized set of keys keeps
 * it open while any keyed caller still needs it. Unity error strings and a few statuses map to
 * toasts through ToastManager. setActivity has to run first, because the dialog tasks are posted
 * only when currentActivity is non-null and not finishing.
 */
package com.skt.jumpvr.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.LoginSelectActivity;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.fragment.AvatarMyRoomFragment;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.dataset.LoginInfo;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ToastManager;

import analytics.AnalyticsParams;
import httperror.HttpErrorTask;
import app.prefs.SessionManager;
import textdialog.ShowTextTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// NOTE: 공통 dialog (error code dialog, http code dialog, loading dialog, toast) 를 static 함수로 관리
public class ActivityDialogs
{
	/**
	 * 공통 dialog dismiss 해줄때, 필요시 추가 작업을 할 수 있도록 callback interface
	 */
	public interface DismissListener {
		public void onDismiss();
	}
	/**
	 * Holds the listener from the latest showRespStatusCodeDialog call. Each call overwrites it,
	 * with null too, so a later error replaces an earlier caller's listener.
	 */
	public static DismissListener dismissListener;

	/**
	 * showHttpCodeDialog resets this to false on every call. It becomes true for 500, or when the
	 * fallback branch finds no active connected network, so readers see only the result of the
	 * last call.
	 */
	public static boolean isServerError;

	public static boolean loadingFlag;

	@SuppressLint("StaticFieldLeak")
	public static ConfirmDialog2 commonDialog;

	/**
	 * The activity through which every UI-thread post and login start goes; setActivity replaces
	 * it. Being static, it keeps that activity reachable until it is replaced.
	 */
	public static AppCompatActivity currentActivity;

	@SuppressLint("StaticFieldLeak")
	public static PendingDialog pendingDialog;

	/**
	 * Keys of callers that currently want the loading dialog shown. Null or empty keys are never
	 * added, and the synchronized wrapper makes each single add, remove or clear atomic across
	 * threads.
	 */
	public static Set<String> pendingLoadingKeys = Collections.synchronizedSet(new HashSet<>());

	@SuppressLint("StaticFieldLeak")
	public static AnimatedLoadingDialog loadingDialog;


	/**
	 * login 화면 시작
	 */
	public static void startLoginPage(
		Context context,
		androidx.core.util.Consumer<Intent> listener
	) {
		LogUtil.logDebug("w", "startLoginPage context[" + context + "]");

		// Sets the application-wide duplicated-login flag to true on every call, before any
		// navigation and whichever branch runs.
		JumpVrApplication.setIsDuplicatedLogin(true);

		Intent loginIntent = null;
		// If the main activity is showing one of the three listed fragments, login is reached
		// through MainActivity with the LAUNCH_LOGIN_ACTIVITY extra, and the caller's listener can
		// add to the intent before it starts. Otherwise LoginSelectActivity starts directly and
		// the listener is never called.
		if (
			currentActivity instanceof MainActivity
				&&
				(
					((MainActivity) currentActivity).getCurrentFragment() instanceof MeetupRoomFragment
						||
						((MainActivity) currentActivity).getCurrentFragment() instanceof IfhomeFragment
						||
						((MainActivity) currentActivity).getCurrentFragment() instanceof AvatarMyRoomFragment
				)
		) {
			loginIntent = new Intent(context, MainActivity.class);
			loginIntent.putExtra("LAUNCH_LOGIN_ACTIVITY", true);
			if (listener != null) {
				listener.accept(loginIntent);
			}
		} else {
			loginIntent = new Intent(context, LoginSelectActivity.class);
			loginIntent.putExtra("initLoginProcess", true);
		}

		// The intent always starts from currentActivity, not from the passed context, so
		// currentActivity must be set; the context only builds the intent.
		currentActivity.startActivity(loginIntent);
	}

	//========================== 공통 분리용 =========================//

	public static void hideCommonDialog() {
		// Exceptions from dismiss are logged and swallowed. The reference is cleared only after
		// dismiss returns, so a throwing dismiss leaves commonDialog set.
		try {
			if (commonDialog != null) {
				LogUtil.logDebug("w", "hideCommonDialog");
				commonDialog.dismiss();
				commonDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showHttpCodeDialog(Context context, int respCode) {
		LogUtil.logError("w", "httpRespCodeDialog respCode[" + respCode + "]");

		try {
			String rightButton = context.getString(R.string.str_confirm);
			String mainText = null;

			isServerError = false;
			LogUtil.logDebug("w", "processHttpCode respCode: " + respCode);

			// Most listed codes share the generic unstable-network text; only 400 gets the
			// status-fail text, and only 500 also sets isServerError.
			if (
				respCode == 201
				|| respCode == 202
				|| respCode == 204
				|| respCode == 301
				|| respCode == 307
				|| respCode == 409
				|| respCode == 412
				|| respCode == 415
			) {
				mainText = context.getString(R.string.network_error_unstable);
			} else if (respCode == 500) {
				isServerError = true;
				mainText = context.getString(R.string.network_error_unstable);
			} else if (
				respCode == 303
					|| respCode == 304
			) {
				mainText = context.getString(R.string.network_error_unstable);
			} else if (respCode == 400) {
				mainText = context.getString(R.string.server_error_status_fail);
			} else if (respCode == 401) {
				mainText = context.getString(R.string.network_error_unstable);
			} else {
				// Example: 404 gives the unstable text. 418 falls to the default branch, which
				// checks connectivity; with an active connected network mainText stays null and
				// nothing is shown.
				switch (respCode) {
					case 403:
					case 404:
					case 405:
					case 406:
						mainText = context.getString(R.string.network_error_unstable);
						break;

					default:
						ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext()
							.getSystemService(Context.CONNECTIVITY_SERVICE);

						// getActiveNetworkInfo returns null when no network is active, and that
						// counts as disconnected here.
						NetworkInfo info = connMgr.getActiveNetworkInfo();
						boolean isConnected = info != null && info.isConnected();
						if (!isConnected) {
							isServerError = true;
							mainText = context.getString(R.string.network_error_unstable);
						}
						break;
				}
			}

			// This is called even with null text; the empty check in showHttpErrorDialog then
			// makes it a no-op.
			showHttpErrorDialog(mainText, rightButton);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logError("w", e.toString());
		}
	}

	/**
	 * loading dialog hide wrapping
	 */
	public static void hideLoadingProgress() {
		// A null key skips the key bookkeeping, so this always closes the dialog and clears every
		// pending key.
		hideLoadingProgressByKey(null);
	}

	/**
	 * key 별 loading dialog hide, 남아있는 key 가 있으면 dialog 를 유지한다
	 * @param key
	 */
	public static void hideLoadingProgressByKey(String key) {
		LogUtil.logError("w", "loadingProgressHide:" + key);
		// Example: with keys {a, b}, hiding "a" leaves {b} and returns with the dialog still up;
		// hiding "b" then empties the set and falls through to dismiss.
		if (!TextUtils.isEmpty(key)) {
			pendingLoadingKeys.remove(key);
			if (!pendingLoadingKeys.isEmpty()) {
				return;
			}
		}

		try {
			// A dialog that exists but is not showing is kept rather than nulled, so the next show
			// reuses it.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The keys are cleared whenever this point is reached, even if dismiss threw, so no
			// stale key can hold back later keyed hides.
			pendingLoadingKeys.clear();
		}
	}

	/**
	 * loading dialog view wrapping
	 * @param context
	 */
	public static void showLoadingProgress(Context context) {
		// Without a key, the key set cannot hold this dialog open: any unkeyed hide, or a keyed
		// hide that empties the set, closes it.
		showLoadingProgressWithKey(context, false, null);
	}

	/**
	 * loading dialog view wrapping
	 * @param context
	 */
	public static void showLoadingProgressWithKey(
		Context context,
		boolean isFullScreenMode,
		String key
	) {
		LogUtil.logError("w", "loadingProgressHide:" + key);
		if (!TextUtils.isEmpty(key)) {
			// The key is recorded before the show is attempted, so it counts even if building the
			// dialog throws. Duplicate keys collapse in the set, so one hide with that key
			// releases it.
			pendingLoadingKeys.add(key);
		}

		try {
			if (loadingDialog == null) {
				// currentActivity is used only when a new dialog is built; an existing dialog
				// keeps the context it was built with.
				if (context == null) context = currentActivity;

				loadingDialog = new AnimatedLoadingDialog(context);
				loadingDialog.create();
			}

			// A second show while the dialog is visible only adds the key; the dialog is not
			// rebuilt or shown again.
			if (loadingDialog.isShowing()) {
				return;
			}

			// Not cancelable, so the back key cannot dismiss it; only the hide methods close it.
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logError("w", e.toString());
		}
	}

	/**
	 * file 을 지정해서 loading dialog 를 보여준다
	 * @param context
	 * @param fileName
	 */
	public static void showLoadingProgressFile(Context context, String fileName) {
		String key = null;
		LogUtil.logError("w", "loadingProgressHide:" + key);
		if (!TextUtils.isEmpty(key)) {
			pendingLoadingKeys.add(key);
		}

		try {
			if (loadingDialog == null) {
				if (context == null) context = currentActivity;

				// fileName is used only when a new dialog is built. If one already exists it is
				// shown as it is, and the file argument has no effect.
				loadingDialog = new AnimatedLoadingDialog(context, fileName);
				loadingDialog.create();
			}

			if (!loadingDialog.isShowing()) {
				loadingDialog.setCancelable(false);
				loadingDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logError("w", e.toString());
		}
	}

	/**
	 * Wraps a bare status in a RetrofitResponse with no message, not on a login screen, and with
	 * no listener or callback.
	 */
	public static void showRespCodeDialog(Context context, int status) {
		RetrofitResponse<Object> resp = new RetrofitResponse<>();
		resp.status = status;
		showRespStatusCodeDialog(context, resp, false, null, null);
	}

	/**
	 * Works like showRespCodeDialog but also carries sntMessage, which the 419, 420, 800–803, 822
	 * and 1911 branches read.
	 */
	public static void showRespMessageDialog(Context context, int status, String sntMessage) {
		RetrofitResponse<Object> resp = new RetrofitResponse<>();
		resp.status = status;
		resp.sntMessage = sntMessage;
		showRespStatusCodeDialog(context, resp, false, null, null);
	}

	public static void showRespDialog(
		Context context,
		int status,
		String sntMessage,
		boolean isLoginScreen,
		DismissListener listener,
		androidx.core.util.Consumer<Intent> callback
	) {
		RetrofitResponse<Object> resp = new RetrofitResponse<>();
		resp.status = status;
		resp.sntMessage = sntMessage;
		showRespStatusCodeDialog(context, resp, isLoginScreen, listener, callback);
	}

	/**
	 * api 응답 status code 에 따라 error dialog 또는 error message 를 보여준다
	 */
	public static void showRespStatusCodeDialog(
		Context context,
		RetrofitResponse<?> response,
		final boolean isLoginScreen,
		DismissListener listener,
		androidx.core.util.Consumer<Intent> completeCallback
	) {
		LogUtil.logError(
			"w",
			"respStatusCodeDialog response[" + response + "]"
				+ " context[" + context + "]"
				+ " activity[" + currentActivity + "]"
				+ " isLoginScreen[" + isLoginScreen + "]"
		);

		// A call from an activity other than the tracked one returns here, before analytics,
		// listener storage or any message. Non-activity contexts, such as the application context,
		// pass through.
		if ((context instanceof Activity)
			&& (context != currentActivity)
		) {
			return;
		}

		String text = null;

		final String closeText = context.getString(R.string.str_confirm);
		// The listener is stored before the switch, so it is replaced even when the status later
		// produces no dialog.
		ActivityDialogs.dismissListener = listener;

    try {
      // Every status that passes the activity check is tracked under ERROR_CODE with its number,
      // including statuses the switch ignores. Tracking failures are swallowed so they never stop
      // the message.
      AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
      AnalyticsParams eventData = new AnalyticsParams();
      eventData.putInt("CODE", response.status);
      analyticsTracker.trackEvent("ERROR_CODE", eventData);
    } catch (Exception ignore) {
    }

		// There are two paths. Cases that set text go on to the confirm dialog below. Cases that
		// call showErrorMessage show a short message and leave text null, so the method then
		// returns at the empty check.
		switch (response.status) {
			//============================================================================================================
			// 응답 message 그대로 사용
			case -9999:
				// Uses response.message, not sntMessage; an empty message shows nothing.
				text = response.message;
				break;

			case -9998:
				showErrorMessage(context, response.message);
				break;

			case -1:
			case 1008:
				text = context.getString(R.string.error_iap_billing_try);
				break;

			case 1:
				showErrorMessage(context, context.getString(R.string.error_iap_billing_cancel));
				break;

			case 3:
			case 4:
			case 5:
			case 6:
			case 8:
			case 9:
			case 1006:
			case 1007:
			case 1009:
			case 1806:
			case 1904:
			case 1914:
			case 1918:
			case 1919:
				showErrorMessage(context, context.getString(R.string.error_iap_billing_not_completed_normally));
				break;

			case 720:
				showErrorMessage(context, context.getString(R.string.not_available_partnership_index));
				break;

			case 721:
			case 734:
				showErrorMessage(context, context.getString(R.string.space_error_no_space));
				break;

			case 733:
				showErrorMessage(context, context.getString(R.string.kpop_guide_have_not_check_in_yet));
				break;

			case 900:
			case 904:
				showErrorMessage(context, context.getString(R.string.meetup_set_error));
				break;

			//============================================================================================================
			// status code 를 포함한 공통 message
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 206:
			case 207:
			case 208:
			case 209:
			case 210:
			case 212:
			case 213:
			case 214:
			case 215:
			case 216:
			case 217:
			case 300:
			case 302:
			case 303:
			case 307:
			case 401:
			case 402:
			case 412:
			case 501:
			case 502:
			case 503:
			case 504:
			case 505:
			case 601:
			case 602:
			case 603:
			case 604:
			case 701:
			case 703:
			case 704:
			case 705:
			case 706:
			case 707:
			case 708:
			case 709:
			case 710:
			case 716:
			case 717:
				// The status number is formatted into the shared default string; for example, 503
				// passes Integer 503 as the format argument.
				text = context.getString(R.string.server_error_code_default, Integer.valueOf(response.status));
				break;

			case 211:
				showErrorMessage(context, context.getString(R.string.follow_cancel_unregister));
				break;

			case 304:
				text = context.getString(R.string.expire_token_error_popup);
				break;

			case 305:
				text = context.getString(R.string.empty_token_error_popup);
				break;

			case 306: {
				String name = null;
				// The display name from the stored login info fills the message; if the login info
				// or the name is missing, an empty string is used instead of "null".
				LoginInfo loginInfo = SessionManager.getInstance(context).getLoginInfo();
				if (loginInfo != null) {
					name = loginInfo.snsDisplayName;
				}
				text = context.getString(R.string.invalid_token_error_popup, (name == null) ? "" : name);
				break;
			}

			case 400:
			case 500:
				text = context.getString(R.string.server_error_status_fail);
				break;

			case 410:
				showErrorMessage(context, context.getString(R.string.invalid_string));
				break;

			case 411:
				text = context.getString(R.string.login_failed, Integer.valueOf(response.status));
				break;

			case 413:
				text = context.getString(R.string.unsupported_file_format);
				break;

			case 415:
				showErrorMessage(context, context.getString(R.string.search_keyword_least));
				break;

			case 418:
			case 453:
				showErrorMessage(context, context.getString(R.string.talk_error_message_talk_not_found));
				break;

			case 419: {
				String message = response.sntMessage;
				if ((currentActivity != null) && !currentActivity.isFinishing()) {
					// Shows sntMessage through ShowTextTask and returns at once, skipping the
					// confirm dialog. Nothing is shown when there is no live activity.
					currentActivity.runOnUiThread(new ShowTextTask(message, context, 18));
				}
				return;
			}

			case 420:
				// Uses the bundled 420 message when the server sends none.
				if (TextUtils.isEmpty(response.sntMessage)) {
					showErrorMessage(context, context.getString(R.string.error_message_420));
				} else {
					showErrorMessage(context, response.sntMessage);
				}
				break;

			case 450:
				showErrorMessage(context, context.getString(R.string.myspace_trace_write_deny_message));
				break;

			case 451:
			case 452: {
				// Resources come from the current activity, or from the application context if
				// there is none. The count argument is maxItems from the session manager built
				// with that same context.
				Context resContext = currentActivity;
				if (resContext == null) {
					resContext = JumpVrApplication.appContext;
				}
				showErrorMessage(
					context,
					resContext.getResources().getString(
						R.string.talk_error_message_exceeds,
						Integer.valueOf(SessionManager.getInstance(resContext).maxItems)
					)
				);
				break;
			}

			case 454:
			case 455:
				showErrorMessage(context, context.getString(R.string.myspace_trace_network_error_avoid_frequent_writing));
				break;

			case 456:
			case 457:
				showErrorMessage(context, context.getString(R.string.myspace_trace_write_deny_max_writed_message));
				break;

			case 459:
			case 506:
				showErrorMessage(context, context.getString(R.string.talk_error_message_no_follower));
				break;

			case 607:
				text = context.getString(R.string.invalid_sns_url);
				break;

			case 700:
				text = context.getString(R.string.start_time_past);
				break;

			case 702:
				text = context.getString(R.string.exceeding_the_number_of_rooms);
				break;

			case 711:
				showErrorMessage(context, context.getString(R.string.noti_user_full));
				break;

			case 712:
			case 714:
				showErrorMessage(context, context.getString(R.string.end_meetup_room));
				break;

			case 713:
				showErrorMessage(context, context.getString(R.string.noti_meetup_not_open));
				break;

			case 715:
				// 715 is a known status, so it is tracked, but it shows nothing.
				break;

			case 723:
				showErrorMessage(context, context.getString(R.string.myspace_invite_no_more_invite));
				break;

			case 724:
				showErrorMessage(context, context.getString(R.string.myspace_invite_over_max_invite));
				break;

			case 725:
				showErrorMessage(context, context.getString(R.string.myspace_invite_already_invite));
				break;

			case 726:
				showErrorMessage(context, context.getString(R.string.guest_request_login_toast));
				break;

			case 727:
				showErrorMessage(context, context.getString(R.string.noti_invite_invaild_message));
				break;

			case 729:
				showErrorMessage(context, context.getString(R.string.space_error_over_entry));
				break;

			case 730:
				showErrorMessage(context, context.getString(R.string.can_not_enter_this_ifsquare));
				break;

			case 731:
				showErrorMessage(context, context.getString(R.string.exceed_number_of_invitations));
				break;

			case 800:
			case 801:
			case 802:
			case 803:
				// The server text is used as it comes; if it is empty, nothing appears.
				text = response.sntMessage;
        break;

			case 805:
				text = context.getString(R.string.snt_expulsion_meetup_join);
				break;

			case 810:
				text = context.getString(R.string.ignore_meetup_join);
				break;

			case 820:
				showErrorMessage(context, context.getString(R.string.follow_cancel_setting));
				break;

			case 821:
				showErrorMessage(context, context.getString(R.string.follow_cancel));
				break;

			case 822:
				showErrorMessage(context, response.sntMessage);
				break;

			case 850:
				showErrorMessage(context, context.getString(R.string.report_fail));
				break;

			case 901:
				showErrorMessage(context, context.getString(R.string.noti_meetup_alert_reg_refuse));
				break;

			case 902:
				showErrorMessage(context, context.getString(R.string.already_meetup_set));
				break;

			case 905:
				showErrorMessage(context, context.getString(R.string.noti_meetup_alert_cancel_refuse));
				break;

			case 906:
				showErrorMessage(context, context.getString(R.string.alm_meetup_modify_error));
				break;

			case 1404:
			case 1901:
			case 1902:
			case 1920:
			case 1924:
			case 2301:
			case 6001:
			case 7001:
			case 7002:
			case 8001:
			case 8002:
			case 9201:
				text = context.getString(R.string.error_iap_unknown);
				break;

			case 1807:
				showErrorMessage(context, context.getString(R.string.donate_max_donation_amount_error));
				break;

			case 1817:
				showErrorMessage(context, context.getString(R.string.invalid_max_donation_amount_home_land));
				break;

			case 1911:
				if (TextUtils.isEmpty(response.sntMessage)) {
					text = context.getString(R.string.dm_disable_send_sanctioned_other);
				} else {
					text = response.sntMessage;
				}
				break;

			case 1913:
				showErrorMessage(context, context.getString(R.string.error_iap_one_day_charge_over));
				break;

			case 1915:
				showErrorMessage(context, context.getString(R.string.error_iap_exceeding_holing_stone));
				break;

			case 1922:
				showErrorMessage(context, context.getString(R.string.error_iap_one_month_charge_over));
				break;

			case 2001:
			case 2002:
			case 2003:
			case 2004:
			case 2010:
			case 2011:
			case 2012:
			case 2013:
			case 2014:
			case 2015:
			case 2016:
			case 2017:
			case 2018:
			case 2019:
			case 2020:
			case 2021:
			case 2022:
				text = context.getString(R.string.nft_common_error);
				break;

			case 2005:
				text = context.getString(R.string.nft_error_wallet_aleady_registed);
				break;

			case 7101:
				showErrorMessage(context, context.getString(R.string.action_info_error_already_mission_reward_complete));
				break;

			case 7102:
				showErrorMessage(context, context.getString(R.string.action_info_error_mission_reward_expired));
				break;

			case 7103:
			case 7104:
				showErrorMessage(context, context.getString(R.string.action_info_error_reward_system_error));
				break;

			case 99997:
				text = context.getString(R.string.ignore_space_join);
				break;

      //============================================================================================================
			default:
				// Statuses not listed above show nothing, although they were still tracked.
				return;
		}

		// Reached by the showErrorMessage cases and by text cases whose text turned out empty.
		if (TextUtils.isEmpty(text)) {
			return;
		}

		LogUtil.logDebug("w", "showErrorDialog respCode " + response.status);

    final String dialogText = text;
    final int errorCode = response.status;
    LogUtil.logDebug("w", "showErrorDialog text[" + dialogText + "] activity[" + currentActivity + "] isLoginScreen[" + isLoginScreen + "]");

    if (currentActivity != null) {
      LogUtil.logDebug("w","showErrorDialog activity.isFinishing[" + currentActivity.isFinishing() + "]");
    }

    // UI work must run on the main thread, so ErrorDialogTask is posted there. With no activity,
    // or one that is finishing, the dialog is dropped silently; unlike showErrorMessage, there is
    // no handler fallback.
    if (!TextUtils.isEmpty(dialogText)
      && (currentActivity != null) && !currentActivity.isFinishing()
    ) {
      currentActivity.runOnUiThread(new ErrorDialogTask(
        dialogText,
        closeText,
        errorCode,
        context,
        isLoginScreen,
        completeCallback
      ));
    }
  }
	//- showRespStatusCodeDialog

	public static void setActivity(AppCompatActivity activity) {
		// Takes the activity that should receive later dialogs and login starts. After null is
		// set, the paths that check for a live activity show nothing.
		LogUtil.logDebug("w", "setActivity[" + activity + "]");

		currentActivity = activity;
	}

	/**
	 * response status code 에 해당하는 toast 를 보여준다
	 */
	public static void showRespToast(
    Context context,
		RetrofitResponse<Object> respdto
  ) {
    // The default text covers any status not listed; for example, 451 shows post_creation_fail,
    // while 450 shows its own message.
    int stringResId = R.string.post_creation_fail;
    switch (respdto.status) {
      case 450:
        stringResId = R.string.myspace_trace_write_deny_message;
        break;
      case 453:
        stringResId = R.string.talk_error_message_talk_not_found;
        break;
      case 455:
        stringResId = R.string.myspace_trace_network_error_avoid_frequent_writing;
        break;
      case 457:
        stringResId = R.string.myspace_trace_write_deny_max_writed_message;
        break;
    }

    ToastManager.getInstance(context).showToastResource(stringResId);
	}

	/**
	 * http error dialog 를 ui thread 에서 보여준다
	 * @param text
	 * @param closeText
	 */
	public static void showHttpErrorDialog(String text, String closeText) {
		LogUtil.logDebug("w", "showHttpErrorDialog activity[" + currentActivity + "] rightButton[" + closeText + "]");

		// Needs non-empty text and a live, not-finishing activity; otherwise nothing is shown.
		if (!TextUtils.isEmpty(text)
			&& (currentActivity != null) && !currentActivity.isFinishing()
		) {
			currentActivity.runOnUiThread(new HttpErrorTask(text, closeText, 1));
		}
	}

  /**
   * error message 를 ui thread 에서 보여준다, activity 가 없으면 main handler 로 보낸다
	 * @param text
	 */
	public static void showErrorMessage(Context context, final String text) {
		if (TextUtils.isEmpty(text)) {
			return;
		}

    // With a live activity the message is posted to its UI thread. Otherwise the application's
    // main handler is used, and if that is also null the message is dropped.
    if ((currentActivity != null) && !currentActivity.isFinishing()) {
      currentActivity.runOnUiThread(new ErrorMessageTask(context, text));
    }
    else {
			if (JumpVrApplication.mainHandler != null) {
				JumpVrApplication.mainHandler.post(new ErrorMessageTask(context, text));
			}
    }
  }

  /**
   * unity 에서 전달된 error code 에 해당하는 toast 를 보여준다
   * @param context
   * @param unityErrorCode
   */
  public static void showUnityErrorMessage(Context context, String unityErrorCode) {
    LogUtil.logDebug("w", "showUnityErrorMessage unityErrorCode : " + unityErrorCode);

    // A switch on a String throws NullPointerException when unityErrorCode is null.
    switch (unityErrorCode) {
      case "LOCAL_000001":
        ToastManager.getInstance(context).showToastResource(R.string.meetup_room_export_message);
        break;

      case "MYROOM_JOIN_FAILED":
        ToastManager.getInstance(context).showToastResource(R.string.noti_myroom_join_failed);
        break;

      case "error_wrong_partnership_deeplink":
        ToastManager.getInstance(context).showToastResource(R.string.not_available_partnership_index);
        break;

      case "0201922":
      case "0202000":
        ToastManager.getInstance(context).showToastResource(R.string.noti_meetup_resource_download_failed);
        break;

      // These three codes are accepted but produce no toast.
      case "010511":
      case "020410":
      case "040410":
        break;

      case "020201":
      case "020464":
        ToastManager.getInstance(context).showToastResource(R.string.noti_meetup_deleted);
        break;

      case "020203":
      case "020461":
        ToastManager.getInstance(context).showToastResource(R.string.noti_user_full);
        break;

      case "020204":
      case "020242":
      case "020465":
        ToastManager.getInstance(context).showToastResource(R.string.noti_meetup_join_failed_password);
        break;

      case "020211":
      case "020462":
        ToastManager.getInstance(context).showToastResource(R.string.end_meetup_room);
        break;

      case "020240":
        ToastManager.getInstance(context).showToastResource(R.string.noti_user_only_audio_enters);
        break;

      case "020241":
        ToastManager.getInstance(context).showToastResource(R.string.noti_user_audio_not_allowed);
        break;

      case "020259":
      case "020260":
      case "040259":
      case "040260":
        ToastManager.getInstance(context).showToastResource(R.string.noti_meetup_join_failed_observer);
        break;

      case "020421":
        ToastManager.getInstance(context).showToastResource(R.string.meetup_noti_kick_by_host);
        break;

      case "020463":
        ToastManager.getInstance(context).showToastResource(R.string.noti_meetup_not_open);
        break;

      case "020466":
      case "020467":
      case "020468":
        ToastManager.getInstance(context).showToastResource(R.string.noti_meetup_enter_deny_declaration);
        break;

      case "040203":
        ToastManager.getInstance(context).showToastResource(R.string.space_error_over_entry);
        break;

      default:
        // Unknown codes show the common message with the raw code formatted in. The string is
        // resolved from currentActivity rather than the passed context, so currentActivity must be
        // set here.
        ToastManager.getInstance(context).showToastDelayed(currentActivity.getString(R.string.noti_unity_common_error, unityErrorCode));
        break;
    }
  }
}
