package login;

import com.skt.jumpvr.model.dataset.MemberGuestLogin;
import com.skt.jumpvr.model.dataset.TermList;

import java.util.ArrayList;

import auth.LoginResponseListener;

/** The login in progress: the chosen platform, what it returned, and the terms the server asks for. */
public class SocialLoginManager {
    private static SocialLoginManager instance;

    public LoginPlatform loginPlatform;
    public LoginResponseListener responseCallback;
    /** A second listener a login screen may leave behind; LoginSelectActivity drops it on start. */
    public LoginResponseListener listener;
    /** The token the platform returned, sent to the server as idToken. */
    public String info;
    /** The platform's name (PlatformType), sent to the server as snsTypeCd. */
    public String platformName;
    public ArrayList<TermList> requiredTerms;
    public ArrayList<TermList> termsList;
    public String webToken;
    public MemberGuestLogin.GuestGuidePopup guestGuidePopup;

    public static synchronized SocialLoginManager getInstance() {
        if (instance == null) {
            instance = new SocialLoginManager();
        }
        return instance;
    }

    /** Logs out of the current platform, which reports LOGOUT to its listener. */
    public void logout() {
        if (loginPlatform != null) {
            loginPlatform.logout();
        }
    }

    /** Forgets the login in progress. */
    public void clear() {
        if (loginPlatform != null) {
            loginPlatform.release();
        }
        loginPlatform = null;
        info = null;
        platformName = null;
        requiredTerms = null;
        termsList = null;
        webToken = null;
        guestGuidePopup = null;
    }
}
