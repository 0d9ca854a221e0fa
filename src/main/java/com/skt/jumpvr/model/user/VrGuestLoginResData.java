/*
 * Holds the server's reply to a guest login: status, user index and key, token, user type, config
 * URL, id and nickname. Each field has a plain getter and setter, and nothing here checks the
 * values.
 */
package com.skt.jumpvr.model.user;

public class VrGuestLoginResData {

    private String status;
    private int user_idx;
    private String user_key;
    private String token;
    private String user_type;
    private String config_url;
    private String user_id;
    private String user_nickname;
    /**
     * Leaves all strings null and user_idx at 0 until the setters are called.
     */
    public VrGuestLoginResData() {
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public int getUser_idx() {
        return user_idx;
    }
    public void setUser_idx(int user_idx) {
        this.user_idx = user_idx;
    }
    public String getUser_key() {
        return user_key;
    }
    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getUser_type() {
        return user_type;
    }
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
    public String getConfig_url() {
        return config_url;
    }
    public void setConfig_url(String config_url) {
        this.config_url = config_url;
    }
    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getUser_nickname() {
        return user_nickname;
    }
    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
    @Override
    public String toString() {
        // Quotes user_idx like the string fields, so an index of 12 prints as user_idx='12'.
        return "VrGuestLoginResData{status='" + status + "', user_idx='" + user_idx + "', user_key='" + user_key
                + "', token='" + token + "', user_type='" + user_type + "', config_url='" + config_url + "', user_id='"
                + user_id + "', user_nickname='" + user_nickname + "'}";
    }


}
