/*
 * Accepts item lists whose categoryKey equals the categoryKey of the list given at construction,
 * for use when filtering or finding a category.
 */
package com.skt.jumpvr.util;

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;

import java.util.function.Predicate;

public final class CategoryKeyPredicate implements Predicate {
    public final AvatarStoreAvatarItemList.AvatarItemList category;
    
    public CategoryKeyPredicate(AvatarStoreAvatarItemList.AvatarItemList category) {
        this.category = category;
    }

    @Override
    public final boolean test(Object o) {
        AvatarStoreAvatarItemList.AvatarItemList category = this.category;
        // equals is called on the candidate's key, so a candidate with a null categoryKey throws
        // NullPointerException, while a null key on the stored category simply never matches.
        return ((AvatarStoreAvatarItemList.AvatarItemList) o).categoryKey.equals(category.categoryKey);
    }
}
