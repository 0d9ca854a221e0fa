/*
 * Builds an SNS login request: the social id token and type, device and OS details, auth and
 * platform numbers, a push token, a nested User name holder, the accepted terms and a connection
 * zone code. The User instance and the terms list are created along with the object. That lets
 * setUser and addAgreeTermsList run in any order without a null check. toString prints every field
 * for logging.
 */
package com.skt.jumpvr.model.dataset.request;

import java.util.ArrayList;

public class RequestMemberSnsLogin {
    private String idToken;
    private String snsTypeCd;
    private String userDevice;
    private int userOs;
    private int authType;
    private String deviceOsVer;
    private int platformType;
    private String pushToken;
    /**
     * Created once per request and never replaced. setUser writes into this same object, whose
     * firstName stays null.
     */
    private User user = new User();
    private ArrayList<AgreeTermsList> agreeTermsList = new ArrayList<>();
    private String setConnZonCd;

    /**
     * Appends a new AgreeTermsList holding termsNo and agreeYN. Calling it twice with the same
     * number keeps both entries.
     */
    public void addAgreeTermsList(int termsNo, String agreeYN) {
        AgreeTermsList agreeTermsList = new AgreeTermsList();
        agreeTermsList.setTermsNo(termsNo);
        agreeTermsList.setAgreeYn(agreeYN);
        this.agreeTermsList.add(agreeTermsList);
    }

    public String getSetConnZonCd() {
        return setConnZonCd;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setDeviceOsVer(String deviceOsVer) {
        this.deviceOsVer = deviceOsVer;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSetConnZonCd(String setConnZonCd) {
        this.setConnZonCd = setConnZonCd;
    }

    /**
     * The value passed as socialName is stored in snsTypeCd.
     */
    public void setSnsTypeCd(String socialName) {
        this.snsTypeCd = socialName;
    }

    // Only the user's last name is set here.
    public void setUser(String lastName) {
        this.user.setLastName(lastName);
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }

    public void setUserOs(int userOs) {
        this.userOs = userOs;
    }

    @Override
    public String toString() {
        // user and agreeTermsList are nested through their own toString methods, so each terms
        // entry shows as AgreeTermsList{...}.
        return "RequestMemberSnsLogin{" +
                "idToken='" + idToken + '\'' +
                ", snsTypeCd='" + snsTypeCd + '\'' +
                ", userDevice='" + userDevice + '\'' +
                ", userOs=" + userOs +
                ", authType=" + authType +
                ", deviceOsVer='" + deviceOsVer + '\'' +
                ", platformType=" + platformType +
                ", pushToken='" + pushToken + '\'' +
                ", user=" + user +
                ", agreeTermsList=" + agreeTermsList +
                ", setConnZonCd='" + setConnZonCd + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each User belongs to the RequestMemberSnsLogin that created it.
     * Its private constructor means only that outer class can build one.
     */
    public class User {
        private String firstName;
        private String lastName;

        private User() {}

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        @Override
        public String toString() {
            return "User{" +
                    "firstName='" + firstName + '\'' +
                    ", lastName='" + lastName + '\'' +
                    '}';
        }
    }
}
