/*
 * Feeds meetup rooms from the REST service into the Paging library page by page, choosing between
 * two request paths by meetupReqType. "MY" calls the my-tab endpoint and keeps paging until an
 * empty page comes back. Any other value calls the room list endpoint and stops at the server's
 * last page. loadInitial and loadAfter both build their query with buildRequestParams, report
 * progress through postNetworkState, and turn responses into MainListModel rows with toMyTabModels
 * or buildPageItems. Those builders share listIndex, which gives every row a running position
 * across pages, and buildPageItems keeps page 0's banners to splice them into later pages by that
 * position.
 */
package com.skt.jumpvr.repository

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.MyTabInfo
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.model.specialland.SpecialLandItemType
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList

/*
* abstract page keyed data source for meetup room
* */
abstract class AbstractMeetUpRoomDataSource(context: Context,
                                            protected val retrofitService: RetrofitService,
                                            protected val disposables: CompositeDisposable,
                                            private val menuState: MeetUpRoomDataSourceFactory.MenuState,
                                            private val zoneCode: LiveData<String>,
                                            private val landLang: LiveData<LandLang?>,
                                            private val meetupReqType:String,
                                            private val menuAndNetworkState:MutableLiveData<Pair<MeetUpRoomDataSourceFactory.MenuState,MeetUpRoomDataSourceFactory.NetWorkState>>,
                                            private val squareMeetupList:MutableLiveData<List<RoomMeetupList.SquareMeetupList>>?, // 응모 sq 미팅룸 리스트
                                            private val hotMeetupList:MutableLiveData<List<MainListModel>>?,                     // 응모 fire 우주+미팅 리스트
                                            private val homeSpaceBannerList:MutableLiveData<List<HomeSpaceBanner>>?,             // 응모 메인배너 리스트
                                            private val specialLandList:MutableLiveData<List<SpecialLandListModel>>?)   // 응모 스타, 미팅 리스트
        : PageKeyedDataSource<Int, MainListModel>() {

    private val TAG = AbstractMeetUpRoomDataSource::class.java.simpleName

    /**
     * Progress of this source; every update is also mirrored into menuAndNetworkState, paired with
     * menuState.
     */
    var networkState: MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState> = MutableLiveData()

    /**
     * Row count that banner placement checks against: page 0's pageInfo.totalElements plus its top
     * meetups, e.g. 45 + 3 = 48. It is set only in buildPageItems, so it stays 0 on the MY path.
     */
    var totalElements = 0

    /**
     * Highest page key loadAfter may request. The room path sets it to totalPages - 1 (3 pages
     * give 2, none gives -1). The MY path sets Int.MAX_VALUE while pages keep arriving and the
     * empty page's key once one comes back.
     */
    var lastPage = INITIAL_STATUS

    /**
     * Position given to the next row; reset in loadInitial and advanced once per meetup or invite
     * row, so positions run on across pages (page 0 with 20 rows uses 0..19, page 1 starts at 20).
     */
    var listIndex = 0

    /**
     * Banners from the page 0 response, sorted once and reused for placement on every later page.
     */
    private val bannerList = ArrayList<RoomMeetupList.BannerList?>()

    /**
     * Loads page 0 and hands the Paging library a next key of 1; on a non-200 status or an error
     * it posts the matching state and returns an empty first page with next key 0.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MainListModel>) {
        LogUtil.logDebug(TAG, "loadInitial")
        // Positions restart from zero for the new list.
        listIndex = 0
        postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_LOADING)

        if (TextUtils.equals(meetupReqType, "MY")) {
            // retry(3) resubscribes up to three times after an error before the error handler
            // runs; the two trailing empty lambdas are the completion and subscription handlers.
            disposables.add(
                retrofitService.requestRoomMeetupMyTabList(buildRequestParams(0))
                    .retry(3)
                    .subscribe(
                        { retrofitResponse ->
                            if (retrofitResponse.status == 200) {
                                val list = toMyTabModels(retrofitResponse.data.mytabList)
                                // MY responses carry no page count, so an empty list marks the end
                                // and a non-empty one leaves the end open with Int.MAX_VALUE.
                                if (list.isNotEmpty()) {
                                    lastPage = Int.MAX_VALUE
                                } else {
                                    lastPage = 0
                                }

                                if (lastPage > 0) {
                                    postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                                } else {
                                    postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                                }
                                //params.key+1 (Initial 의 경우 params.key는 null)
                                callback.onResult(list, null, 1)
                            } else {
                                postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                                callback.onResult(listOf(), null, 0)
                            }
                        },
                        {
                            postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                            callback.onResult(listOf(), null, 0)
                        },
                        {},
                        {}
                    )
            )
            // Returning here keeps the room list request below from also running for MY.
            return
        }

        disposables.add(
            retrofitService.requestRoomList(buildRequestParams(0))
                .retry(3)
                .subscribe(
                    { retrofitResponse ->
                        if (retrofitResponse.status == 200) {
                            // Pages are zero-based, so the last key is totalPages - 1; with a
                            // single page it is 0 and LAST_DONE is posted straight away.
                            lastPage = retrofitResponse.data.pageInfo.totalPages - 1
                            if (lastPage > 0) {
                                postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                            } else {
                                postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                            }
                            //params.key+1 (Initial 의 경우 params.key는 null)
                            callback.onResult(buildPageItems(retrofitResponse.data, 0), null, 1)
                        } else {
                            postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                            callback.onResult(listOf(), null, 0)
                        }
                    },
                    {
                        postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                        callback.onResult(listOf(), null, 0)
                    },
                    {},
                    {}
                )
        )
    }

    /**
     * Pages only grow forward; the callback is never called here, so no earlier page is loaded.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MainListModel>) {
        //nothing to do
    }

    /**
     * Loads the page named by params.key and passes key + 1 as the next key; e.g. key 2 requests
     * page=2 and returns 3.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MainListModel>) {
        LogUtil.logDebug(TAG, "loadAfter")
        val currentPage = params.key

        // 마지막 페이지 이후의 요청은 무시
        if (lastPage < currentPage)
            // Returning without calling the callback leaves the list at its current end; with
            // lastPage 2, key 3 stops here.
            return

        // In the shown code a key of 0 comes only from the empty results returned after a failure,
        // and such a request is reported as a first load.
        if (currentPage > INITIAL_STATUS) {
            postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
        } else {
            postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_LOADING)
        }

        if (TextUtils.equals(meetupReqType, "MY")) {
            disposables.add(
                retrofitService.requestRoomMeetupMyTabList(buildRequestParams(currentPage))
                    .retry(3)
                    .subscribe(
                        { retrofitResponse ->
                            if (retrofitResponse.status == 200) {
                                val list = toMyTabModels(retrofitResponse.data.mytabList)
                                // An empty MY page pins lastPage to this key, so the next key,
                                // currentPage + 1, fails the check above and loading stops.
                                if (list.isEmpty()) {
                                    lastPage = currentPage
                                    postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                                } else {
                                    if (currentPage > INITIAL_STATUS) {
                                        postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                                    } else {
                                        postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                                    }
                                }

                                //params.key+1
                                callback.onResult(list, currentPage + 1)
                            } else {
                                postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                                callback.onResult(listOf(), 0)
                            }
                        },
                        {
                            postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                            callback.onResult(listOf(), 0)
                        },
                        {},
                        {}
                    )
            )

            return
        }
        disposables.add(
            retrofitService.requestRoomList(buildRequestParams(currentPage))
                .retry(3)
                .subscribe(
                    { retrofitResponse ->
                        if (retrofitResponse.status == 200) {
                            // For room lists the end is already known from page 0, so LAST_DONE is
                            // posted when the key reaches lastPage.
                            if (lastPage == currentPage) {
                                postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE)
                            } else {
                                if (currentPage > INITIAL_STATUS) {
                                    postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
                                } else {
                                    postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE)
                                }
                            }

                            //params.key+1
                            callback.onResult(buildPageItems(retrofitResponse.data, currentPage), currentPage + 1)
                        } else {
                            postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS)
                            callback.onResult(listOf(), 0)
                        }
                    },
                    {
                        postNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                        callback.onResult(listOf(), 0)
                    },
                    {},
                    {}
                )
        )
    }


    /**
     * Builds the query for one page of 20 rows. It reads zoneCode and landLang at call time, so a
     * change to either affects only later requests, not pages already loaded. Null zone or
     * language codes and a blank meetupReqType are left out of the map.
     */
    protected fun buildRequestParams(nextPage: Int): Map<String, String> {
        val map = HashMap<String, String>()
        map["page"] = nextPage.toString()
        map["size"] = "20"

        val zoneCd = this.zoneCode.value

        zoneCd?.run {
            map["zonCd"] = zoneCd
        }

        val landLangVal = this.landLang.value
        landLangVal?.langCd?.run {
            map["useLangCd"] = this
        }

        var meetReq: String? = this.meetupReqType
        if (meetReq.isNullOrBlank()) {
            meetReq = null
        }

        meetReq?.let {
            map["meetupReqType"] = it

            // INROOM requests also send the current meetup number. It is read once from the
            // preference current_meetup_no (0 if absent) while the in-memory value is still null.
            if (it == "INROOM") {
                if(AppPreferences.currentMeetupNo == null) {
                    AppPreferences.currentMeetupNo = AppPreferences.preferences.getLong("current_meetup_no", 0L)
                }

                LogUtil.logInfo("a", ":gmn:" + AppPreferences.currentMeetupNo)
                map["meetupNo"] = AppPreferences.currentMeetupNo.toString()
            }
        }

        return map
    }

    /**
     * postValue lets the Rx callback threads publish state; if several values are posted before
     * the main thread runs, observers get only the latest.
     */
    protected fun postNetworkState(netWorkState: MeetUpRoomDataSourceFactory.NetWorkState) {
        this.networkState.postValue(netWorkState)
        this.menuAndNetworkState.postValue(Pair(menuState, netWorkState))
    }


    /**
     * Turns one room list response into rows: meetups numbered from listIndex, with banners from
     * bannerList inserted before the meetup whose position equals their displayOrder. Page 0 also
     * sets totalElements, fills bannerList and posts the side lists.
     */
    private fun buildPageItems(data: RoomMeetupList, page: Int): List<MainListModel> {
        val linkedList: LinkedList<MainListModel> = LinkedList<MainListModel>()
        val allMeetupList = ArrayList<RoomMeetupList.MeetupList>()

        // Rows created by earlier pages; banners whose displayOrder is below this were placed on
        // those pages.
        val oldAllMeetupListSize = listIndex

        // Top meetups come only with page 0 and are put ahead of the other meetups.
        if (data.pageInfo.page == 0) {
            totalElements = data.pageInfo.totalElements + data.topMeetupList.size

            allMeetupList.addAll(data.topMeetupList)
            allMeetupList.addAll(data.etcMeetupList)

            // 맨 처음 페이지 응답의 배너들을 정렬해서 보관
            bannerList.addAll(data.bannerList)

            if (bannerList.size > 1) {
                bannerList.sortWith(BannerDisplayOrderComparator())
            }
        } else
            allMeetupList.addAll(data.etcMeetupList)

        // 메인배너(displayOrder == -1) 개수, 리스트 배너 삽입 시 건너뜀
        var index = 0
        // Each leading displayOrder -1 banner becomes a main banner and bumps index, so the
        // splicing loop starts after them. On later pages index stays 0, but -1 is below
        // oldAllMeetupListSize there, so they are skipped anyway.
        if (data.pageInfo.page == 0) {
            // 응모, sq 미팅 정보 processing
            squareMeetupList?.postValue(data.squareMeetupList ?: emptyList())

            // Hot meetups become MEETUP rows without a position and do not advance listIndex.
            hotMeetupList?.postValue(data.hotMeetupList?.map {
                MainListModel().apply {
                    this.meetupList = it
                    modelType = MainListModel.ModelType.MEETUP
                }
            } ?: emptyList())

            // Only the run of -1 banners at the head of the sorted list is taken; missing text
            // fields become empty strings.
            homeSpaceBannerList?.postValue(
                    if (bannerList.isNotEmpty())
                        bannerList.filterNotNull().takeWhile {
                            it.displayOrder == -1
                        }.map {
                            index++
                            HomeSpaceBanner(it.bannerNo,
                                    it.thumbnailUrl ?: "",
                                    it.bannerUrl ?: "",
                                    it.displayOrder,
                                    it.buttonType ?: "",
                                    it.bgColor ?: "")
                        }
                    else
                        emptyList()
            )

            // Each special meetup is flagged locally before being wrapped as an ITEM_MEETUP entry;
            // a null list posts an empty one.
            data.specialMeetupList?.apply {
                specialLandList?.postValue(map {
                    it.setLocalOnlyIsSpecialLand()
                    SpecialLandListModel(SpecialLandItemType.ITEM_MEETUP, null, it)
                })

            } ?: run {
                specialLandList?.postValue(emptyList())
            }
        }


        if (allMeetupList.isNotEmpty()) {
            for (meetupList in allMeetupList) {
                val mainListmodel = MainListModel().apply {
                    this.position = listIndex
                    this.meetupList = meetupList
                    this.modelType = MainListModel.ModelType.MEETUP
                }

                linkedList.add(mainListmodel)
                listIndex++
            }
        }

        LogUtil.logDebug(TAG, "allMeetupListIndex[$listIndex] oldAllMeetupListSize[$oldAllMeetupListSize]")

        var bannerExistsPos = -1

        // Banners are spliced only when there are banners and rows, and never for MY.
        if (bannerList.isNotEmpty()  && totalElements > 0 && TextUtils.equals(meetupReqType, "MY") == false) {
            for (i in index until bannerList.size) {
                // Skips banners whose slot belongs to an earlier page, e.g. displayOrder 10 while
                // this page's rows start at 20.
                if (bannerList[i]?.displayOrder != null && bannerList[i]?.displayOrder != null &&
                        bannerList[i]?.displayOrder!! < oldAllMeetupListSize)
                    continue

                if (bannerList[i]?.thumbnailUrl != null && bannerList[i]?.displayOrder != null) {
                    LogUtil.logDebug(TAG, "displayOrder[" + bannerList[i]?.displayOrder + "] page[" + page + "] totalPages[" + data.pageInfo.totalPages + "] totalElements[" + totalElements + "]")

                    // On the last page a slot at or past totalElements can never be matched, so
                    // that banner is skipped.
                    if (page == data.pageInfo.totalPages - 1 && bannerList[i]!!.displayOrder!! >= totalElements) {
                        continue
                    }

                    // A slot past this page's rows waits for a later page. A slot equal to
                    // listIndex also finds no row here, and it is placed when the next page begins
                    // with that position.
                    if (bannerList[i]!!.displayOrder!! > listIndex) {
                        continue
                    }

                    bannerExistsPos = -1

                    val finalBannerI = i
                    var insertIndex = -1


                    // banner insertIndex 구하기
                    for ((index, `object`) in linkedList.withIndex()) {
                        // Looks up the row by position rather than by list index, so the search
                        // still finds it after earlier banners have shifted the list.
                        if (`object` == null || `object`.position != bannerList[finalBannerI]!!.displayOrder!! || `object`.meetupList == null)
                            continue

                        bannerExistsPos = index
                        break
                    }

                    if (bannerExistsPos >= 0) {
                        insertIndex = bannerExistsPos
                    }

                    LogUtil.logDebug(TAG, "insertIndex[$bannerExistsPos] banner[" + bannerList[i] + "]")

                    // The banner goes just before its row: with rows 20..39, displayOrder 25 is
                    // found at index 5 and the banner takes index 5.
                    if (insertIndex >= 0) {
                        val mainListmodel = MainListModel().apply {
                            this.bannerList = this@AbstractMeetUpRoomDataSource.bannerList[i]
                            modelType = MainListModel.ModelType.BANNER
                        }
                        linkedList.add(insertIndex, mainListmodel)
                    }
                }
            }
        }

        // Copied into an ArrayList for the Paging callback.
        return ArrayList<MainListModel>(linkedList)
    }

    /**
     * Maps MY tab entries to rows, an invite taking precedence over a meetup in the same entry.
     * Null entries and entries with neither are dropped without using a position, and a null list
     * gives an empty one.
     */
    private fun toMyTabModels(data: List<MyTabInfo?>?): List<MainListModel> {
        return data?.map {
            when {
                it?.inviteInfo != null -> {
                    MainListModel().apply {
                        position = listIndex
                        this.inviteInfo = it.inviteInfo
                        modelType = MainListModel.ModelType.INVITE
                    }.also { listIndex++ }
                }

                it?.meetupInfo != null -> {
                    MainListModel().apply {
                        position = listIndex
                        meetupList = it.meetupInfo
                        modelType = MainListModel.ModelType.MEETUP
                    }.also { listIndex++ }
                }

                else -> null
            }
        }?.filterNotNull() ?: listOf()
    }

    companion object {
        /**
         * Key of the first page; loadAfter treats keys above it as later pages.
         */
        const val INITIAL_STATUS = 0
    }
}
