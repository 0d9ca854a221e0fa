/*
 * Predicate that keeps avatar items except those in the Clothes_Top and Clothes_Bottom categories;
 * each item must have a non-null category key.
 */
package com.skt.jumpvr.util;

import com.skt.jumpvr.model.AvatarItemData;

import java.util.function.Predicate;

public final class ClothesExcludeFilter implements Predicate {
    public static final ClothesExcludeFilter INSTANCE = new ClothesExcludeFilter();

    @Override
    public final boolean test(Object object) {
        AvatarItemData item = (AvatarItemData)object;
        return (!item.getCategoryKey().equals("Clothes_Top")) && !item.getCategoryKey().equals("Clothes_Bottom");
    }
}
