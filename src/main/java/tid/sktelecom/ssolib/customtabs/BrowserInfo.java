package tid.sktelecom.ssolib.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import tid.sktelecom.ssolib.common.SsoLog;

public class BrowserInfo {
    /**
     * Only a non-null choice stays cached for the process. A null result causes a fresh lookup on
     * the next call.
     */
    private static String sPackageNameToUse;

    public static String getPackageNameToUse(Context context) {
        String action = "android.support.customtabs.action.CustomTabsService";

        return getPackageNameForAction(context, action);
    }

    private static void selectPackageNameToUse(Context context, String action) {
        SsoLog.debug(SsoLog.getTag(), "getInAppBrowserName context info : " + context);
        PackageManager pm = context.getApplicationContext().getPackageManager();
        // The bare http URI matches the apps that handle web links in general.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        // When several browsers exist and none is the default, this can resolve to a system
        // chooser, which is not in the supporting list.
        ResolveInfo resolvedHandler = pm.resolveActivity(activityIntent, 0);

        String defaultViewHandlerPackageName = null;
        if (resolvedHandler != null) {
            defaultViewHandlerPackageName = resolvedHandler.activityInfo.packageName;
            SsoLog.debug(SsoLog.getTag(), "defaultViewHandlerPackageName:" + defaultViewHandlerPackageName);
        }

        // A package is added once even if it has several matching activities, so a browser with
        // two VIEW activities counts once toward the single-package check.
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = getCustomTabsPackages(context, resolvedActivityList, action);

        //custom tab을 지원하는 브라우저 앱이 없는 경우
        if (packagesSupportingCustomTabs.isEmpty()) {
            sPackageNameToUse = null;
        }
        //custom tab을 지원하는 브라우저 앱이 하나인 경우
        else if (packagesSupportingCustomTabs.size() == 1) {
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        }
        //여러 브라우저 앱이 있는 경우 기본 뷰어 핸들러를 사용
        else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandler(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            sPackageNameToUse = defaultViewHandlerPackageName;
        }
        //여러 브라우저 앱이 있고 크롬이 custom tab을 지원하는 경우
        else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)){
            sPackageNameToUse = STABLE_PACKAGE;
        }
    }

    public static String getPackageNameForAction(Context context, String action) {
        if (sPackageNameToUse != null) {
            return sPackageNameToUse;
        }

        SsoLog.debug(SsoLog.getTag(), "os version:" + android.os.Build.VERSION.RELEASE + ", api level : " + android.os.Build.VERSION.SDK_INT);

        try {
            selectPackageNameToUse(context, action);
        } catch (Exception e) {
            SsoLog.error(SsoLog.getTag(), e.getMessage());
            sPackageNameToUse = null;
        }

        return sPackageNameToUse;
    }

    private static final String STABLE_PACKAGE = "com.android.chrome";

    /**
     * android.support.customtabs.action.CustomTabsService 액션을 통해서
     * 각 브라우저들이 CustomTab을 지원하는지 여부를 확인하고,
     * 지원하는 브라우저의 패키지명을 리스트로 리턴
     */
    private static List<String> getCustomTabsPackages(Context context, List<ResolveInfo> resolvedActivityList, String action) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>();

        // Get all apps that can handle VIEW intents.
        for (ResolveInfo info : resolvedActivityList) {
            if (packagesSupportingCustomTabs.contains(info.activityInfo.packageName)) {
                continue;
            }
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(action);
            // setPackage limits service resolution to this one app.
            serviceIntent.setPackage(info.activityInfo.packageName);

            SsoLog.debug(SsoLog.getTag(), "info.activityInfo.packageName:" + info.activityInfo.packageName);

            //리졸브 서비스가 있는 경우에만 Custom tab Action 지원
            if (pm.resolveService(serviceIntent, 0) != null) {
                SsoLog.debug(SsoLog.getTag(), "supportingCustomTabs add : " + info.activityInfo.packageName);
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
            //해당 앱이 custom tab을 지원하지 않는 경우
            else {
                SsoLog.debug(SsoLog.getTag(), "Unable to start service Intent : " + info.activityInfo.packageName);
            }
        }

        return packagesSupportingCustomTabs;
    }

    /**
     * 파라미터 intent를 처리하는 특화된 핸들러(데이터 authority와 path가 지정된 필터를 가진 핸들러)가 있는지 여부를 체크
     */
    private static boolean hasSpecializedHandler(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                // A filter counts only if it has at least one authority and at least one path.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                if (resolveInfo.activityInfo == null) continue;

                return true;
            }
        } catch (RuntimeException e) {
            // Runtime failures are treated as no specialized handler.
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
        }

        return false;
    }
}
