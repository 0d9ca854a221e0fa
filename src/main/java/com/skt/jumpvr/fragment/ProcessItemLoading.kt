/*
 * Applies one loading state to an item's loading display and, through preventEvent, to the touch
 * lock.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList

internal fun processItemLoading(fragment: CostumeFragment, loadingItem: AvatarItemList, isLoading: Boolean) {
    fragment.setItemLoading(isLoading, loadingItem)
    fragment.preventEvent(isLoading, loadingItem)
}
