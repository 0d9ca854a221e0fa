package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentShortFormEditBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.filter.player.GPUPlayerView
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel

/**
 * The main short-form edit screen: plays the chosen clip (looping between the edit start and
 * end) under the decoration layer, and hosts the crop, text and sticker tools.
 */
class ShortFormEditFragment : Fragment() {
    companion object {
        val TAG: String = ShortFormEditFragment::class.java.simpleName
    }

    /** Clicks of the edit menu and its tool pages. */
    fun interface EditActionListener {
        fun onClick(view: View)
    }

    /** Clicks of the edit screen's own buttons. */
    fun interface ShortFormEditCallback {
        fun onClick(view: View)
    }

    lateinit var binding: FragmentShortFormEditBinding
    lateinit var viewModel: ShortFormEditViewModel
    lateinit var player: ExoPlayer
    lateinit var gpuPlayerView: GPUPlayerView
    lateinit var cropDialog: TextDialog2
    var isRepeat = true
    var startPositionMs = 0L

    /** The view model the edit tools share with the activity. */
    val editViewModel: ShortFormEditViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ShortFormEditViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_form_edit, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(editActionListener)
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)

        player = ExoPlayer.Builder(requireContext()).build()
        viewModel.getSelectedMedia().value?.firstOrNull()?.let { player.setMediaItem(MediaItem.fromUri(it.path)) }
        player.addListener(ShortFormPlayerListener(this))
        player.prepare()

        gpuPlayerView = GPUPlayerView(context, null)
        gpuPlayerView.attachPlayer(player)
        gpuPlayerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ).also { it.gravity = Gravity.CENTER }
        binding.decorationLayout.addView(gpuPlayerView)
        gpuPlayerView.addOnLayoutChangeListener(LayoutChangeListener(this, 1))

        cropDialog = TextDialog2(context)
        cropDialog.bindData(TextDialog2.DialogData().apply {
            subtitle = getString(R.string.short_form_edit_cancel)
            countdownText = getString(R.string.btn_no)
            cancelText = getString(R.string.btn_yes)
        })
        cropDialog.setCallback(ShortFormCropDialogListener(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        gpuPlayerView.onResume()
        runStartThread()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
        gpuPlayerView.onPause()
    }

    override fun onDestroyView() {
        player.release()
        super.onDestroyView()
    }

    /** Starts playback from the edit start once the view is ready. */
    fun runStartThread() {
        player.seekTo(startPositionMs)
        startPlayback()
    }

    fun startPlayback() {
        player.playWhenReady = true
        player.play()
    }

    /** Shows the edit menu again after a tool page closes. */
    fun showControls() {
        binding.editMenu.visibility = View.VISIBLE
        binding.setLoading(false)
    }

    /** After a crop was dropped: the clip restarts from the edit start with the controls shown. */
    fun onCropFinished() {
        LogUtil.logDebug(TAG, "onCropFinished")
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)
        showControls()
        runStartThread()
    }

    fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    private val editActionListener = EditActionListener { view ->
        LogUtil.logDebug(TAG, "onClick: ${view.id}")
        if (view === binding.editMenu) binding.editBottomSheet.visibility = View.VISIBLE
    }
}
