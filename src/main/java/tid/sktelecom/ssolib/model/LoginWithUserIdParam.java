/*
 * Mutable holder for the options of an ID-based login: the state flags, the member-link channel,
 * the login IDs, the service type and the multi-app link code. Every setter stores its value
 * unchanged and every getter returns it, so booleans default to false and strings to null until
 * set.
 */
package tid.sktelecom.ssolib.model;

/**
 * ID 기반 로그인 파라미터를 설정합니다.
 *
 */
public class LoginWithUserIdParam {
    
    /**
     * Read through getSsoCallback rather than an is-prefixed getter.
     */
    private boolean isSsoCallback;
    private boolean isRetry; // 로그인 처리 중 재처리 여부
    private boolean isBackground;
    private boolean isLocalAutoLogin;
    private boolean isWidget;
    /**
     * Like the other flags, false until set.
     */
    private boolean isShowLoadingPopup;
    // 회원연동 연계서비스 ID
    private String linkChannelID;
    /**
     * Read by getLinkChannelName and paired with linkChannelID; no check ties the two together.
     */
    private String linkChannelName;
    
    // 회원연동 실명인증여부
    private boolean linkIsRealName;
    
    // 회원연동 동의 프로세스 진행여부
    private boolean linkIsAgreeProcess;
    
    // 로그인 ID
    private String mergeLoginID;
    
    // 연동용 로그인 ID
    private String ssoLoginID;
    
    // 서비스 타입
    private String serviceType;
    
    /**
     * 멀티 앱 연결 코드
     */
    private String multiAppLinkCode;
    
    
    public String getLinkChannelID() {
        return linkChannelID;
    }
    
    public String getLinkChannelName() {
        return linkChannelName;
    }
    
    /**
     * Exposed with a get prefix although the value is a boolean.
     */
    public boolean getLinkIsAgreeProcess() {
        return linkIsAgreeProcess;
    }
    
    public String getMergeLoginID() {
        return mergeLoginID;
    }
    
    public String getMultiAppLinkCode() {
        return multiAppLinkCode;
    }
    
    public String getServiceType() {
        return serviceType;
    }
    
    /**
     * Returns isSsoCallback; false unless setSsoCallback(true) was called.
     */
    public boolean getSsoCallback() {
        return isSsoCallback;
    }
    
    public String getSsoLoginID() {
        return ssoLoginID;
    }
    
    public boolean isBackground() {
        return isBackground;
    }
    
    /**
     * Getter for linkIsRealName; the name keeps the field's own "Is" after the "is" prefix.
     */
    public boolean isLinkIsRealName() {
        return linkIsRealName;
    }
    
    public boolean isLocalAutoLogin() {
        return isLocalAutoLogin;
    }
    
    public boolean isRetry() {
        return isRetry;
    }
    
    public boolean isShowLoadingPopup() {
        return isShowLoadingPopup;
    }
    
    public boolean isWidget() {
        return isWidget;
    }
    
    public void setBackground(boolean isBackground) {
        this.isBackground = isBackground;
    }
    
    public void setLinkChannelID(String linkChannelID) {
        this.linkChannelID = linkChannelID;
    }
    
    public void setLinkChannelName(String linkChannelName) {
        this.linkChannelName = linkChannelName;
    }
    
    public void setLinkIsAgreeProcess(boolean linkIsAgreeProcess) {
        this.linkIsAgreeProcess = linkIsAgreeProcess;
    }
    
    public void setLinkIsRealName(boolean linkIsRealName) {
        this.linkIsRealName = linkIsRealName;
    }
    
    public void setLocalAutoLogin(boolean isLocalAutoLogin) {
        this.isLocalAutoLogin = isLocalAutoLogin;
    }
    
    /**
     * Stored as given; null or empty strings are not normalised.
     */
    public void setMergeLoginID(String mergeLoginID) {
        this.mergeLoginID = mergeLoginID;
    }
    
    public void setMultiAppLinkCode(String multiAppLinkCode) {
        this.multiAppLinkCode = multiAppLinkCode;
    }
    
    public void setRetry(boolean isRetry) {
        this.isRetry = isRetry;
    }
    
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
    
    public void setShowLoadingPopup(boolean isShowLoadingPopup) {
        this.isShowLoadingPopup = isShowLoadingPopup;
    }
    
    public void setSsoCallback(boolean isSsoCallback) {
        this.isSsoCallback = isSsoCallback;
    }
    
    /**
     * Stored as given, separately from mergeLoginID; nothing here keeps the two IDs in step.
     */
    public void setSsoLoginID(String ssoLoginID) {
        this.ssoLoginID = ssoLoginID;
    }
    
    public void setWidget(boolean isWidget) {
        this.isWidget = isWidget;
    }
}
