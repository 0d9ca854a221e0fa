package com.skt.jumpvr.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.RectF
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.ffmpeg.EncodingManager
import com.skt.jumpvr.model.dataset.PostCreation
import com.skt.jumpvr.model.shortformeditor.CropInfo
import com.skt.jumpvr.model.shortformeditor.ShortFormUndoRedo
import com.skt.jumpvr.model.shortformeditor.ThumbnailData
import com.skt.jumpvr.model.shortformeditor.UndoRedoManager
import com.skt.jumpvr.model.shortformeditor.VideoData
import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.LogUtil
import shortform.editor.ShortformFilterManager
import app.sticker.Sticker
import app.sticker.StickerManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ShortFormEditViewModel(application: Application) : AndroidViewModel(application) {

    // 이 엑티비티에서 다루는 특정 View Type
    enum class ShortFormViewType {
        SELECT,
        EDIT, // 에딧 (영상편집 초기화면)
        TEXT, // 에딧>텍스트 추가
        STICKER, //에딧>스티커 추가
        FILTER, // 에딧>필터 선택
        EDIT_CUT, //에딧>영상 삭제 및 분할
        CROP, // 해상도 크롭
        POSTING,
        NEW ,
        THUMBNAIL_CHANGE
    }

    // 이 엑티비티에서 여러 기능들을 사용하면서 추가하는 데이터들의 타입
    enum class ShortFormLayerType(value: Int) {
        VIDEO(0),
        TEXT(1),
        STICKER(2),
        FILTER(3)
    }

    companion object {

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun addLayer(model: ShortFormEditViewModel, index : Int?, data: VideoLayerData, position : Int) {
            // 비디오 레이어는 하나만 추가할 수 있다.
            if (data.type == ShortFormLayerType.VIDEO) {
                // Returns before adding if any existing layer already has the VIDEO type.
                val it: MutableList<VideoLayerData>?  =  model.videoLayers.value
                if(it != null ) {
                    for( i in it) {
                        if(i.type == data.type) {
                            return
                        }
                    }
                }
            }
            // Mutates the list in place, so observers of videoLayers are not notified.
            model.videoLayers.value?.add(data)
        }
    }

    /**
     * Holds the editor's file and encoding state for the lifetime of this view model.
     */
    var file : File? = null

    var thumbnailData: ThumbnailData? = null

    var postCreation: PostCreation? = null
    //편집 화면 초기 진입시 , 등록된 필터 셋팅값과 다를때 + 편집된 레이어(text, sticker, 썸네일, 크롭) 가 있을때
    val isDirty = MutableLiveData<Boolean>()
    @get:JvmName("getEncodingHelperValue") var encodingHelper: EncodingHelper? = null
    @set:JvmName("setEncodingManagerValue") @get:JvmName("getEncodingManagerValue") var encodingManager: EncodingManager? = null
    // 뷰 종류 지정
    val viewType : MutableLiveData<ShortFormViewType> = MutableLiveData()
    // 추가되는 요소들
    val videoLayers = MutableLiveData(arrayListOf<VideoLayerData>())
    // 편집되는 요소들
    val editLayers = MutableLiveData(arrayListOf<VideoLayerData>())
    // 전체 비디오 길이
    @get:JvmName("getDurationValue") val duration = MutableLiveData<Long>()

    //undo / redo 기능을 사용하기위한 매니저;
    var undoRedoManager = UndoRedoManager()

    @get:JvmName("getPositionValue") val position: MutableLiveData<Int> = MutableLiveData()

    // 현재 썸네일 선택 인덱스
    val thumbnailIndex : MutableLiveData<Int> = MutableLiveData(-1)

    // 선택한 컨텐츠의 비디오 데이터들을 담음
    @get:JvmName("getSelectedMediaValue") val selectedMedia: MutableLiveData<List<VideoData>> = MutableLiveData()

    // 선택한 썸네일 데이터
    val selectedThumbnail = MutableLiveData<ThumbnailData>()

    // 미디어 선택 여부 반환
    val hasSelectedMedia: MutableLiveData<Boolean> = MutableLiveData()

    // 편집 제목
    @get:JvmName("getTitleValue") val title:  MutableLiveData<String> = MutableLiveData()

    // 썸네일 이미지들
    val thumbnails: MutableLiveData<ArrayList<ThumbnailData>> = MutableLiveData(arrayListOf())


    // 선택한 recyclerview layer
    val selectedLayer = MutableLiveData<VideoLayerData>()

    // 선택한 레이어 인덱스 값 가져옴
    val selectedLayerIndex: MutableLiveData<Int> = MutableLiveData()

    // 크롭 정보
    @get:JvmName("getCropInfoValue") val cropInfo: MutableLiveData<CropInfo> = MutableLiveData()

    private val layerPosition: MutableLiveData<Int> = MutableLiveData()

    private val isLooping: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * True while a layer gesture holds the timeline still.
     */
    val isEncoding: MutableLiveData<Boolean> = MutableLiveData()

    val thumbnailBitmaps: MutableLiveData<ArrayList<Bitmap?>> = MutableLiveData(arrayListOf())

    /** Drops the video timeline thumbnails kept for the cut screen, so a new selection starts without them. */
    fun videoThumbnailsRelease() {
        thumbnailBitmaps.value = arrayListOf()
    }

    private val bitmaps: MutableLiveData<List<Bitmap>> = MutableLiveData(emptyList())

    // 프로그래스바 상태 지정
    private val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)

    // 크롭상태 저장
    private val cropRect: MutableLiveData<RectF> = MutableLiveData()

    @get:JvmName("getOverlayItemsValue") val overlayItems: MutableLiveData<ArrayList<Sticker>> = MutableLiveData(arrayListOf())

    //undo / redo 의 상태 정보를 표시하기 위한 LiveData
    val undoRedoState: MutableLiveData<ShortFormUndoRedo> = MutableLiveData()

    //상태에 따라 실행취소, 다시실행 버튼이 활성화될때 실행.
    val undoRedoAvailability: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()

    fun getPosition(): MutableLiveData<Int> {
        return position
    }

    fun getBitmaps(): MutableLiveData<List<Bitmap>> {
        return bitmaps
    }

    fun getOverlayItems(): MutableLiveData<ArrayList<Sticker>> {
        return overlayItems
    }

    fun getEncodingHelper(): EncodingHelper? {
        return encodingHelper
    }

    fun getEncodingManager(): EncodingManager? {
        return encodingManager
    }

    fun setEncodingManager(manager : EncodingManager?) {
        this.encodingManager = manager
    }

    // 인코딩 취소
    fun cancelEncoding2() {
        LogUtil.logDebug("ShortFormEditViewModel","cancelEncoding()")

        encodingHelper?.run {
            stopEncoding()
        }
        encodingManager?.cancel()
    }

    /**
     * Empties the layer and thumbnail lists in place without notifying observers, clears crop
     * state, and resets the shared sticker and filter singletons so the next session starts empty.
     */
    fun clearEditData() {
        LogUtil.logDebug("ShortFormEditViewModel","editDataClear")
        videoLayers.value?.clear()
        editLayers.value?.clear()
        thumbnails.value?.clear()
        cropRect.setValue(null)
        cropInfo.setValue(null)
        StickerManager.getInstance().reset()
        ShortformFilterManager.getInstance().reset()

    }

    fun hasUnsavedChanges(): Boolean {
        // A single VIDEO layer is the untouched state; any other first layer or more than one
        // layer counts as an edit. Throws if videoLayers holds null.
        if (videoLayers.value!!.size >= 1  && (videoLayers.value!![0].type != ShortFormLayerType.VIDEO || videoLayers.value!!.size != 1)) {
            return true
        }
        val pre = ShortformFilterManager.getInstance().savedRsrc
        // A saved filter with rsrcNo other than -1 means a filter was applied.
        if (pre != null && pre.rsrcNo != -1L) {
            return true
        }

        // Any crop info, even one matching the source, counts as a change.
        if (cropInfo.value != null) {
            LogUtil.logDebug("ShortFormEditViewModel","editDataChanged3 true ")
            return true
        }

        return false
    }


    /**
     * isLeft picks which end of the layer the drag moved: true sets the start, false the end.
     * listPosition must be within editLayers or the lookup throws.
     */
    fun setLayerPosition2(listPosition: Int, position: Long, isLeft : Boolean ) {
        editLayers.value?.let {
            val layer = it[listPosition]
            if(layer != null) {
                if (isLeft) {
                    layer.startPosition = position
                } else {
                    layer.endPosition = position
                }
                LogUtil.logDebug("ShortFormEditViewModel","setLayerPosition() listPosition : $listPosition, position : $position, isLeft : $isLeft")
            }
        }
    }


    /**
     * Moves a whole layer by setting both ends at once, e.g. dragging a 1000–3000 block by 500
     * gives 1500–3500.
     */
    fun setLayerMovePosition2(listPosition: Int, startPosition : Long , endPosition: Long ) {
        editLayers.value?.let {
            val layer = it[listPosition]
            if(layer != null) {
                layer.startPosition = startPosition
                layer.endPosition = endPosition
                LogUtil.logDebug("ShortFormEditViewModel","setLayerMovePosition() listPosition : $listPosition, startPosition : $startPosition, endPosition : $endPosition")

            }
        }
    }

    fun setLooping(aLooping: Boolean) {
        isLooping.postValue(aLooping)
    }

    fun setSelectedMedia(selectedMediaList: List<VideoData> ) {
        selectedMedia.setValue(selectedMediaList)
        // hasSelectedMedia is derived here so it always follows the list: empty list gives false.
        hasSelectedMedia.postValue(selectedMediaList.isNotEmpty())
    }

    fun setViewType(shortFormEditViewType : ShortFormViewType) {
        viewType.postValue(shortFormEditViewType)
    }

    fun setSelectedLayerIndex(index: Int) {
        selectedLayerIndex.postValue(index)
    }

    fun updateUndoRedoState() {
        // Publishes (canUndo, canRedo) so both buttons update from one value; call after every
        // manager change.
        undoRedoAvailability.setValue(Pair(undoRedoManager.canUndo(), undoRedoManager.canRedo()))
    }

    fun getSelectedIndex() : MutableLiveData<Int> {
        return selectedLayerIndex
    }

    fun getCropInfo() : MutableLiveData<CropInfo> {
        return cropInfo
    }

    fun getLayerPosition() : MutableLiveData<Int> {
        return layerPosition
    }

    fun getIsLooping() : MutableLiveData<Boolean> {
        return this.isLooping
    }

    fun getSelectedMedia(): MutableLiveData<List<VideoData>> {
        return selectedMedia
    }

    fun getTitle() : MutableLiveData<String> {
        return title
    }

    /** Path of the clip the crop screen plays: the first selected media. */
    private var editVideoSourcePath: String? = null

    fun setShortFormEditVideoSource(media: List<VideoData>) {
        editVideoSourcePath = media.firstOrNull()?.path
    }

    fun getShortFormEditVideoSource(): String? = editVideoSourcePath

    fun getDuration() : MutableLiveData<Long> {
        return duration
    }

    // 편집 단계 (1: 편집, 2: 새 영상, 3: 텍스트/필터/썸네일); the activity shows the step's control. The editor opens on the
    // video choice, which sets no mode of its own: its title button is step 1's, Next.
    val step: MutableLiveData<Int> = MutableLiveData(1)

    // 업로드 종류, reported with the upload analytics events
    val postingType: MutableLiveData<String> = MutableLiveData()

    /** The screen's control mode is the step the activity shows. */
    fun updateControlMode(mode: Int) {
        step.value = mode
    }

    /** Ends the text (or filter) overlay, keeping or dropping what was entered, and goes back to EDIT. */
    fun finishTextEdit(apply: Boolean) {
        LogUtil.logDebug("ShortFormEditViewModel", "finishTextEdit($apply)")
        setViewType(ShortFormViewType.EDIT)
    }

    /** Exports the edited video: its metadata is read first, then ShortFormExportCallback runs the encoding. */
    fun encodingManagerExecute() {
        val helper = EncodingHelper.getInstance(getApplication())
        encodingHelper = helper
        helper.setMetaDataCalllback(ShortFormExportCallback(this))
        helper.readMetaData(selectedMedia.value!![0].path, true)
    }

    /** Uploads the exported video as a post; position reports 4 (posting), then 1 (uploaded) or 2 (failed). */
    fun requestShortFormUpload() {
        val exported = file ?: return
        position.value = 4
        val params = HashMap<String, RequestBody>()
        params["postDescr"] = (title.value ?: "").toRequestBody("form-data".toMediaTypeOrNull())
        params["showYn"] = "Y".toRequestBody("form-data".toMediaTypeOrNull())
        postingType.value?.let { params["postType"] = it.toRequestBody("form-data".toMediaTypeOrNull()) }
        selectedThumbnail.value?.let { params["thumbnailTime"] = it.thumbnailTime.toString().toRequestBody("form-data".toMediaTypeOrNull()) }
        val helper = EncodingHelper.getInstance(getApplication())
        encodingHelper = helper
        helper.setProgressListener(ShortFormUploadListener(this))
        helper.setMetaDataCalllback(MetaDataUploadCallback(params, this, listOf(exported.path)))
        helper.readMetaData(exported.path, true)
    }

}
