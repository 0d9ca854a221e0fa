package tid.sktelecom.ssolib.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 액세스 토큰 정보를 설정합니다.
 *
 */
public class AccessTokenSet implements Serializable{
    
    /**
     * 액세스 토큰
     */
    private String accessToken;
    
    /**
     * 로그인 ID
     */
    private String loginId;
    
    /**
     * 생성 날짜
     */
    private String createDate;
    
    /**
     * 액세스 토큰을 가져온다.
     *
     * @return 액세스 토큰
     */
    public String getAccessToken() {
        return accessToken;
    }
    
    /**
     * 생성 날짜를 가져온다.
     *
     * @return 생성 날짜
     */
    public String getCreateDate() {
        return createDate;
    }
    
    /**
     * 로그인 ID를 가져온다.
     *
     * @return 로그인 ID
     */
    public String getLoginId() {
        return loginId;
    }
    
    /**
     * 액세스 토큰을 설정합니다.
     *
     * @param accessToken 액세스 토큰
     */
    public void setAccessToken(String accessToken) {
        // Null or empty input is stored as "", so the getter never returns null once set.
        this.accessToken = TextUtils.isEmpty(accessToken) ? "" : accessToken;
    }
    
    /**
     * 생성 날짜를 설정합니다.
     *
     * @param createDate 생성 날짜
     */
    public void setCreateDate(String createDate) {
        // Null or empty becomes "", as in setAccessToken.
        this.createDate = TextUtils.isEmpty(createDate) ? "" : createDate;
    }
    
    /**
     * 로그인 ID를 설정합니다.
     *
     * @param loginId 로그인 ID
     */
    public void setLoginId(String loginId) {
        // Null or empty becomes "", as in setAccessToken.
        this.loginId = TextUtils.isEmpty(loginId) ? "" : loginId;
    }
}
