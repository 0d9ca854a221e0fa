/*
 * Request settings for a FIDO authorize call; each instance draws its own random state and nonce
 * by default.
 */
package com.skplanet.fido.uaf.tidclient.data;

import com.skplanet.fido.uaf.tidclient.util.Request;

import java.security.SecureRandom;

/**
 * FIDO인증요청 정보
 */
public class RequestFIDOAuthorizeVo {




    /**
     * Values for authType, which starts at TYPE_AUTH_NONE.
     */
    public static final int TYPE_AUTH_NONE = 0;
    public static final int TYPE_AUTH_ACCESS_TOKEN = 1;
    public static final int TYPE_AUTH_TID_TOKEN = 2;
    public static final int TYPE_AUTH_COOKIE = 3;

    private static final SecureRandom RANDOM = new SecureRandom();



    public String token;                                        //토큰
    public String redirectUri;                                  //리다이렉트 url
    public String state = randomValue();                        //state 값(기본값: 난수)
    public String nonce = randomValue();                        //nonce 값(기본값: 난수)
    public Request.FIDO_TYPE fidoMode = Request.FIDO_TYPE.AUTH; //FIDO 요청 타입

    public int authType = TYPE_AUTH_NONE;                       //인증방식 (TYPE_AUTH_*)


    /**
     * Draws 16 bytes from the shared SecureRandom and writes each as two lowercase hex digits,
     * giving 32 characters; a byte of 10 becomes "0a" and a negative byte such as -1 becomes "ff".
     */
    private static String randomValue() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }



}
