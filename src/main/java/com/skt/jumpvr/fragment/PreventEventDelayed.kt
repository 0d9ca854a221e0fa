/*
 * Sets an item's loading flag and notifies the fragment; unlocking waits 100 ms first, while
 * locking applies at once.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import kotlinx.coroutines.delay

internal suspend fun preventEventDelayed(fragment: CostumeFragment, isLock: Boolean, item: AvatarItemList) {
    if (!isLock) {
        delay(100L)
    }
    item.isLoading = isLock
    fragment.setItemLoading(isLock, item)
}
