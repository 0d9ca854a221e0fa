/*
 * Runs a bound service through which other apps on the device share single sign-on tokens and a
 * device id. A client binds, and onBind hands it the single syncBinder. Most binder methods
 * resolve the caller's package from the binder calling uid and run checkAuthentication. They then
 * read or write the TokenDatabase from SSOInterface.getDBHandler, after calling checkUpgradeDB2.
 * checkAuthentication delegates to authenticateAndRecord, which verifies the caller through
 * JNIModule and also records its package with a date. The third-party method skips that check;
 * instead it needs an encrypted, recent request that CallerAppValidator accepts, and everything it
 * returns passes through an AesCipher built for the caller's uid.
 */
package tid.sktelecom.ssolib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.text.ParseException;

import tid.sktelecom.ssolib.CallerAppValidator;
import tid.sktelecom.ssolib.JNIModule;
import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.Stub;
import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.TokenDatabase;
import tid.sktelecom.ssolib.model.SSOThirdPartyRequest;

public class ReceiverService extends Service {

	/**
	 * Bind service for the communication between apps.
	 */
	public Stub syncBinder = new Stub() {
		// Ignores both arguments and returns null without checking the caller, so no token ever
		// leaves through this method.
		@Override
		public String syncToken(int syncType, String sdkVersion) {
			SsoLog.debug("ssoSyncToken");
			return null;
		}

		// Stores one token sent as colon-separated text and returns true only when authentication
		// passes and saveToken reports success.
		@Override 
		public boolean putTokenInfo(String tokenInfo, String sdkversion) // PUT
		{  
			SsoLog.debug("ssoPutTokenInfo", "sdkVersion="+sdkversion);
			long sTime = System.currentTimeMillis();
			boolean ret = false;
			// Runs on the binder thread during the incoming call, so Binder.getCallingUid names
			// the remote app; an unknown uid becomes an empty name used only in log text.
			String callerApp = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
			if (callerApp == null)
				callerApp = "";

			TokenDatabase tokenHelper = SSOInterface.getDBHandler(getApplicationContext());
			tokenHelper.checkUpgradeDB2();
			
			// 3rd party similar 2nd party check
			int errCode = checkAuthentication(ReceiverService.this, sdkversion);
			// A negative code means the native check rejected the caller; code 0 (caller accepted
			// but package not recorded) still lets the save go ahead.
			if(errCode < 0) //Authentication error
			{
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", getApplicationContext().getApplicationInfo().packageName, new StringBuilder(callerApp).append("_putTokenInfo,").append(System.currentTimeMillis()-sTime).toString());
				return false;
			} 
		
			try 
			{
				// The limit -1 keeps trailing empty fields, so "a:b:c:d:100:" splits into six
				// parts rather than five. Five parts save with three empty extra fields, and any
				// other count reads indexes 5 to 7. Fewer than eight parts, or a fifth field that
				// is not a bare number (it is not trimmed), throws, is caught below and leaves the
				// result false.
				String[] params = tokenInfo.split(":", -1);
				if(params.length == 5)
					ret = tokenHelper.saveToken(params[0].trim(), params[1].trim(), params[2].trim(), params[3].trim(), 
							Long.valueOf(params[4]).longValue(), false, "", "", "");
				else
					ret = tokenHelper.saveToken(params[0].trim(), params[1].trim(), params[2].trim(), params[3].trim(), 
							Long.valueOf(params[4]).longValue(), false, DeviceInfo2.trimToEmpty(params[5]), DeviceInfo2.trimToEmpty(params[6]), DeviceInfo2.trimToEmpty(params[7]));
				if(ret)
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", "receiver:" + getApplicationContext().getApplicationInfo().packageName, "caller:" + callerApp +"_putTokenInfo,"+(System.currentTimeMillis()-sTime)+"ms");
				else
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", "receiver:" + getApplicationContext().getApplicationInfo().packageName, "caller:" + callerApp +"_putTokenInfo,"+(System.currentTimeMillis()-sTime)+"ms");
			} 
			catch(Exception e) 
			{
				SsoLog.warn(e.getMessage());
			}
			return ret;
		}



	  // Passes tokenInfo unchanged to deleteToken, without splitting it as putTokenInfo does, and
	  // returns false whenever authentication fails.
	  @Override // DELETE
	  public boolean deleteTokenInfo(String tokenInfo, String sdkversion) {
			SsoLog.debug("ssoDeleteAccount", "tokenInfo="+tokenInfo+", sdkVersion="+sdkversion);
			
			boolean ret = false;
			long sTime = System.currentTimeMillis();
			String callerApp = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
			if (callerApp == null)
				callerApp = "";

			TokenDatabase tokenHelper = SSOInterface.getDBHandler(getApplicationContext()); 
			tokenHelper.checkUpgradeDB2();
			
			int errCode = checkAuthentication(ReceiverService.this, sdkversion);
			if(errCode < 0) //Authentication error
			{
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", getApplicationContext().getApplicationInfo().packageName, new StringBuilder(callerApp).append("_deleteToken,").append(System.currentTimeMillis()-sTime).toString());
			} 
			else 
			{
				ret = tokenHelper.deleteToken(tokenInfo, false);
				if(ret)
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(callerApp).append("_deleteToken,").append(System.currentTimeMillis()-sTime).append("ms").toString());
				else
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(callerApp).append("_deleteToken,").append(System.currentTimeMillis()-sTime).append("ms").toString());
			}

