/*
 * Holds a client's callback and the ServiceConnection used to bind MRLisService. When binding
 * succeeds, it keeps the service, registers a weak reference to the callback in the core's
 * callback registry and calls onConnected. On disconnect it removes that same reference and drops
 * the service. A null binding reports error -3 through the callback.
 */
package com.skt.mr.mrlis.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.skt.jumpvr.util.LogUtil;

import java.lang.ref.WeakReference;

import callback.CallbackRegistry;
import callback.MRLisCallback;

public class MRLisServiceConnection {
	public MRLisService service;
	/**
	 * A weak reference lets the registry refer to the callback without keeping it alive.
	 */
	public WeakReference<MRLisCallback> serviceRef;
	public Context context;
	public MRLisCallback callback;
	public static final int RESULT_NONE = 0;

	public ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onNullBinding(ComponentName name) {
			if(callback != null) {
				callback.onError(-3);
			}
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder _local) {
			// This cast works only for the LocalBinder that MRLisService returns in the same
			// process.
			MRLisService.LocalBinder binder = (MRLisService.LocalBinder)_local;
			service = binder.getService();
			serviceRef = new WeakReference<MRLisCallback>(callback);
			CallbackRegistry registry = service.core.callbackRegistry;
			if(!registry.callbacks.contains(serviceRef)) {
				registry.callbacks.add(serviceRef);
			}
			callback.onConnected();
			LogUtil.logDebug("a","onServiceConnected()");
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			if(service!=null) {
				// Removes the same reference object that was added on connect.
				service.core.callbackRegistry.callbacks.remove(serviceRef);
				service = null;
			}
			Log.e("a", "onServiceDisconnected()");
		}
	};
	public boolean bound = false;

	public MRLisServiceConnection(Context context, MRLisCallback callback) {
		// Keeps the application context rather than the caller's context, so the connection does
		// not hold on to a shorter-lived one.
		this.context = context.getApplicationContext();
		this.callback = callback;
	}
}
