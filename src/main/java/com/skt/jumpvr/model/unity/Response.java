/*
 * A generic reply holding a JSON payload, an error code and a message. A null or empty code means
 * success, and the detail code is read after a four-character prefix.
 */
package com.skt.jumpvr.model.unity;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import java.util.Objects;

public class Response {

    private JsonElement data;
    private String errorCode;
    private String errorMsg;

    public JsonElement getData() {
        return data;
    }

    /**
     * 에러 코드에서 앞 4자리 접두어를 제외한 실제 코드 값을 반환.
     * @return [-1]이면 에러 코드가 없음을 의미.
     */
    public int getDetailErrorCode() {
        // Null or empty returns -1. Otherwise the first four characters are dropped and the rest
        // is parsed, e.g. "ABCD0012" gives 12. Codes of four or fewer characters, or with
        // non-digits after the prefix, throw instead.
        if (!Objects.isNull(errorCode) && !errorCode.isEmpty()) {
            // 앞 4자리 이후의 코드만 가져오도록 함.
            String detailErrorCodeNumString = errorCode.substring(4).trim();

            return Integer.parseInt(detailErrorCodeNumString);
        }
        return -1;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isError() {
        return !isOk();
    }

    /**
     * A code made only of whitespace is not empty, so it counts as an error.
     */
    public boolean isOk() {
        return TextUtils.isEmpty(errorCode);
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
