/*
 * Accepts an AvatarItemData only when both its category key and item key are non-null; the single
 * INSTANCE holds no state.
 */
package com.skt.jumpvr.util;

import com.skt.jumpvr.model.AvatarItemData;

import java.util.function.Predicate;

public final class AvatarItemValidPredicate implements Predicate {
    public static final AvatarItemValidPredicate INSTANCE = new AvatarItemValidPredicate();

    @Override
    public final boolean test(Object o) {
        // Any object that is not an AvatarItemData throws ClassCastException here instead of being
        // rejected.
        AvatarItemData avatarItemData = (AvatarItemData) o;
        AvatarMyItemManager itemSettingManager = AvatarMyItemManager.instance;
        return (avatarItemData.getCategoryKey() == null || avatarItemData.getItemKey() == null) ? false : true;
    }
}
