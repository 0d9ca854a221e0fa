/*
 * Builds the request body for a guest login. The no-argument constructor fills every field, taking
 * fixed values for the auth and platform types and reading the device model and OS release from
 * the Android runtime. Plain getters and setters can then replace any of these before the object
 * is sent.
 */
package com.skt.jumpvr.model.user;

public class VrGuestLoginReqData {
    private String user_device;
    private String user_os;
    private int auth_type;
    private String x_auth_info;
    private int platform_type;
    private String account_id;
    private String device_os_var;

    /**
     * auth_type and platform_type get fixed values here. x_auth_info and account_id start as empty
     * strings, so they are never null unless set later.
     */
    public VrGuestLoginReqData() {
        auth_type = 5;
        x_auth_info = "";
        platform_type = 6;
        account_id = "";


        // Read once, when the object is built, from android.os.Build, so constructing one needs
        // the Android runtime.
        user_device = android.os.Build.MODEL;
        user_os = "android";
        device_os_var = android.os.Build.VERSION.RELEASE;
    }

    public String getUser_device() {
        return user_device;
    }

    public void setUser_device(String user_device) {
        this.user_device = user_device;
    }

    public String getUser_os() {
        return user_os;
    }

    public void setUser_os(String user_os) {
        this.user_os = user_os;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public String getX_auth_info() {
        return x_auth_info;
    }

    public void setX_auth_info(String x_auth_info) {
        this.x_auth_info = x_auth_info;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getDevice_os_var() {
        return device_os_var;
    }

    public void setDevice_os_var(String device_os_var) {
        this.device_os_var = device_os_var;
    }


    /**
     * Strings are shown in single quotes and ints bare, so a value set to null prints as 'null'.
     */
    @Override
    public String toString() {
        return "VrGuestLoginReqData{" +
                "user_device='" + user_device + '\'' +
                ", user_os='" + user_os + '\'' +
                ", auth_type=" + auth_type +
                ", x_auth_info='" + x_auth_info + '\'' +
                ", platform_type=" + platform_type +
                ", account_id='" + account_id + '\'' +
                ", device_os_var='" + device_os_var + '\'' +
                '}';
    }
}
