package com.skplanet.fido.uaf.tidclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page bridge of the FIDO client: how an operation's outcome is handed to the page's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class WebViewInterfaceTest {

    @Test
    public void outcomesReachThePageCallbacksAsScripts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewInterface bridge = WebViewInterface.getInstance(webView, activity, "{}", "{}");
        bridge.discover("onDone", "onFail");

        // A quoted JSON list is unquoted, and quotes are escaped for the script's string literal.
        bridge.mOperationCallback.onComplete("{\"uafRequest\":\"[{\"op\":\"it's\"}]\"}");
        assertEquals("javascript:onDone('{\"uafRequest\":[{\"op\":\"it\\u0027s\"}]}');", shadowOf(webView).getLastLoadedUrl());

        bridge.mOperationCallback.onComplete(null);
        assertEquals("javascript:onDone(null);", shadowOf(webView).getLastLoadedUrl());

        bridge.mOperationCallback.onError(3);
        assertEquals("javascript:onFail(3);", shadowOf(webView).getLastLoadedUrl());
    }
}
