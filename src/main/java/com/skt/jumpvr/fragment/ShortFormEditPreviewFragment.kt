package com.skt.jumpvr.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.VideoPlayerBinding
import app.shortform.edit.StickerEditor
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MultiLayoutChangeListener
import com.skt.jumpvr.filter.player.GPUPlayerView
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel

/**
 * Full-screen preview of the edited short form: the clip plays (cropped, through the filter view)
 * between the edit start and end under its stickers, with a seek bar, play and close buttons;
 * a tap shows or hides the controls, back or close removes the preview.
 */
class ShortFormEditPreviewFragment : Fragment() {
    val logTag: String = ShortFormEditPreviewFragment::class.java.simpleName

    lateinit var binding: VideoPlayerBinding
    lateinit var viewModel: ShortFormEditViewModel
    lateinit var player: ExoPlayer
    lateinit var gpuPlayerView: GPUPlayerView
    lateinit var gestureDetector: GestureDetector

    var isPlayerInitialized = false
    /** True while the seek bar is dragged; playback then does not move it. */
    var isTracking = false
    /** The edited range of the clip, in ms. */
    var startPos = 0L
    var endPos = 0L

    private val handler = Handler(Looper.getMainLooper())
    private val positionTask = ScrollToTopRunnable(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ShortFormEditViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_form_edit_full_screen, container, false)

        // The range is the video layer's; without one, the whole clip.
        val media = viewModel.selectedMedia.value?.firstOrNull()
        val layer = viewModel.videoLayers.value?.firstOrNull { it.type == ShortFormEditViewModel.ShortFormLayerType.VIDEO }
        startPos = layer?.startPosition ?: 0L
        endPos = layer?.endPosition ?: (media?.duration ?: 0L)

        player = ExoPlayer.Builder(requireContext()).build()
        media?.let { player.setMediaItem(MediaItem.fromUri(it.path)) }
        player.prepare()
        isPlayerInitialized = true

        gpuPlayerView = GPUPlayerView(context, null)
        gpuPlayerView.attachPlayer(player)
        binding.videoLayout.addView(
            gpuPlayerView, 0,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        )
        gpuPlayerView.addOnLayoutChangeListener(LayoutChangeListener2(this, 2))
        binding.decoration.stickerView.addOnLayoutChangeListener(MultiLayoutChangeListener(this, StickerEditor.getInstance(), 1))

        binding.progressSeekBar.max = endPos.toInt()
        binding.progressSeekBar.setOnSeekBarChangeListener(VideoSeekBarListener(this))
        binding.totalTimeText.text = formatTime(endPos - startPos)
        binding.cancelButton.setOnClickListener(ClickDispatcher(this, 6))
        binding.playButton.setOnClickListener {
            if (player.isPlaying) player.pause() else resetIfOutside()
            refreshControls()
        }

        gestureDetector = GestureDetector(requireContext(), GestureDetector.SimpleOnGestureListener())
        binding.videoLayout.setOnTouchListener(ViewTouchHandler2(this, 2))
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(ViewKeyListener(this, 1))

        binding.setSeekEnabled(true)
        binding.setControlsVisible(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        gpuPlayerView.onResume()
        resetPosition()
        handler.post(positionTask)
    }

    override fun onPause() {
        super.onPause()
        if (isPlayerInitialized) player.pause()
        gpuPlayerView.onPause()
        handler.removeCallbacks(positionTask)
    }

    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    /** Stops the position updates and frees the player. */
    fun releasePlayer() {
        handler.removeCallbacks(positionTask)
        if (isPlayerInitialized) {
            player.release()
            isPlayerInitialized = false
        }
    }

    /** Moves the seek bar and time with playback, every 100 ms while the preview lives. */
    fun syncPlayerPosition() {
        if (!isPlayerInitialized) return
        if (player.isPlaying && player.currentPosition >= endPos) {
            player.pause()
            refreshControls()
        }
        if (!isTracking) {
            binding.progressSeekBar.progress = player.currentPosition.toInt()
            binding.currentTimeText.text = formatTime(player.currentPosition - startPos)
        }
        handler.postDelayed(positionTask, 100)
    }

    /** The play button shows pause while playing. */
    fun refreshControls() {
        binding.playButton.isSelected = isPlayerInitialized && player.isPlaying
    }

    /** While dragging, the frame at the seek bar's position is shown. */
    fun updatePreview(position: Long) {
        if (!isPlayerInitialized) return
        player.seekTo(position)
        binding.currentTimeText.text = formatTime(position - startPos)
    }

    /** Plays again from the edit start. */
    fun resetPosition() {
        if (!isPlayerInitialized) return
        player.seekTo(startPos)
        player.play()
        refreshControls()
    }

    private fun resetIfOutside() {
        if (player.currentPosition < startPos || player.currentPosition >= endPos) resetPosition() else player.play()
    }

    private fun formatTime(ms: Long): String {
        val seconds = (ms.coerceAtLeast(0L) / 1000L)
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
