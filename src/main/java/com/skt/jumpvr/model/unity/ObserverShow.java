/*
 * Two UI switches for an observer view, read and written through plain accessors.
 */
package com.skt.jumpvr.model.unity;

public class ObserverShow {

      /**
       * A new instance reports all UI enabled and chat disabled until a setter changes them.
       */
      private boolean enableAllUI = true;   //default true
      private boolean enableChatUI;

    public boolean isEnableAllUI() { return enableAllUI; }
    public boolean isEnableChatUI() {
        return enableChatUI;
    }

    public void setEnableAllUI(boolean enableAllUI) { this.enableAllUI = enableAllUI; }
    public void setEnableChatUI(boolean enableChatUI) {
        this.enableChatUI = enableChatUI;
    }
}
