/*
 * Backs a space profile edit form in which profileInfo holds the edited values and
 * originalProfileInfo the baseline. isChanged compares four fields of the two. idChangeState maps
 * profileInfo to an ID state carrying a message on whether the ID can be changed. fieldErrors,
 * isLoading and viewEvent pass errors, progress and View events to the screen.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.util.SingleLiveEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class MySpaceInfoEditViewModel(application: Application) : AndroidViewModel(application) {

    val viewEvent = SingleLiveEvent<View>()
    val profileInfo = MutableLiveData<MySpaceInfo?>()
    val originalProfileInfo = MutableLiveData<MySpaceInfo?>()

    // 필드 단위 에러
    val fieldErrors = MutableLiveData<Map<String, String>>()

    /**
     * asFlow emits only values that have been set, so combine waits for both and onStart gives
     * false first; null on either side counts as unchanged, and fields other than these four are
     * ignored.
     */
    val isChanged: LiveData<Boolean> = combine(
        profileInfo.asFlow(),
        originalProfileInfo.asFlow()
    ) { current, original ->
        current != null && original != null &&
                (
                        current.userId != original.userId ||
                                current.userNickname != original.userNickname ||
                                current.explain != original.explain ||
                                current.mbti != original.mbti
                        )
    }.onStart { emit(false) }.asLiveData()


    val isLoading = MutableLiveData(false)
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setLoading(b: Boolean) {
        isLoading.value = b
    }

    val idChangeState: LiveData<SpaceIDChangeState> = profileInfo.map { info ->
        // EMPTY_ID always gets its message refreshed first
        val emptyState = SpaceIDChangeState.EMPTY_ID.apply {
            setMessage(JumpVrApplication.instance?.getString(R.string.space_info_edit_id_desc))
        }
        when {
            info == null -> emptyState

            !info.userId.isNullOrEmpty() && info.usrIdChgDt <= 0 ->
                SpaceIDChangeState.EDITABLE_ID.apply {
                    setMessage(JumpVrApplication.instance?.getString(R.string.space_info_edit_id_change_info_date))
                }

            !info.userId.isNullOrEmpty() && info.usrIdChgDt > 0 ->
                SpaceIDChangeState.NOT_EDITABLE_ID.apply {
                    setMessage(
                        JumpVrApplication.instance?.getString(
                            R.string.space_info_edit_id_change_info,
                            info.usrIdChgDt
                        )
                    )
                }

            else -> emptyState.apply {
                setMessage(JumpVrApplication.instance?.getString(R.string.space_info_edit_id_desc))
            }
        }
    }
    var spaceIdInput: String? = ""

    init {
        // Starts as an empty map so observers see a value before any error is set.
        fieldErrors.value = emptyMap()
    }
}
