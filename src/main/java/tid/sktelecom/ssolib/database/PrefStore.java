package tid.sktelecom.ssolib.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.NoSuchAlgorithmException;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.SsoLog;

/**
 * SharedPreferences 기반의 Key-Value 저장소입니다.
 */
public class PrefStore {
    private final String prefName = "com.sktelecom.pref";

    public Context context;

    public PrefStore(Context context) {
        this.context = context;
    }

    /**
     * AES 암호 유틸리티를 생성합니다.
     *
     * @return 단말의 고유 키로 생성한 AES 암호 유틸리티입니다. 생성에 실패한 경우
     * null을 반환합니다.
     */
    private AesCipher createCipher() {
        AesCipher aesCipher = null;
        try {
            // The key comes from the hashed device ID, so values written by putEncryptedString
            // decrypt only where that ID is the same. A new cipher is built on every call.
            aesCipher = new AesCipher(DeviceInfo2.getHashedDeviceId(context));
        } catch (NoSuchAlgorithmException e) {
            // Only this exception is caught. The null return makes callers skip reading or
            // writing.
            SsoLog.error(e.getMessage());
        }
        return aesCipher;
    }

    /**
     * 암호화된 문자열을 복호화하여 가져옵니다.
     *
     * @param key          문자열의 키입니다.
     * @param defValue     문자열을 가져오지 못한 경우 반환할 기본값입니다.
     * @return 복호화된 문자열입니다, 읽기에 실패한 경우 기본값을 반환합니다.
     */
    public String getDecryptedString(String key, String defValue) {
        AesCipher aesCipher = createCipher();
        // Without a cipher nothing is read and defValue is returned unchanged.
        if((aesCipher) != null) {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            try {
                // A missing key makes defValue itself go through decrypt. If decrypt throws, the
                // assignment is skipped and the original defValue is returned.
                defValue = aesCipher.decrypt(pref.getString(key, defValue));
            } catch(Exception e) {
                SsoLog.error(e.getMessage());
            }
        }
        return (defValue);
    }

    /**
     * 문자열을 저장합니다.
     *
     * @param key           문자열의 키입니다.
     * @param value         문자열의 값입니다.
     */
    public void putString(String key, String value) {
        try {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            // commit writes synchronously and its boolean result is ignored. A failed write is not
            // reported.
            editor.commit();
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
        }
    }

    /**
     * 문자열을 가져옵니다.
     *
     * @param key       문자열의 키입니다.
     * @param defValue  문자열을 가져오지 못한 경우 반환할 기본값입니다.
     * @return 문자열입니다, 읽기에 실패한 경우 기본값을 반환합니다.
     */
    public String getString(String key, String defValue) {
        String value = defValue;
        // Unlike the other methods, a failure here is outside the try and reaches the caller.
        SharedPreferences pref = context.getSharedPreferences(prefName, 0);
        try {
            value = pref.getString(key, defValue);
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
        }
        return value;
    }

    /**
     * 문자열을 암호화하여 저장합니다.
     *
     * @param key           문자열의 키입니다.
     * @param value         문자열의 값입니다.
     */
    public void putEncryptedString(String key, String value) {
        AesCipher aesCipher = createCipher();
        // If no cipher can be built, the value is silently not stored.
        if(aesCipher != null) {
            try {
                SharedPreferences pref = context.getSharedPreferences(prefName, 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(key, aesCipher.encrypt(value));
                editor.commit();
            } catch (Exception e) {
                SsoLog.error(e.getMessage());
            }
        }
    }
}
