/*
 * Shows the selected video in a frame with a chosen aspect ratio, lets the user pinch-zoom and
 * drag it, then turns the visible area into a crop rectangle in source pixels and publishes it as
 * viewModel.cropInfo. When selectedMedia emits, an ExoPlayer is built and its size callback fills
 * videoWidth/videoHeight. updateVideoLayout needs those and selectedRatio set first: it sizes the
 * frame and scales and centres the video. ScaleListener and moveVideo then change the video view's
 * zoom and translation inside that frame. updateCropInfo reads that transform back using scale and
 * scaleFactor; the Next button calls it before removing the fragment and returning the shared view
 * type to EDIT.
 */
package com.skt.jumpvr.fragment

import android.graphics.Matrix
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsParams
import app.databinding.VideoTrimBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.RatioListAdapter
import com.skt.jumpvr.model.shortformeditor.CropInfo
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.disableChangeAnimations
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ShortFormEditCropFragment : Fragment() {

    companion object {
        val TAG = ShortFormEditCropFragment::class.java.simpleName
    }

    lateinit var binding: VideoTrimBinding
    private lateinit var viewModel: ShortFormEditViewModel

    lateinit var scaleDetector: ScaleGestureDetector
    lateinit var gestureDetector: GestureDetector
    private lateinit var playPauseAnimation: Animation

    private val matrix = Matrix()

    val ratioAdapter = RatioListAdapter()

    /**
     * Returns early when DeviceUtil.isDoubleClickDefault() reports true, so a tap it flags reaches
     * none of the branches below.
     */
    private val clickListener = object : ClickListener {
        override fun onClick(view: View) {
            if (DeviceUtil.isDoubleClickDefault()) return

            when (view.id) {
                R.id.btn_play -> {
                    if (player.isPlaying)
                        pausePlayback()
                    else
                        startPlayback()
                }
                // updateCropInfo runs before the removal so viewModel.cropInfo reflects the final
                // zoom and position; the player is not stopped here and is released in
                // onDestroyView when the view goes away.
                R.id.btn_next -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SFORM_EDIT_SAVE_SCALE", AnalyticsParams().apply { put("OPTION", selectedRatio) })

                    updateCropInfo()
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.remove(this@ShortFormEditCropFragment)
                        ?.commit()

                    viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)
                }
                // Cancel does not call updateCropInfo, so cropInfo keeps whatever was last
                // published, such as the value set on the first updateVideoLayout.
                R.id.btn_cancel -> {
                    player.stop()
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.remove(this@ShortFormEditCropFragment)
                        ?.commit()

                    viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)
                }
            }
        }

    }

    /**
     * Built only inside the selectedMedia observer, so touching it before the first emission
     * throws UninitializedPropertyAccessException; onDestroyView checks isInitialized for that
     * reason.
     */
    lateinit var player: ExoPlayer

    /**
     * Filled by onVideoSizeChanged and 0 until the player reports a size; updateVideoLayout
     * divides by these.
     */
    var videoWidth = 0      // 비디오 원본 가로 해상도
    var videoHeight = 0     // 비디오 원본 세로 해상도

    private var frameWidth = 0f    // frameView 가로 길이
    private var frameHeight = 0f   // frameView 세로 길이

    private var cropWidth = 0f        // crop 영역 가로 길이
    private var cropHeight = 0f       // crop 영역 세로 길이
    private var cropX = 0f            // crop 영역 x좌표
    private var cropY = 0f            // crop 영역 y좌표
    private var resolutionWidth = 0f  // crop 영역 가로 해상도
    private var resolutionHeight = 0f // crop 영역 세로 해상도

    private var scaledWidth = 0f        // frame 내부에서의 비디오 너비
    private var scaledHeight = 0f       // frame 내부에서의 비디오 높이

    /**
     * updateVideoLayout uses defaultRatio when selectedRatio equals the
     * short_form_edit_default_ratio string; selectedRatio itself is also sent with the analytics
     * event and stored in CropInfo.
     */
    var defaultRatio = ""
    var selectedRatio = ""
    var ratioLabel= ""

    /**
     * Lets updateVideoLayout publish crop info only on its first run; later publishing comes from
     * the Next button.
     */
    private var cropInitialized = false
    /**
     * Frame pixels per source pixel; updateCropInfo divides the view translation by it to get back
     * to source coordinates.
     */
    var scale = 1.0f           // 원본 해상도 대비 frame 해상도 scale
    /**
     * Pinch zoom applied on top of scale, kept in 1..5 by onScale and reset to 1 by
     * updateVideoLayout.
     */
    private var scaleFactor = 1.0f     // video view 의 scale factor

    // 이동을 위한 값
    private val matrixValues = FloatArray(9)
    val touchStart = PointF()
    val touchCurrent = PointF()
    var gestureState = 0
    /**
     * Span change in pixels that onScale ignores while gestureState is not 2.
     */
    var gestureTolerance = 10.0f
    private var initialSpan = 0.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares selectedMedia, view type and cropInfo
        // with the other editor screens.
        viewModel = ViewModelProvider(requireActivity()).get(ShortFormEditViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_short_form_edit_crop,
            container,
            false
        )
        // Marks the shared state as CROP while this view exists; both close buttons set it back to
        // EDIT.
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.CROP)

        // Each emission builds a new player, attaches it to binding.player with the controller
        // hidden, and starts playback.
        viewModel.selectedMedia.observe(viewLifecycleOwner) {
            viewModel.setShortFormEditVideoSource(it)

            player = ExoPlayer.Builder(requireContext()).build()

            binding.player.player = player
            binding.player.useController = false

            player.playWhenReady = false
            // Stores the decoded frame size for updateVideoLayout and the crop maths; it can fire
            // again if the stream's size changes.
            player.addAnalyticsListener(object : AnalyticsListener {
                override fun onVideoSizeChanged(
                    eventTime: AnalyticsListener.EventTime,
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    videoWidth = width
                    videoHeight = height

                    LogUtil.logDebug(TAG, "onVideoSizeChanged: ${videoWidth}/${videoHeight}")
                }
            })

            val uri = Uri.parse(viewModel.getShortFormEditVideoSource())
            player.setMediaItem(MediaItem.fromUri(uri))
            player.prepare()

            // isCropping doubles as the playing flag: pausePlayback acts only while it is true.
            binding.isCropping = true
            player.play()
        }

        binding.rvRatio.apply {
            adapter = ratioAdapter
            val ratioList = resources.getStringArray(R.array.shortform_ratio_array).toList()
            ratioAdapter.submitList(ratioList)
            // RecyclerView Animation disable
            disableChangeAnimations()
        }

        ratioAdapter.initViewCallbackListener(ShortFormRatioListener(this))

        // Fades the play/pause icon out after a 1000 ms delay, so it stays briefly visible after
        // each toggle.
        playPauseAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
                startOffset = 1000
                setAnimationListener(VisibilityAnimationListener(this@ShortFormEditCropFragment))
            }

        // context!! throws if the fragment is not attached when the view is created.
        scaleDetector = ScaleGestureDetector(context!!, ScaleListener())
        gestureDetector = GestureDetector(context!!, TapListener())

        binding.touchLayer.setOnTouchListener(PlayPauseTouchListener(this))
        binding.listener = clickListener


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player exists only if selectedMedia emitted while the view was alive.
        if (::player.isInitialized) {
            player.stop()
            player.release()
        }
    }

    /**
     * A confirmed single tap toggles playback like btn_play, but without the double-click guard.
     */
    inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (player.isPlaying)
                pausePlayback()
            else
                startPlayback()

            return true
        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * While gestureState is not 2, span changes within gestureTolerance are dropped:
         * initialSpan 300 and currentSpan 308 give 8 ≤ 10, so nothing scales. Zoom is clamped: 4.8
         * × 1.1 = 5.28 becomes 5.0. scaledWidth/scaledHeight are refreshed so moveVideo clamps
         * against the zoomed size.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (gestureState != 2) {
                val difference = Math.abs(initialSpan - detector.currentSpan)
                LogUtil.logDebug(TAG, "onScale gestureTolerance : $initialSpan - ${detector.currentSpan} = $difference")
                if (difference <= gestureTolerance) return true
            }
            scaleFactor *= detector.scaleFactor
            scaleFactor = max(1.0f, min(scaleFactor, 5.0f))
            LogUtil.logDebug(TAG, "onScale scaleFactor : $scaleFactor")
            binding.videoView.scaleX = scaleFactor
            binding.videoView.scaleY = scaleFactor
            scaledWidth = binding.videoView.width * scaleFactor
            scaledHeight = binding.videoView.height * scaleFactor

            // Returning true tells the detector to consume the event, so the next scaleFactor
            // it reports is measured from the last accepted span instead of the begin span.
            return true
        }

        /**
         * Pauses playback and records the starting span that the tolerance check in onScale
         * compares against.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            LogUtil.logDebug(TAG, "onScaleBegin")
            pausePlayback()
            gestureState = 2
            initialSpan = detector.currentSpan
            return true
        }

        /**
         * A drag with zero delta re-runs the edge clamping, so after zooming out the video is
         * pulled back to cover the frame.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            LogUtil.logDebug(TAG, "onScaleEnd")
            moveVideo(0f, 0f)
        }
    }

    fun showPlayPauseAnimation() {
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivPlay.startAnimation(playPauseAnimation)
    }

    fun startPlayback() {
        showPlayPauseAnimation()
        binding.isCropping = true
        player.play()
    }

    /**
     * Does nothing unless isCropping is true, so repeated pauses do not replay the icon animation.
     */
    fun pausePlayback() {
        if (binding.isCropping == true) {
            showPlayPauseAnimation()
            binding.isCropping = false
            player.pause()
        }
    }


    /**
     * Finds the largest crop of the chosen ratio inside the source, fits a frame of that ratio
     * into usableView, then scales the video to cover the frame and centres it. Example: 1920×1080
     * source, 1:1, usable 1080×1500 gives crop 1080×1080, frame 1080×1080, scale max(0.5625, 1) =
     * 1, video 1920×1080, translationX (1080−1920)/2 = −420, translationY 0.
     */
    fun updateVideoLayout() {
        val selectedAspectRatio = if (selectedRatio == getString(R.string.short_form_edit_default_ratio)) {
            defaultRatio
        } else
            selectedRatio

        // The local Float selectedRatio declared below shadows the String property for the rest of
        // this method; strings not listed fall back to the source's own aspect ratio.
        scaleFactor = 1.0f

        // aspect ratio 에 따른 crop 사이즈 계산
        val selectedRatio: Float = when (selectedAspectRatio) {
            "1:1" -> 1f
            "16:9" -> 16f/9f
            "4:3" -> 4f/3f
            "3:4" -> 0.75f
            "9:16" -> 0.5625f
            else -> videoWidth.toFloat() / videoHeight
        }

        // 원본 비디오의 가로세로 비율
        val videoAspectRatio = videoWidth.toFloat() / videoHeight
        LogUtil.logDebug(TAG, "videoAspectRatio : $videoAspectRatio || selectedAspectRatio : $selectedRatio")

        // 원본 비디오의 비율에 따른 crop 영역
        if (videoAspectRatio > 1f) {
            // 가로가 긴 영상
            if (selectedRatio >= 1f) {
                // A landscape ratio narrower than the source keeps full height: 1920×1080 at 4:3
                // gives 1440×1080; 16:9 or wider keeps full width.
                if (selectedRatio < videoAspectRatio) {
                    // selected ratio 가 videoAspectRatio보다 작으면 세로 길이 고정
                    cropHeight = videoHeight.toFloat()
                    cropWidth = cropHeight * selectedRatio
                } else {
                    cropWidth = videoWidth.toFloat()
                    cropHeight = cropWidth / selectedRatio
                }
            } else {
                // A portrait ratio on a landscape source keeps full height: 1080 × 0.5625 = 607.5
                // wide at 9:16.
                cropHeight = videoHeight.toFloat()
                cropWidth = cropHeight * selectedRatio
            }
        } else {
            // 세로가 긴 영상
            if (selectedRatio >= 1f) {
                // A landscape ratio on a portrait or square source keeps full width: 1080×1920 at
                // 16:9 gives 1080×607.5.
                cropWidth = videoWidth.toFloat()
                cropHeight = cropWidth / selectedRatio
            } else if (selectedRatio > videoAspectRatio) {
                // A portrait ratio wider than the source also keeps full width, so the crop stays
                // inside the frame.
                cropWidth = videoWidth.toFloat()
                cropHeight = cropWidth / selectedRatio
            } else {
                // A ratio as narrow as the source or narrower keeps full height; a square source
                // with 1:1 lands here and gives the whole frame.
                cropHeight = videoHeight.toFloat()
                cropWidth = cropHeight * selectedRatio
            }
        }


        // 사용가능한 영역
        val usableWidth = binding.usableView.width
        val usableHeight = binding.usableView.height

        val usableRatio: Float = usableWidth.toFloat() / usableHeight.toFloat()

        // selected ratio 에 따른 frame 사이즈 계산
        if (selectedRatio != usableRatio) {
            // A ratio narrower than usableView fills its height, otherwise its width. When the two
            // ratios are exactly equal neither branch runs and frameWidth/frameHeight keep their
            // earlier values.
            if (selectedRatio < usableRatio) {
                frameHeight = usableHeight.toFloat()
                frameWidth = (frameHeight / cropHeight) * cropWidth
            } else {
                frameWidth = usableWidth.toFloat()
                frameHeight = (frameWidth / cropWidth) * cropHeight
            }
        }


        // 계산한 frameWidth 와 frameHeight 적용
        binding.videoFrameLayout.layoutParams.width = frameWidth.toInt()
        // Only the layout params change here; the logged widths show the old size until the
        // requested layout pass runs.
        binding.videoFrameLayout.layoutParams.height = frameHeight.toInt()
        LogUtil.logDebug(TAG, "videoFrameLayout Size : ${binding.videoFrameLayout.width}/${binding.videoFrameLayout.height}")
        LogUtil.logDebug(TAG, "usableView Size : ${binding.usableView.width}/${binding.usableView.height}")
        LogUtil.logDebug(TAG, "cropVideo Size : ${cropWidth}/${cropHeight}")

        // 적용한 frame 사이즈로 크롭 영상 사이즈 조정 및 적용
        binding.usableView.requestLayout()

        // frame 에 따른 비디오 사이즈 계산 및 적용
        val videoScaleWidth = frameWidth / videoWidth
        // The larger of the two factors is used so the video covers the frame in both directions
        // and the excess on one axis falls outside it.
        val videoScaleHeight = frameHeight / videoHeight

        // video 를 frame에 맞추기 위한 scaling
        scale = if(videoScaleWidth < videoScaleHeight) videoScaleHeight else videoScaleWidth

        val scaledWidth = (videoWidth * scale).toInt()                           // 원본 해상도에 scaling 적용한 너비
        val scaledHeight = (videoHeight * scale).toInt()

        // scale 된 video frame 에서 x,y 좌표
        val translationX = (frameWidth.toInt() - scaledWidth)/2
        // Centres the video; the offset is negative on the axis where the video exceeds the frame,
        // and integer division truncates toward zero.
        val translationY = (frameHeight.toInt() - scaledHeight)/2


        LogUtil.logDebug(TAG, "calVideoSize frameWidth : $frameWidth || frameHeight : $frameHeight")
        LogUtil.logDebug(TAG, "calVideoSize videoWidth : $videoWidth || videoHeight : $videoHeight")
        LogUtil.logDebug(TAG, "calVideoSize scaleWidth : $videoScaleWidth || scaleHeight : $videoScaleHeight || scale : $scale || scaleFactor : $scaleFactor")
        LogUtil.logDebug(TAG, "calVideoSize scaledWidth : $scaledWidth || scaledHeight : $scaledHeight")
        LogUtil.logDebug(TAG, "calVideoSize translationX : $translationX || translationY : $translationY")

        // binding video view
        binding.videoView.scaleX = 1f
        // Clears any pinch zoom from the view, matching the scaleFactor reset above.
        binding.videoView.scaleY = 1f
        binding.videoView.layoutParams.width = scaledWidth
        binding.videoView.layoutParams.height = scaledHeight
        binding.videoView.translationX = translationX.toFloat()
        binding.videoView.translationY = translationY.toFloat()
        binding.videoView.requestLayout()

        // Writes the locals into the properties they shadow, which moveVideo and updateCropInfo
        // read.
        this.scaledWidth = scaledWidth.toFloat()
        this.scaledHeight = scaledHeight.toFloat()

        // Publishes an initial crop on the first layout only, so cropInfo has a value even when
        // the user cancels.
        if (!cropInitialized) {
            updateCropInfo()
            cropInitialized = true
        }
    }

    /**
     * Keeps the view's translation within [frame size − scaled size, 0] on each axis. It reads the
     * translation from the view's transform matrix, which also holds the offset from scaling
     * around the pivot. Example: frame 1080, scaled 1920 gives boundX −840; origX −800 with deltaX
     * −100 gives movedX −900, so the delta becomes −40 and the video stops at −840.
     */
    fun moveVideo(deltaX: Float, deltaY: Float) {
        val matrix = binding.videoView.matrix
        matrix.getValues(matrixValues)

        val origX = matrixValues[Matrix.MTRANS_X]
        val origY = matrixValues[Matrix.MTRANS_Y]

        LogUtil.logDebug(TAG, "++++++++++++++++++++++++++++++++++++++++++++++")
        LogUtil.logDebug(TAG, "calMoveInFrame deltaX : $deltaX || deltaY : $deltaY")
        LogUtil.logDebug(TAG, "calMoveInFrame MTRANS X : $origX || Y : $origY")
        LogUtil.logDebug(TAG, "calMoveInFrame videoView X : ${binding.videoView.x} || Y : ${binding.videoView.y}")

        var selectedDeltaX: Float = deltaX
        var selectedDeltaY: Float = deltaY

        // 계산 기준 - 오른쪽, 아래 쪽이 양수, 왼쪽, 위 쪽이 음수
        // 좌표값 x - 처음은 0일 수 있지만 이미 밀린 (crop 되는) 상태에서는 0 또는 음수여야함
        // 좌표값 y - 처음은 0일 수 있지만 이미 밀린 (crop 되는) 상태에서는 0 또는 음수여야함
        val movedX: Float = origX + deltaX
        // Proposed positions; 0 is the left/top edge of the frame and boundX/boundY the furthest
        // the video may move.
        val movedY: Float = origY + deltaY

        // videoFrameLayout - videoView 가로, 세로 차이
        val boundX: Float = binding.videoFrameLayout.width - scaledWidth
        // Zero when the video exactly fits the frame on that axis, which leaves no room to move.
        val boundY: Float = binding.videoFrameLayout.height - scaledHeight

        LogUtil.logDebug(TAG, "calMoveInFrame movedX : $movedX || movedY : $movedY")
        LogUtil.logDebug(TAG, "calMoveInFrame boundX : $boundX || boundY : $boundY")

        // 왼쪽 가장자리 결정 - movedX가 0 이상이거나 boundX가 0일 때
        if ((movedX >= 0 && boundX != 0f) || (boundX == 0f)) {
            // 이동하게 되면 x 좌표가 양수가 되거나, boundX == 0인 경우
            selectedDeltaX = -origX
            // Moving past 0 snaps back to 0 by cancelling origX; if origX is already 0, or the
            // view's x is 0, the delta is zero.
            if (origX == 0f) {
                // 기준인 0에서는 양쪽 모두 불가
                selectedDeltaX = 0f
            } else {
                if (binding.videoView.x == 0f) {
                    selectedDeltaX = 0f
                }
            }
        } else if (movedX <= boundX) {
            // 이동하는 x좌표가 더 작을 때
            selectedDeltaX = -(origX + abs(boundX))
        }

        // 위쪽 가장자리 결정 - movedY가 0 이상이거나 boundY가 0일 때
        if ((movedY >= 0 && boundY != 0f) || (boundY == 0f)) {
            selectedDeltaY = -origY
            if (origY == 0f) {
                selectedDeltaY = 0f
            } else {
                if (binding.videoView.y == 0f) {
                    selectedDeltaY = 0f
                }
            }
        } else if (movedY <= boundY) {
            selectedDeltaY = -(origY + abs(boundY))
        }


        LogUtil.logDebug(TAG, "calMoveInFrame result deltaX : $selectedDeltaX || deltaY : $selectedDeltaY")

        // Adding to translation shifts the matrix translation by the same amount, so the clamp
        // computed from matrix values still lands on the intended edge.
        binding.videoView.apply {
            translationX += selectedDeltaX
            translationY += selectedDeltaY
        }

        LogUtil.logDebug(TAG, "calMoveInFrame result videoView X : ${binding.videoView.x} || Y : ${binding.videoView.y}")
    }


    /**
     * Converts the on-screen transform to source pixels by dividing by scale and then by
     * scaleFactor. Example: translationX −420, scale 1, zoom 1 gives cropX −420, stored as 420; at
     * zoom 2 a 1080-wide crop becomes 540. Output resolution then uses a 720 short side, or a 1280
     * long side for crops wider than 16:9.
     */
    fun updateCropInfo() {
        val matrix = binding.videoView.matrix
        matrix.getValues(matrixValues)

        cropX = (matrixValues[Matrix.MTRANS_X]/scale)/scaleFactor
        cropY = (matrixValues[Matrix.MTRANS_Y]/scale)/scaleFactor
        cropWidth = (cropWidth) / scaleFactor
        cropHeight = (cropHeight) / scaleFactor

        // resolution 계산
        var baseWidth = 720f
        var baseHeight = 1280f
        // Square or landscape crops swap the base to 1280×720.
        if (!(cropWidth / cropHeight < 1)) {
            // 가로가 긴 경우 resolution 에서 세로는 720
            baseWidth = 1280f
            baseHeight = 720f
        }
        // Below 16:9 the height is fixed: crop 607.5×1080 on base 720×1280 gives 1280 × 607.5 /
        // 1080 = 720 wide, so 720×1280.
        if (cropWidth / cropHeight < 16 / 9f) {
            resolutionWidth = baseHeight / cropHeight * cropWidth
            resolutionHeight = baseHeight
        } else {
            resolutionHeight = baseWidth / cropWidth * cropHeight
            resolutionWidth = baseWidth
        }

        LogUtil.logDebug(TAG, "makeCropInfo binding.videoView.x : ${binding.videoView.x} | binding.videoView.y : ${binding.videoView.y}")
        LogUtil.logDebug(TAG, "makeCropInfo Matrix.MTRANS_X : ${matrixValues[Matrix.MTRANS_X]} | Matrix.MTRANS_Y : ${matrixValues[Matrix.MTRANS_Y]}")
        LogUtil.logDebug(TAG, "makeCropInfo cropX : $cropX | cropY : $cropY | cropWidth : $cropWidth | cropHeight : $cropHeight")
        LogUtil.logDebug(TAG, "makeCropInfo resolution : $resolutionWidth, $resolutionHeight")

        // Offsets into the source are zero or negative translations, so abs gives the crop origin;
        // all values are truncated to whole pixels.
        val cropInfo = CropInfo(
            selectedRatio,
            abs(cropX).toInt(),
            abs(cropY).toInt(),
            cropWidth.toInt(),
            cropHeight.toInt(),
            resolutionWidth.toInt(),
            resolutionHeight.toInt()
        )

        viewModel.cropInfo.value = cropInfo
    }

    /**
     * Implemented by clickListener and handed to the layout through binding.listener.
     */
    interface ClickListener {
        fun onClick(v: View)
    }

}
