/*
 * Observes LiveData for four different screens; adapterIndex chooses the branch and what the
 * target and value are cast to. Index 0 asks guests on the main screen to log in. Index 1 shows a
 * clipboard toast for status 200 on another user's profile. Index 2 handles the banner dialog's
 * alarm-registration result and then closes the dialog. Any other index puts a karaoke search page
 * into the result list and updates the empty state. A mismatched index and target fails at the
 * cast.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.HomeBannerDialog
import com.skt.jumpvr.fragment.karaoke.KaraokeSongSearchFragment
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import effect.KaraokeSongListAdapter
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import kotlin.jvm.internal.Ref

/**
 * LiveData 관찰자. 여러 Activity/Fragment에서 분리.
 */
class LiveDataObserver(
    private val target: Any,
    private val adapterIndex: Int,
) : Observer<Any?> {
    override fun onChanged(
        data: Any?,
    ) {
        when (adapterIndex) {
            0 -> {
                with(target as MainActivity) {
                    val data = data as Int?

                    if (UserRepository.getInstance(this).isGuestUser()) {
                        landViewModel.showLoginRequired()
                    }
                }
            }

            1 -> {
                with(target as ProfileOtherActivity) {
                    val data = data as Int
                    // Only status 200 shows the toast; any other status does nothing.
                    if (data == 200) {
                        Toast.makeText(
                            this,
                            String.format(
                                this.getResources().getString(R.string.profile_other_my_id_clipboard),
                                null,
                            ),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }

            2 -> {
                with(target as HomeBannerDialog) {
                    val data = data as OnceValue<Any?>
                    LogUtil.logInfo(HomeBannerDialog.TAG, "bannerEventAlarmRegisterLiveData")
                    // The value is unwrapped with take() and cast to a pair of a registration flag
                    // and a server response. A null pair or a null flag is logged and ignored
                    // without closing the dialog.
                    val pair = data.take() as Pair<Boolean?, RetrofitResponse<*>?>?

                    if (pair == null || pair.first == null) {
                        LogUtil.logDebug(HomeBannerDialog.TAG, "bannerEventAlarmRegisterLiveData:ignore")
                        return
                    }

                    val isRegMeetup = pair.first
                    LogUtil.logDebug(HomeBannerDialog.TAG, "bannerEventAlarmRegisterLiveData[$isRegMeetup]")
                    // A false flag skips the toast and the broadcast, but still falls through and
                    // closes the dialog.
                    if (isRegMeetup == true) {
                        val retrofitResponse = pair.second as RetrofitResponse<*>?
                        LogUtil.logDebug(HomeBannerDialog.TAG, "bannerEventAlarmRegisterLiveData[" + retrofitResponse!!.status + "]")
                        // Only status 200 shows the success toast and sends a local in-process
                        // broadcast carrying the meetup number and the status.
                        if (retrofitResponse.status == 200) {
                            Toast.makeText(
                                mContext,
                                R.string.notification_alarm_register_success,
                                Toast.LENGTH_SHORT,
                            ).show()

                            val intent =
                                Intent(
                                    "ACTION_BANNER_MEETUP_ALARM_STATE",
                                )
                            intent.putExtra(
                                "KEY_BANNER_ALARM_REG_MEETUP_NUM",
                                meetupNo,
                            )
                            intent.putExtra(
                                "KEY_BANNER_ALARM_REG_STAT",
                                retrofitResponse.status,
                            )
                            LocalBroadcastManager.getInstance(
                                this.requireActivity(),
                            ).sendBroadcast(
                                intent,
                            )
                        }
                    }

                    // The application is marked as having closed the banner dialog before the
                    // dialog is dismissed.
                    JumpVrApplication.setIsClosedBannerDialog()
                    dismiss()
                }
            }

            else -> {
                // Karaoke song count listener
                with(target as KaraokeSongSearchFragment) {
                    val data = data as PagedList<*>
                    // The counts are read during this observer call and kept in Ref holders, so
                    // the posted block below uses these values.
                    val count = Ref.IntRef()
                    count.element = data.loadedCount

                    val tsize = Ref.IntRef()
                    tsize.element = data.size

                    // Posting delays the adapter update and the visibility changes until a later
                    // turn of the main thread's message loop, so the log line below runs first.
                    binding.searchResultView
                        .resultList
                        .post {
                            // Hands the list to the result adapter; as in the other song lists,
                            // the empty screen shows only when both numbers are zero.
                            (binding.searchResultView.resultList.adapter as KaraokeSongListAdapter)
                                .submitList(data as PagedList<Song>)
                            val empty = count.element == 0 && tsize.element == 0
                            // The searching indicator is always hidden, and the result info and
                            // empty views switch together. For example, loadedCount 0 with size 0
                            // shows both, while size 30 hides both.
                            binding.searchResultView.setSearchingVisible(false)
                            binding.searchResultView.setResultInfoVisible(empty)
                            binding.searchResultView.setEmptyResultVisible(empty)
                        }
                    com.skt.jumpvr.util.LogUtil.logDebug(
                        "[KaraokeSongSearchFragment]",
                        "loaded : cnt : ${count.element}, size : ${tsize.element}",
                    )
                }
            }
        }
    }
}
