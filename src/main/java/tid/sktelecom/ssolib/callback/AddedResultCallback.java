/*
 * Merges each incoming result into extraResult and passes it to onCompleted. When a Context is
 * set, it first replaces the "sso_login_id_list" entry with a filtered list of maps, each holding
 * a login ID and real-name flag. Tokens come from the incoming result for
 * SERVER_SSO_LOGIN_ID_LIST, and from the local token database otherwise. Building a CallbackConfig
 * before onResult sets the context, request type and isRealName. Which accounts are kept depends
 * on isRealName and the decrypted "PREF_VISIBLE_TYPE" preference.
 */
package tid.sktelecom.ssolib.callback;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.model.SSOToken;

public abstract class AddedResultCallback implements SSOInterface.ResultCallback {
    public abstract void onCompleted(HashMap<String, Object> result);

    /**
     * Gathers extras plus every incoming result; a later key of the same name replaces the earlier
     * value.
     */
    public HashMap<String, Object> extraResult = new HashMap<>();

    // 실명인증 파라메터
    public boolean isRealName;

    public Context mContext;

    // 로그인 ID 리스트를 로컬 DB에서 가져오는지, 서버로부터 받은 결과에서 가져오는지 여부
    public RequestType requestType;
    public enum RequestType {
        SSO_LOGIN_ID_LIST,
        SERVER_SSO_LOGIN_ID_LIST
    }

    private final String SSO_LOGIN_ID_LIST = "sso_login_id_list";
    private final String SSO_LOGIN_ID = "sso_login_id";
    private final String SSO_REAL_YN = "sso_real_yn";

    /**
     * Rebuilt on each onResult call that has a context, and filled only through addAccount.
     */
    private List< Map<String, String> > resultTokenList;

    public class CallbackConfig {
        public CallbackConfig(Context context, RequestType requestType, boolean isRealName){
            // CallbackConfig is an inner class, so creating it writes straight into the fields of
            // the enclosing callback.
            AddedResultCallback.this.mContext = context;
            AddedResultCallback.this.requestType = requestType;
            AddedResultCallback.this.isRealName = isRealName;
        }

        public void setExtraResult(HashMap<String, Object> result){
            // A null map is allowed here; onResult then starts a new one.
            extraResult = result;
        }
    }

    @Override
    public void onResult(HashMap<String, String> result) {
        //result를 추가함..
        if (extraResult == null) {
            extraResult = new HashMap<>();
        }
        for (String key : result.keySet()) {
            extraResult.put(key, result.get(key));
        }
        if (mContext != null) {
            resultTokenList = new ArrayList<>();
            PrefStore prefStore = new PrefStore(mContext);
            // Falls back to the empty default when the value cannot be read or decrypted.
            String visibleType = prefStore.getDecryptedString("PREF_VISIBLE_TYPE", "");
            List<SSOToken> ssoTokenList = null;

            // The server list is cast unchecked, so only its being a List is checked at this
            // point.
            if (RequestType.SERVER_SSO_LOGIN_ID_LIST == requestType) {
                //서버로부터 로그인 리스트를 받은 경우 그 값을 사용
                ssoTokenList = (List<SSOToken>) extraResult.get(SSO_LOGIN_ID_LIST);

            } else {
                //로컬DB로부터 로그인 리스트를 가져옴
                ssoTokenList = SSOInterface.getDBHandler(mContext).getAllTokens();

            }

            // With no token list, whatever sso_login_id_list already held is passed on unchanged.
            if (ssoTokenList != null) {
                int realNameCount = 0;
                int noRealNameCount = 0;

                // The flag is compared with "Y" ignoring case, and any other value counts as not
                // real-name.
                for (int i = 0; i < ssoTokenList.size(); i++) {
                    if (ssoTokenList.get(i).getRealYN().equalsIgnoreCase("Y")) {
                        realNameCount += 1;
                    } else {
                        noRealNameCount += 1;
                    }
                }

                // 실명 계정과 비실명 계정이 함께 있는 경우 isRealName과 visible type에 따라 포함할 계정을 고른다.
                if (realNameCount == 0 || noRealNameCount == 0) {
                    // 실명 계정 또는 비실명 계정 중 한 종류만 있는 경우
                    if (realNameCount > 0) {
                        // Real-name accounts are always added before the others, each group in
                        // source order, so tokens N,Y,N give Y,N,N.
                        addAccount(ssoTokenList, "Y");
                    }

                    if (noRealNameCount > 0) {
                        addAccount(ssoTokenList, "N");
                    }
                } else if(isRealName && visibleType.equalsIgnoreCase("S2")){
                    // Mixed accounts with isRealName and visible type S2 keep both groups.
                    if (realNameCount > 0) {
                        addAccount(ssoTokenList, "Y");
                    }

                    if (noRealNameCount > 0) {
                        addAccount(ssoTokenList, "N");
                    }
                } else if(isRealName && visibleType.equalsIgnoreCase("S1")){
                    // With S1 only real-name accounts are kept, so Y,N,Y gives two entries.
                    if (realNameCount > 0) {
                        addAccount(ssoTokenList, "Y");
                    }
                } else if(!isRealName){
                    // Without isRealName, mixed accounts keep both groups.
                    if (realNameCount > 0) {
                        addAccount(ssoTokenList, "Y");
                    }

                    if (noRealNameCount > 0) {
                        addAccount(ssoTokenList, "N");
                    }
                }

                // With mixed accounts, isRealName set and a visible type other than S1 or S2,
                // nothing was added, so an empty list is stored.
                extraResult.put(SSO_LOGIN_ID_LIST, resultTokenList);
            }

        }

        // Runs once per onResult, even when no context was set and no filtering happened.
        onCompleted(extraResult);
    }

    /**
     * Appends one map per token whose flag equals realNameYn, ignoring case.
     */
    private void addAccount(List<SSOToken> ssoTokenList, String realNameYn) {
        for (SSOToken ssoToken : ssoTokenList) {
            if (realNameYn.equalsIgnoreCase(ssoToken.getRealYN())) {
                resultTokenList.add(addSSOToken(ssoToken));
            }
        }
    }

    /**
     * Returns null for a null token, otherwise a map with the sso_login_id and sso_real_yn keys.
     */
    private HashMap<String, String> addSSOToken(SSOToken ssoToken) {
        HashMap<String, String> sourceMap = null;

        if (ssoToken != null) {
            sourceMap = new HashMap<>();

            sourceMap.put(SSO_LOGIN_ID, ssoToken.getLoginID());
            sourceMap.put(SSO_REAL_YN, ssoToken.getRealYN());
            SsoLog.debug(SsoLog.getTag(), "sso_login_id:" + ssoToken.getLoginID() + ", real_name_yn:" + ssoToken.getRealYN());
        }

        return sourceMap;
    }

}
