/*
 * Reports whether fingerprint authentication can be used on this device, checking in order the
 * permission, the hardware and then enrolled fingerprints.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.content.ContextCompat;

/**
 * 기기 지문 부가기능 확인
 */
public class RpClientHelper {
    public enum FIDO_STATE {OK, DISABLE, NO_PERMISSION, NOT_HAS_ENROLLED_FINGERPRINT, UNSUPPORTED_VERSION}

    /**
     * 기기 지문 상태 체크
     */
    public static RpClientHelper.FIDO_STATE checkFingerprintState(Context context) {
        // 0 is PackageManager.PERMISSION_GRANTED, so a missing permission is reported before the
        // hardware is looked at.
        if (ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != 0) {
            return RpClientHelper.FIDO_STATE.NO_PERMISSION;
        }

        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager != null && manager.isHardwareDetected()) {
            FingerprintManager enrolledManager = context.getSystemService(FingerprintManager.class);
            if (enrolledManager != null && enrolledManager.hasEnrolledFingerprints()) {
                return RpClientHelper.FIDO_STATE.OK;
            } else {
                return RpClientHelper.FIDO_STATE.NOT_HAS_ENROLLED_FINGERPRINT;
            }
        }

        // Reached when the manager is missing or no fingerprint hardware is detected; this method
        // never returns UNSUPPORTED_VERSION.
        return RpClientHelper.FIDO_STATE.DISABLE;
    }
}
