/*
 * Pairs a connection uid with a chat-authority int. The fields are public and also have getters
 * and setters, so both paths change the same value.
 */
package com.skt.jumpvr.model.unity;

public class ChatAuth{
    public int chatAuth;

    public int connectUid;

    /**
     * Arguments come as connectUid then chatAuth, the reverse of the field order. Both are int, so
     * swapped arguments still compile.
     */
    public ChatAuth(int connectUid, int chatAuth) {
        this.connectUid = connectUid;
        this.chatAuth = chatAuth;
    }

    public int getChatAuth() {
        return chatAuth;
    }

    public int getConnectUid() {
        return connectUid;
    }

    public void setChatAuth(int chatAuth) {
        this.chatAuth = chatAuth;
    }

    public void setConnectUid(int connectUid) {
        this.connectUid = connectUid;
    }
}
