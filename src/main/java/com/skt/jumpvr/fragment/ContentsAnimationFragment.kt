package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.VideoPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel

/**
 * The short-form editor's content-animation page, opened from the cut screen's animation button:
 * the clip plays from resumePosition (the video layer's start) and PlayerStateListener loops it
 * back there; the play button fades out as playback starts (FragmentAnimationListener hides it).
 */
class ContentsAnimationFragment : Fragment() {
    val TAG: String = ContentsAnimationFragment::class.java.simpleName

    lateinit var binding: VideoPlayerBinding
    lateinit var viewModel: ShortFormEditViewModel
    lateinit var player: ExoPlayer

    /** Where playback starts and returns to at the clip's end, in ms. */
    var resumePosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ShortFormEditViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_form_edit_full_screen, container, false)

        val media = viewModel.selectedMedia.value?.firstOrNull()
        resumePosition = viewModel.videoLayers.value
            ?.firstOrNull { it.type == ShortFormEditViewModel.ShortFormLayerType.VIDEO }?.startPosition ?: 0L

        player = ExoPlayer.Builder(requireContext()).build()
        media?.let { player.setMediaItem(MediaItem.fromUri(it.path)) }
        player.addListener(PlayerStateListener(this))
        player.prepare()
        player.seekTo(resumePosition)
        player.playWhenReady = true

        binding.playButton.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            setAnimationListener(FragmentAnimationListener(this@ContentsAnimationFragment))
        })
        return binding.root
    }

    override fun onDestroyView() {
        player.release()
        super.onDestroyView()
    }
}
