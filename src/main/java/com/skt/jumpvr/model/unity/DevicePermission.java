/*
 * Maps between Android permission strings and two int codes, camera and mic. To record granted
 * permissions, call createAvailablePermission first, then chain addGrantedPermission calls.
 * getRequiredPermission turns the required_permission codes back into manifest permission strings.
 */
package com.skt.jumpvr.model.unity;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DevicePermission {

    private List<Integer> required_permission;

    private List<Integer> available_permission;

    public static final int PERMISSION_CAMERA = 0x00;
    public static final int PERMISSION_MIC = 0x01;

    public DevicePermission addGrantedPermission(String permission) {
        // Without a prior createAvailablePermission the list is null and the call records nothing.
        // Null or empty names are ignored the same way.
        if (available_permission == null || permission == null || permission.isEmpty()) {
            return this;
        }

        // Names match case-insensitively. Each matching call appends its code, so granting the
        // same permission twice stores the code twice. Unrecognised names add nothing.
        if (Manifest.permission.RECORD_AUDIO.equalsIgnoreCase(permission)) {
            available_permission.add(PERMISSION_MIC);
        }

        if (Manifest.permission.CAMERA.equalsIgnoreCase(permission)) {
            available_permission.add(PERMISSION_CAMERA);
        }

        return this;
    }

    public DevicePermission createAvailablePermission() {
        // Replaces any earlier list, which drops codes already added.
        available_permission = new ArrayList<>();
        return this;
    }

    public String[] getRequiredPermission(Context context) {
        ArrayList<String> permissionList = new ArrayList<>();

        // Null or empty input returns null rather than an empty array, so callers must check for
        // null.
        if (required_permission == null || required_permission.isEmpty()) {
            return null;
        }

        for (int permission : required_permission) {

            // Unknown codes are skipped. For example, codes [1, 0, 7] give [RECORD_AUDIO, CAMERA].
            switch (permission) {
                case PERMISSION_CAMERA:
                    permissionList.add(Manifest.permission.CAMERA);
                    break;

                case PERMISSION_MIC:
                    permissionList.add(Manifest.permission.RECORD_AUDIO);
                    break;
            }
        }

        String[] permissions = new String[permissionList.size()];
        permissionList.toArray(permissions);

        return permissions;
    }
}
