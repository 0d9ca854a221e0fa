/*
 * Binds, on a worker thread, to ReceiverService inside the connector's target package. The
 * constructor copies context, manager and target from the connector, so the target must be set
 * before the task is built. A refused bind is logged and reported to the manager as failure; an
 * accepted bind continues through the connector's onServiceConnected callback.
 */
package tid.sktelecom.ssolib.service;

import android.content.Context;
import android.content.Intent;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.manager.ServiceConnectionManager;

/**
 * Service Bind Task
 */
public class ServiceBindTask implements Runnable {

	private Context context;
	private ServiceConnectionManager manager;
	private ServiceConnector connector = null;
	private String targetPackage;
	
	public ServiceBindTask(ServiceConnector connector) {
		this.connector = connector;
		this.context = connector.getContext();
		this.manager = this.connector.getManager();
		this.targetPackage = this.connector.getTargetPackage();
	}
	
	@Override
	public void run() {
		
		// The explicit component uses this library's ReceiverService class name, so the bind works
		// only if the target package declares a service under that name.
		Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setClassName(targetPackage, ReceiverService.class.getName());

		if( !context.bindService(intent, connector, Context.BIND_AUTO_CREATE)) {
			//log
			SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Bind", "fail", context.getApplicationInfo().packageName, new StringBuilder(targetPackage).append(",").append(System.currentTimeMillis()-manager.getStartTime()).toString());
			SsoLog.debug("bind fail:" + targetPackage + ", class=" + ReceiverService.class.getName());

			if (manager != null)
				manager.CallBackProcess(false, targetPackage, null);
		} else {
			SsoLog.debug(new StringBuilder("bind:").append(targetPackage).toString());
		}
	}
}
