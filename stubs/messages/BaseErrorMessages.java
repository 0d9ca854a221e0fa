// Stand-in for the ONE store SDK's error-message base class (seen under the shrunk package name
// `messages`), which is not served: picks the language from the device locale and gives a
// generic message for codes a subclass does not list.
package messages;

import java.util.Locale;

public abstract class BaseErrorMessages {

    public abstract String getErrorMessage(int code);

    public boolean isKorean() {
        return Locale.KOREAN.getLanguage().equals(Locale.getDefault().getLanguage());
    }

    public String getDefaultMessage(int code, boolean korean) {
        return korean ? "알 수 없는 오류가 발생했습니다. (" + code + ")" : "An unknown error occurred. (" + code + ")";
    }
}
