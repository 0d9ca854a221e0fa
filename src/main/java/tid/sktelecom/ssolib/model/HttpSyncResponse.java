package tid.sktelecom.ssolib.model;

/**
 * HTTP 동기화 응답 모델입니다.
 *
 */
public class HttpSyncResponse extends SSOBaseModel {
    
    /**
     * Plain holder with no normalisation; both fields stay null until set.
     */
    private String mResult;
    private String mResultCode;
    
    /**
     * 결과 문자열을 가져온다.
     *
     * @return 결과 문자열
     */
    public String getResult() {
        return mResult;
    }
    
    /**
     * 결과 코드를 가져온다.
     *
     * @return 결과 코드
     */
    public String getResultCode() {
        return mResultCode;
    }
    
    /**
     * 결과를 설정합니다.
     *
     * @param result 결과
     */
    public void setResult(String result) {
        this.mResult = result;
    }
    
    /**
     * 결과 코드를 설정합니다.
     *
     * @param code 결과 코드
     */
    public void setResultCode(String code) {
        this.mResultCode = code;
    }
}
