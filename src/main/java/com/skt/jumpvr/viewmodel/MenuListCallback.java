/*
 * Receives a typed IflandMenuListData outcome through separate success and failure methods.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.model.IflandMenuListData;

public interface MenuListCallback<VALUE> {
    void onSuccess(IflandMenuListData<VALUE> result);

    void onFailure(IflandMenuListData<VALUE> viewed);
}
