/*
 * Runs the cut-editing screen of a short-form video editor. It builds a muted ExoPlayer for the
 * first selected media and renders it through a GPUPlayerView hooked into the shared filter
 * manager. It shows a time ruler with one mark per second and a vertical list of layers, with
 * stickers drawn over the video. Layer state lives in the activity-scoped ShortFormEditViewModel:
 * onCreateView copies videoLayers into editLayers, edits change editLayers, and the done button
 * writes them back. Undo and redo run in two halves: click handlers change editLayers and post an
 * item to undoRedoState, then the observer in initObserve updates the adapter, sticker view and
 * clip bounds and clears the state.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ShortFormTimeAdapter
import com.skt.jumpvr.adapter.TouchLockListener
import com.skt.jumpvr.adapter.VideoLayerAdapter
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.filter.player.GPUPlayerView
import com.skt.jumpvr.model.shortformeditor.ShortFormUndoRedo
import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.outOfRange
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.FragmentShortFormEditCutBinding
import app.shortform.edit.ShortFormEditHelper
import app.shortform.edit.StickerEditor
import shortform.editor.ShortformFilterManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.sticker.Sticker
import app.sticker.StickerManager
import java.util.concurrent.TimeUnit

@Suppress("unused")
class ShortFormEditCutFragment : Fragment() {
    /**
     * Holds the log tag and a helper that opens the soft keyboard for this fragment.
     */
    companion object {
        val TAG: String = ShortFormEditCutFragment::class.java.simpleName

        /** Shows the soft keyboard for the focused view when it is a text field. */
        fun maybeShowKeyboard(fragment: ShortFormEditCutFragment) {
            // Returns without doing anything when nothing in the fragment's view has focus or when
            // the focused view is not an EditText.
            val focused = fragment.view?.findFocus() as? android.widget.EditText ?: return
            val inputService = focused.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            inputService.showSoftInput(focused, 0)
        }
    }

    lateinit var binding: FragmentShortFormEditCutBinding
    lateinit var viewModel: ShortFormEditViewModel
    lateinit var player: ExoPlayer
    /**
     * Coroutine that scrolls the timelines during playback; pausePlayback and onDestroyView cancel
     * it.
     */
    var playSync: Job? = null
    lateinit var stickerViewManager: StickerEditor
    lateinit var cancelDialog: TextDialog2

    /**
     * Clip bounds in milliseconds. They are refreshed from the first VIDEO layer in editLayers
     * before playback and by undo/redo, and updateTimelinePositions uses them to loop playback
     * inside the clip.
     */
    var startPosition: Long = 0
    var endPosition: Long = 0
    var savedPosition: Long = 0
    var isPlaying = false
    var isPausedByScroll = false
    lateinit var gpuPlayerView: GPUPlayerView

    /**
     * Snapshot of the StickerEditor singleton's rotation and scaleX, taken each time the view is
     * created.
     */
    var cutScaleX: Float = 0f
    var cutScaleY: Float = 0f

    /**
     * Created once per fragment instance, so it survives view recreation; it displays the
     * editLayers list instance handed to it in onCreateView.
     */
    val layerAdapter by lazy { VideoLayerAdapter() }
    /**
     * Copy of editLayers taken when thumbnails arrive; the done button compares it with editLayers
     * to find stickers deleted during this session.
     */
    var layerList = arrayListOf<VideoLayerData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so layer lists, undo history and view type are shared by every
        // fragment of that activity that asks for this ViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(ShortFormEditViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_form_edit_cut, container, false)
        // 시작 위치가 0인 레이어는 최대 60초로 제한
        viewModel.videoLayers.value!!.run {
            if (this.isNotEmpty()) {
                this.forEach {
                    if (it.startPosition == 0L && it.endPosition > 60 * 1000)  {
                        it.endPosition = 60 * 1000L
                    }
                }
            }
        }

        // Marks the shared view type as EDIT_CUT; releaseEditor sets it back to EDIT.
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT_CUT)

        activity?.window?.statusBarColor = Color.WHITE
        if (isAdded) ShortFormEditHelper.fragment = this

        // Sticker Edit Transform 값
        cutScaleX = StickerEditor.getInstance().rotation
        cutScaleY = StickerEditor.getInstance().scaleX

        binding.callback = viewClickListener

        // 비디오 정보 초기화
        binding.videoData = viewModel.selectedMedia.value?.get(0)
        // The !! throws when no media is selected, so a selected media item is a precondition for
        // opening this screen.
        binding.includeEditCutControl.tvDuration.text = formatTime(binding.videoData!!.duration)
        binding.soundOff = true

        // Exoplayer 초기화
        binding.videoData!!.let {
            // A new player is built each time the view is created; onDestroyView and releaseEditor
            // release it.
            player = ExoPlayer.Builder(binding.root.context).build()
            val mediaItem = MediaItem.fromUri(it.path)
            player.setMediaItem(mediaItem)
            player.volume = 0f // 음소거 설정

            // Preparing is posted to the decoration container, so it runs after the current pass
            // on the main thread rather than inside onCreateView.
            binding.includeDecoration.decorationVideo.post(
                PlayerPrepareRunnable(
                    player,
                    0
                )
            )

            player.addListener(CutPlayerListener(this))
        }

        // GPUPlayerView 초기화
        gpuPlayerView = GPUPlayerView(context, null)
        gpuPlayerView.let {
            it.attachPlayer(player)
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).also { params ->
                params.gravity = Gravity.CENTER
            }
            binding.includeDecoration.decorationVideo.addView(it)
            // onResume is called as soon as the view is attached, so the GL view renders without
            // waiting for a lifecycle callback.
            it.onResume()
            it.addOnLayoutChangeListener(LayoutChangeListener(this, 0))
        }

        // 필터 매니저에 플레이어 뷰 연결
        val filterManager = ShortformFilterManager.getInstance()
        // Points the singleton filter manager at this new view and reapplies its saved resource,
        // so the filter chosen earlier is drawn again.
        filterManager.playerView = gpuPlayerView
        filterManager.applySelectedRsrc(filterManager.savedRsrc)

        // 타임라인 좌우 여백 설정
        val screenWidth = (DisplayUtil.getScreenWidth(context as Activity) / 2)
        val screenHalf16 = DisplayUtil.dpToPx(context, 16)
        val screenHalf32 = DisplayUtil.dpToPx(context, 16)
        binding.rvTimeline.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            LogUtil.logDebug(TAG, "screenSizeHalf : $screenWidth, " +
                    "screenHalf16 = ${DisplayUtil.dpToPx(context, 16)}")
            val sideMargin = screenWidth - screenHalf16
            params.setMargins(sideMargin, 0, sideMargin, 0)

            it.layoutParams = params
        }

        // The time ruler gets the full half-screen margins but is shifted left by 16 dp.
        binding.includeEditCutTimeline.timeRecyclerView.translationX = -screenHalf32.toFloat()
        binding.includeEditCutTimeline.timeRecyclerView.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            LogUtil.logDebug(TAG, "screenSizeHalf : $screenWidth, " +
                    "screenHalf16 = ${DisplayUtil.dpToPx(context, 16)}")
            val sideMargin = screenWidth
            params.setMargins(sideMargin, 0, sideMargin, 0)

            it.layoutParams = params
        }

        viewModel.updateUndoRedoState()

        // The old editLayers list is cleared and replaced by a new list of copy() results. Edits
        // in this session therefore touch only editLayers until the done button copies them back.
        viewModel.editLayers.value!!.clear()
        viewModel.editLayers.value = ArrayList(viewModel.videoLayers.value!!.map { it.copy() })
        // Walks editLayers in order. Each VIDEO layer sets the clip bounds and resets the counter.
        // Each non-video layer after it takes the sticker at the same index in StickerManager's
        // list, so the second non-video layer gets stickers[1]. An index past the end of that list
        // leaves the layer's sticker as it is.
        var segmentIndex = 0
        viewModel.editLayers.value!!.forEach {
            if(it.type == ShortFormEditViewModel.ShortFormLayerType.VIDEO) {
                startPosition = it.startPosition
                endPosition = it.endPosition
                segmentIndex = 0
            }
            else {
                if (StickerManager.getInstance().stickers.isNotEmpty() && segmentIndex >= 0 && segmentIndex < StickerManager.getInstance().stickers.size) {
                    it.sticker = StickerManager.getInstance().stickers[segmentIndex]
                }
                segmentIndex++
            }
        }

        binding.includeEditCutTimeline.startPositionIcon.isEnabled = false

        // 타임라인 셋업
        binding.includeEditCutTimeline.timeRecyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ShortFormTimeAdapter()
            // Lists the marks at one-second steps: a 4500 ms video gives 0, 1000, 2000, 3000,
            // 4000, and a zero duration gives an empty list.
            binding.videoData!!.let {  data ->
                val timeList = ArrayList<Long>()
                var time: Long = 0
                while (time < data.duration) {
                    timeList.add(time)
                    time += 1000
                }
                adapter.submitList(timeList)
            }
            it.adapter = adapter
        }

        // 하단 레이어 목록 셋업
        binding.rvTimeline.let {
            // The adapter gets the editLayers list instance itself. Later add and remove calls on
            // that list are reported with notifyItem* calls instead of a new submitList.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = layerAdapter
            layerAdapter.submitList(viewModel.editLayers.value)
        }

        // 편집 취소 다이얼로그 초기화
        initCancelDialog()

        // 스티커 및 텍스트 셋팅
        stickerViewManager = StickerEditor().also {
            it.init(requireContext(), binding.includeDecoration.stickerView)
            it.stickerView.isCutEditMode = true
            it.stickerView.invalidate()

            val sticker = StickerManager.getInstance().stickers
            sticker?.let { stickers ->
                if(stickers.isNotEmpty()) {
                    stickers.forEach { sticker ->
                        it.stickerView.setDrawInCutView(true)
                        it.stickerView.addSticker(sticker)
                    }
                }
            }

            it.stickerView.addOnLayoutChangeListener(StickerTransformLayoutListener(this, it))
        }

        binding.hsvTimeline.setOnScrollChangeListener(ShortFormScrollListener(this))

        // Touch is blocked on the time ruler, so it moves only through code: the playback loop and
        // the prev/next buttons.
        binding.includeEditCutTimeline.timeScrollView.setOnTouchListener(TouchLockListener.BLOCK_TOUCH)
        binding.includeDecoration.stickerView.setOnClickListener(FragmentClickListener2(this, 7))
        binding.hsvTimeline.setOnScrollListener(FragmentCallbackAdapter2(this, 11))

        // Observers are registered last because their callbacks use binding, the adapters and
        // stickerViewManager set up above.
        initObserve()

        return binding.root
    }

    /**
     * The playback loop is cancelled before the player is released, so no tick reads position from
     * a released player.
     */
    override fun onDestroyView() {
        playSync?.cancel()
        player.release()
        super.onDestroyView()
    }

    /**
     * Formats minutes and leftover seconds. For 125000 ms this gives 2 min and 125 - 120 = 5 s,
     * shown as "02:05". Minutes are not wrapped at 60, so 3700000 ms shows as "61:40".
     */
    fun formatTime(millis: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis),  // 분
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)) // 초
        )
    }

    /**
     * Binds the ViewModel's LiveData to this view's lifecycle. The undoRedoState observer finishes
     * the work started by the undo, redo and trash click handlers.
     */
    private fun initObserve() {
        // When thumbnails arrive, stores the non-null bitmaps on the selected media and rebuilds
        // the video layer that always sits at index 0 of editLayers.
        viewModel.thumbnailBitmaps.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, "initObserve videoThumbnails : $it")
            if (it == null) return@observe
            if(it.isEmpty()) return@observe
            val videoData = viewModel.selectedMedia.value?.get(0)?.apply {
                thumbnailList = ArrayList(it.filterNotNull())
            }

            // Caps the default clip at one minute: a 90000 ms video gives 60000, a 45000 ms video
            // keeps 45000, and missing media gives 0.
            val duration = when {
                (videoData?.duration ?: 0L) > (60 * 1000L) -> {
                    60 * 1000L
                }
                else -> {
                    (videoData?.duration ?: 0L)
                }
            }

            startPosition = 0L
            endPosition = duration

            // 첫 번째 레이어가 영상인지 확인하고, 현재 compose 시작/끝 위치로 변경
            if (viewModel.editLayers.value!!.isNotEmpty()) {
                val firstLayer = viewModel.editLayers.value!!.getOrNull(0)
                if (firstLayer != null && firstLayer.type == ShortFormEditViewModel.ShortFormLayerType.VIDEO) {
                    startPosition = firstLayer.startPosition
                    endPosition = firstLayer.endPosition
                }
            }

            // 동영상 레이어 추가 (지속시간과 썸네일 정보 포함)
            val videoLayer = VideoLayerData(
                ShortFormEditViewModel.ShortFormLayerType.VIDEO,
                startPosition,
                endPosition,
                videoData
            )

            // The old video layer is swapped in place when it exists. Reporting changed versus
            // inserted keeps the adapter's positions in step with the list it shares with
            // editLayers.
            var replacedVideoLayer = false
            if (viewModel.editLayers.value!!.isNotEmpty()) {
                if (viewModel.editLayers.value!![0].type == ShortFormEditViewModel.ShortFormLayerType.VIDEO) {
                    viewModel.editLayers.value!!.removeAt(0)
                    replacedVideoLayer = true
                }
            }
            viewModel.editLayers.value!!.add(0, videoLayer) // 동영상 레이어 고정
            if (replacedVideoLayer) layerAdapter.notifyItemChanged(0)
            else layerAdapter.notifyItemInserted(0)

            // Copy of the layers as they are when editing starts; the done button uses it to find
            // deleted stickers.
            layerList = ArrayList(viewModel.editLayers.value!!.map { it.copy() })
        }

        // duration holds the current playback position, which updateTimelinePositions writes on
        // every tick.
        viewModel.duration.observe(viewLifecycleOwner) {
            binding.includeEditCutControl.tvCurrentTime.text = formatTime(it)
        }

        viewModel.selectedLayer.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.showTrash = false
                return@observe
            }
            // The trash button shows only for non-video layers, which matches the trash handler
            // refusing to delete the VIDEO layer.
            binding.showTrash = it.type != ShortFormEditViewModel.ShortFormLayerType.VIDEO
            binding.showDecoration = true
        }

        viewModel.isEncoding.observe(viewLifecycleOwner) {
            if (it) binding.hsvTimeline.scrollEnabled = false
            else binding.hsvTimeline.scrollEnabled = true
        }

        // Each item is either a layer deletion, which carries list, the editLayers snapshot from
        // before the delete, or a move, which carries before and current start/end pairs. The
        // click handlers have already changed editLayers before posting.
        viewModel.undoRedoState.observe(viewLifecycleOwner) { redoItem ->
            if (redoItem == null) return@observe

            // 1. Handle layer addition/removal redo
            val list = redoItem.list
            if (list != null) {
                // The undo click set isUndo true and reinserted the layer at position, so the
                // adapter is told of an insert and its sticker is put back. The redo click removed
                // it again. Both handlers set isUndo before posting, so the !! holds for items
                // from them.
                if (redoItem.isUndo!!) {
                    layerAdapter.notifyItemInserted(redoItem.position)
                    binding.includeDecoration.stickerView.addSticker(list[redoItem.position].sticker!!)
                    binding.includeDecoration.stickerView.invalidate()
                } else {
                    layerAdapter.notifyItemRemoved(redoItem.position)
                    binding.includeDecoration.stickerView.removeSticker(list[redoItem.position].sticker)
                }
                // Setting null calls this observer again, which returns at the null check; the
                // redo availability is then recomputed.
                viewModel.undoRedoState.value = null
                viewModel.updateUndoRedoState()
                LogUtil.logDebug(TAG, "tempListSize : " + viewModel.editLayers.value!!.size)
                return@observe
            }

            // 2. Handle position change redo
            if (redoItem.beforePosition != null || redoItem.currentPosition != null) {
                // Undo applies the before pair and redo the current pair; either value of a pair
                // may be null.
                val targetPosition = if (redoItem.isUndo!!) redoItem.beforePosition else redoItem.currentPosition

                viewModel.editLayers.value?.let { layers ->
                    layers[redoItem.position]?.let {
                        val startPos = targetPosition!!.first
                        val endPos = targetPosition.second

                        // A start-only pair moves the start edge, an end-only pair moves the end
                        // edge, and a full pair moves both. The click handlers post a move only
                        // when at least one of the two values is non-null.
                        if (startPos != null && endPos == null) {
                            // 시작 위치만 변경
                            viewModel.setLayerPosition2(redoItem.position, startPos, true)
                            startPosition = startPos
                        } else if (startPos == null && endPos != null) {
                            // 종료 위치만 변경
                            viewModel.setLayerPosition2(redoItem.position, endPos, false)
                            endPosition = endPos
                        } else {
                            // 둘 다 존재하거나 둘 다 존재하지 않는 경우
                            viewModel.setLayerMovePosition2(redoItem.position, startPos!!, endPos!!)

                            startPosition = startPos
                            endPosition = endPos
                        }
                        layerAdapter.notifyItemChanged(redoItem.position)
                        LogUtil.logDebug(TAG, "undo redo 실행됨 위치 : ${redoItem.position}"
                                + ", startPosition : ${targetPosition.first}"
                                + ", endPosition : ${targetPosition.second}")

                    }
                }
            }

            viewModel.undoRedoState.value = null
            viewModel.updateUndoRedoState()

            LogUtil.logDebug(TAG, "Undo redo Stack Size : "
                    + "${viewModel.undoRedoManager.undoSize()} | "
                    + "${viewModel.undoRedoManager.redoSize()}")
        }

        // 되돌리기/재실행 사용 가능 상태 관찰
        viewModel.undoRedoAvailability.observe(viewLifecycleOwner) {
            binding.includeEditCutControl.btnUndo.isEnabled = it.first
            binding.includeEditCutControl.btnRedo.isEnabled = it.second

            LogUtil.logDebug(TAG, "Undo redo Stack Size : "
                    + "${viewModel.undoRedoManager.undoSize()} | "
                    + "${viewModel.undoRedoManager.redoSize()}")
        }
    }

    /**
     * Built once per view creation; ShortFormEditCancelListener receives this fragment.
     */
    private fun initCancelDialog() {
        LogUtil.logDebug(TAG, "initCancelDialog")
        cancelDialog = TextDialog2(context)
        cancelDialog.bindData(
            TextDialog2.DialogData().apply {
                this.subtitle = getString(R.string.short_form_edit_cancel)
                this.countdownText = getString(R.string.btn_no)
                this.cancelText = getString(R.string.btn_yes)
            }
        )
        cancelDialog.setCallback(ShortFormEditCancelListener(this))
    }

    /**
     * Ends the session: it stops and releases the player, drops the snapshot and undo history, and
     * resets shared selection state. It then removes this fragment with allowStateLoss, so the
     * commit goes through even after state is saved, and returns the view type to EDIT.
     */
    fun releaseEditor() {
        pausePlayback()
        player.stop()
        player.release()
        layerList.clear()
        viewModel.duration.value = 0L
        viewModel.selectedLayer.value = null
        viewModel.thumbnailIndex.value = null
        viewModel.undoRedoManager.clear()
        binding.includeDecoration.stickerView.setDrawInCutView(false)

        activity?.run {
            supportFragmentManager.commit(allowStateLoss = true) {
                remove(this@ShortFormEditCutFragment)
            }
        }
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)
    }

    /**
     * Setting showFullscreen false also ends the loop's while condition in case the cancel arrives
     * late.
     */
    fun pausePlayback() {
        binding.showFullscreen = false
        player.pause()
        playSync?.cancel()
    }

    /**
     * Refreshes the clip bounds from the video layer, then plays and polls the position every 10
     * ms while showFullscreen stays true. It returns without playing when no positive clip end is
     * known.
     */
    fun startPlayback() {
        viewModel.editLayers.value!!.let {
            if (it.isNotEmpty()) {
                val layer = it.getOrNull(0)
                if (layer != null && layer.type == ShortFormEditViewModel.ShortFormLayerType.VIDEO) {
                    startPosition = layer.startPosition
                    endPosition = layer.endPosition
                }
            }
        }
        if (endPosition <= 0) return
        binding.showFullscreen = true

        player.play()
        // lifecycleScope runs on the main thread, so runOnUiThread runs the update at once. The
        // loop ends when showFullscreen turns false or when cancellation reaches delay.
        playSync = lifecycleScope.launch {
            if (!isActive) return@launch
            while(binding.showFullscreen) {
                activity?.runOnUiThread {
                    updateTimelinePositions()
                }
                delay(10)
            }
        }
    }

    /**
     * Scroll offset = (content width - screen width) * current / duration, in integer math. For
     * example, 3000 px of content, a 1080 px screen and 5000 of 20000 ms give 1920 * 5000 / 20000
     * = 480 px.
     */
    private fun updateTimelinePositions() {
        viewModel.duration.value = player.currentPosition
        val timelineContainerPos = (binding.nsvTimeline.width - DisplayUtil.getScreenWidth(context as Activity)) * player.currentPosition / player.duration
        val timelinePos = (binding.includeEditCutTimeline.timeNestedScroll.width - DisplayUtil.getScreenWidth(context as Activity)) * player.currentPosition / player.duration
        binding.hsvTimeline.scrollTo(timelineContainerPos.toInt(), 0)
        binding.includeEditCutTimeline.timeScrollView.scrollTo(timelinePos.toInt(), 0)
        LogUtil.logDebug(TAG, "ShortForm timelineTextTime : $timelinePos, timelineScroll : $timelineContainerPos")
        // 재생 위치가 클립 범위를 벗어나면 시작 위치로 되돌림
        if (player.currentPosition.outOfRange(
                startPosition,
                endPosition
            )
        ) {
            player.seekTo(startPosition)
        }
    }

    /**
     * Click contract that the layout reaches through binding.callback.
     */
    @Suppress("unused")
    interface ViewClickListener {
        fun onClick(view: View)
    }

    /**
     * A property initializer, so it exists before onCreateView assigns it to the binding.
     */
    val viewClickListener = object : ViewClickListener {
        override fun onClick(view: View) {
            // Rapid repeat taps are dropped before any handler runs.
            if (DeviceUtil.isDoubleClickDefault()) return

            when(view.id) {
                // Pauses before replacing the shared container, so playback and the loop do not
                // outlive this screen's view.
                R.id.btn_editcut_content_animation -> {
                    pausePlayback()
                    activity?.run {
                        supportFragmentManager.commit {
                            replace(R.id.container_shortform, ContentsAnimationFragment())
                        }
                    }
                }

                // Jumps both timelines to their right end; prev below does the same to the left.
                R.id.btn_editcut_next -> {
                    pausePlayback()
                    binding.hsvTimeline.fullScroll(View.FOCUS_RIGHT)
                    binding.includeEditCutTimeline.timeScrollView.fullScroll(View.FOCUS_RIGHT)
                    binding.includeEditCutTimeline.endPositionIcon.isEnabled = false
                }
                R.id.btn_editcut_prev -> {
                    pausePlayback()
                    binding.hsvTimeline.fullScroll(View.FOCUS_LEFT)
                    binding.includeEditCutTimeline.timeScrollView.fullScroll(View.FOCUS_LEFT)
                    binding.includeEditCutTimeline.startPositionIcon.isEnabled = false
                }

                // showFullscreen doubles as the playing flag that decides between pause and play.
                R.id.btn_editcut_play -> {
                    if (binding.showFullscreen) pausePlayback()
                    else startPlayback()
                }
                R.id.icon_editcut_sound_off -> {
                    if (player.volume == 0f) {
                        player.volume = 1f
                        binding.soundOff = false
                    }
                    else {
                        player.volume = 0f
                        binding.soundOff = true
                    }
                }
                // Goes through the back dispatcher, so any registered back callback handles
                // cancelling.
                R.id.icon_editcut_cancel -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                // Finds sticker file names in the snapshot that editLayers no longer has. For
                // example, a snapshot [null, a, b] against [null, a] leaves [b]. The null from the
                // video layer appears in both lists and drops out. Every snapshot layer whose name
                // matches is collected, so duplicate names add each matching sticker.
                R.id.icon_editcut_done -> {
                    val layerFileNames = layerList.map { it.sticker?.info?.fileName }

                    var tempListSticker = viewModel.editLayers.value!!.map { it.sticker?.info?.fileName }

                    val remainingSticker = layerFileNames.filter { it !in tempListSticker }

                    var removedList = arrayListOf<Sticker>()
                    layerList.forEach { layer ->
                        remainingSticker.forEach {
                            if (layer.sticker?.info?.fileName == it) {
                                removedList.add(layer.sticker!!)
                                LogUtil.logDebug(TAG, "remove Sticker : ${layer.sticker}")
                            }
                        }
                    }

                    // overlayItems is posted, so its new value arrives later on the main thread,
                    // while videoLayers is set at once to a new list holding the same layer
                    // objects as editLayers.
                    viewModel.overlayItems.value?.clear()
                    viewModel.overlayItems.postValue(removedList)
                    viewModel.videoLayers.value!!.clear()
                    viewModel.videoLayers.value = ArrayList(viewModel.editLayers.value!!)
                    viewModel.isDirty.postValue(true)

                    releaseEditor()
                }
                R.id.icon_editcut_redo -> {
                    // A deletion redo removes list[position] from editLayers. list is the snapshot
                    // from before the delete, so that element is the deleted layer itself.
                    val redoItem = viewModel.undoRedoManager.redo() ?: return

                    val list = redoItem.list
                    if (list != null) {
                        // 레이어 삭제 redo
                        redoItem.isUndo = false
                        viewModel.editLayers.value!!.remove(list[redoItem.position])
                        viewModel.undoRedoState.value = redoItem
                    } else {
                        // 레이어 이동 redo
                        val movePosition = redoItem.currentPosition
                        if (movePosition != null && (movePosition.first != null || movePosition.second != null)) {
                            redoItem.isUndo = false
                            viewModel.undoRedoState.value = redoItem
                            LogUtil.logDebug("ShortFormEditViewModel", "redo layer : startPosition : ${movePosition.first} endPosition : ${movePosition.second}")
                        }
                    }
                }
                R.id.icon_editcut_undo -> {
                    // A deletion undo puts the layer from the before-delete snapshot back at its
                    // old index.
                    val undoItem = viewModel.undoRedoManager.undo() ?: return
                    val list = undoItem.list
                    if (list != null) {
                        // 레이어 삭제 undo
                        viewModel.editLayers.value!!.add(undoItem.position, list[undoItem.position])
                        undoItem.isUndo = true
                        viewModel.undoRedoState.value = undoItem
                    }
                    else {
                        // 레이어 이동 undo
                        val movePosition = undoItem.beforePosition
                        if (movePosition != null && (movePosition.first != null || movePosition.second != null)) {
                            undoItem.isUndo = true
                            viewModel.undoRedoState.value = undoItem
                            LogUtil.logDebug("ShortFormEditViewModel", "Undo layer : startPosition : ${movePosition.first} endPosition : ${movePosition.second}")
                        }
                    }
                }
                // Needs selectedLayer and thumbnailIndex to be set; the !! throws otherwise. Undo
                // later reads tempList[thumbnailIndex] as the deleted layer, so thumbnailIndex
                // must equal the selected layer's index in editLayers.
                R.id.btn_trash -> {
                    if (!binding.showDecoration) return
                    val selectedLayerPair = viewModel.run {
                        this.selectedLayer.value!! to this.thumbnailIndex.value!!
                    }

                    // 동영상 레이어는 삭제 불가
                    if (selectedLayerPair.first.type == ShortFormEditViewModel.ShortFormLayerType.VIDEO) return

                    // 레이어 삭제 작업
                    viewModel.run {
                        val tempList = ArrayList(this.editLayers.value!!)
                        this.editLayers.value?.remove(selectedLayerPair.first)
                        val undoItem = ShortFormUndoRedo(
                            position = thumbnailIndex.value!!,
                            list = tempList
                        )
                        this.undoRedoManager.doAction(undoItem)
                        this.updateUndoRedoState()
                    }

                    layerAdapter.notifyItemRemoved(selectedLayerPair.second)
                    // stickerViewManager wraps the same stickerView held by the binding, so the
                    // count checked here is that of the view the sticker is removed from.
                    if (stickerViewManager.stickerView.stickerCount > 0) {
                        binding.includeDecoration.stickerView.removeSticker(selectedLayerPair.first.sticker!!)
                    }
                    binding.showTrash = false
                }
            }
        }
    }
}
