/*
 * Snapshots a Profile's editable fields into a SparseArray keyed by each ProfileModifyInputType
 * value, with every entry starting unchanged. The changed flags are mutable, and hasAnyChanged
 * scans every stored entry for one that is set.
 */
package com.skt.jumpvr.custom

import android.util.SparseArray
import com.skt.jumpvr.model.dataset.Profile

class ProfileInputMapper(profile: Profile) {
    val inputsByType: SparseArray<InputChangeData> = SparseArray<InputChangeData>(
        ProfileModifyInputType.values().size
    )

    init {
        val snsUrls = profile.snsUrlList ?: listOf()

        inputsByType.put(ProfileModifyInputType.ID.value, InputChangeData(profile.userId))
        inputsByType.put(ProfileModifyInputType.USER_NAME.value, InputChangeData(profile.userNickname))
        inputsByType.put(ProfileModifyInputType.NOTICE_TYPE.value, InputChangeData(profile.notiType))
        inputsByType.put(ProfileModifyInputType.NOTICE_DESC.value, InputChangeData(profile.notiDescr))
        inputsByType.put(ProfileModifyInputType.EXPLAIN.value, InputChangeData(profile.explain))
        // Missing SNS links become empty strings: an empty list gives "" for both slots, and a
        // one-item list fills only the first.
        inputsByType.put(ProfileModifyInputType.SNS_LINK1.value, InputChangeData(if (snsUrls.isEmpty()) "" else snsUrls[0]))
        inputsByType.put(ProfileModifyInputType.SNS_LINK2.value, InputChangeData(if (snsUrls.size > 1) snsUrls[1] else ""))
        // The tag input is not read from the profile and always starts empty.
        inputsByType.put(ProfileModifyInputType.TAG.value, InputChangeData(""))
    }

    /**
     * True once any input has been changed.
     */
    fun hasAnyChanged(): Boolean = (0 until inputsByType.size()).any { inputsByType.valueAt(it).changed }
}
