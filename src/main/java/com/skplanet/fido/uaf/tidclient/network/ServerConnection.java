/*
 * Entry point for HTTP calls. A lazily created shared instance exposes get, post and delete
 * helpers that pick default headers, wrap each call in a RequestTask and run it on a cached thread
 * pool, and results reach a ResultCallback on the main thread. The user agent set here is read by
 * every RequestTask that runs afterwards. Image loading takes a separate path on its own thread
 * and calls back from that thread.
 */
package com.skplanet.fido.uaf.tidclient.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.tid.RpLogger;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 네트워크 다운로드 객체
 */
public class ServerConnection  {
    /**
     * Log tag, also used by RequestTask when it logs each request.
     */
    static final String TAG = "ServerConnection";

    private final static String ACCEPT = "Accept";
    private final static String CONTENT_TYPE = "Content-Type";
    private final static String FIDO_CONTENT_TYPE = "application/fido+uaf; charset=utf-8";
    private final static String FIDO_ACCEPT = "application/fido+uaf";
    private final static String JSON_ACCEPT = "application/json; charset=utf-8";

    private final String GET = "GET";
    private final String POST = "POST";
    private final String DELETE = "DELETE";
    private final String USER_AGENT = "User-Agent";
    private final int TIME_OUT = 10 * 1000;

    private Handler mainLooperHandler = new Handler(Looper.getMainLooper());

    /**
     * A cached pool starts threads as needed and reuses idle ones, so several requests can run at
     * once and their callbacks may arrive in any order.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
	private static ServerConnection Instance;
	
	/**
	 * Returns a fresh map on each call, so a caller may add to it without affecting other
	 * requests.
	 */
	public static HashMap<String, String> getFidoUafHeaders() {
		HashMap<String, String> result = new HashMap<String, String>();
		
		result.put(CONTENT_TYPE, FIDO_CONTENT_TYPE);
		result.put(ACCEPT, FIDO_ACCEPT);
		
		return result;
	}
	
	/**
	 * Created on the first call and returned unchanged afterwards.
	 */
	public static ServerConnection getInstance() {
		if (null == Instance) {
			Instance = new ServerConnection();
		}
		
		return Instance;
	}
	
	/**
	 * Sets only Content-Type, to the JSON value; no Accept header is added.
	 */
	public static HashMap<String, String> getJsonAcceptHeaders() {
		HashMap<String, String> result = new HashMap<String, String>();
		
		result.put(CONTENT_TYPE, JSON_ACCEPT);
		
		return result;
	}

	private void doRequest(String method, String url, HashMap<String, String> header, String body, ResultCallback callback, Object tag) {
        threadPool.execute(new RequestTask(this, url, method, header, body, callback, tag));
    }

    /**
     * delete and the two-argument get send no body, so RequestTask opens no output stream for
     * them.
     */
    public void delete(String url, Object tag, ResultCallback callback) {
    	doRequest(DELETE, url, getJsonAcceptHeaders(), null, callback, tag);
    }

    public void get(String url, Object tag, ResultCallback callback) {
        doRequest(GET, url, getJsonAcceptHeaders(), null, callback, tag);
    }

    public void get(String url, HashMap<String, String> header, Object tag, ResultCallback callback) {
        doRequest(GET, url, header, null, callback, tag);
    }

    public void loadUrlImage(final String url, final ResultLoadImageCallback callback) {
        // Uses a new thread for each call rather than the pool, and the callback runs on that
        // thread, not on the main one.
        Thread t = new Thread(new Runnable(){

            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    conn.setDoInput(true);
                    conn.connect();

                    int statusCode = conn.getResponseCode();

                    // For an error status getInputStream throws, so the callback gets false with
                    // the network-error code; a body that BitmapFactory cannot decode yields true
                    // with a null bitmap.
                    InputStream in = conn.getInputStream();
                    Bitmap returnBm = BitmapFactory.decodeStream(in);
                    in.close();
                    // The tag passed back is always null for images.
                    callback.onResponse(true, statusCode, returnBm, null);
                } catch (IOException e) {
                    RpLogger.logException(e.getLocalizedMessage(), e);
                    callback.onResponse(false, AuthenticatorStatus.NETWORK_ERROR.getCode(), null, null);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }

        });
        t.start();
    }

	/**
	 * Sends the body with the FIDO UAF content type and accept headers.
	 */
	public void post(String url, String body, Object tag, ResultCallback callback) {
        doRequest(POST, url, getFidoUafHeaders(), body, callback, tag);
    }

    public void post(String urlStr, HashMap<String, String> header, String jsonObject, Object tag, ResultCallback callback) {
        doRequest(POST, urlStr, header, jsonObject, callback, tag);
    }

    /**
	 * 유저 에이전트 설정
	 * @param userAgent
	 */
	public void setUserAgent(String userAgent){
		this.userAgent = userAgent;
	}

	/**
	 * Package-private so RequestTask can read it; a null or empty value means no User-Agent header
	 * is set explicitly.
	 */
	String userAgent;
}
