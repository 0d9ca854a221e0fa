package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.IgnoreUserDialog;
import com.skt.jumpvr.model.dataset.IgnoreList;

/**
 * Stores the holder and the ignored user it refers to; it declares no methods of its own.
 */
public class IgnoreUserItemCallback implements IgnoreUserDialog.IgnoreListener {

    public final BlockManagementActivity.BlockListener holder;
    public final IgnoreList.IgnoreUser ignoreUser;

    public IgnoreUserItemCallback(BlockManagementActivity.BlockListener holder, IgnoreList.IgnoreUser ignoreUser) {
        this.holder = holder;
        this.ignoreUser = ignoreUser;
    }
}
