/*
 * Returns ONE store sign-in error text in Korean or English, chosen by isKorean() on each call,
 * for codes 2, 11, 1010 and 12500 to 12502. Any other code goes to getDefaultMessage with the same
 * language flag, so unknown codes still get a message in the matching language.
 */
package com.lanrania.sdk.auth;

import messages.BaseErrorMessages;

public class OneStoreErrorMessages extends BaseErrorMessages {
    public OneStoreErrorMessages() {
    }

    @Override
    public String getErrorMessage(int code) {
        boolean korean = this.isKorean();
        switch (code) {
            case 2:
                return korean ? "서비스를 이용할 수 없는 상태입니다." : "The service is unavailable.";
            case 11:
                return korean ? "원스토어 서비스의 업데이트가 필요합니다." : "One Store service needs to be updated.";
            case 1010:
                return korean ? "원스토어에 연결할 수 없습니다. 원스토어 앱 실행이 필요합니다." : "Unable to connect to ONE store. Launching the ONE store app is required.";
            case 12500:
                return korean ? "로그인 실패하였습니다." : "Login failed.";
            case 12501:
                return korean ? "로그인을 취소하였습니다." : "User canceled login.";
            case 12502:
                return korean ? "로그인 중 입니다." : "User is logging in.";
            default:
                return this.getDefaultMessage(code, korean);
        }
    }
}
