package com.skt.jumpvr.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.moment.MomentImage
import com.skt.jumpvr.model.dataset.response.moment.MomentInfo
import com.skt.jumpvr.network.MomentApiHelperImpl
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMomentService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import com.skt.jumpvr.util.FileUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.setEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The moment settings screen (MomentSettingFragment, ProfileSettingMomentActivity): the moment's
 * title and background image (its custom image at index 0, then the default images), saved with
 * PUT /api/v3/moment/info; the moment or its custom image can be deleted.
 */
class MomentSettingViewModel(application: Application) : AndroidViewModel(application) {
    var initialTitle: String = ""
    val title: MutableLiveData<String> = MutableLiveData()
    var momentNo: Long = -1

    /** Index 0 is the custom image slot, the default images follow. */
    @JvmField
    var imageList: MutableList<MomentImage> = mutableListOf()
    @JvmField
    var selectedIndex: Int = 0
    /** The selection the moment was loaded with; a different one can be saved. */
    private var initialIndex: Int = 0

    val momentInfo: MutableLiveData<MomentInfo> = MutableLiveData()
    /** (previous, new) selected index. */
    val indexChangeEvent: MutableLiveData<ValueHolder<Pair<Int, Int>>> = MutableLiveData()
    /** The delete button: asks whether to delete the moment. */
    val showLoadingEvent: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    /** The back button: true when there are unsaved changes (ask first), false to leave. */
    val expiredEvent: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    /** The title input was tapped: the screen opens the title input dialog. */
    val finishEvent: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
    val deleteMomentResult: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    /** The moment changed (saved, or its custom image deleted): the caller reloads momentNo. */
    val deleteCustomImageResult: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    /** The picked file is not an image. */
    val errorEvent: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
    val isSaving: MutableLiveData<Boolean> = MutableLiveData(false)
    /** The custom image was removed. */
    val resetEvent: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
    /** (CUSTOME_YN, IMGNO) of a saved moment. */
    val saveResultEvent: MutableLiveData<ValueHolder<Pair<String?, Long?>>> = MutableLiveData()
    /** The image sheet's select button: the screen opens the album. */
    @JvmField
    val selectEvent: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    val dialogEvent: LiveData<ValueHolder<Boolean>> get() = selectEvent
    /** The custom image sheet is open. */
    @JvmField
    val shouldFinish: MutableLiveData<Boolean> = MutableLiveData(false)
    /** The sheet offers delete: the custom slot holds an image. */
    @JvmField
    val imageCheckEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val canSave: MutableLiveData<Boolean> = MutableLiveData(false)
    /** False once an album image is picked for the custom slot. */
    val useDefaultImage: MutableLiveData<Boolean> = MutableLiveData()
    /** Shows the forbidden-word notice under the title. */
    val isExpired: MutableLiveData<Boolean> = MutableLiveData(false)

    private fun service() = MomentApiHelperImpl(
        RetrofitClient.getClientWithToken(getApplication()).create(RetrofitMomentService::class.java)
    )

    fun hasImageAt(index: Int): Boolean = imageList.getOrNull(index)?.imageUrl?.isNotEmpty() == true

    fun requestBgImageList() {
        viewModelScope.launch {
            MomentRepository.getInstance(getApplication())
                .getMomentSetting(getApplication(), momentNo)
                .catch { RetrofitResponse.handleError(getApplication(), it) }
                .collect { response ->
                    if (response.status != 200) {
                        RetrofitResponse.handleResponse(getApplication(), response)
                        return@collect
                    }
                    val moment = response.data.moment
                    val customNo = moment.customImageNo ?: -1L
                    imageList = mutableListOf(MomentImage(true, moment.customImageUrl, customNo))
                    imageList.addAll(moment.defaultImageList.orEmpty())
                    selectedIndex = if (customNo > 0 && moment.customImageUrl.isNotEmpty()) 0
                    else imageList.indexOfFirst { !it.isCustomImageType && it.imageNo == moment.defaultImageNo }.coerceAtLeast(0)
                    initialIndex = selectedIndex
                    momentInfo.value = moment
                    updateSaveButton()
                }
        }
    }

