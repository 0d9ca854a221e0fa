/*
 * Runs one sync call against a binder already bound to another app's service. It takes the call
 * code and an optional string from the connector's arguments. The outcome is reduced to a success
 * flag plus, for the two fetch codes, the returned array.
 */
package tid.sktelecom.ssolib.service;

import android.content.ComponentName;
import android.os.IBinder;

import tid.sktelecom.ssolib.Stub;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLog;

/**
 * 바인드된 다른 앱의 ReceiverService 에 동기화 요청(SyncDelegate 코드)을 보내고, 결과를
 * ServiceConnectionManager.CallBackProcess 로 넘긴 뒤 연결을 끊는다.
 */
public class ServiceRequestTask implements Runnable {
	private final ServiceConnector connector;
	private final ComponentName name;
	private final IBinder service;

	public ServiceRequestTask(ServiceConnector connector, ComponentName name, IBinder service) {
		this.connector = connector;
		this.name = name;
		this.service = service;
	}

	@Override
	public void run() {
		boolean success = false;
		String[] values = null;
		try {
			Object[] args = connector.getArguments();
			// args[0] must be an Integer. A missing or wrongly typed value throws here, is logged,
			// and ends as a failed callback.
			int type = ((Integer) args[0]).intValue();
			String data = args.length > 1 ? (String) args[1] : null;
			// A binder that is not a Stub gets no call at all, so success stays false.
			if (service instanceof Stub) {
				Stub stub = (Stub) service;
				String version = DefaultConstants.SDK_VERSION;
				switch (type) {
					case SyncDelegate.SSO_GET:
						values = stub.getTokenInfoAll(version);
						success = values != null;
						break;
					case SyncDelegate.SSO_PUT:
						success = stub.putTokenInfo(data, version);
						break;
					case SyncDelegate.SSO_DELETE:
						success = stub.deleteTokenInfo(data, version);
						break;
					case SyncDelegate.PACKAGE_PUT:
						success = stub.registPackageName(version);
						break;
					case SyncDelegate.SSO_GET_3RD:
						values = stub.getTokenInfoAllFor3rdPartyApp(version, data);
						success = values != null;
						break;
					case SyncDelegate.SSO_PUT_DEVICE_ID:
						success = stub.putDeviceId(data, version);
						break;
					// An unknown code also reports failure.
					default:
						break;
				}
			}
		} catch (Exception e) {
			SsoLog.warn(e.toString());
		}
		// Sits after the try, so the callback and the unbind happen on every path. values is
		// non-null only after a fetch that returned an array.
		connector.getManager().CallBackProcess(success, name.getPackageName(), values);
		connector.unbind();
	}
}
