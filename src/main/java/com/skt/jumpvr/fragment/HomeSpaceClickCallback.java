/*
 * Kotlin function callback that logs the outcome of a click on a home-space item. The
 * constructor's kind says which item type is held: 0 means a HomeSpaceSpecialFriend, any other
 * value a HomeSpaceTodaySpace. invoke takes a Boolean result, writes a success or fail info line
 * tagged "HomeFragment" with the item formatted in, and returns Unit.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace;
import com.skt.jumpvr.util.LogUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HomeSpaceClickCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object item;

    public HomeSpaceClickCallback(Object obj, int kind) {
        this.kind = kind;
        this.item = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HomeSpaceSpecialFriend homeSpaceSpecialFriend = (HomeSpaceSpecialFriend) this.item;
                // The argument must be a non-null Boolean; anything else fails the cast or the
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    String str = HomeFragment.LOG_TAG;
                    LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialFriendListAdapter.onClick:success:%s", homeSpaceSpecialFriend);
                } else {
                    String str2 = HomeFragment.LOG_TAG;
                    LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialFriendListAdapter.onClick:fail:%s", homeSpaceSpecialFriend);
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 is treated as a today-space item.
                HomeSpaceTodaySpace homeSpaceTodaySpace = (HomeSpaceTodaySpace) this.item;
                if (((Boolean) obj).booleanValue()) {
                    String str3 = HomeFragment.LOG_TAG;
                    LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTodaySpaceListAdapter.onClick:success:%s", homeSpaceTodaySpace);
                } else {
                    String str4 = HomeFragment.LOG_TAG;
                    LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTodaySpaceListAdapter.onClick:fail:%s", homeSpaceTodaySpace);
                }
                return Unit.INSTANCE;
        }
    }
}
