/*
 * Carries an SsoErrorCode and optional string extras. Its message comes from the code's
 * description rather than the empty string passed to the superclass. The five-argument constructor
 * also calls reportDetailed on the code with the cause and the start, end and result strings.
 */
package tid.sktelecom.ssolib.exception;

import java.text.MessageFormat;
import java.util.HashMap;

import tid.sktelecom.ssolib.SsoErrorCode;

// SSO Exception.
public class SsoException extends java.lang.Exception {

    // 에러 코드 정보
    private SsoErrorCode error;

    public SsoException(SsoErrorCode error) {
        super("");
        this.error = error;
    }

    /**
     * Extras stay null with the other two constructors.
     */
    public SsoException(SsoErrorCode error, HashMap<String, String> extras) {
        this(error);
        this.extras = extras;
    }

    //이 예외의 사유를 포함하여 SsoException을 생성합니다.
    public SsoException(SsoErrorCode error, Throwable cause, String start, String end, String result) {
        super("", cause);

        error.reportDetailed(cause, start, end, result);

        this.error = error;
    }

    private HashMap<String, String> extras;

    public SsoErrorCode getError() {
        return error;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    @Override
    public String getMessage() {
        // The superclass message is the empty string set by every constructor.
        if (error == null)
            return super.getMessage();
        else
            return MessageFormat.format("{0}", error.getDescription());
    }

    @Override
    public String toString() {
        String s = this.getClass().getName();
        String message = getLocalizedMessage();
        StringBuilder stringBuilder = new StringBuilder();
        // The format is the class name, then the code in brackets, then the message; only when the
        // message is null does the bracket hold the description instead.
        return (message != null) ? stringBuilder.append(s).append(": [").append(error.getCode())
                .append("] ").append(message).toString() : stringBuilder.append(s).append(": [")
                .append(error.getDescription()).append("]").toString();
    }

}
