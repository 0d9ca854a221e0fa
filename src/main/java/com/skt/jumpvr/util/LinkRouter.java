package com.skt.jumpvr.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.LinkCheckActivity;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.repository.UserRepository;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class LinkRouter {
    public static final int NONE = 0;

    /**
     * A null URI is ignored; for share links, DynamicLinkListener later calls openInternalLink
     * with the resolved or the original URI.
     */
    public static void openLink(Activity activity, Uri uri) {
        if (uri == null)
            return;
        if (isAppLink(uri)) {
            LogUtil.logDebug("w", "getDynamicLink: " + uri.toString());
            com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance()
                .getDynamicLink(uri)
                .addOnSuccessListener(new DynamicLinkListener(activity ,uri))
                    .addOnFailureListener(new DynamicLinkFailureListener(activity, uri));
        } else {
            openInternalLink(activity, uri);
        }
    }

    public static void openInternalLink(Activity activity, Uri uri) {
        if (uri == null)
            return;
        LogUtil.logError("w", "checkInternalLink:" + uri);
        // A URI without page, or one that is not internal, skips the dialog logic and is started
        // as a plain ACTION_VIEW intent.
        String page = uri.getQueryParameter("page");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (isInternalLink(uri) && page != null) {
            // Pages other than these four open directly, with no confirmation.
            if (!"IF_HOME".equals(page)
                    && !"MEETUP_JOIN".equals(page)
                    && !"ARTIST_LOUNGE".equals(page)
                    && !"MEETUP_JOIN_W_CODE".equals(page)
            ) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            } else if(!UserRepository.getInstance(activity).isHostActive() || !(activity instanceof MainActivity) || ((MainActivity) activity).getCurrentFragment() instanceof IfhomeFragment) {
                String decodeUri = decodeUrl(uri);
                LogUtil.logDebug("w", "getDynamicUri: " + decodeUri);
                // If decoding fails or yields an empty string, no dialog is shown and the link
                // falls through to the direct intent.
                if (!TextUtils.isEmpty(decodeUri)) {
                    ConfirmDialog2 dialog;
                    switch (page) {
                        case "IF_HOME":
                            dialog = new ConfirmDialog2(activity, activity.getString(R.string.popup_move_ifhome_title),
                                    activity.getString(R.string.label_cancel),
                                    activity.getString(R.string.label_move));
                            break;
                        case "MEETUP_JOIN":
                        case "MEETUP_JOIN_W_CODE":
                            dialog = new ConfirmDialog2(activity, activity.getString(R.string.confirm_escape),
                                    activity.getString(R.string.label_cancel),
                                    activity.getString(R.string.label_move));
                            break;
                        case "ARTIST_LOUNGE":
                            dialog = new ConfirmDialog2(activity, activity.getString(R.string.popup_move_artist_lounge_title),
                                    activity.getString(R.string.label_cancel),
                                    activity.getString(R.string.label_move));
                            break;
                        // page is already one of the four cases here; the default return keeps
                        // dialog definitely assigned for the compiler.
                        default:
                            return;
                    }
                    // Returning after show means the intent below is not started; MainActivity is
                    // relaunched only if the user confirms.
                    dialog.listener = new DeepLinkDialogListener(activity, decodeUri);
                    dialog.show();
                    return;
                }
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A URI that no installed activity can handle is only logged.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * extras must be non-null; String.valueOf turns each value into text, so a null value becomes
     * the string null.
     */
    public static Map<String, String> bundleToMap(Bundle extras) {
        Map<String, String> map = new HashMap();
        for (String key : extras.keySet()) {
            map.put(key, String.valueOf(extras.get(key)));
        }
        return map;
    }

    public static String decodeUrl(Uri url) {
        String str = null;
        if (url == null)
            return null;
        try {
            // URLDecoder also turns + into a space; a malformed percent escape throws, which is
            // caught so the method returns null.
            str = URLDecoder.decode(url.toString(), "UTF-8");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return str;
    }

    public static boolean isInternalLink(Uri url) {
        if (url == null)
            return false;
        return (TextUtils.equals(url.getHost(), "links.vrapp.example") || TextUtils.equals(url.getScheme(), "jumpvr"));
    }

    public static boolean isAppLink(Uri url) {
        // Scheme and host must match exactly; http links or other hosts are never sent to
        // Firebase.
        if (url != null && "https".equals(url.getScheme()) && "share.vrapp.example".equals(url.getHost()))
            return true;
        return false;
    }

    public static String buildDeepLink(Map<String, String> deepParams) {
        StringBuilder url;
        // Copying lets page be removed below without changing the caller's map; a null deepParams
        // throws in the copy constructor.
        Map<String, String> params = new HashMap<>(deepParams);
        if (params.get("page") == null) {
            return null;
        } else {
            url = new StringBuilder("https://share.vrapp.example");
            // Keys and values are URL encoded, and entries with null values are
            // dropped.
            url.append("?page=").append(Uri.encode(params.get("page")));
            params.remove("page");
            if (params.size() > 0) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        url.append("&").append(Uri.encode(entry.getKey())).append("=").append(Uri.encode(entry.getValue()));
                    }
                }
            }
        }
        return url.toString();
    }

    public static void openLinkCheck(Activity activity, String page, String... keyValues) {
        if (activity == null) {
            return;
        }
        // keyValues alternate keys and values. The loop reads a key, advances, and adds the pair
        // only if a value follows, so ("id", "5", "x") adds id=5 and drops the unpaired x.
        Uri.Builder uriBuilder = Uri.parse("jumpvr://start").buildUpon().appendQueryParameter("page", page);
        int i = 0;
        for (int length = keyValues.length; i < length; i++) {
            String key = keyValues[i++];
            if (i < length) {
                uriBuilder.appendQueryParameter(key, keyValues[i]);
            }
        }
        Uri internalLink = uriBuilder.build();
        Intent intent = new Intent();
        intent.setData(internalLink);
        intent.setClass(activity, LinkCheckActivity.class);
        activity.startActivity(intent);
    }
}