    fun selectImage(index: Int) {
        val previous = selectedIndex
        selectedIndex = index
        indexChangeEvent.setEvent(Pair(previous, index))
        updateSaveButton()
    }

    /** The custom slot's add/delete buttons open the image sheet. */
    fun onClickClose() {
        imageCheckEvent.value = hasImageAt(0)
        shouldFinish.value = true
    }

    /** A picked album image becomes the custom image (uploaded on save) and is selected. */
    fun uploadBgImageByUri(uri: Uri) {
        val path = FileUtil.getPath(getApplication(), uri)
        if (path == null || FileUtil.getMimeType(getApplication(), uri)?.startsWith("image/") != true) {
            errorEvent.setEvent(Unit)
            return
        }
        setCustomImage(path)
    }

    /** An album image file becomes the custom image (uploaded on save) and is selected. */
    fun setCustomImage(path: String) {
        imageList[0].imageUrl = path
        imageList[0].needUpload = true
        selectImage(0)
    }

    /** Removes the custom image: a picked one locally, an uploaded one on the server. */
    fun deleteImage() {
        val custom = imageList.getOrNull(0) ?: return
        if (custom.needUpload || custom.imageNo <= 0) {
            custom.imageUrl = if (custom.needUpload && custom.imageNo > 0) momentInfo.value?.customImageUrl ?: "" else ""
            custom.needUpload = false
            val restored = hasImageAt(0)
            if (selectedIndex == 0) selectImage(if (initialIndex != 0 || restored) initialIndex else 1)
            else indexChangeEvent.setEvent(Pair(0, selectedIndex))
            if (!restored) resetEvent.setEvent(Unit)
            return
        }
        viewModelScope.launch {
            service().requestDeleteMomentCustomImage(momentNo, custom.imageNo)
                .catch { RetrofitResponse.handleError(getApplication(), it) }
                .collect {
                    if (it.status == 200) {
                        resetEvent.setEvent(Unit)
                        deleteCustomImageResult.setEvent(true)
                    } else {
                        RetrofitResponse.handleResponse(getApplication(), it)
                    }
                }
        }
    }

    /** The answer to the delete dialog: yes deletes the moment. */
    fun confirmLoading(confirm: Boolean) {
        if (!confirm) return
        viewModelScope.launch {
            service().requestDeleteMoment(momentNo)
                .catch { RetrofitResponse.handleError(getApplication(), it) }
                .collect {
                    if (it.status == 200) deleteMomentResult.setEvent(true)
                    else RetrofitResponse.handleResponse(getApplication(), it)
                }
        }
    }

    /** The answer to the leave-without-saving dialog: yes leaves. */
    fun confirmDefault(confirm: Boolean) {
        if (confirm) expiredEvent.setEvent(false)
    }

    fun updateSaveButton() {
        val titleChanged = !title.value.isNullOrBlank() && title.value != initialTitle
        canSave.value = titleChanged || selectedIndex != initialIndex || imageList.getOrNull(0)?.needUpload == true
    }

    fun onClickSave() {
        val selected = imageList.getOrNull(selectedIndex) ?: return
        val repository = MomentRepository.getInstance(getApplication())
        val parts = repository.buildMomentUploadParts(
            title.value ?: initialTitle,
            if (selected.isCustomImageType) null else selected.imageNo.toInt(),
            if (selected.isCustomImageType && selected.needUpload) selected.imageUrl else null
        )
        val map = parts.first.toMutableMap()
        map["momentNo"] = momentNo.toString().toRequestBody("form-data".toMediaTypeOrNull())
        isSaving.value = true
        viewModelScope.launch {
            service().requestModifyMoment(map, parts.second)
                .catch {
                    isSaving.value = false
                    RetrofitResponse.handleError(getApplication(), it)
                }
                .collect {
                    isSaving.value = false
                    if (it.status == 200) {
                        saveResultEvent.setEvent(
                            Pair(if (selected.isCustomImageType) "Y" else "N", if (selected.isCustomImageType) null else selected.imageNo)
                        )
                        deleteCustomImageResult.setEvent(true)
                    } else {
                        RetrofitResponse.handleResponse(getApplication(), it)
                    }
                }
        }
    }
}
