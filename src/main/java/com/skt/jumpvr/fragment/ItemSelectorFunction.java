/*
 * A Function whose switchingField picks what to read from its input. Mode 0 returns a banner
 * adapter's banner list. Modes 1 and 2 both return a BaseActivity's landLink. Mode 3 or any other
 * value returns an ArrayList's size, boxed as an Integer. One shared constant exists for each of
 * the four modes.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;

import java.util.ArrayList;
import java.util.function.Function;

// switchingField 값에 따라 입력 객체에서 꺼낼 값을 고른다.
public final class ItemSelectorFunction implements Function {


    public static final ItemSelectorFunction SELECT_SPACE = new ItemSelectorFunction(0);

    public static final ItemSelectorFunction SELECT_LAND = new ItemSelectorFunction(1);

    public static final ItemSelectorFunction SELECT_LINK = new ItemSelectorFunction(2);

    public static final ItemSelectorFunction SELECT_COUNT = new ItemSelectorFunction(3);

    public final int switchingField;

    public ItemSelectorFunction(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object apply(Object object) {
        Object result;
        switch (switchingField) {
            case 0:
                result = ((HomeSpaceBannerPagerAdapter) object).getBanners();
                return result;
            case 1:
                return ((BaseActivity) object).landLink;
            case 2:
                return ((BaseActivity) object).landLink;
            case 3:
            default:
                // An input that is not an ArrayList throws ClassCastException here; a list holding
                // 3 items yields 3.
                result = ((ArrayList) object).size();
                return result;
        }
    }
}
