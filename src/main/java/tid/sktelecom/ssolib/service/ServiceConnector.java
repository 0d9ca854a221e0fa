/*
 * Connects this app to another app's ReceiverService and tracks whether the binding is live.
 * communicationToService stores the target and arguments, then binds on a new thread through
 * ServiceBindTask. When Android calls onServiceConnected, the binder goes to a ServiceRequestTask
 * on another new thread, and bound becomes true so that unbind will release it.
 */
package tid.sktelecom.ssolib.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.manager.ServiceConnectionManager;

/**
 * Service Connection ( Bind Service )
 */
public class ServiceConnector implements ServiceConnection {

	private Context context = null;
	private ServiceConnectionManager manager = null;
	private boolean bound = false;
	private String targetPackage;
	private Object[] arguments;
	
	public ServiceConnector(Context context, ServiceConnectionManager manager) {
		this.manager = manager;
		this.context = context; 
	}
	
	public Context getContext() {
		return context;
	}

	public ServiceConnectionManager getManager() { return manager; }
	
	public String getTargetPackage() { return targetPackage; }
	
	public void communicationToService(String targetPackage, Object[] objects){
		SsoLog.debug(targetPackage);
		// Each call overwrites the target and arguments, so one connector holds only one pending
		// request at a time.
		this.targetPackage = targetPackage;
		this.arguments = objects;
		ServiceBindTask task = new ServiceBindTask(this);
		new Thread(task).start();
	}
	
	public Object[] getArguments() { return arguments; }
	
	public void unbind() {
		try {
			SsoLog.debug("_BIND_, call unbindService");
			// unbindService runs only while bound is true, and the flag is then cleared, so a
			// second unbind call does nothing.
			if(bound) {
				SsoLog.debug("_BIND_, unbindService");
				context.unbindService(this);
				bound = false;
			}
		} catch(Exception e) { SsoLog.warn(e.toString()); }
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		
		SsoLog.debug(new StringBuilder("onServiceConnected name=").append(name.getPackageName()).toString());
		ServiceRequestTask task = new ServiceRequestTask(this, name, service); 
		new Thread(task).start();
		
		SsoLog.debug("_BIND_, bindService");
		// The flag is set after the request thread starts, so that thread may run before bound
		// becomes true.
		bound = true;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		SsoLog.debug(new StringBuilder("onServiceDisconnected name=").append(name.getPackageName()).toString());
		bound = false;
	}
		
}
