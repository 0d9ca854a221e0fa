/*
 * Gives screens access to moment data from the server: two paged lists built with the Paging
 * library, and single requests returned as flows. Every request builds a token-carrying Retrofit
 * client from the caller's Context and creates the moment service from it, and the single requests
 * wrap that service in MomentApiHelperImpl. The paging sources share state with their view models:
 * they read a selected index to choose the refresh key, and they write a first-page flag or a
 * selected count back as pages load. One helper only assembles multipart form fields and returns
 * them without sending anything.
 */
package com.skt.jumpvr.repository

import android.content.Context
import android.net.Uri
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.response.moment.LastHotMeetupList
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetupList
import com.skt.jumpvr.model.dataset.response.moment.MomentSetting
import com.skt.jumpvr.network.MomentApiHelperImpl
import com.skt.jumpvr.model.dataset.request.RequestMeetupsInMoment
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMomentService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.FileExtensionUtil
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class MomentRepository(context: Context) {
    companion object {
        @Volatile
        private var instance: MomentRepository? = null

        /**
         * Returns the stored instance when one exists; otherwise it creates one while holding the
         * companion's lock and stores it in the volatile field so other threads see it.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance = MomentRepository(context)
            instance!!
        }
    }

    /**
     * Each refresh creates a new MomentPagingSource. Five items are loaded per request, the next
     * page is requested once the user is within five items of the end, and with placeholders off
     * the list only grows as pages arrive.
     */
    fun getMomentListByPaging(context: Context, userIdx: Int, viewModel: MomentFragmentViewModel): Flow<PagingData<Moment>> {
        return Pager(
            config = PagingConfig(pageSize = 5,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 5),
            pagingSourceFactory = { MomentPagingSource(context, userIdx, viewModel) }
        ).flow
    }

    /**
     * Pages of ten past meetups for one moment, using the default prefetch distance.
     */
    fun getLastHotMeetupListByPaging(context: Context, momentNo: Long, viewModel: MomentHotMeetupSettingViewModel): Flow<PagingData<MomentGenericMeetup>> {
        return Pager(
            config = PagingConfig(pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10),
            pagingSourceFactory = { LastHotMeetupPagingSource(context, momentNo, viewModel) }
        ).flow
    }

    /**
     * Keys are page indexes starting at 0 and are sent to the server together with the load size.
     */
    inner class MomentPagingSource(private val context: Context, private val userIdx: Int, private val viewModel: MomentFragmentViewModel) : PagingSource<Int, Moment>() {

        /**
         * Picks the page to reload from the scroll anchor, unless the view model holds a
         * non-negative selectedIndex, in which case the page around that position is used instead.
         */
        override fun getRefreshKey(state: PagingState<Int, Moment>): Int? {
            if (viewModel.selectedIndex < 0) {
                state.anchorPosition?.let { anchorPosition ->
                    val anchorPage = state.closestPageToPosition(anchorPosition)
                    // The anchor page's own key is prevKey + 1, or nextKey - 1 for the first page;
                    // for example, a page loaded with key 2 has prevKey 1, which gives 2.
                    return if (anchorPage?.prevKey != null)
                        anchorPage.prevKey!! + 1
                    else {
                        (state.closestPageToPosition(anchorPosition)?.nextKey ?: return null) - 1
                    }
                }
            } else {
                // The index is read before it is cleared so that it drives only one refresh; later
                // refreshes fall back to the anchor path.
                val index = viewModel.selectedIndex
                viewModel.selectedIndex = -1    // reset index
                return if ((state.closestPageToPosition(index))?.prevKey != null)
                    (state.closestPageToPosition(index))?.prevKey!! + 1
                else
                    (state.closestPageToPosition(index)?.nextKey ?: return null) - 1
            }
            // With no anchor yet, null makes the refresh start from the initial key.
            return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Moment> {
            // A null key, on the first load or on a refresh without a key, maps to page 0.
            val position = params.key ?: 0
            try {
                val response = RetrofitClient.getClientWithToken(context).create(
                    RetrofitMomentService::class.java).requestMomentList(userIdx, position, params.loadSize)

                if (position == 0) {
                    // prevEvent tells the view model whether the server returned any moments at
                    // all. It is set only on page 0 and before the empty list is replaced.
                    viewModel.prevEvent.value = (response.data!!.momentList != null &&
                            response.data!!.momentList!!.isNotEmpty())

                    // an empty first page still shows a single placeholder item
                    if (response.data!!.momentList == null || response.data!!.momentList!!.isEmpty()) {
                        response.data!!.momentList = mutableListOf<Moment>().apply {
                            add(Moment(itemType = 2))
                        }
                    }
                }

                // nextKey advances by loadSize / 5 pages, so a load of 5 moves one page and a load
                // of 10 would move two. A page of fewer than five items, including the single
                // placeholder, ends paging.
                return LoadResult.Page(
                    data = response.data!!.momentList!!,
                    prevKey = if (position == 0) null else position - 1,
                    nextKey = if (response.data!!.momentList == null || response.data!!.momentList!!.isEmpty() ||
                        response.data!!.momentList!!.size < 5) null else
                        position + (params.loadSize / 5)
                )
            } catch (e: Exception) {
                // Any failure, including a missing response field reached by the !! operators,
                // becomes an error result that Paging reports through its load state.
                return LoadResult.Error(e)
            }
        }
    }

    /**
     * Loads the hot and ended meetups of one moment, keyed by page index from 0.
     */
    inner class LastHotMeetupPagingSource(private val context: Context, private val meetupNo: Long, private val viewModel: MomentHotMeetupSettingViewModel) : PagingSource<Int, MomentGenericMeetup>() {

        /**
         * Uses the usual refresh key: the anchor page's prevKey + 1, or nextKey - 1 when it is the
         * first page.
         */
        override fun getRefreshKey(state: PagingState<Int, MomentGenericMeetup>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MomentGenericMeetup> {
            val position = params.key ?: 0
            try {
                val response = RetrofitClient.getClientWithToken(context).create(RetrofitMomentService::class.java)
                    .requestLastHotMeetupInMoment(position, params.loadSize, meetupNo)

                val meetupList = mutableListOf<MomentGenericMeetup>()
                // Page 0 lists the hot meetups first and then the first ended meetups; later pages
                // carry only ended meetups.
                if (position == 0) {
                    meetupList.addAll(response.data!!.hotMeetupList!!)
                    meetupList.addAll(response.data!!.endMeetupList!!)

                    // selectedCount becomes the number of hot meetups plus pageInfo's total
                    // element count, so 3 hot and 40 total gives 43. It is left unchanged unless
                    // the status is 200 and both fields are present.
                    response.let {
                        if (it.status == 200 && it.data != null && it.data.pageInfo != null &&
                            it.data.hotMeetupList != null)
                            viewModel.selectedCount.value = it.data.hotMeetupList!!.size + it.data.pageInfo.totalElements
                    }
                } else {
                    meetupList.addAll(response.data!!.endMeetupList!!)
                }

                // The key is a page index and advances by 1 per page. Paging stops only
                // when a page comes back empty.
                return LoadResult.Page(
                    data = meetupList,
                    prevKey = if (position == 0) null else position - 1,
                    nextKey = if (meetupList.isEmpty()) null else
                        position + 1
                )
            } catch (e: Exception) {
                return LoadResult.Error(e)
            }
        }
    }

    /**
     * Builds the text fields and optional image part for a moment upload and returns them as a
     * pair.
     */
    fun buildMomentUploadParts(
        title: String,
        defaultImage: Int?,
        customImagePath: String?
    ): Pair<Map<String, RequestBody>, MultipartBody.Part?> {
        // defaultImage is added only when it is non-null, and it is sent as decimal text.
        val map = mutableMapOf<String, RequestBody>().apply {
            put("momentTit", title.toRequestBody("form-data".toMediaTypeOrNull()))
            defaultImage?.let {
                put("defaultImage", it.toString().toRequestBody("form-data".toMediaTypeOrNull()))
            }
        }

        // The image part stays null when the path is null or empty, so the upload then carries
        // only the text fields.
        var part: MultipartBody.Part? = null
        customImagePath?.let {
            if (it.isNotEmpty()) {
                val file = File(it)
                // The MIME type comes from the file extension. An unknown extension leaves an
                // empty string, which gives the part no media type.
                val mimeType: String = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: ""
                part = MultipartBody.Part.createFormData(
                    "customImage",
                    file.name,
                    file.asRequestBody(mimeType.toMediaTypeOrNull())
                )
            }
        }

        return Pair(map, part)
    }

    /**
     * Fetches one page of the same last hot meetup data without paging, as a flow of the wrapped
     * response.
     */
    fun getLastHotMeetupList(
        context: Context,
        page: Int,
        size: Int,
        meetupNo: Long
    ): Flow<RetrofitResponse<LastHotMeetupList>> {
        return MomentApiHelperImpl(
            RetrofitClient.getClientWithToken(context).create(
                RetrofitMomentService::class.java
            )
        ).requestLastHotMeetupInMoment(page, size, meetupNo)
    }

    /**
     * Uploads one image for a meetup as multipart form data.
     */
    fun uploadLastHotMeetupImage(
        context: Context,
        meetupNo: Long,
        representImageYn: String?,
        momentImagePath: String
    ): Flow<RetrofitResponse<Any>> {
        // The file is always labelled image/png, whatever its extension.
        val file = File(momentImagePath)
        val part = MultipartBody.Part.createFormData(
            "hotImageFile",
            file.name,
            file.asRequestBody("image/png".toMediaTypeOrNull())
        )
        // imgTimeUtc is always sent as 0.
        val map = mutableMapOf<String, RequestBody>().apply {
            put(
                "imgTimeUtc",
                0.toString().toRequestBody("form-data".toMediaTypeOrNull())
            )
            put(
                "meetupNo",
                meetupNo.toString().toRequestBody("form-data".toMediaTypeOrNull())
            )
            // representImageYn must not be null; a null throws NullPointerException before any
            // request is made.
            put(
                "representImageYn",
                representImageYn!!.toRequestBody("form-data".toMediaTypeOrNull())
            )
        }
        return MomentApiHelperImpl(
            RetrofitClient.getClientWithToken(context).create(
                RetrofitMomentService::class.java
            )
        ).requestLastHotMeetupUploadImage(part, map)
    }

    /**
     * Fetches the settings of one moment by its number.
     */
    fun getMomentSetting(context: Context, momentNo: Long): Flow<RetrofitResponse<MomentSetting>> {
        return MomentApiHelperImpl(
            RetrofitClient.getClientWithToken(context!!)
                .create(RetrofitMomentService::class.java)
        ).requestMomentInfo(momentNo)
    }

    /**
     * Fetches the meetups reserved in one moment.
     */
    fun getReserveMeetupList(context: Context, momentNo: Long): Flow<RetrofitResponse<MomentReserveMeetupList>> {
        return MomentApiHelperImpl(
            RetrofitClient.getClientWithToken(context).create(
                RetrofitMomentService::class.java
            )
        ).requestReserveMeetupListInMoment(momentNo)
    }

    /**
     * Sends the reserved meetup selection held in params so it is saved for the moment.
     */
    fun requestSaveReserveMeetupInMoment(context: Context, params: RequestMeetupsInMoment): Flow<RetrofitResponse<Any>> {
        return MomentApiHelperImpl(
            RetrofitClient.getClientWithToken(context).create(RetrofitMomentService::class.java)
        ).requestSaveReserveMeetupInMoment(params)
    }
}
