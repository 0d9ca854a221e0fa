/*
 * Kotlin Function3 callback invoked with a response code, a message and an AvatarMemberList after
 * a My Room entry request. On code 200 with data, it copies the first avatar's categories into two
 * parallel lists. One list is stored in AvatarMyItemManager, and the other is wrapped in an
 * EnterRoom, serialised to JSON and sent to Unity after the portrait device setting. A 200 with no
 * data shows a toast and goes back, and any other code opens a response dialog. It always returns
 * null.
 */
package com.skt.jumpvr.activity;

import android.widget.Toast;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.model.AvatarItemData;
import com.skt.jumpvr.model.dataset.response.AvatarMemberList;
import com.skt.jumpvr.model.unity.EnterRoom;
import com.skt.jumpvr.util.AvatarMyItemManager;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * 마이룸 입장 요청 결과를 처리하여 Unity 로 EnterRoom 데이터를 전달한다.
 */
public final class MyRoomEnterRoomCallback implements Function3 {
    public final MainActivity activity;
    public MyRoomEnterRoomCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override public final Object invoke(Object o, Object o1, Object o2) {
        Integer code = (Integer)o;
        String message = (String)o1;
        AvatarMemberList obj = (AvatarMemberList)o2;

        MainActivity activity = this.activity;
        LogUtil.logDebug("MainActivity", "== Myroom processEnterRoom on result " + code);
        // code is a boxed Integer compared with an int literal, so it is unboxed here and a null
        // code throws NullPointerException.
        if (code == 200) {
            if (obj == null) {
                Toast.makeText(activity, R.string.server_error_status_fail, Toast.LENGTH_SHORT).show();
                activity.historyBack();
            } else {
                // Only the first entry of avatarList is read; an empty avatarList makes get(0)
                // throw IndexOutOfBoundsException.
                List categoryList = obj.avatarList.get(0).avatarmeta.categoryList;
                ArrayList<EnterRoom.CategoryData> mCategoryDatasList = new ArrayList<>();
                ArrayList<AvatarItemData> mAvatarItemDatasList = new ArrayList<>();

                // Each category yields one CategoryData and one AvatarItemData with the same four
                // fields, so both lists keep the same order and length; for example, three
                // categories give three entries in each.
                for (AvatarMemberList.CategoryList category : (List<AvatarMemberList.CategoryList>) categoryList) {
                    EnterRoom.CategoryData categoryData = new EnterRoom.CategoryData();
                    categoryData.setItemKey(category.itemKey);
                    categoryData.setCategoryKey(category.categoryKey);
                    categoryData.setStorItemNo(category.storItemNo);
                    categoryData.setCategoryNo(category.categoryNo);
                    mCategoryDatasList.add(categoryData);

                    AvatarItemData itemData = new AvatarItemData();
                    itemData.setItemKey(category.itemKey);
                    itemData.setCategoryKey(category.categoryKey);
                    itemData.setStorItemNo(category.storItemNo);
                    itemData.setCategoryNo(category.categoryNo);
                    mAvatarItemDatasList.add(itemData);
                }

                // The item manager is updated before anything is sent to Unity, so the stored list
                // matches the category data in the EnterRoom message.
                AvatarMyItemManager.getInstance().setMyItemList(mAvatarItemDatasList);
                String enterRoomStr = JsonHelper.toJson(new EnterRoom(true, "", "", Boolean.TRUE, mCategoryDatasList));
                activity.sendPortraitDeviceSetting();
                LogUtil.logDebug("MainActivity", "== Myroom EnterRoom request Data : " + enterRoomStr);
                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_ApplicationController_EnterRoom", enterRoomStr);
            }
        } else {
            LogUtil.logDebug("MainActivity", "processEnterRoom initMyAvatarItemList on result not success " + message);
            // The dialog receives the code and message exactly as returned, with a
            // MeetupSendListener bound to the same activity as its listener.
            ActivityDialogs.showRespDialog(activity, code, message, false, new MeetupSendListener(activity), null);
        }

        return null;
    }
}
