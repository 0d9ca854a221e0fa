/*
 * Sends the cancel-ignore request for one ignored user when the confirmation dialog is accepted.
 * It reaches the activity's view model through the holder's this$0 field.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.IgnoreUserDialog;
import com.skt.jumpvr.model.dataset.IgnoreList;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stores the holder and the ignored user it refers to; a confirmed dialog unblocks the user.
 */
public class IgnoreUserItemCallback implements IgnoreUserDialog.IgnoreListener {

    public final BlockManagementActivity.BlockListener holder;
    public final IgnoreList.IgnoreUser ignoreUser;

    public IgnoreUserItemCallback(BlockManagementActivity.BlockListener holder, IgnoreList.IgnoreUser ignoreUser) {
        this.holder = holder;
        this.ignoreUser = ignoreUser;
    }

    @Override
    public void onConfirm() {
        // The request body maps userIdx to the user's index. The call runs on the IO scheduler,
        // and its result is observed on the main thread by a BlockRequestObserver that gets the
        // activity for both arguments.
        holder.this$0.viewModel.retrofitService.requestMemberIgnoreCancel(Collections.singletonMap("userIdx", ignoreUser.userIdx))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockRequestObserver(holder.this$0, holder.this$0));
    }
}
