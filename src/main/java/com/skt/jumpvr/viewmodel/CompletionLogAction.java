package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.util.LogUtil;

import actions.UploadTask;

/**
 * An upload task that only logs completion for the tag given at construction.
 */
public final class CompletionLogAction implements UploadTask {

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
