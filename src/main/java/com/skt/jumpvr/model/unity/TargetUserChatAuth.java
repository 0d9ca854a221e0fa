/*
 * Names a user by index and the chat authority value to give that user. The constructor sets both
 * ints, and both stay public and mutable through fields or setters.
 */
package com.skt.jumpvr.model.unity;

public class TargetUserChatAuth {

    public int userIndexToChange;
    public int chatAuth;

    public TargetUserChatAuth(int userIndexToChange, int chatAuth) {
        this.userIndexToChange = userIndexToChange;
        this.chatAuth = chatAuth;
    }

    public int getChatAuth() {
        return chatAuth;
    }

    public int getUserIndexToChange() {
        return userIndexToChange;
    }

    public void setChatAuth(int chatAuth) {
        this.chatAuth = chatAuth;
    }

    public void setUserIndexToChange(int userIndexToChange) {
        this.userIndexToChange = userIndexToChange;
    }

}
