/*
 * Single LiveData observer for the meetup room fragment, where observerType chooses how the value
 * is cast and applied: the chat enabled flag, the blocked user list, the cast state, a toast
 * string resource, or, for any other type, the new presentor uid. The presentor branch keeps
 * UserRepository's presentor flag in step with that uid by clearing it on the previous presenter
 * before setting it on the new one.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import com.skt.jumpvr.model.chat.BlockedUser
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager

class MeetupRoomObserver5(
	val fragment: MeetupRoomFragment,
	val observerType: Int
) : Observer<Any?>
{
	override fun onChanged(data: Any?) {
		when (observerType) {
			0 -> {
				val chatEnabled = data as Boolean
				fragment.binding2.setChatEnabled(chatEnabled)
			}

			1 -> {
				val blockedUsers = data as ArrayList<BlockedUser>
				fragment.chatAdapter.updateBlockedUsers(blockedUsers)
			}

			2 -> {
				// A null cast state is ignored.
				val castState = data as Int?
				if (castState != null) {
					LogUtil.logDebug("MeetupRoomFragment", "getIfmeCastState [$castState]")
					fragment.updateIfmeCastStateUI(castState)
				}
			}

			3 -> {
				val message = data as Int
				ToastManager.getInstance(fragment.requireContext()).showToastResource(message)
			}

			else -> {
				val newPresentorUid = data as Int
				if (!fragment.chatInitialized) {
					fragment.chatAdapter.setPresentorUid(newPresentorUid)
				}
				val repository = UserRepository.getInstance(fragment.requireContext())
				val presenter = repository.findPresenter()
				if (presenter != null) {
					// When the presentor has not changed, the branch only refreshes the UI and
					// returns before any repository writes.
					if (presenter.connectUid == newPresentorUid) {
						fragment.updatePresentorStateUI()
						return
					} else {
						UserRepository.getInstance(fragment.requireContext()).setPresentor(presenter.connectUid, false)
					}
				}
				// A zero or negative uid leaves no user flagged as presentor.
				if (newPresentorUid > 0) {
					val presentor = UserRepository.getInstance(fragment.requireContext()).findUserByConnectUid(newPresentorUid)
					if (presentor != null) {
						UserRepository.getInstance(fragment.requireContext()).setPresentor(presentor.connectUid, true)
					}
				}
				if (!fragment.chatInitialized) {
					fragment.updatePresentorStateUI()
				}
			}
		}
	}
}
