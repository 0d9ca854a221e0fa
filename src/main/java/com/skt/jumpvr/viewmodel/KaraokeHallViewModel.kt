/*
 * Loads the karaoke ranking hall screen and publishes the results through LiveData. One call
 * starts two repository requests in parallel, one for the ranking list and one for the sub-page
 * notice. The ranking result decides pageState: the first rank entry becomes this week's top-10
 * item, and up to two later entries that have posts become the past-week lists. Failures of either
 * request go out as one-shot errorEvent or networkErrorEvent values. The notice result is handled
 * only after the ranking result has been fully processed.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.adapter.KaraokeUserInfoData
import com.skt.jumpvr.adapter.KaraokeUserInfoList
import com.skt.jumpvr.adapter.PastDataType
import com.skt.jumpvr.model.dataset.response.SubPageNoticeType
import com.skt.jumpvr.model.dataset.response.home.MusicRankItemData
import com.skt.jumpvr.model.dataset.response.home.MusicRankPostData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.HomeSubDepthRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.SingleLiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KaraokeHallViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    /**
     * Used only by createPostItem, to compare each post's author index with the current user's
     * index.
     */
    private val userRepository = UserRepository.getInstance(application)

    val viewEvent = SingleLiveEvent<View>()

    val headerTitle = MutableLiveData("")
    val noticeText = MutableLiveData("")
    /**
     * Each read-only LiveData here is the same object as its mutable field, so observers of either
     * see the same values.
     */
    val noticeLiveData: LiveData<String> = noticeText
    val deeplinkUrl = MutableLiveData("")
    val deeplinkUrlLiveData: LiveData<String> = deeplinkUrl

    /** 첫 데이터 로딩 상태 */
    val pageState = MutableLiveData(PageState.LOADING)

    val errorEvent = SingleLiveEvent<Throwable>()
    val networkErrorEvent = SingleLiveEvent<RetrofitResponse<*>>()

    var thisWeekItem = MutableLiveData<KaraokeUserInfoList?>(null)
    val thisWeekItemLiveData: LiveData<KaraokeUserInfoList?> = thisWeekItem

    /** 지난주 + 지지난주 리스트 */
    var rankList = MutableLiveData<List<KaraokeUserInfoList>?>(null)
    val rankListLiveData: LiveData<List<KaraokeUserInfoList>?> = rankList

    var weekTerm = MutableLiveData("")
    val weekTermLiveData: LiveData<String> = weekTerm

    /**
     * Runs in viewModelScope, so the work is cancelled together with the ViewModel; isLoading is
     * set to true before either request starts.
     */
    fun getKaraokeHallListInfo() {
        viewModelScope.launch {
            isLoading.value = true

            // 병렬 처리
            // 리스트 호출 non-blocking
            val playItemDeffer = async {
                // Both async blocks start right away, so the two requests run concurrently; each
                // loadData(true, ...) result is matched as a NetworkResult below.
                val data = HomeSubDepthRepository.getKaraokeHallListInfo(getApplication())
                loadData(true, data)
            }

            // 공지 호출 non-blocking
            val noticeDeffer = async {
                val data = HomeSubDepthRepository.getSubPageNotice(getApplication(), SubPageNoticeType.KARAOKE)
                loadData(true, data)
            }

            when (val result = playItemDeffer.await()) {
                is NetworkResult.ExceptionResult -> {
                    val errorState = PageState.HTTP_ERROR
                    // The exception is stored on the PageState value itself before posting, so
                    // observers of pageState can read the cause from the state.
                    errorState.error = result.exception
                    pageState.value = errorState
                    errorEvent.value = result.exception
                }

                is NetworkResult.Error -> {
                    val errorState = PageState.ERROR
                    errorState.response = result.error
                    pageState.value = errorState
                    networkErrorEvent.value = result.error
                }

                is NetworkResult.Success -> {
                    // A null or empty musicRankList counts as ERROR with the response attached,
                    // but it fires no networkErrorEvent.
                    if ((result.response.data.musicRankList?.size ?: 0) <= 0) {
                        // 랭킹 리스트가 비어 있는 경우에는 error 로
                        val errorState = PageState.ERROR
                        errorState.response = result.response
                        pageState.value = errorState
                    } else {
                        val musicRankList = result.response.data.musicRankList

                        val pastList = arrayListOf<MusicRankItemData>()
                        if ((musicRankList?.size ?: 0) > 0) {
                            musicRankList?.forEachIndexed { index, data ->
                                if (index == 0) {
                                    // Entry 0 is this week: its term fills weekTerm, and only its
                                    // first 10 posts are mapped, ranked 1 to 10, with the boolean
                                    // flag fixed to false.
                                    weekTerm.value = data?.term ?: ""
                                    thisWeekItem.value = KaraokeUserInfoList(
                                        PastDataType.THIS_WEEK,
                                        "this Week",
                                        false,
                                        data?.postList?.take(10)
                                            ?.mapIndexed { i: Int, musicRankPostData: MusicRankPostData ->
                                                createPostItem(i, musicRankPostData)
                                            }
                                    )
                                } else if (data != null) {
                                    // Later entries are kept only when they are non-null and have
                                    // at least one post.
                                    if ((data.postList?.size ?: 0) > 0) {
                                        pastList.add(data)
                                    }
                                }
                            }

                            // Example: entries [w0, w1 with 0 posts, w2 with 5, w3 with 2] give
                            // pastList [w2, w3]. w2 becomes LAST_WEEK with the flag true (5 > 3),
                            // and w3 becomes THE_BEFORE_OF_LAST_WEEK with the flag false; all
                            // posts of each are mapped.
                            rankList.value = pastList.take(2).mapIndexed { index, data ->
                                KaraokeUserInfoList(
                                    if (index == 0) PastDataType.LAST_WEEK else PastDataType.THE_BEFORE_OF_LAST_WEEK,
                                    data.term ?: "",
                                    (data.postList?.size ?: 0) > 3,
                                    data.postList?.mapIndexed { i: Int, musicRankPostData: MusicRankPostData ->
                                        createPostItem(i, musicRankPostData)
                                    }
                                )
                            }
                        }
                        // The list values are already posted at this point; pageState changes to
                        // SUCCESS 100 ms later, and the analytics event fires only on this
                        // non-empty path.
                        delay(100)
                        pageState.value = PageState.SUCCESS

                        // analytics
                        AnalyticsTracker.getInstance(getApplication()).trackEvent(
                            "VIEW_SINGRANK_DETAIL",
                            null
                        )
                    }
                }
            }

            // Notice failures only fire events and leave pageState untouched; on success, a null
            // notice or deeplink becomes an empty string.
            when(val result = noticeDeffer.await()) {
                is NetworkResult.ExceptionResult -> {
                    errorEvent.value = result.exception
                }
                is NetworkResult.Error -> {
                    networkErrorEvent.value = result.error
                }
                is NetworkResult.Success -> {
                    noticeText.value = result.response.data.notice ?: ""
                    deeplinkUrl.value = result.response.data.deeplinkUrl ?: ""
                }
            }
        }
    }

    /**
     * 뷰 클릭 리스너
     */
    val clickListener: View.OnClickListener = KaraokeHallClickListener(this)

    /**
     * 랭킹 item data를 변환한다.
     */
    private fun createPostItem(
        i: Int,
        data: MusicRankPostData?
    ) : KaraokeUserInfoData {
        // Picks the first image with a non-empty previewUrl. If none is found, contentImage falls
        // through to the post's mbrPstThumbnailUrl, or to an empty string.
        val previewUrl = data?.mbrPstImageList?.firstOrNull { it?.previewUrl?.isNotEmpty() == true }
        // Ranking is 1-based (index 0 gives 1). A vipCode of "NONE", in any letter case, becomes
        // an empty string. isMe is false for a null post.
        return KaraokeUserInfoData(
            ranking = i+ 1,
            userIndex = data?.authorUserIdx,
            nickName = data?.authorNickname,
            contentImage = if (data == null) "" else previewUrl?.previewUrl ?: (previewUrl?.thumbnailUrl
                ?: (data.mbrPstThumbnailUrl ?: "")),
            profileImage = data?.authorThumbnailUrl,
            postNumber = data?.mbrPostNo,
            vipCode = if (data?.authorVipCode?.equals("NONE", true) == true) "" else data?.authorVipCode,
            connZonImgUrl = data?.authorConnZonImgUrl,
            isFollowing = data?.isFollowing,
            isMe = data != null && userRepository.getMyUserIndex() == data.authorUserIdx,
            fanCodeList = data?.authorFanCodeList
        )
    }


}