			return ret;
	  }


		
		// Returns the stored token string for userid, or null when authentication fails. The
		// success log is written before the lookup, so its time does not include the query.
		@Override
		public String getTokenInfo(String userid, String sdkversion) { // GET
			SsoLog.debug("ssoGetTokenInfo", "account="+userid+", sdkVersion="+sdkversion);
			
			long sTime = System.currentTimeMillis();
			String ret = null;

			Context context = getApplicationContext();
			TokenDatabase tokenHelper = SSOInterface.getDBHandler(context);
			tokenHelper.checkUpgradeDB2();

			String callerApp = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
			if (callerApp == null)
				callerApp = "";
			
			int errCode = checkAuthentication(ReceiverService.this, sdkversion);
			if(errCode < 0) //Authentication error
			{
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", getApplicationContext().getApplicationInfo().packageName, new StringBuilder(callerApp).append("_getTokenInfo,").append(System.currentTimeMillis()-sTime).toString());
			} else {
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", getApplicationContext().getApplicationInfo().packageName, new StringBuilder(callerApp).append("_getTokenInfo,").append(System.currentTimeMillis()-sTime).toString());
				ret = tokenHelper.getTokenForUser(userid);
			}

			return ret;
		}

		@Override
		public String[] getTokenInfoAll(String sdkVersion) { // GET ALL
			SsoLog.debug("ssoGetTokenInfoAll", "sdkVersion="+sdkVersion);

			long sTime = System.currentTimeMillis();
			String[] ret = null;

			Context context = getApplicationContext();
			TokenDatabase tokenHelper = SSOInterface.getDBHandler(context); 
			tokenHelper.checkUpgradeDB2();

			String callerApp = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
			if (callerApp == null)
				callerApp = "";

			int errCode = checkAuthentication(ReceiverService.this, sdkVersion);
			if(errCode < 0) //Authentication error
			{
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", getApplicationContext().getApplicationInfo().packageName, new StringBuilder(callerApp).append("_getTokenInfoAll,").append(System.currentTimeMillis()-sTime).toString());
			} else {
				String allToken = tokenHelper.getAllTokensAsString();

				// The database returns all tokens as one pipe-separated string, so "t1|t2" becomes
				// {"t1","t2"}. A null or empty string leaves the result null rather than an empty
				// array, so null means either no tokens or a rejected caller.
				if(allToken!=null && allToken.length() > 0)
					ret = allToken.split("\\|");
				
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(callerApp).append("_getTokenInfoAll,").append(System.currentTimeMillis()-sTime).append("ms").toString());
			}
			return ret;
		}


		// Only a verified caller app gets the tokens.
		@Override
		public String[] getTokenInfoAllFor3rdPartyApp(String sdkVersion, String encryptedReqData) { // GET ALL
			SsoLog.debug("ssoGetTokenInfoAllFor3rdPartyApp", "sdkVersion="+sdkVersion);

			String[] ret = null;
			long sTime = System.currentTimeMillis();

			Context context = getApplicationContext();
			new SSOInterface();
			// The cipher is built for the calling uid, and the same instance decrypts the request
			// and encrypts every value returned.
			AesCipher cipher = new AesCipher(context, Binder.getCallingUid());
			
			String reqData = null;
			// A decrypt failure is only logged and leaves reqData null for the JSON step.
			try { reqData = cipher.decrypt(encryptedReqData); } 
			catch (Exception e) { SsoLog.warn(e.toString()); }
			
			// timestamp check
			SSOThirdPartyRequest req = JsonUtil.fromJson(reqData, SSOThirdPartyRequest.class);
			// The request's timestamp, in milliseconds, may be at most 3000 ms older than the
			// moment the call began. A timestamp of sTime minus 2500 passes; sTime minus 3500
			// fails and null is returned. A timestamp later than sTime gives a negative difference
			// and also passes.
			if(req!=null && (sTime - Long.parseLong(req.getTimestamp()) <= 3000L))
			{
				String packageName = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
				
				if (packageName == null)
					packageName = "";

				// No checkAuthentication runs on this path. Apart from the timestamp,
				// CallerAppValidator alone decides; on rejection ret stays null and null is
				// returned.
				if(CallerAppValidator.verifyCallerApp(context, packageName, req))
				{
					TokenDatabase tokenHelper = SSOInterface.getDBHandler(context); 
					tokenHelper.checkUpgradeDB2();

					String allToken = tokenHelper.getAllTokensAsString();

					if(allToken!=null && allToken.length()>0)
						ret = allToken.split("\\|");

					// The array has one slot more than the token count: two tokens give three
					// elements, and no tokens give one element holding only the device id.
					int size = (ret==null?0:ret.length) + 1; //extra device id
					
					String[] encTotalToken = new String[size];
					
					// the encrypted device id comes first, the encrypted tokens follow
					String deviceId = DeviceInfo2.getOrCreateDeviceId(context, false);
					// If encryption throws, slot 0 stays null but the array is still returned.
					try { encTotalToken[0] = cipher.encrypt(deviceId); } catch (Exception e) { SsoLog.warn(e.toString()); }
					
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(packageName).append("_getTokenInfoAllFor3rdPartyApp,").append(System.currentTimeMillis()-sTime).append("ms").toString());

					if(ret!=null && ret.length>0)
					{
						for(int i=0; i<ret.length; i++) { 
							try {
								// Token i goes to slot i+1 because slot 0 holds the device id; a
								// failed encryption leaves that slot null.
								encTotalToken[i+1] = cipher.encrypt(ret[i]);
								SsoLog.debug("_GET_3RD_, encrypted token="+encTotalToken[i+1]);
							} catch (Exception e) { SsoLog.warn("_GET_3RD_, " +e.toString()); }
						}				
					}
					ret = encTotalToken;
				}
				return ret;
			} 
			else 
			{
				SsoLog.debug("timestamp expired !!!");
				return null;
			}
		}

		// Hands the whole array to importTokens once the caller passes authentication. The
		// returned array is null on every path, so the import count reaches only the log.
		@Override // PUT ALL
		public String[] putTokenInfoAll(String[] tokens, String sdkversion)	{
			SsoLog.debug("ssoPutTokenInfoAll", "sdkVersion="+sdkversion);

			long sTime = System.currentTimeMillis();
			String[] ret = null;
			
			Context context = getApplicationContext();
			TokenDatabase tokenHelper = SSOInterface.getDBHandler(context); 
			tokenHelper.checkUpgradeDB2();

			String callerApp = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
			if (callerApp == null)
				callerApp = "";

			int errCode = checkAuthentication(ReceiverService.this, sdkversion);
			if (errCode < 0) {
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", getApplicationContext().getApplicationInfo().packageName, new StringBuilder(callerApp).append("_putTokenInfoAll,").append(System.currentTimeMillis()-sTime).toString());
			} else {
				int count = tokenHelper.importTokens(tokens);

				if(count>0)
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(callerApp).append("_putTokenInfoAll,").append(System.currentTimeMillis()-sTime).append("ms").toString());
				else
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(callerApp).append("_putTokenInfoAll,").append(System.currentTimeMillis()-sTime).append("ms").toString());				
			}

			return ret;
		}

		
		// Authenticates the caller and records its package. Returns true only for code 1, meaning
		// both the native check and savePackage succeeded; codes 0 and -1 both give false.
		@Override
		public boolean registPackageName(String sdkVersion) {
			boolean ret = false;

			SsoLog.debug("ssoRegPackage : sdkVersion="+sdkVersion);
			long sTime = System.currentTimeMillis();
			
			Context context = getApplicationContext();
			TokenDatabase tokenHelper = SSOInterface.getDBHandler(context);
			tokenHelper.checkUpgradeDB2();

			String callerApp = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
			if (callerApp == null)
				callerApp = "";
			
			int errCode = checkAuthentication(ReceiverService.this, sdkVersion);
			ret = errCode == 1;
			if(ret)
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "success", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(callerApp).append("_registPackageName,").append(System.currentTimeMillis()-sTime).append("ms").toString());
			else
				//log
				SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", new StringBuilder("receiver:").append(getApplicationContext().getApplicationInfo().packageName).toString(), new StringBuilder("caller:").append(callerApp).append("_registPackageName,").append(System.currentTimeMillis()-sTime).append("ms").toString());
					
			return ret;
		}
		
		// Returns the SDK version constant and makes no caller check.
		@Override 
		public String getDefaultKey()	{ //-- Get key for default 
			return DefaultConstants.SDK_VERSION;
		}
	
		// Returns the device id encrypted with a cipher built for the caller's uid. Returns an
		// empty string when authentication fails or any step throws.
		@Override
		public String getDeviceId(String sdkversion) {
			// send encrypted deviceId
			String ENC_ANDROID_ID = "";

			try {
					long stime = System.currentTimeMillis();
					Context context = getApplicationContext();
					
					String packageName = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
					
					if (packageName == null)
						packageName = "";

					int errCode = checkAuthentication(ReceiverService.this, sdkversion);
				
					if( errCode < 0) { //Authentication error
						//log
						SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", getApplicationContext().getApplicationInfo().packageName, packageName+"_getDeviceId,"+(System.currentTimeMillis()-stime));
					} else {
						AesCipher cipher = new AesCipher(context, Binder.getCallingUid());
						String deviceId = DeviceInfo2.getOrCreateDeviceId(context, false);
						ENC_ANDROID_ID = cipher.encrypt(deviceId);
					}
			} catch (Exception e) { SsoLog.warn(e.toString()); }
			
			return ENC_ANDROID_ID;
		}

		// Takes a device id encrypted for the caller's uid, decrypts it and saves it. Returns true
		// only when authentication passes and neither the decrypt nor the save throws.
		@Override
		public boolean putDeviceId(String deviceId, String sdkVersion) {
			boolean result = false;
			
			try {
				long stime = System.currentTimeMillis();
				Context context = getApplicationContext();
				
				String packageName = DeviceInfo2.getPackageNameForUid(getApplicationContext(), Binder.getCallingUid());
				if (packageName == null)
					packageName = "";

				int errCode = checkAuthentication(ReceiverService.this, sdkVersion);
				if(errCode < 0) //Authentication error
				{
					//log
					SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "Sync", "fail", getApplicationContext().getApplicationInfo().packageName, packageName+"_putDeviceId,"+(System.currentTimeMillis()-stime));
				} else {
					AesCipher cipher = new AesCipher(context, Binder.getCallingUid());
					DeviceInfo2.saveDeviceId(context, cipher.decrypt(deviceId));
					
					result = true;
				}
			} catch(Exception e) { SsoLog.warn(e.toString()); }
			
			return result;
		}
	};
	
	
	/**
	 * Checks the calling app and records its package.
	 * @param client -- service that performs the check
	 * @param sdkversion -- SDK version of the caller
	 * @return 1 on success, 0 if recording failed, -1 if authentication failed
	 */
	public static int checkAuthentication(ReceiverService client, String sdkversion) {
		// Delegates to the instance method, which runs on the same binder thread and so sees the
		// same calling uid as the binder method that called it.
		return client.authenticateAndRecord(sdkversion);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		// Every client that binds receives this same binder instance.
		return syncBinder;
	}

	@Override
	public void onCreate() {
		SsoLog.debug("_ssolib_token_", "");

		super.onCreate();
	}


	@Override
	public void onDestroy() {
		SsoLog.debug("end");
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SsoLog.debug("_ssolib_token_", "intent=" + intent + ", flag=" + flags + ", startId=" + startId);

		// syncBinder is set when the service object is built, so this branch runs on each start
		// command.
		if(syncBinder != null) {
			// flushPendingCommands pushes queued binder commands out from this thread; the token
			// returned by clearCallingIdentity is discarded, so the identity is not restored.
			Binder.flushPendingCommands();
			Binder.clearCallingIdentity();
		}

		return START_NOT_STICKY; // do not recreate the service after it has been killed
	}

	/**
	 * Takes the caller's package from the calling uid, so it must run inside an incoming binder
	 * call. The native AuthCheck must return exactly 1; any other value, or an exception, gives -1
	 * without touching the database.
	 */
	private int authenticateAndRecord(String sdkVersion) {
		Context context = this.getApplicationContext();

		int authCheck = -1;
		
		String callerPkg = DeviceInfo2.getPackageNameForUid(context, Binder.getCallingUid());

		// check source
		try { authCheck = JNIModule.AuthCheck(context, callerPkg); } 
		catch (Exception e) { SsoLog.warn(e.toString()); }
		if (authCheck != 1) { SsoLog.debug("Auth fail:" + callerPkg); return -1; }

		// now update..
		String regDate;
		try {
			if (false) throw (ParseException) null; // keeps the ParseException handler valid
			// Builds the registration date as an eight-character yyyyMMdd string. If a
			// ParseException is thrown, the package is saved with an empty date.
			regDate = DeviceInfo2.formatDate("yyyyMMdd", System.currentTimeMillis());
		} 
		catch (ParseException pe) { SsoLog.error(pe.getMessage()); regDate = ""; }

		SsoLog.debug("do update");
		boolean result = false;
		// Returns 1 when savePackage reports success, else 0. A caller already accepted by
		// AuthCheck therefore never gets -1 from here.
		result = SSOInterface.getDBHandler(this).savePackage(callerPkg, regDate);
	    return result ? 1 : 0;
	}

}
