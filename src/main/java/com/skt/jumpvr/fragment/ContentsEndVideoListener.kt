/*
 * Turns the video player's pause callback into a like for the post on the contents-end screen.
 * Guests are sent to the login popup, and a post that is already liked is left alone. Otherwise
 * the parent activity's view model likes the post and a double-tap like event is tracked. The
 * other player callbacks do nothing.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import com.skt.jumpvr.custom.SquareVideoPlayerView
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker

class ContentsEndVideoListener(
    val contentsFragment: ContentsEndFragment,
    val videoPlayerView: SquareVideoPlayerView
    ) : SquareVideoPlayerView.ControlListener {

        override fun onPlay() {

        }

        override fun onPause() {
            if (UserRepository.getInstance(contentsFragment.requireContext()).isGuestUser()) {
                contentsFragment.showLoginPopup()
                return
            }

            val postData = contentsFragment.postData
            if (postData.mbrPstReactToggle) {
                // Already Video Liked, Do Nothing
                return
            }
            // Passing true asks for the liked state. The early return above means this runs only
            // while mbrPstReactToggle is false.
            contentsFragment.parentActivity.viewModel.togglePostLike(postData.mbrPostNo, true)

            // Send analytics event for a double-tap video like
            AnalyticsTracker.getInstance(videoPlayerView.context).trackEvent(
                "TAP_SHORTS_LIKE", AnalyticsParams().apply {
                    put("LIKE_TYPE", "DOUBLETAP")
                    put("SHORTS_ID", postData.mbrPostNo)
                    put("WRITE_USER_ID", postData.writerUserIdx)
                }
            )
        }

        override fun onMuteChanged(isMuted: Boolean) {

        }

        override fun onLoopChanged(isLoop: Boolean) {

        }

        override fun onStop() {

        }
    }
