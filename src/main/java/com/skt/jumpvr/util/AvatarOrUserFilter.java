/*
 * Predicate whose check depends on the mode given at construction. Mode 0 treats each tested
 * object as an AvatarItemData and checks its keys. Every other mode treats the object as a
 * BlockedUser.
 */
package com.skt.jumpvr.util;

import com.skt.jumpvr.model.AvatarItemData;
import com.skt.jumpvr.model.chat.BlockedUser;

import java.util.function.Predicate;

public final class AvatarOrUserFilter implements Predicate {
    public static final AvatarOrUserFilter ITEM_KEY_FILTER = new AvatarOrUserFilter(0);
    public static final AvatarOrUserFilter BLOCKED_USER_FILTER = new AvatarOrUserFilter(1);
    /**
     * Set once in the constructor; any value other than 0 takes the BlockedUser branch.
     */
    public final int mode;

    public AvatarOrUserFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object object) {
        int mode = this.mode;
        boolean avatarOrUser = true;
        switch (mode) {
            case 0: {
                AvatarItemData item = (AvatarItemData) object;
                // An item passes only when both its category key and its item key are non-null.
                if (item.getCategoryKey() == null || item.getItemKey() == null) {
                    avatarOrUser = false;
                }
                return avatarOrUser;
            }
            default: {
                BlockedUser user = (BlockedUser) object;
                if (user.getUserId() != user.getUserId()) {
                    avatarOrUser = false;
                }
                return avatarOrUser;
            }
        }
    }
}
