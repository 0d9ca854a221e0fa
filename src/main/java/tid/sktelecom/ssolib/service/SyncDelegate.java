package tid.sktelecom.ssolib.service;

/**
 * Request codes passed back to syncStatus. Each code names the kind of operation that finished.
 */
public interface SyncDelegate {
	public static final int SSO_GET	=	0;
	public static final int SSO_PUT	=	1;
	public static final int SSO_DELETE 	= 	2;
	public static final int PACKAGE_PUT		=	3;
	public static final int SSO_GET_3RD	=	4;
	public static final int SSO_PUT_DEVICE_ID	=	5;
	
	/**
	 * Callback function for ServiceConnectionManager
	 * @param requestCode -- Request type ( Read, write, delete... )
	 * @param isSuccess -- Success or errored
	 * @param data -- for GET request, it is requested account information
	 */
	void syncStatus(int requestCode, boolean isSuccess, String[] data);
}
