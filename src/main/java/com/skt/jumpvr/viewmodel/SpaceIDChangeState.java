package com.skt.jumpvr.viewmodel;

/**
 * 스페이스 아이디 변경 가능 상태와 그 안내 문구
 */
public enum SpaceIDChangeState {
    EMPTY_ID,
    EDITABLE_ID,
    NOT_EDITABLE_ID;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
