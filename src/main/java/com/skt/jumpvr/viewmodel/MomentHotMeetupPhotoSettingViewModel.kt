package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.moment.HotImage
import com.skt.jumpvr.network.MomentApiHelperImpl
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMomentService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.postEvent
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 핫모임 사진 설정 ViewModel
 */
class MomentHotMeetupPhotoSettingViewModel (application : Application)
    : AndroidViewModel(application) {

    companion object {
        private const val TAG = "MomentHotMeetupPhotoSettingViewModel"
    }

    // 닫기 이벤트
    val closeEvent = MutableLiveData<ValueHolder<Unit>>()

    // 설정 저장 결과 이벤트
    val saveResultEvent = MutableLiveData<ValueHolder<Boolean>>()

    val messageEvent = SingleLiveEvent<ValueHolder<Boolean>>()

    // 변경 성공 이벤트
    val saveSuccessEvent = MutableLiveData<ValueHolder<Unit>>()
    // 변경 실패 이벤트
    val saveFailureEvent = MutableLiveData<ValueHolder<Unit>>()
    // 이미지 추가한도 에러 이벤트
    val imageLimitExceededEvent = MutableLiveData<ValueHolder<Unit>>()

    // 모임 No
    var meetupNo : Long = -1L
    // 핫모임 No
    var hotMeetupNo : Long = -1L

    // 핫 이미지 리스트
    var imageListLiveData = MutableLiveData<List<HotImage>?>()

    // 선택 한도 LiveData
    var selectionLimitLiveData = MutableLiveData<Int>(1)

    // 선택 개수
    var selectedCount = 1

    /** Pager position the picked images are inserted after; nothing sets it yet, so callers fall back to 0. */
    val selectionPositionLiveData = MutableLiveData<Int>()

    // 설정 저장 가능 여부
    var saveEnabled = MutableLiveData<Boolean>(false)

    // 변경사항이 있는지 여부
    var hasChanges = MutableLiveData<Boolean>(false)

    // 저장 중인지 여부
    var savingInProgress = MutableLiveData<Boolean>(false)

    // 이미지 추가 버튼 visible 여부
    var addImageVisible = MutableLiveData<Boolean>(false)

    // 원본 이미지 리스트
    var imageList : MutableList<HotImage>? = null

    // 삭제할 이미지 No
    var deletedImageNos = mutableListOf<Long>()
    // 추가할 이미지 파일
    var addedImagePaths = mutableListOf<String>()

    /**
     * 이미지 추가 요청
     */
    private suspend fun requestAddImages(): Boolean {
        return try {
            // Uploads run one after another; the first failing path rethrows, so later paths are
            // not sent and the call returns false even if earlier uploads succeeded.
            addedImagePaths.toList().forEachIndexed { _, filePath ->
                MomentRepository.getInstance(getApplication<Application>().applicationContext)
                .uploadLastHotMeetupImage(getApplication(), meetupNo, "Y", filePath)
                .catch { throw it }
                .collect { }
                addedImagePaths.remove(filePath)
            }
            true
        } catch (e: Exception) {
            LogUtil.logErrorWithThrowable(TAG, "requestAddImages error : ", e)
            false
        }
    }

    /**
     * 이미지 삭제 요청
     */
    private suspend fun requestDeleteImage(): Boolean {
        return try {
            deletedImageNos.forEachIndexed { _, imgNo ->
                MomentRepository.getInstance(getApplication<Application>().applicationContext)

                val service = RetrofitClient.getClientWithToken(getApplication()).create(RetrofitMomentService::class.java)
                val momentApiHelper = MomentApiHelperImpl(service)

                // Each deletion is awaited before the next; any error aborts the remaining
                // numbers.
                momentApiHelper.requestDeleteLastHotMeetupImages(imgNo)
                    .catch { throw it }
                    .collect {
                    }
            }
            true
        } catch (e: Exception) {
            LogUtil.logErrorWithThrowable(TAG, "requestDeleteImage error : ", e)
            false
        }
    }

    /**
     * 이미지 리스트에서 존재하지 않는 이미지 파일로 추가된 이미지가 있는지 확인
     * @return true : 이미지 리스트를 업데이트함.
     */
    fun removeMissingImages(): Boolean {
        val currentList = imageListLiveData.value
        if (currentList == null || currentList.isEmpty()) {
            return false
        }

        // Keeps an item unless it is a non-button candidate with no server number or thumbnail;
        // such a candidate survives only if its local file still exists, and a missing file's path
        // is removed from addedImagePaths.
        val updated = currentList.filter { image ->
            !(image.isCandidateAddImage &&
                    !image.isAddImageType &&
                    (image.hotImgNo < 0L || image.hotThumbnailUrl.isEmpty())) ||
                    (image.isCandidateAddImage &&
                            try {
                                val exists = File(image.hotImageUrl).exists()
                                if (!exists) {
                                    addedImagePaths.remove(image.hotImageUrl)
                                }
                                exists
                            } catch (e: Exception) {
                                // A file check that throws counts as a missing file, but its path
                                // is not removed from addedImagePaths.
                                false
                            })
        } as MutableList<HotImage>
        // Two-way containsAll compares contents regardless of order, so an unchanged list does not
        // trigger setImages.
        if (currentList.containsAll(updated) && updated.containsAll(currentList)) {
            // 변경사항 없음
            return false
        }
        // 리스트 갱신
        setImages(updated)
        return true
    }

    fun updateSelection(list: List<HotImage>?) {
        if (list != null) {
            val isAddImageVisible = (addImageVisible.value == true)
            // When the add-image button is shown it is the last list entry and not a real image,
            // so it is excluded from the count.
            val imageCount = if (isAddImageVisible) {
                list.size - 1
            }
            else {
                list.size
            }

            // Saving needs at least two real images; with one or none saveEnabled turns false and
            // selectedCount keeps its previous value.
            if (imageCount > 1) {
                selectionLimitLiveData.value = 1
                selectedCount = imageCount
                saveEnabled.value = true
            }
            else {
                saveEnabled.value = false
            }
        }
    }

    fun setImages(list: List<HotImage>) {
        imageListLiveData.value = list
        // 변경사항 업데이트
        hasChanges.value = addedImagePaths.isNotEmpty() || deletedImageNos.isNotEmpty()

        val isAddImageVisible = (addImageVisible.value == true)
        // Same button-excluding count as updateSelection; hasChanges is derived only from the
        // pending add and delete lists, not from list order.
        val imageCount = if (isAddImageVisible) {
            list.size - 1
        }
        else {
            list.size
        }

        // 설정 저장 가능한지 여부
        if (imageCount > 1) {
            selectedCount = imageCount
            saveEnabled.value = true
        }
        else {
            saveEnabled.value = false
        }
    }

    fun onClickSave() {
        if (DeviceUtil.isDoubleClickDefault()) {
            return
        }
        // If any local file disappeared, the list is refreshed and saving stops so the user sees
        // the corrected list before pressing save again.
        if (removeMissingImages()) {
            // 삭제된 이미지로 인한 리스트 갱신 시 return
            return
        }
        // 저장 중임을 알림
        savingInProgress.value = true
        viewModelScope.launch {
            // Deletes run before uploads, and a delete failure skips every upload; uploads are
            // never rolled back if a later one fails.
            if (!requestDeleteImage()) {
                // 삭제 실패 시
                savingInProgress.postValue(false)
                postEvent(saveFailureEvent)
                return@launch
            }
            if (requestAddImages()) {
                // 이미지 추가 성공 시
                postEvent(saveSuccessEvent)
            } else {
                // 이미지 추가 실패 시
                savingInProgress.postValue(false)
                postEvent(saveFailureEvent)
                return@launch
            }
            // 작업 완료 처리
            savingInProgress.postValue(false)
        }
    }

    /**
     * 핫모임 이미지 리스트 요청
     */
    fun requestHotMeetupInfo() {
        // Throws if addImageVisible was set to null; the initial value is false.
        if (!addImageVisible.value!!) {
            // 원본 이미지 데이터
            imageListLiveData.value = imageList
            // 저장 가능 여부 갱신
            updateSelection(imageList)
        }
        else {
            viewModelScope.launch {
                MomentRepository.getInstance(getApplication<Application>().applicationContext)
                    .getLastHotMeetupList(getApplication(), 0, 1, hotMeetupNo)
                    .catch {
                        RetrofitResponse.handleError(getApplication(), it)
                    }
                    .collect { newResponse ->
                        if(newResponse.status == 200) {
                            try {
                                // Only the entry whose meetupNo matches this ViewModel is used; if
                                // none matches, or its hotImageList is null, the list is left
                                // unchanged.
                                newResponse.data.hotMeetupList.find { momentHotMeetup ->  momentHotMeetup.meetupNo == this@MomentHotMeetupPhotoSettingViewModel.meetupNo }
                                    ?.apply {
                                        val imgList = mutableListOf<HotImage>()
                                        hotImageList?.let { list ->
                                            imgList.addAll(list)
                                            // 이미지 추가 버튼이 보이는 경우, 추가 버튼 항목을 마지막에 넣음
                                            if (addImageVisible.value == true) {
                                                // The button entry is appended last so that
                                                // insertions at size-1 in setSelectedImagePaths keep
                                                // it at the end.
                                                imgList.add(HotImage(isAddImageType = true))
                                            }
                                            updateSelection(imgList)
                                            imageListLiveData.value = imgList

                                        }
                                    }
                            }
                            catch(e: Exception) {
                                LogUtil.logErrorWithThrowable(TAG, "requestHotMeetupInfo error ~", e)
                            }
                        }
                        else {
                            // API innercode 처리
                            RetrofitResponse.handleResponse(getApplication(), newResponse)
                        }
                    }
            }
        }
    }

    /**
     * Inserts the picked image paths as candidate images at index (clamped to the list), and
     * records them as images to add.
     */
    fun addImageToListAt(images: List<String>, index: Int) {
        val newList = imageListLiveData.value?.toMutableList() ?: mutableListOf()
        val at = index.coerceIn(0, newList.size)
        newList.addAll(at, images.map { HotImage(isCandidateAddImage = true, hotImageUrl = it) })
        addedImagePaths.addAll(images)
        setImages(newList)
    }

    /**
     * 추가할 이미지가 있는 경우
     */
    fun setSelectedImagePaths(images: List<String>) {

        // Requires the list to have been loaded first; a null value throws here.
        val currentList = imageListLiveData.value!!

        val oldList = mutableListOf<HotImage>()
        for (img in currentList) {
            if (img.isCandidateAddImage) {
                continue
            }
            oldList.add(img)
        }

        // 최대이미지 총 한도 10개
        if (images.size + (oldList.size - 1) > 10) {
            // 총 개수 초과했을 경우
            postEvent(imageLimitExceededEvent)
        }
        else {
            // Replaces rather than appends, so the paths always mirror the latest picker result;
            // candidates from a previous pick were dropped from oldList above.
            addedImagePaths.clear()
            addedImagePaths.addAll(images)

            val newList = mutableListOf<HotImage>()
            // 기존 이미지 추가
            newList.addAll(oldList)
            // 추가할 이미지 삽입
            images.forEach { imageUrl ->
                // 에디트 모드에서 추가이미지는 "이미지추가" 버튼이 항상 마지막이라서 "index -1" 위치에 삽입
                val addImage = HotImage(isCandidateAddImage = true, hotImageUrl = imageUrl)
                // Inserts at size-1 so each new image lands before the last entry, which is
                // assumed to be the add-image button; with an empty oldList this index is -1 and
                // throws.
                newList.add(newList.size-1, addImage)
            }
            setImages(newList)
        }

    }
}
