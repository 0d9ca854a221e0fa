/*
 * Base class for HTTP result listeners: subclasses get successes through onResponse and failures
 * through onError. dispatch turns a failure string into an SsoErrorCode, reports it with the
 * throwable and message carried by an ErrorResult, and then passes the code to onError.
 */
package tid.sktelecom.ssolib.http;

import android.text.TextUtils;

import tid.sktelecom.ssolib.SsoErrorCode;
import tid.sktelecom.ssolib.common.DefaultConstants;

public abstract class HttpCallback
{
  public abstract void onResponse(String resultCode, String result);

  public abstract void onError(SsoErrorCode errorCode);

  public void dispatch(String result, ErrorResult errort)
  {
    // Any result other than "SSL_VERIFY_FAIL", including null, maps to the network error.
    SsoErrorCode errorCode = SsoErrorCode.COMMON_ERROR_NETWORK_ERROR;
    if ("SSL_VERIFY_FAIL".equals(result)) {
      errorCode = SsoErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
    }
    errorCode.reportWithMessage(ErrorResult.getThrowable(errort), ErrorResult.getMessage(errort));
    onError(errorCode);
  }

  public static class ErrorResult
  {
    private Throwable throwable;
    private String message;

    public ErrorResult(Throwable throwable, String message)
    {
      this.throwable = throwable;
      if (!TextUtils.isEmpty(message))
        this.message = message.replace(DefaultConstants.getHostUrl(), "");
    }

    public static Throwable getThrowable(ErrorResult errorResult)
    {
      return errorResult.throwable;
    }

    public static String getMessage(ErrorResult errorResult) {
      return errorResult.message;
    }
  }
}
