/*
 * Sends requests about another user's profile (blocking, follow, unfollow, reporting) and exposes
 * their results as LiveData. Each action subscribes to a repository call with a RequestObserver: a
 * 200 status counts as success, other statuses go to RetrofitResponse.handleResponse, and thrown
 * errors go to handleError. Methods that return a new LiveData of OnceValue give each caller its
 * own result. The shared fields relationState, userFollowState and resultCode hold the latest
 * outcome for any observer. After a successful follow change, refreshProfile reloads the profile.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.text.UnityEventHandler
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.MeetupRoomHelper
import com.skt.jumpvr.model.dataset.ProfileOther
import com.skt.jumpvr.model.dataset.ReportRequest
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.FriendFollowRepository
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.MemberRepository
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.ConsumerCompletableTransformer
import com.skt.jumpvr.util.OnceValue
import io.reactivex.disposables.Disposable
import observer.RequestObserver

class ProfileOtherViewModel(application: Application) : AndroidViewModel(application) {
	
	/**
	 * Each constant carries three flags, for profile, moment and talk; for example,
	 * followViaMoment sets only the profile flag.
	 */
	enum class ProfileRefreshType(val profile: Boolean, val moment: Boolean, val talk: Boolean) {
		none(false, false, false),
		all(true, true, true),
		profileDataChange(false, true, true),
		profileImageChange(false, true, true),
		followViaProfile(false, true, true),
		followViaMoment(true, false, false),
		followViaTalk(true, true, true),
		selectMoment(false, true, false),
		selectTalk(false, false, true)
	}
	
	@JvmField val profileResult = MutableLiveData<RetrofitResponse<ProfileOther>?>()
	/**
	 * The JVM setter is renamed because setRefreshType(ProfileRefreshType?) below would otherwise
	 * have the same JVM signature; assigning this property directly does not update
	 * refreshTypeData.
	 */
	@set:JvmName("setRefreshTypeValue") var refreshType: ProfileRefreshType = ProfileRefreshType.none
	/**
	 * This field is declared after refreshType, so it starts with that property's initial value,
	 * none.
	 */
	@JvmField val refreshTypeData = MutableLiveData(refreshType)
	
	@JvmField val profileWithInfo = MutableLiveData<Triple<ProfileOther?, String, Long>?>()
	@JvmField val userFollowState = MutableLiveData<androidx.core.util.Pair<Int, Int?>>()
	@JvmField val relationState = MutableLiveData<androidx.core.util.Pair<Int, Int?>>()
	@JvmField val integerData = MutableLiveData<Int>()
	@JvmField val resultCode = MutableLiveData<Int>()
	@JvmField val booleanData = MutableLiveData<Boolean>()
	@JvmField val reportFailed = MutableLiveData<Boolean?>()
	
	var cachedNo: Long = 0L
	
	/**
	 * Sends ignoreMember with the userIdx. On 200 it shows the block-completed toast and posts
	 * 200. Otherwise it posts the server status, or on a thrown error the code from getErrorCode.
	 * postValue lets these callbacks run on any thread.
	 */
	fun fetchProfile(context: Context, userIdx: Int): LiveData<OnceValue<Int>> {
		val params = HashMap<String, Int>()
		params["userIdx"] = userIdx
		
		val liveData = MutableLiveData<OnceValue<Int>>()
		MemberRepository.getInstance().ignoreMember(context, params)
			.subscribe(object : RequestObserver<Any> {
				override fun onNext(resp: Any) {
					// A null response makes the !! throw inside onNext.
					val response = resp as RetrofitResponse<*>?
					if (response!!.status == 200) {
						MeetupRoomHelper.showToast(
							context,
							R.string.message_block_completed,
							context,
							0
						)
						androidx.activity.b_2.v(
							StringBuilder("block : onNext : success:"),
							response.status,
							"ProfileOtherViewModel"
						)
						liveData.postValue(OnceValue(200))
					} else {
						RetrofitResponse.handleResponse(context, response)
						androidx.activity.b_2.v(
							StringBuilder("block : onNext : fail:"),
							response.status,
							"ProfileOtherViewModel"
						)
						liveData.postValue(OnceValue(response.status))
					}
				}
				
				override fun onError(e: Throwable) {
					RetrofitResponse.handleError(context, e)
					val status = RetrofitResponse.getErrorCode(e)
					UnityEventHandler.logInt("block : onError:", status, "ProfileOtherViewModel")
					liveData.postValue(OnceValue(status))
				}
				
				override fun onComplete() {
				}
				
				override fun onSubscribe(d: Disposable) {}
			})
		return liveData
	}
	
	/**
	 * Sends unfollowFriend and reports only through the shared resultCode and relationState, not
	 * through a returned LiveData.
	 */
	fun toggleFollow(context: Context, userIdx: Int) {
		
		FriendFollowRepository.getInstance().unfollowFriend(context, userIdx)
			.subscribe(object : RequestObserver<Any> {
				override fun onNext(resp: Any) {
					val response = resp as RetrofitResponse<*>?
					if (response!!.status == 200) {
						refreshProfile(context, userIdx)
					} else {
						RetrofitResponse.handleResponse(context, response)
					}
					// Both fields are set after either branch using setValue, so this callback
					// must run on the main thread.
					resultCode.value = response.status
					relationState.value = androidx.core.util.Pair(userIdx, response.status)
				}
				
				// On a thrown error, resultCode and relationState keep their previous values.
				override fun onError(e: Throwable) {
					RetrofitResponse.handleError(context, e)
				}
				
				override fun onComplete() {}
				override fun onSubscribe(d: Disposable) {}
			})
	}
	
	/**
	 * Sends the same unfollowFriend request as toggleFollow but also returns a per-call result. A
	 * thrown error yields Pair(userIdx, null), so observers can tell a failed call from a server
	 * status.
	 */
	fun followWithResult(context: Context, userIdx: Int): MutableLiveData<OnceValue<Pair<Int, Int?>>> {
		val liveData = MutableLiveData<OnceValue<Pair<Int, Int?>>>()
		FriendFollowRepository.getInstance().unfollowFriend(context, userIdx)
			.subscribe(object : RequestObserver<Any> {
				override fun onNext(resp: Any) {
					val response = resp as RetrofitResponse<*>?
					if (response!!.status == 200) {
						refreshProfile(context, userIdx)
					} else {
						RetrofitResponse.handleResponse(context, response)
					}
					liveData.value =
						OnceValue(Pair(userIdx, response.status))
					relationState.value = androidx.core.util.Pair(userIdx, response.status)
				}
				
				override fun onError(e: Throwable) {
					RetrofitResponse.handleError(context, e)
					liveData.value = OnceValue(Pair(userIdx, null))
				}
				
				override fun onComplete() {}
				override fun onSubscribe(d: Disposable) {}
			})
		return liveData
	}
	
	/**
	 * Sends followFriend and reloads the profile on 200 only when refresh is true. It publishes to
	 * userFollowState rather than relationState.
	 */
	fun followAndRefresh(context: Context, userIdx: Int, refresh: Boolean): MutableLiveData<OnceValue<Pair<Int, Int?>>> {
		val liveData = MutableLiveData<OnceValue<Pair<Int, Int?>>>()
		FriendFollowRepository.getInstance().followFriend(context, userIdx)
			.subscribe(object : RequestObserver<Any> {
				override fun onNext(resp: Any) {
					val response = resp as RetrofitResponse<*>?
					if (response!!.status == 200) {
						if (refresh) {
							refreshProfile(context, userIdx)
						}
					} else {
						RetrofitResponse.handleResponse(context, response)
					}
					liveData.value = OnceValue(Pair(userIdx, response.status))
					userFollowState.value = androidx.core.util.Pair(userIdx, response.status)
				}
				
				override fun onError(e: Throwable) {
					RetrofitResponse.handleError(context, e)
					liveData.value =
						OnceValue(Pair(userIdx, null))
				}
				
				override fun onComplete() {
				}
				
				override fun onSubscribe(d: Disposable) {}
			})
		return liveData
	}
	
	/**
	 * Fetches the other user's profile through ConsumerCompletableTransformer and hands the
	 * results to a ProfileOtherResponseObserver that is given this view model.
	 */
	fun refreshProfile(context: Context, userIdx: Int) {
		val profileRepository = ProfileRepository.getInstance()
		val flowable = profileRepository.fetchOtherProfile(context, userIdx)
		flowable.compose(ConsumerCompletableTransformer(null, null))
			.subscribe(ProfileOtherResponseObserver(this, context))
	}
	
	fun report(
		context: Context,
		reptTypeId: Int,
		userIdxToRept: Int,
		msg: String?,
		meetupNo: Long,
		talkNo: Long,
		talkReplyNo: Long,
		chatMeetupNo: Long,
		showToast: Boolean
	): LiveData<OnceValue<Int?>> {
		// Only ids greater than zero are copied into the request; for example, meetupNo 0 with
		// talkNo 5 sets just talkNo, leaving meetupNo unset.
		val request = ReportRequest(reptTypeId, userIdxToRept)
		request.reptMsg = msg
		if (meetupNo > 0) {
			request.meetupNo = meetupNo
		}
		if (talkNo > 0) {
			request.talkNo = talkNo
		}
		if (talkReplyNo > 0) {
			request.talkReplyNo = talkReplyNo
		}
		if (chatMeetupNo > 0L) {
			val meetupRoomRepository =
				MeetUpRoomRepository2.getInstance()
			// In home mode the same number is sent as chatSpaceUserIdx instead of chatMeetupNo.
			if (meetupRoomRepository.isHomeMode) {
				request.chatSpaceUserIdx = chatMeetupNo
			} else {
				request.chatMeetupNo = chatMeetupNo
			}
		}
		val liveData = MutableLiveData<OnceValue<Int?>>()
		val memberRepository = MemberRepository.getInstance()
		memberRepository.reportMember(context, request)
			.subscribe(object : RequestObserver<Any> {
				override fun onNext(resp: Any) {
					val response = resp as RetrofitResponse<*>?
					val status = response!!.status
					// an already reported talk or talk reply counts as a successful report
					if (status == 200
						|| status == 453
						&& (talkNo > 0
								|| talkReplyNo > 0)
					) {
						// This branch runs for status 200, or for 453 when talkNo or talkReplyNo
						// is positive, because && binds before ||. A 453 on a report with talkNo
						// and talkReplyNo both 0 goes to the else branch.
						if (showToast) {
							MeetupRoomHelper.showToast(
								context,
								R.string.report_success,
								context,
								0
							)
						}
						androidx.activity.b_2.v(
							StringBuilder("report:onNext:success:"),
							response.status,
							"ProfileOtherViewModel"
						)
						// 200 is posted even when the server answered 453, so callers see a single
						// success code.
						liveData.postValue(OnceValue(200))
					} else {
						RetrofitResponse.handleResponse(context, response)
						androidx.activity.b_2.v(
							StringBuilder("report:onNext:fail:"),
							response.status,
							"ProfileOtherViewModel"
						)
						liveData.postValue(OnceValue(response.status))
						// reportFailed is raised only for a non-success server status; onError
						// leaves it untouched.
						reportFailed.postValue(true)
					}
				}
				
				override fun onError(e: Throwable) {
					RetrofitResponse.handleError(context, e)
					val status = RetrofitResponse.getErrorCode(e)
					UnityEventHandler.logInt("report:onError:", status, "ProfileOtherViewModel")
					liveData.postValue(OnceValue(status))
				}
				
				override fun onComplete() {
				}
				
				override fun onSubscribe(d: Disposable) {}
			})
		return liveData
	}
	
	/**
	 * A null type maps to none. The property and refreshTypeData are updated together, with
	 * setValue, so this must be called on the main thread.
	 */
	fun setRefreshType(type: ProfileRefreshType?) {
		if (type == null) {
			refreshType = ProfileRefreshType.none
		} else {
			refreshType = type
		}
		refreshTypeData.value = refreshType
	}
	
	companion object {
		const val DEFAULT_VALUE = 0
	}
}
