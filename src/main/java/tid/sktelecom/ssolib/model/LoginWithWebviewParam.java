/*
 * Carries the values of a webview login as a mutable bean that can cross Android component
 * boundaries as a Parcelable: identifiers, SSO session data, tokens, a code verifier and
 * challenge, device and link-channel values, and several flags. Callers fill it through the
 * setters. The platform then calls writeToParcel, and CREATOR rebuilds a copy through the Parcel
 * constructor. The write order in writeToParcel and the read order in that constructor form one
 * fixed layout, so the two must always change together.
 */
package tid.sktelecom.ssolib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginWithWebviewParam implements Parcelable {
    /**
     * Fields from here through channelId are the ones carried through a Parcel, written and read
     * in this same declaration order.
     */
    private String serviceType;
    private boolean isServiceTypeChangeAble;
    private String loginID;
    private String mergeLoginID;
    private boolean isLocalAutoLogin;
    private String linkChannelName;
    private String linkChannelID;
    private boolean linkIsRealName;
    private boolean linkIsAgreeProcess;
    private String multiAppLinkCode;
    private String code;
    private String accessToken;
    private String ssoSessions;
    private String ssoLoginID;
    private boolean isWidget;
    private String sessionId;
    private String ssoToken;
    private boolean isBackground;
    private String codeVerifier;
    private String codeChallenge;
    private String unifiedDeviceId;
    private String encryptedCi;
    private boolean dontNeedSessions;
    private String userOTPSeed;

    private String sessionToken;
    private String qrCode;
    private String channelId;

    /**
     * oidcCode and the four fields below it are not written by writeToParcel, so a copy rebuilt
     * from a Parcel holds null for each of them. A value set here before parceling does not arrive
     * on the other side.
     */
    private String oidcCode;

    private String restoreAccessToken;
    private String restoreUnifiedDeviceId;
    private String resultCode;
    private String termsOfferId;

    public String getAccessToken() {
        return this.accessToken;
    }
    public String getChannelId() {
        return this.channelId;
    }
    public String getCode() {
        return this.code;
    }
    public String getCodeChallenge() {
        return this.codeChallenge;
    }
    public String getCodeVerifier() {
        return this.codeVerifier;
    }
    /**
     * Reads the dontNeedSessions field; the getter and the matching setter below keep this
     * spelling, so callers must use it as written.
     */
    public boolean getDontNeeedSessions() {
        return this.dontNeedSessions;
    }
    public String getEncryptedCi() {
        return this.encryptedCi;
    }
    public boolean getIsBackground() {
        return this.isBackground;
    }
    public boolean getIsWidget() {
        return this.isWidget;
    }
    public String getLinkChannelID() {
        return this.linkChannelID;
    }
    public String getLinkChannelName() {
        return this.linkChannelName;
    }
    public boolean getLinkIsAgreeProcess() {
        return this.linkIsAgreeProcess;
    }
    public boolean getLinkIsRealName() {
        return this.linkIsRealName;
    }
    public String getLoginID() {
        return this.loginID;
    }
    public String getMergeLoginID() {
        return this.mergeLoginID;
    }
    public String getMultiAppLinkCode() {
        return this.multiAppLinkCode;
    }
    public String getOidcCode() {
        return this.oidcCode;
    }
    public String getQrCode() {
        return this.qrCode;
    }
    public String getRestoreAccessToken() {
        return this.restoreAccessToken;
    }
    public String getRestoreUnifiedDeviceId() {
        return this.restoreUnifiedDeviceId;
    }
    public String getResultCode() {
        return this.resultCode;
    }
    public String getServiceType() {
        return this.serviceType;
    }
    public String getSessionId() {
        return this.sessionId;
    }
    public String getSessionToken() {
        return this.sessionToken;
    }
    public String getSsoLoginID() {
        return this.ssoLoginID;
    }
    public String getSsoSessions() {
        return this.ssoSessions;
    }
    public String getSsoToken() {
        return this.ssoToken;
    }
    public String getTermsOfferId() {
        return this.termsOfferId;
    }
    public String getUnifiedDeviceId() {
        return this.unifiedDeviceId;
    }
    public String getUserOTPSeed() {
        return this.userOTPSeed;
    }
    public boolean isLocalAutoLogin() {
        return this.isLocalAutoLogin;
    }
    public boolean isServiceTypeChangeAble() {
        return this.isServiceTypeChangeAble;
    }
    public void setAccessToken(String string) {
        this.accessToken = string;
    }
    public void setChannelId(String string) {
        this.channelId = string;
    }
    public void setCode(String string) {
        this.code = string;
    }
    public void setCodeChallenge(String string) {
        this.codeChallenge = string;
    }
    public void setCodeVerifier(String string) {
        this.codeVerifier = string;
    }
    public void setDontNeeedSessions(boolean bl) {
        this.dontNeedSessions = bl;
    }
    public void setEncryptedCi(String string) {
        this.encryptedCi = string;
    }
    public void setIsBackground(boolean bl) {
        this.isBackground = bl;
    }
    public void setIsWidget(boolean bl) {
        this.isWidget = bl;
    }
    public void setLinkChannelID(String string) {
        this.linkChannelID = string;
    }
    public void setLinkChannelName(String string) {
        this.linkChannelName = string;
    }
    public void setLinkIsAgreeProcess(boolean bl) {
        this.linkIsAgreeProcess = bl;
    }
    public void setLinkIsRealName(boolean bl) {
        this.linkIsRealName = bl;
    }
    public void setLocalAutoLogin(boolean bl) {
        this.isLocalAutoLogin = bl;
    }
    public void setLoginID(String string) {
        this.loginID = string;
    }
    public void setMergeLoginID(String string) {
        this.mergeLoginID = string;
    }
    public void setMultiAppLinkCode(String string) {
        this.multiAppLinkCode = string;
    }
    public void setOidcCode(String string) {
        this.oidcCode = string;
    }
    public void setQrCode(String string) {
        this.qrCode = string;
    }
    public void setRestoreAccessToken(String string) {
        this.restoreAccessToken = string;
    }
    public void setRestoreUnifiedDeviceId(String string) {
        this.restoreUnifiedDeviceId = string;
    }
    public void setResultCode(String string) {
        this.resultCode = string;
    }
    public void setServiceType(String string) { this.serviceType = string; }
    public void setServiceTypeChangeAble(boolean bl) {
        this.isServiceTypeChangeAble = bl;
    }
    public void setSessionId(String string) { this.sessionId = string; }
    public void setSessionToken(String string) { this.sessionToken = string; }
    public void setSsoLoginID(String string) {
        this.ssoLoginID = string;
    }
    public void setSsoSessions(String string) { this.ssoSessions = string; }
    public void setSsoToken(String string) { this.ssoToken = string; }
    public void setTermsOfferId(String string) {
        this.termsOfferId = string;
    }
    public void setUnifiedDeviceId(String string) {
        this.unifiedDeviceId = string;
    }
    public void setUserOTPSeed(String string) {
        this.userOTPSeed = string;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Writes 27 values in declaration order: 20 strings through writeString, which also accepts
     * null, and 7 booleans as one byte each, 1 for true and 0 for false. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceType);
        // Booleans go out as single bytes because the constructor reads them back with readByte.
        // For example, isServiceTypeChangeAble set to true writes the byte 1 between serviceType
        // and loginID.
        dest.writeByte((byte) (this.isServiceTypeChangeAble ? 1 : 0));
        dest.writeString(this.loginID);
        dest.writeString(this.mergeLoginID);
        dest.writeByte((byte) (this.isLocalAutoLogin ? 1 : 0));
        dest.writeString(this.linkChannelName);
        dest.writeString(this.linkChannelID);
        dest.writeByte((byte) (this.linkIsRealName ? 1 : 0));
        dest.writeByte((byte) (this.linkIsAgreeProcess ? 1 : 0));
        dest.writeString(this.multiAppLinkCode);
        dest.writeString(this.code);
        dest.writeString(this.accessToken);
        dest.writeString(this.ssoSessions);
        dest.writeString(this.ssoLoginID);
        dest.writeByte((byte) (this.isWidget ? 1 : 0));
        dest.writeString(this.sessionId);
        dest.writeString(this.ssoToken);
        dest.writeByte((byte) (this.isBackground ? 1 : 0));
        dest.writeString(this.codeVerifier);
        dest.writeString(this.codeChallenge);
        dest.writeString(this.unifiedDeviceId);
        dest.writeString(this.encryptedCi);
        dest.writeByte((byte) (this.dontNeedSessions ? 1 : 0));
        dest.writeString(this.userOTPSeed);
        dest.writeString(this.sessionToken);
        dest.writeString(this.qrCode);
        // channelId is the last value written, and the Parcel constructor must stop reading at the
        // same point.
        dest.writeString(this.channelId);
    }

    /**
     * Leaves every String null and every boolean false until the setters run.
     */
    public LoginWithWebviewParam() {

    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. A single mismatch shifts
     * every later field, for example reading a byte where a string was written. Any byte other
     * than 0 becomes true.
     */
    public LoginWithWebviewParam(Parcel in) {
        this.serviceType = in.readString();
        this.isServiceTypeChangeAble = in.readByte() != 0;
        this.loginID = in.readString();
        this.mergeLoginID = in.readString();
        this.isLocalAutoLogin = in.readByte() != 0;
        this.linkChannelName = in.readString();
        this.linkChannelID = in.readString();
        this.linkIsRealName = in.readByte() != 0;
        this.linkIsAgreeProcess = in.readByte() != 0;
        this.multiAppLinkCode = in.readString();
        this.code = in.readString();
        this.accessToken = in.readString();
        this.ssoSessions = in.readString();
        this.ssoLoginID = in.readString();
        this.isWidget = in.readByte() != 0;
        this.sessionId = in.readString();
        this.ssoToken = in.readString();
        this.isBackground = in.readByte() != 0;
        this.codeVerifier = in.readString();
        this.codeChallenge = in.readString();
        this.unifiedDeviceId = in.readString();
        this.encryptedCi = in.readString();
        this.dontNeedSessions = in.readByte() != 0;
        this.userOTPSeed = in.readString();
        this.sessionToken = in.readString();
        this.qrCode = in.readString();
        // Fields declared after channelId are not read and keep their default of null.
        this.channelId = in.readString();
    }

    /**
     * Required by the Parcelable contract: the platform looks up this static field to rebuild
     * instances. createFromParcel delegates to the Parcel constructor, so it inherits that
     * constructor's read order.
     */
    public static final Parcelable.Creator<LoginWithWebviewParam> CREATOR = new Parcelable.Creator<LoginWithWebviewParam>() {
        @Override
        public LoginWithWebviewParam createFromParcel(Parcel source) {
            return new LoginWithWebviewParam(source);
        }

        @Override
        public LoginWithWebviewParam[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform uses when
            // unparceling arrays of this type.
            return new LoginWithWebviewParam[size];
        }
    };
}
