/*
 * Lists the login providers a result can be tagged with, plus NONE.
 */
package com.skt.jumpvr.Login.internal.model;

public enum PlatformType {
    FACEBOOK, GOOGLE, TID, APPLE, KAKAO, NAVER, NONE
}
