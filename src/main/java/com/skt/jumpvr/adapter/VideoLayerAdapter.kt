/*
 * Binds timeline rows for video, text and sticker layers, and turns drags on their handles into
 * new start and end times. Each bind places a row by converting the item's start and end
 * milliseconds into margins and widths, then attaches touch listeners that call back into onTouch.
 * On ACTION_DOWN, onTouch captures a baseline of the row's layout. Each ACTION_MOVE recomputes,
 * clamps and applies new geometry, and ACTION_UP or ACTION_CANCEL converts pixels back to
 * milliseconds, writes them to the view model and records an undo action. All gesture state sits
 * in adapter fields, not in the rows, so one gesture is tracked at a time and DOWN must come
 * before MOVE and UP.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.shortformeditor.ShortFormUndoRedo
import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.ShortFormLayerBinding
import app.shortform.edit.ShortFormEditHelper
import app.sticker.TextSticker
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Uses three view types that all inflate the same ShortFormLayerBinding; they differ only in how
 * onBindViewHolder lays them out.
 */
class VideoLayerAdapter : ListAdapter<VideoLayerData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Set in onCreateViewHolder, so onTouch, onBindViewHolder and updateSelection throw if they
     * run before the first holder is created.
     */
    lateinit var viewModel: ShortFormEditViewModel
    /**
     * Baseline values, written only on ACTION_DOWN and read by every later MOVE and UP of the same
     * gesture.
     */
    var initViewWidth = 0
    var initShortFormLayerStart = 0
    var initialMarginStart = 0
    var initVideoHandlerWidth = 0
    var initVideoHandlerMarginStart = 0
    var initVideoHandlerMarginEnd = 0
    /**
     * Proposed geometry, recomputed on each ACTION_MOVE from the baseline plus deltaX or replaced
     * by a clamp, then read on ACTION_UP. The values remain in place after the gesture ends.
     */
    var newWidthLeft = 0
    var newMarginStartLeft = 0
    var newMoveMarginStartLeft = 0
    var newWidthRight = 0
    var newMarginStartRight = 0
    var newMoveMarginStartRight = 0
    var newVideoHandlerWidth = 0
    var newVideoHandlerMarginStart = 0
    var newVideoHandlerMarginEnd = 0
    /**
     * Signed drag distance, flipped for the left handle so that a positive value always means the
     * layer grows. It is reset to 0 at the end of ACTION_UP.
     */
    var deltaX = 0f
    /**
     * Screen x at ACTION_DOWN. Raw coordinates are used so the distance does not change as the
     * dragged view moves under the finger.
     */
    var rawXStart = 0f
    /**
     * Last margin and width applied to a text or sticker row. The sticker commit on ACTION_UP and
     * snapToEdge read and overwrite currentNewMargin.
     */
    var currentNewMargin = 0f
    var currentNewWidth = 0f
    /**
     * Length of the first selected media, read in onCreateViewHolder, or 0 when there is none. It
     * sets the right bound for every clamp and snap.
     */
    var videoDuration = 0L
    /**
     * Stays true only while the drag has never exceeded TOUCH_SLOP, so that ACTION_UP can treat
     * the gesture as a tap instead of a resize or move.
     */
    var isTapCandidate = false
    /**
     * Taken from the parent in onCreateViewHolder and used for every dp and time conversion.
     */
    lateinit var context: Context

    /**
     * Called from every bind branch. Each of the three views holds one touch listener, so
     * rebinding replaces the listener that was set for the previous item.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindTouchListeners(binding: ShortFormLayerBinding) {
        binding.ivRight.setOnTouchListener(RightHandleTouchListener(this, binding))
        binding.ivLeft.setOnTouchListener(TouchListener(this, binding))
        binding.clHandler.setOnTouchListener(BindingTouchListener(this, binding))
    }

    /**
     * Returns true when the event is consumed, and false on an unselected ACTION_UP or any other
     * action. Each MOVE clamp returns early without applying layout, so the row keeps its last
     * applied geometry while the clamped field values are what ACTION_UP commits.
     */
    fun onTouch(
        isLeft: Boolean, isSticker: Boolean, event: MotionEvent, binding: ShortFormLayerBinding
    ): Boolean {
        // Return flag, set to true at the end of each handled branch.
        var selectedLayer = false
        // Decided by the view model's currently selected layer, not by the row that received the
        // touch.
        val isVideo = viewModel.selectedLayer.value?.type == ShortFormEditViewModel.ShortFormLayerType.VIDEO
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Snapshot of layout at gesture start. The `as?` casts fall back to 0 when the
                // params are not margin params.
                rawXStart = event.rawX
                // The same getLayoutWidth is called with false on MOVE, while the baseline here
                // passes isVideo.
                initViewWidth = binding.viewShortformlayer.getLayoutWidth(isVideo)
                // For text and sticker rows, the root marginStart includes the 4dp row offset
                // added in onBindViewHolder. Commits subtract it again.
                initShortFormLayerStart =
                    (binding.viewShortformlayer.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                initialMarginStart =
                    (binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                initVideoHandlerWidth =
                    binding.llWidth.width
                initVideoHandlerMarginStart =
                    (binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                initVideoHandlerMarginEnd =
                    (binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                val rv = binding.clRoot.rootView.findViewById<RecyclerView>(R.id.rvLayers)

                LogUtil.logDebug(
                    TAG,
                    "initViewWidth : ${initViewWidth}" +
                        " | initShortFormLayerStart : $initShortFormLayerStart" +
                        " initialMarginStart : $initialMarginStart" +
                        " \n initVideoHandlerWidth $initVideoHandlerWidth" +
                        " | initVideoHandlerMarginStart : $initVideoHandlerMarginStart" +
                        " | initVideoHandlerMarginEnd : $initVideoHandlerMarginEnd"
                )
                // Flag raised for the whole gesture. Both exits of the ACTION_UP branch lower it
                // again.
                viewModel.isEncoding.value = true
                selectedLayer = true
                // Each new gesture starts as a possible tap.
                isTapCandidate = true
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: left handle down at rawX 500, moved to 470, gives deltaX 30; right
                // handle moved 500 to 530 also gives 30, and both mean growth.
                deltaX =
                    if (isLeft) rawXStart - event.rawX else event.rawX - rawXStart

                // TOUCH_SLOP is compared in raw pixels without dp scaling. Once exceeded, the flag
                // stays false even if the finger returns to the start.
                if (abs(deltaX) > TOUCH_SLOP) {
                    isTapCandidate = false
                }

                LogUtil.logDebug(TAG, "deltaX : $deltaX")

                // Left handle: the width grows by deltaX and the start moves left by the same
                // amount. newMarginStartLeft drops the 4dp offset to become a timeline position,
                // while newMoveMarginStartLeft keeps it for moving a sticker. Example: with a
                // baseline margin of 166, deltaX 30 and 4dp = 12, the results are 124 and 136.
                if (isLeft) {
                    newWidthLeft = initViewWidth + deltaX.toInt()
                    newMarginStartLeft =
                        initialMarginStart - deltaX.toInt() - DisplayUtil.dpToPx(context, 4f)
                    newMoveMarginStartLeft =
                        (initialMarginStart - deltaX.toInt())
                    LogUtil.logDebug(
                        TAG, "newWidthLeft : $newWidthLeft" +
                            " | newMarginStartLeft : $newMarginStartLeft" +
                            " | newMoveMarginStartLeft : $newMoveMarginStartLeft"
                    )
                } else {
                    // Right handle: the start stays fixed and the width grows.
                    // newMoveMarginStartRight shifts the whole sticker right by deltaX.
                    newWidthRight = initViewWidth + deltaX.toInt()
                    newMarginStartRight = initialMarginStart - deltaX.toInt() - DisplayUtil.dpToPx(context, 4f)
                    newMoveMarginStartRight =
                        initialMarginStart + deltaX.toInt()
                    LogUtil.logDebug(
                        TAG, "newWidthRight : $newWidthRight" +
                            " | newMarginStartRight : $newMarginStartRight" +
                            " | newMoveMarginStartRight : $newMoveMarginStartRight"
                    )
                }


                // Video handler geometry is computed for both handles. For the left handle, the
                // margin decreases as the width grows.
                newVideoHandlerWidth = initVideoHandlerWidth + deltaX.toInt()
                newVideoHandlerMarginStart = initVideoHandlerMarginStart - deltaX.toInt()
                newVideoHandlerMarginEnd = initVideoHandlerMarginEnd - deltaX.toInt()
                LogUtil.logDebug(
                    TAG,
                    "newVideoHandlerWidth : $newVideoHandlerWidth, newVideoHandlerMarginStart : $newVideoHandlerMarginStart newVideoHandlerMarginEnd : $newVideoHandlerMarginEnd"
                )

                // Uses the live root margin, not the baseline. totalWidthRight is the layer's
                // current right edge on the timeline, with the 4dp offset removed.
                val totalWidth = (binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                val totalWidthRight = totalWidth + binding.viewShortformlayer.getLayoutWidth(false) - DisplayUtil.dpToPx(
                    context,
                    4f
                )
                // Proposed right end of the video clip: the current handler margin plus the
                // proposed width.
                val totalVideoLayerWidth =
                    ((binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                        newVideoHandlerWidth

                LogUtil.logDebug(
                    TAG,
                    "ACTION_MOVE totalVideoLayerWidth : $totalVideoLayerWidth totalVideoLayerWidth millis: ${pxToMillis(totalVideoLayerWidth)} \n" +
                        "| width : ${ShortFormEditHelper.millisecondsToPx(context, videoDuration)} duration : $videoDuration"
                )
                // Video minimum: when the clip is already 54dp or narrower and the left handle
                // shrinks it further, the current margin and a 54dp width are kept, and the layout
                // is left untouched.
                var currentWidth = binding.llWidth.width
                if (currentWidth <= DisplayUtil.dpToPx(context, 54f) && deltaX < 0 && isLeft && isVideo) {
                    LogUtil.logDebug(TAG, "ACTION_MOVE 영상 타임라인 최소크기 미만")
                    newVideoHandlerMarginStart =
                        (binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    newVideoHandlerWidth = DisplayUtil.dpToPx(context, 54f)
                    return true
                }
                // Text minimum for the left handle: the start is pinned to the current root margin
                // without its offset, and the width is pinned at 54dp.
                currentWidth = binding.viewShortformlayer.getLayoutWidth(false)
                if (currentWidth <= DisplayUtil.dpToPx(context, 54f) && deltaX < 0 && isLeft && !isSticker && !isVideo) {
                    LogUtil.logDebug(
                        TAG,
                        "ACTION_MOVE 레이어 왼쪽 최소크기 미만"
                    )
                    newMarginStartLeft =
                        ((binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                            ?: 0) - DisplayUtil.dpToPx(
                            context,
                            4f
                        )
                    newWidthLeft = DisplayUtil.dpToPx(context, 54f)
                    LogUtil.logDebug(
                        TAG,
                        "ACTION_MOVE newMarginStartLeft : ${
                            ((binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                                ?: 0) - DisplayUtil.dpToPx(context, 4f)
                        }"
                    )
                    return true
                }
                // Text minimum for the right handle: the same pin as above, applied to the
                // right-handle fields.
                if (binding.viewShortformlayer.getLayoutWidth(false) <= DisplayUtil.dpToPx(context, 54f) && deltaX < 0 && !isLeft && !isSticker && !isVideo) {
                    LogUtil.logDebug(
                        TAG,
                        "ACTION_MOVE 레이어 오른쪽 최소크기 미만"
                    )
                    newMarginStartRight =
                        ((binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                            ?: 0) - DisplayUtil.dpToPx(
                            context,
                            4f
                        )
                    newWidthRight = DisplayUtil.dpToPx(context, 54f)
                    return true
                }

                // Video start before the timeline origin: the margin is clamped to 0, which
                // ACTION_UP commits as start time 0.
                if (newVideoHandlerMarginStart < 0 && isLeft && isVideo) {
                    newVideoHandlerMarginStart = 0
                    LogUtil.logDebug(TAG, "ACTION_MOVE 영상 타임 라인 왼쪽 나감")
                    return true
                }
                //endposition
                if (totalVideoLayerWidth > ShortFormEditHelper.millisecondsToPx(
                        context,
                        videoDuration
                    ) && deltaX > 0 && !isLeft && isVideo
                ) {
                    // Video right end past the media's full length in pixels: the width stays at
                    // the current llWidth width instead of growing.
                    newVideoHandlerWidth = binding.llWidth.width
                    LogUtil.logDebug(
                        TAG, "ACTION_MOVE 영상 타임 라인 오른쪽 나감 현재 width : $totalVideoLayerWidth" +
                            " | width : ${ShortFormEditHelper.millisecondsToPx(context, videoDuration)}"
                    )
                    return true
                }

                //startPosition
                if (totalVideoLayerWidth > ShortFormEditHelper.millisecondsToPx(
                        context,
                        videoDuration
                    ) && deltaX < 0 && isLeft && isVideo
                    && binding.llWidth.width <= (DisplayUtil.dpToPxInt(
                        context,
                        54
                    ) + getHandlerPadding(true))
                ) {
                    // Left video handle pushed past the media end while the clip is at most 54dp
                    // plus 32dp of handler padding wide: the clip is pinned as a 54dp piece ending
                    // at the media's length.
                    newVideoHandlerMarginStart =
                        ShortFormEditHelper.millisecondsToPx(
                            context,
                            videoDuration
                        ) - DisplayUtil.dpToPx(context, 54f)
                    newVideoHandlerWidth = DisplayUtil.dpToPx(context, 54f)
                    LogUtil.logDebug(
                        TAG,
                        "ACTION_MOVE 영상 타임 라인 왼쪽핸들 오른쪽 나감 newVideoHandlerMarginStart $newVideoHandlerMarginStart " +
                            " newVideoHandlerWidth : $newVideoHandlerWidth"
                    )
                    LogUtil.logDebug(
                        TAG,
                        "ACTION_MOVE 영상 타임 라인 왼쪽핸들 오른쪽 나감 totalVideoLayerWidth $totalVideoLayerWidth " +
                            " marginStart : ${pxToMillis((binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)}"
                    )
                    return true
                }

                // Text or sticker start before the origin: the row snaps to the 4dp offset, and
                // the start becomes 0 for the commit.
                if (newMarginStartLeft < 0 && isLeft && !isVideo) {
                    LogUtil.logDebug(
                        TAG, "ACTION_MOVE 왼쪽 나감 newMarginStartLeft : $newMarginStartLeft"
                    )
                    setRootMarginStart(DisplayUtil.dpToPx(context, 4f), binding)
                    newMarginStartLeft = 0
                    return true
                }
                // Text left handle: when the layer's right edge is past the media end and the
                // width is at or below 54dp, the layer is pinned as a 54dp piece near the end.
                if (totalWidthRight > ShortFormEditHelper.millisecondsToPx(
                        context,
                        videoDuration
                    ) &&
                    deltaX < 0 && isLeft && !isVideo && !isSticker &&
                    (binding.viewShortformlayer.getLayoutWidth(false) <= DisplayUtil.dpToPxInt(
                        context,
                        54
                    ))
                ) {
                    LogUtil.logDebug(
                        TAG, "ACTION_MOVE 왼쪽 핸들 오른쪽 으로 나감 totalWidth : $totalWidthRight" +
                            " | width : ${binding.viewShortformlayer.getLayoutWidth(false)}"
                    )
                    newMarginStartLeft = ShortFormEditHelper.millisecondsToPx(
                        context,
                        videoDuration
                    ) -
                        DisplayUtil.dpToPx(
                            context,
                            54f
                        ) - DisplayUtil.dpToPx(context, 4f)
                    newWidthLeft = DisplayUtil.dpToPx(context, 54f)
                    return true
                }
                // Text right handle: when the end time, taken from the live root margin plus the
                // current width, passes the media length, the width is limited to the room left
                // after the margin.
                if (marginToMillis(
                        (binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                        binding.viewShortformlayer.getLayoutWidth(false)
                    ) > videoDuration && deltaX > 0 && !isLeft && !isVideo && !isSticker
                ) {
                    newWidthRight =
                        ShortFormEditHelper.millisecondsToPx(
                            context,
                            videoDuration
                        ) -
                        ((binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                    LogUtil.logDebug(
                        TAG, "ACTION_MOVE 오른쪽 나감 newWidthRight : $newWidthRight" +
                            " | width : ${binding.viewShortformlayer.getLayoutWidth(false)}"
                    )
                    return true
                }
                // Only a MOVE that passed every clamp reaches this point and changes layout.
                // cropVideoLayer receives the margin first and the width second.
                if (isVideo) {
                    cropVideoLayer(newVideoHandlerMarginStart, newVideoHandlerWidth, isLeft, binding)
                    LogUtil.logDebug(
                        TAG, "ACTION_MOVE videoLayer" +
                            " MarginStart : $newVideoHandlerMarginStart" +
                            " | MarginEnd : $newVideoHandlerMarginEnd" +
                            " | Width : $newVideoHandlerWidth"
                    )
                    viewModel.updateUndoRedoState()
                } else if (!isSticker) {
                    // Text left handle: the root margin gets the 4dp offset back. The handler is
                    // the layer width plus 24dp of padding, matching the layout used in bind.
                    if (isLeft) {
                        setRootMarginStart(
                            newMarginStartLeft + DisplayUtil.dpToPx(
                                context,
                                4f
                            ), binding
                        )
                        // The new width passes through durationToPx before it reaches the layer
                        // view, and the same converted value is kept in currentNewWidth.
                        binding.viewShortformlayer.setWidthLayout(
                            ShortFormEditHelper.durationToPx(
                                newWidthLeft, context
                            )
                        )
                        val l = binding.clHandler.layoutParams
                        l.width = getHandlerPadding(
                            false
                        ) + ShortFormEditHelper.durationToPx(newWidthLeft, context)
                        binding.clHandler.layoutParams = l
                        currentNewMargin = newMarginStartLeft.toFloat()
                        currentNewWidth =
                            ShortFormEditHelper.durationToPx(newWidthLeft, context).toFloat()
                    } else {
                        // Text right handle: only the widths change, because the start edge is
                        // fixed.
                        binding.viewShortformlayer.setWidthLayout(
                            ShortFormEditHelper.durationToPx(
                                newWidthRight, context
                            )
                        )
                        val h = binding.clHandler.layoutParams
                        h.width = getHandlerPadding(false) + ShortFormEditHelper.durationToPx(
                            newWidthRight, context
                        )
                        binding.clHandler.layoutParams = h
                        currentNewMargin =
                            newMarginStartRight.toFloat()
                        currentNewWidth =
                            ShortFormEditHelper.durationToPx(newWidthRight, context).toFloat()
                    }
                    LogUtil.logDebug(
                        TAG, "ACTION_MOVE isLeft : $isLeft " +
                            "| newMarginStartLeft : $newMarginStartLeft | newWidthLeft : $newWidthLeft " +
                            "\n newMarginStartRight : $newMarginStartRight | newWidthRight : $newWidthRight"
                    )
                    viewModel.updateUndoRedoState()
                } else {
                    // Sticker: the whole row slides by changing its root margin, and its width
                    // stays the same.
                    if (isLeft) {
                        setRootMarginStart(newMoveMarginStartLeft, binding)
                        currentNewMargin = newMoveMarginStartLeft.toFloat()
                    } else {
                        setRootMarginStart(newMoveMarginStartRight, binding)
                        currentNewMargin = newMoveMarginStartRight.toFloat()
                    }
                }

                selectedLayer = true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Throws if thumbnailIndex holds null. A value of -1 means nothing is selected, so
                // the gesture ends without committing anything.
                val thumbnailIndex = viewModel.thumbnailIndex.value!!
                if (thumbnailIndex == -1) {
                    viewModel.isEncoding.value = false
                    return false
                }
                viewModel.isEncoding.value = false
                // Tap: the row is drawn unselected and its listener handles the click. No position
                // is written and no undo action is recorded.
                if (isTapCandidate) {
                    binding.setSelected(false)
                    binding.listener?.onClick()
                    return true // 여기서 종료 (drag 처리 생략)
                }
                // Runs before the commits so that a snapped sticker margin is the one written
                // below.
                snapToEdge(deltaX, isSticker, isVideo, binding)
                // Video left handle: only the start time changes. The undo pairs carry the start
                // in the first slot and null for the unchanged end.
                if (isLeft && isVideo && !isSticker) {
                    viewModel.setLayerPosition2(
                        thumbnailIndex, pxToMillis(newVideoHandlerMarginStart),
                        true
                    )
                    // The before value comes from the DOWN baseline, so undo returns the clip to
                    // where the drag began.
                    val startPos = Pair(pxToMillis(initVideoHandlerMarginStart), null)
                    val endPos = Pair(pxToMillis(newVideoHandlerMarginStart), null)
                    val action = ShortFormUndoRedo(
                        thumbnailIndex,
                        beforePosition = startPos, currentPosition = endPos
                    )
                    viewModel.undoRedoManager.doAction(action)
                    LogUtil.logDebug(
                        TAG,
                        "ACTION_UP isLeft videoMargin : $newVideoHandlerMarginStart | startPosition : ${
                            pxToMillis(newVideoHandlerMarginStart)
                        }"
                    )
                } else if (!isLeft && isVideo) {
                    // Video right handle: the end time is the handler's live left margin plus the
                    // new width, converted to milliseconds.
                    val newWidth = ShortFormEditHelper.durationToPx(
                        newVideoHandlerWidth,
                        context
                    )
                    viewModel.setLayerPosition2(
                        thumbnailIndex,
                        marginToMillis(
                            (binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                ?: 0,
                            newWidth
                        ),
                        false
                    )
                    // The undo pairs carry only the end time, with null in the start slot.
                    val startPosition = Pair<Long?, Long>(
                        null,
                        marginToMillis(initVideoHandlerMarginStart, initVideoHandlerWidth)
                    )
                    val endPosition = Pair<Long?, Long>(
                        null,
                        marginToMillis(
                            (binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                ?: 0,
                            newWidth
                        )
                    )
                    val action = ShortFormUndoRedo(
                        thumbnailIndex,
                        beforePosition = startPosition, currentPosition = endPosition
                    )
                    viewModel.undoRedoManager.doAction(action)
                    LogUtil.logDebug(
                        TAG, "ACTION_UP isRight videoWidth : $newVideoHandlerWidth" +
                            " | endPosition : ${
                                marginToMillis(
                                    (binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                        ?: 0,
                                    newVideoHandlerWidth
                                )
                            }"
                    )
                }

                // Text left handle: newMarginStartLeft already has the offset removed and is
                // converted directly. Example: if dpToPx(54) gives 162, a margin of 162 becomes a
                // start of 1000 ms.
                if (isLeft && !isVideo && !isSticker) {
                    viewModel.setLayerPosition2(
                        thumbnailIndex, pxToMillis(newMarginStartLeft),
                        true
                    )
                    // The 4dp row offset is taken off in pixels before the conversion to ms.
                    val startPosition = Pair<Long, Long?>(
                        pxToMillis(initialMarginStart -
                            DisplayUtil.dpToPx(
                                context,
                                4f
                            )), null
                    )
                    val endPosition = Pair<Long, Long?>(pxToMillis(newMarginStartLeft), null)
                    val action = ShortFormUndoRedo(
                        thumbnailIndex,
                        beforePosition = startPosition, currentPosition = endPosition
                    )
                    viewModel.undoRedoManager.doAction(action)
                    LogUtil.logDebug(
                        TAG, "ACTION_UP isLeft newMarginStartLeft : $newMarginStartLeft" +
                            " | startPosition : ${pxToMillis(newMarginStartLeft)}"
                    )
                } else if (!isLeft && !isVideo && !isSticker) {
                    // For a text layer resized from the right, the end time is built from the live
                    // root margin. The 4dp offset is taken off that margin first.
                    val newRightLayerStartPosition =
                        marginToMillis(
                            ((binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                                ?: 0) - DisplayUtil.dpToPx(context, 4f),
                            newWidthRight
                        )
                    viewModel.setLayerPosition2(
                        thumbnailIndex, newRightLayerStartPosition,
                        false
                    )
                    // The before end time is rebuilt from the baseline margin without its offset
                    // plus the baseline width.
                    val startPosition =
                        Pair<Long?, Long>(null, marginToMillis(initialMarginStart - DisplayUtil.dpToPx(context, 4f), initViewWidth))
                    val endPosition =
                        Pair<Long?, Long>(null, newRightLayerStartPosition)
                    val action = ShortFormUndoRedo(
                        thumbnailIndex,
                        beforePosition = startPosition, currentPosition = endPosition
                    )
                    viewModel.undoRedoManager.doAction(action)
                    LogUtil.logDebug(
                        TAG, "ACTION_UP isRight newWidthRight : $newWidthRight | endPosition : ${
                            marginToMillis(
                                (binding.clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                                    ?: 0,
                                newWidthRight
                            )
                        }"
                    )
                }
                // Sticker move: the start and end both come from the final margin without its
                // offset, and the end adds the baseline width, so the duration is kept. Example:
                // with unit 162, a margin of 336 and an offset of 12 give 2000 ms, and a width of
                // 324 gives an end of 4000 ms.
                if (isSticker && !isVideo) {
                    viewModel.setLayerMovePosition2(
                        thumbnailIndex, pxToMillis(currentNewMargin.toInt() - DisplayUtil.dpToPx(context, 4f)),
                        marginToMillis(currentNewMargin.toInt() - DisplayUtil.dpToPx(context, 4f), initViewWidth.toInt())
                    )
                    // The before pair uses the DOWN baseline for both start and end.
                    val startPosition =
                        Pair(pxToMillis(initialMarginStart - DisplayUtil.dpToPx(context, 4f)), marginToMillis(initialMarginStart - DisplayUtil.dpToPx(context, 4f), initViewWidth))
                    val endPosition = Pair(
                        pxToMillis(currentNewMargin.toInt() - DisplayUtil.dpToPx(context, 4f)),
                        marginToMillis(currentNewMargin.toInt() - DisplayUtil.dpToPx(context, 4f), initViewWidth.toInt())
                    )
                    val action = ShortFormUndoRedo(
                        thumbnailIndex,
                        beforePosition = startPosition,
                        currentPosition = endPosition
                    )
                    viewModel.undoRedoManager.doAction(action)
                    LogUtil.logDebug(
                        TAG, "ACTION_UP isMove startPosition : ${
                            pxToMillis(currentNewMargin.toInt())
                        } | endPosition " + "${marginToMillis(currentNewMargin.toInt(), currentNewWidth.toInt())}"
                    )
                }
                // Refreshes undo and redo state once after any commit above.
                viewModel.updateUndoRedoState()
                // Clears the distance so a later snapToEdge or move starts from zero.
                deltaX = 0f
                LogUtil.logDebug(
                    TAG, "ACTION_UP videoMargin : $newVideoHandlerMarginStart"
                )
                LogUtil.logDebug(
                    TAG, "ACTION_UP VideoLayer startPosition : ${
                        pxToMillis(newVideoHandlerMarginStart)
                    } " +
                        "| endPosition : ${
                            marginToMillis(
                                (binding.clHandler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                    ?: 0,
                                initVideoHandlerWidth
                            )
                        }"
                )
                LogUtil.logDebug(
                    TAG, "ACTION_UP initialMarginStart : $initialMarginStart" +
                        " | initVideoHandlerWidth : $initVideoHandlerWidth"
                )
                LogUtil.logDebug(
                    TAG, "ACTION_UP currentNewMargin : $currentNewMargin" +
                        " | currentNewWidth : $currentNewWidth"
                )
                LogUtil.logDebug(
                    TAG, "ACTION_UP startPosition : ${pxToMillis(newMarginStartLeft)}" +
                        " | endPosition : ${marginToMillis(newMarginStartLeft, newWidthRight)}"
                )
                LogUtil.logDebug(
                    TAG,
                    "ACTION_UP ---------------------------------------------------"
                )
                selectedLayer = true
            }

            else -> return false
        }
        return selectedLayer
    }

    /**
     * Returns the handler padding: 16dp on each side when true, or 12dp on each side when false.
     * Callers pass true for video handlers (32dp in total) and false for text and sticker handlers
     * (24dp in total).
     */
    fun getHandlerPadding(isLeft: Boolean): Int {
        val paddingDp = if (isLeft) 16f else 12f
        return DisplayUtil.dpToPx(context, paddingDp) + DisplayUtil.dpToPx(context, paddingDp)
    }

    /**
     * Any layer type other than VIDEO or TEXT is bound as a sticker row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            ShortFormEditViewModel.ShortFormLayerType.VIDEO -> TYPE_VIDEO
            ShortFormEditViewModel.ShortFormLayerType.TEXT -> TYPE_TEXT
            else -> TYPE_STICKER
        }
    }

    /**
     * Timeline scale: SHORTFORM_LAYER_SIZE dp equals one second. Example: if dpToPx(54) gives 162,
     * then 81 px becomes 500 ms. The result truncates toward zero, and negative pixels give
     * negative times.
     */
    fun pxToMillis(px: Int): Long {
        return (px.toFloat() / DisplayUtil.dpToPx(context, SHORTFORM_LAYER_SIZE) * 1000).toLong()
    }

    /**
     * End time of a layer: the start margin plus the width, each converted and truncated on its
     * own. Example with unit 162: margin 162 and width 324 give 1000 + 2000 = 3000 ms.
     */
    fun marginToMillis(margin: Int, width: Int): Long {
        val position = (width.toFloat() / DisplayUtil.dpToPx(
            context,
            SHORTFORM_LAYER_SIZE.toFloat()
        ) * 1000)
        val startPosition = pxToMillis(margin)
        return startPosition + position.toLong()
    }

    /// 핸들 스냅
    /// @param deltaX 이동된 거리
    /// @param isSticker 스티커레이어 여부
    /// @param isVideo 영상레이어 여부
    fun snapToEdge(
        deltaX: Float,
        isSticker: Boolean,
        isVideo: Boolean,
        binding: ShortFormLayerBinding
    ): Boolean {
        // Acts only on stickers and returns true when it snaps; onTouch ignores the result. A
        // sticker whose start would fall below 0 while moving left returns to the 4dp offset,
        // which is time 0.
        if (pxToMillis(currentNewMargin.toInt() - DisplayUtil.dpToPx(context, 4f)) < 0 && deltaX < 0 && isSticker && !isVideo) {
            setRootMarginStart(DisplayUtil.dpToPx(context, 4f), binding)
            currentNewMargin = DisplayUtil.dpToPx(context, 4f).toFloat()
            LogUtil.logDebug(
                TAG,
                "ACTION_UP 왼쪽으로 이동해서 나감 startPosition : ${
                    pxToMillis(
                        currentNewMargin.toInt()
                    )
                }"
            )
            return true
        } else if ((
                marginToMillis(
                    newMoveMarginStartRight,
                    binding.viewShortformlayer.getLayoutWidth(
                        false
                    )
                )
                    > videoDuration
                ) &&
            deltaX > 0 && isSticker && !isVideo
        ) {
            // A sticker moved past the media end is placed so that it ends at the media's length.
            // Example: if the root is the layer's 324px plus 24px of padding, and the media is
            // 1620px, the margin becomes 1620 - 348 + 24 + 12 = 1308. That gives a start of
            // 1296px, an end of 1620px, and about 8000 to 10000 ms at unit 162.
            val currentWidth = ShortFormEditHelper.millisecondsToPx(context, videoDuration) -
                binding.clRoot.width + getHandlerPadding(
                false
            ) +
                DisplayUtil.dpToPx(context, 4f)
            setRootMarginStart(currentWidth, binding)
            currentNewMargin = currentWidth.toFloat()
            LogUtil.logDebug(
                TAG,
                "ACTION_UP 오른쪽으로 이동해서 나감 endPosition : ${
                    marginToMillis(
                        currentNewMargin.toInt(),
                        currentNewWidth.toInt()
                    )
                }"
            )
            return true
        }
        return false
    }

    /**
     * Writes a root start margin that already includes the 4dp row offset.
     */
    fun setRootMarginStart(width: Int, binding: ShortFormLayerBinding) {
        // A hard cast, unlike the `as?` reads in onTouch, so the call throws if the root's params
        // are not margin params. Assigning the params back requests a new layout.
        val l = binding.clRoot.layoutParams as ViewGroup.MarginLayoutParams
        l.marginStart = width
        binding.clRoot.layoutParams = l
    }

    /**
     * The first argument is written as the handler's left margin and the second as the clip width,
     * because onTouch passes the margin and then the width.
     */
    fun cropVideoLayer(
        width: Int,
        height: Int,
        isLeft: Boolean,
        binding: ShortFormLayerBinding
    ) {
        // Left handle: moves the start and resizes the clip. The handler adds 32dp of padding to
        // the clip width.
        if (isLeft) {
            val l = binding.clHandler.layoutParams as ViewGroup.MarginLayoutParams
            l.leftMargin = width
            binding.clHandler.layoutParams = l
            val w = binding.llWidth.layoutParams
            w.width = ShortFormEditHelper.durationToPx(height, context)
            binding.llWidth.layoutParams = w
            val h = binding.clHandler.layoutParams
            h.width = ShortFormEditHelper.durationToPx(height, context) + getHandlerPadding(true)
            binding.clHandler.layoutParams = h

            LogUtil.logDebug(
                TAG,
                "videoLayerCrop marginStart : $width | width : ${
                    ShortFormEditHelper.durationToPx(
                        height,
                        context
                    )
                }" +
                    ", millisecond : ${pxToMillis(width)}"
            )
        } else {
            // Right handle: only the widths change. The left margin stays, so the start time is
            // unchanged.
            val w = binding.llWidth.layoutParams
            w.width = ShortFormEditHelper.durationToPx(height, context)
            binding.llWidth.layoutParams = w
            val h = binding.clHandler.layoutParams
            h.width = ShortFormEditHelper.durationToPx(height, context) + getHandlerPadding(true)
            binding.clHandler.layoutParams = h

            LogUtil.logDebug(
                TAG,
                "" +
                    "videoLayerCrop width : $height " +
                    "${
                        sqrt(
                            ((binding.viewShortformlayer.top - binding.clHandler.top).toDouble()
                                .pow(2.0) +
                                (binding.viewShortformlayer.right - binding.clHandler.right).toDouble()
                                .pow(2.0))
                        )
                    }"
            )
        }
    }

    /**
     * Places each row from its item's start and end times. Video rows position the handler inside
     * the row, while text and sticker rows move the whole root by its start margin.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is VideoHolder -> {
                val binding = holder.binding
                binding.viewShortformlayer.setLayerType(
                    ShortFormEditViewModel.ShortFormLayerType.VIDEO,
                    item.videoData?.thumbnailList
                )
                binding.setLayerType(ShortFormEditViewModel.ShortFormLayerType.VIDEO)
                binding.setSelected(viewModel.selectedLayer.value == item)
                // For media of 60 seconds or more, the handler's end margin is set to the pixel
                // length beyond 60 seconds. The llWidth width set in this block is replaced
                // further down by the item's own span.
                if (videoDuration >= VIDEO_MAX_DURATION) {
                    val l = binding.clHandler.layoutParams as ViewGroup.MarginLayoutParams
                    l.marginEnd = ShortFormEditHelper.millisecondsToPx(
                        context,
                        videoDuration
                    ) -
                        ShortFormEditHelper.millisecondsToPx(
                            context,
                            VIDEO_MAX_DURATION
                        )
                    binding.clHandler.layoutParams = l
                    val w = binding.llWidth.layoutParams
                    w.width = ShortFormEditHelper.durationToPx(
                        ShortFormEditHelper.millisecondsToPx(
                            context,
                            videoDuration
                        ),
                        context
                    ) + getHandlerPadding(true)
                    binding.llWidth.layoutParams = w
                }
                // A hard cast to ConstraintLayout params. Setting rightToRight to -1 (unset) frees
                // the end constraint, so the left margin and explicit width place the handler.
                val l = binding.clHandler.layoutParams as ConstraintLayout.LayoutParams
                l.rightToRight = -1
                // Start time becomes the margin. The handler width is the span plus 32dp of
                // padding, and llWidth holds the span alone.
                l.leftMargin = ShortFormEditHelper.millisecondsToPx(context, item.startPosition)
                l.width =
                    ShortFormEditHelper.millisecondsToPx(
                        context, item.endPosition - item.startPosition
                    ) + getHandlerPadding(true)
                binding.clHandler.layoutParams = l
                // Asks for a new layout after the params are assigned back.
                binding.clHandler.requestLayout()
                val h = binding.llWidth.layoutParams
                h.width = ShortFormEditHelper.millisecondsToPx(
                    context, item.endPosition - item.startPosition
                )
                binding.llWidth.layoutParams = h
                LogUtil.logDebug(
                    TAG,
                    "video StartPosition : ${item.startPosition} | endPosition : ${item.endPosition} " +
                        "\nmargin : ${
                            ShortFormEditHelper.millisecondsToPx(
                                context, item.startPosition
                            )
                        } " +
                        "width : ${
                            ShortFormEditHelper.millisecondsToPx(
                                context, item.endPosition - item.startPosition
                            )
                        } " +
                        "handler width : ${binding.clHandler.width}"
                )
                // The click listener is what a tap on ACTION_UP calls. Touch listeners are
                // attached again for this item.
                binding.listener = VideoLayerClickListener(holder, this, item)
                bindTouchListeners(binding)
            }

            is LayerHolder -> {
                // Text row: the title is shown only when the sticker is a TextSticker with
                // non-null text.
                val binding = holder.binding
                binding.viewShortformlayer.setLayerType(
                    ShortFormEditViewModel.ShortFormLayerType.TEXT,
                    null
                )
                binding.setLayerType(ShortFormEditViewModel.ShortFormLayerType.TEXT)
                binding.setSelected(viewModel.selectedLayer.value == item)
                val stickerVO = item.sticker
                if (stickerVO is TextSticker) {
                    stickerVO.text?.let { binding.viewShortformlayer.setTitleText(it) }
                }
                binding.listener = VideoLayerToggleListener(holder, this, item)
                bindTouchListeners(binding)
                // The start time plus the 4dp row offset becomes the root margin. onTouch removes
                // this offset before converting back to time.
                val l = binding.clRoot.layoutParams as ViewGroup.MarginLayoutParams
                l.marginStart = ShortFormEditHelper.millisecondsToPx(
                    context,
                    item.startPosition
                ) + DisplayUtil.dpToPx(context, 4f)
                binding.clRoot.layoutParams = l
                // The handler includes 24dp of padding, and the layer view gets the span without
                // it.
                val width = ShortFormEditHelper.millisecondsToPx(
                    context, item.endPosition - item.startPosition
                ) + getHandlerPadding(false)
                val h = binding.clHandler.layoutParams
                h.width = width
                binding.clHandler.layoutParams = h
                binding.viewShortformlayer.setWidthLayout(width - getHandlerPadding(false))
            }

            is VideoLayerViewHolder -> {
                // Sticker row: laid out the same way as a text row.
                val binding = holder.binding
                LogUtil.logDebug(TAG,"bind position $position, ${item.startPosition} | ${item.endPosition} ${item.hashCode()}")
                binding.viewShortformlayer.setLayerType(
                    ShortFormEditViewModel.ShortFormLayerType.STICKER,
                    null
                )
                binding.setLayerType(ShortFormEditViewModel.ShortFormLayerType.STICKER)
                // Throws if the item has no shortformRsrc.
                binding.viewShortformlayer.setTitleText(item.shortformRsrc!!.rsrcName)
                binding.setSelected(viewModel.selectedLayer.value == item)
                binding.listener = VideoLayerToggleCallback(holder, this, item)
                bindTouchListeners(binding)
                val l = binding.clRoot.layoutParams as ViewGroup.MarginLayoutParams
                l.marginStart = ShortFormEditHelper.millisecondsToPx(
                    context,
                    item.startPosition
                ) + DisplayUtil.dpToPx(context, 4f)
                binding.clRoot.layoutParams = l
                val width =
                    ShortFormEditHelper.millisecondsToPx(
                        context, item.endPosition - item.startPosition
                    ) + getHandlerPadding(false)
                val h = binding.clHandler.layoutParams
                h.width = width
                binding.clHandler.layoutParams = h
                binding.viewShortformlayer.setWidthLayout((width - getHandlerPadding(false)))
                LogUtil.logDebug(
                    TAG,
                    "STICKER marginStart : ${
                        ShortFormEditHelper.millisecondsToPx(
                            context,
                            item.startPosition
                        )
                    } " +
                        "| width : ${
                            ShortFormEditHelper.millisecondsToPx(
                                context, item.endPosition - item.startPosition
                            ) + getHandlerPadding(false)
                        }"
                )
                LogUtil.logDebug(
                    TAG,
                    "STICKER startPosition : ${item.startPosition} | endPosition : ${item.endPosition}"
                )
            }
        }
    }

    /**
     * Runs for every new holder and refreshes the shared context, view model and media length.
     * Items bound later still use the values from the most recent creation.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        // The parent's context must be a ViewModelStoreOwner, or the cast throws. The provider
        // returns the view model held by that owner.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner)[ShortFormEditViewModel::class.java]
        // The first selected media sets the timeline length, or 0 when the list is missing or
        // empty.
        videoDuration = viewModel.selectedMedia.value?.get(0)?.duration ?: 0L
        val inflater = LayoutInflater.from(parent.context)
        val binding = ShortFormLayerBinding.inflate(inflater, parent, false)

        // Any unknown view type falls back to a video row.
        return when (viewType) {
            TYPE_TEXT -> LayerHolder(binding)
            TYPE_STICKER -> VideoLayerViewHolder(binding)
            else -> VideoHolder(binding)
        }
    }


    interface ItemClickCallback {
        fun onClick()
    }

    /**
     * Each holder keeps the whole binding, and onBindViewHolder tells the rows apart only by
     * holder class.
     */
    inner class VideoHolder(val binding: ShortFormLayerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LayerHolder(val binding: ShortFormLayerBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VideoLayerViewHolder(val binding: ShortFormLayerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Constant values: TOUCH_SLOP is in raw pixels. SHORTFORM_LAYER_SIZE is both the dp length of
     * one second and the minimum layer width. VIDEO_MAX_DURATION is in milliseconds.
     */
    companion object {
        private const val TAG = "b7"
        private const val TOUCH_SLOP = 10f
        private const val TYPE_VIDEO = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_STICKER = 2
        private const val SHORTFORM_LAYER_SIZE = 54f
        private const val VIDEO_MAX_DURATION = 60000L

        /**
         * Identity is judged by videoData, or by the object itself for layers without videoData.
         * Content is judged by videoData alone. Changes to positions or
         * stickers with the same videoData therefore do not cause a rebind through submitList;
         * callers use notifyItemChanged instead.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VideoLayerData>() {
            override fun areItemsTheSame(oldItem: VideoLayerData, newItem: VideoLayerData): Boolean {
                // Items without videoData match only themselves, so a new object for the same
                // layer counts as a different item.
                if (oldItem.videoData == null) return oldItem === newItem
                return oldItem.videoData == newItem.videoData
            }

            override fun areContentsTheSame(oldItem: VideoLayerData, newItem: VideoLayerData): Boolean {
                // Returns true for any two items whose videoData are both null.
                return oldItem.videoData == newItem.videoData
            }
        }
        /**
         * Toggles the selection. When the item is already selected, both branches for isSelected
         * clear it; otherwise the item becomes selected. Example: with row 2 selected, tapping row
         * 2 sets the index to -1 and rebinds row 2, and tapping row 4 selects row 4 and rebinds
         * rows 4 and 2.
         */
        fun updateSelection(adapter: VideoLayerAdapter, data: VideoLayerData, isSelected: Boolean) {
            val viewModel = adapter.viewModel
            val lastPosition = viewModel.thumbnailIndex.value
            // Throws if editLayers holds null. An item missing from the list gets a null position.
            val selectPosition = if (viewModel.editLayers.value!!.contains(data)) {
                viewModel.editLayers.value!!.indexOf(data)
            } else {
                null
            }

            // The same position is involved, so the selection is cleared whatever isSelected says.
            if (lastPosition == selectPosition && isSelected) {
                // 동일 항목 선택 해제
                viewModel.selectedLayer.value = null
                // -1 is the value onTouch's ACTION_UP checks to skip committing a drag.
                viewModel.thumbnailIndex.value = -1
                selectPosition?.let { adapter.notifyItemChanged(it) }
                LogUtil.logDebug(
                    TAG, ("레이어 선택해제 isSelected : $isSelected " + "| selectPosition : $selectPosition" + " | lastPosition : $lastPosition")
                )
            } else if (lastPosition == selectPosition && !isSelected) {
                // Same effect as the branch above.
                viewModel.selectedLayer.value = null
                viewModel.thumbnailIndex.value = -1
                selectPosition?.let { adapter.notifyItemChanged(it) }
                LogUtil.logDebug(
                    TAG, "레이어 선택 isSelected : $isSelected" + " | selectPosition : $selectPosition" + " | lastPosition : $lastPosition"
                )
            } else {
                // 다른 항목 선택
                viewModel.selectedLayer.value = data
                // Records the new selection. Rebinding only happens when a different non-null
                // position was selected before.
                viewModel.thumbnailIndex.value = selectPosition
                LogUtil.logDebug(
                    TAG, "다른 레이어 선택됨 isSelected : $isSelected " + "| selectPosition : $selectPosition" + " | lastPosition : $lastPosition"
                )
                // Both rows are rebound, so the old row redraws unselected and the new one redraws
                // selected.
                if (lastPosition != null && lastPosition != selectPosition) {
                    selectPosition?.let { adapter.notifyItemChanged(it) }
                    adapter.notifyItemChanged(lastPosition)
                }
            }
        }
    }
}
