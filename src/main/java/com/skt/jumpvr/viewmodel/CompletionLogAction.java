/*
 * An RxJava Action for stream completion: when run, it writes an info log under AppConstants.tag,
 * inserting the string given to the constructor into a fixed onComplete message.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.util.LogUtil;

import io.reactivex.functions.Action;

public final class CompletionLogAction implements Action {

    public final String logTag;

    @Override
    public final void run() {
        String key = logTag;
        LogUtil.logInfoFormat(AppConstants.tag, "rgsms:%s:onComplete", key);
    }

    public CompletionLogAction(String str) {
        this.logTag = str;
    }
}
