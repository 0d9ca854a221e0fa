/*
 * A short-form post writing screen that limits the entered text and turns the encoded video into
 * thumbnail frames. onCreate must run first because it fetches the activity-scoped
 * ShortFormEditViewModel that every later step reads. The view observes the model's position:
 * values 2 or 5 start frame extraction on an IO coroutine, which posts 7, the frame list and the
 * first frame back to the model. The selectedThumbnail observer then draws that frame. The next
 * button hands the chosen frame on before the thumbnail selection screen.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.skt.jumpvr.R
import com.skt.jumpvr.model.shortformeditor.ThumbnailData
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ImageUtil
import com.skt.jumpvr.util.JumpVRAccessibilityUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.util.ext.BlankLineTrimmingWatcher
import com.skt.jumpvr.util.ext.MaxLineWatcher
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.ShortFormPostWriteBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShortFormPostWriteFragment : Fragment() {
    private lateinit var binding: ShortFormPostWriteBinding
    lateinit var viewModel: ShortFormEditViewModel
    /**
     * Holds the latest extraction coroutine so onDestroyView can cancel it. Each new 2 or 5 state
     * replaces the reference.
     */
    private var thumbnailJob: Job? = null
    var threshold = 0f

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this fragment and other fragments of the same activity share
        // one model instance.
        viewModel = ViewModelProvider(requireActivity()).get(ShortFormEditViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ShortFormPostWriteBinding>(inflater, R.layout.fragment_short_form_post_write, container, false)
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.NEW)
        binding.setPostCallback(clickListener)

        LogUtil.logDebug("ShortFormPostWriteFragment", "KYCDD initView requestState : ${viewModel.position.value}")
        binding.setEncodingProgress(viewModel.position.value)

        val editText = binding.contentsEditText
        editText.addTextChangedListener(BlankLineTrimmingWatcher())

        // 줄 수 30줄 제한
        editText.addTextChangedListener(MaxLineWatcher(30) { binding.contentsEditText.lineCount })

        editText.addTextChangedListener(ShortFormTextWatcher(this))

        binding.contentsEditText.run {
            // Waits until the fragment is resumed before taking focus and restoring the saved
            // title. Setting the selection to the text length puts the cursor after the restored
            // text.
            lifecycleScope.launchWhenResumed {
                // 에디트텍스트 포커스
                requestFocus()

                // 글 수정하고 왔을 때 텍스트 남겨두는 기능
                if(!viewModel.title.value.isNullOrEmpty()) {
                    setText(viewModel.title.value)
                    setSelection(binding.contentsEditText.text.length)
                }
            }
        }

        binding.guideFirstText.text = Html.fromHtml(String.format(getString(R.string.post_guide_first)), Html.FROM_HTML_MODE_LEGACY)

        // Returning false lets the scroll view still handle the touch itself. Only the release
        // moves accessibility focus to the text field.
        binding.contentsScroll.setOnTouchListener { _: View?, event: MotionEvent? ->
            if (event!!.action == MotionEvent.ACTION_UP) {
                JumpVRAccessibilityUtil.focusOn(requireContext(), binding.contentsEditText)
            }
            else if(event!!.action == MotionEvent.ACTION_DOWN) {
                binding.contentsScroll.performClick()
            }
            false
        }

        viewModel.selectedThumbnail.observe(
            viewLifecycleOwner
        ) { data: ThumbnailData ->
            if (binding.encodingProgress != 7) {
                return@observe
            }
            LogUtil.logDebug("ShortFormPostWriteFragment", "KYCDD subscribeUi selectThumbnail setImage")
            // A 9:16 portrait frame gets a transparent background; any other shape is shown over
            // black.
            if (ImageUtil.isPortrait9by16(data.thumbnailImage)) {
                binding.thumbnailImage.setBackgroundColor(Color.TRANSPARENT)
            } else {
                binding.thumbnailImage.setBackgroundColor(Color.BLACK)
            }
            binding.thumbnailImage.setImageBitmap(data.thumbnailImage)
        }

        viewModel.position.observe(
            viewLifecycleOwner
        ) { requestState: Int? ->
            LogUtil.logDebug("ShortFormPostWriteFragment", "KYCDD subscribeUi requestState : $requestState")
            binding.setEncodingProgress(requestState)
            if (requestState == 5 || requestState == 2) {
                // MediaMetadataRetriever work runs on the IO dispatcher. Results go back through
                // postValue, which is allowed off the main thread.
                thumbnailJob = lifecycleScope.launch(Dispatchers.IO) {
                    val uri = viewModel.file!!.path
                    val data = getThumbnailTimeList(uri, context!!)
                    LogUtil.logDebug("ShortFormPostWriteFragment", "KYCDD getThumbnailsVideoImageList data : $data")
                    // A null or empty result posts nothing, so progress stays at 2 or 5 and no
                    // frame is shown.
                    if (data != null && data.isNotEmpty()) {
                        viewModel.position.postValue(7)
                        viewModel.thumbnails.postValue(ArrayList(data))
                        viewModel.selectedThumbnail.postValue(data[0])
                    }
                }
                return@observe
            }
            if (requestState == 6) {
                ToastManager.getInstance(
                    context
                ).showToastResource(R.string.error_video_encoding)
                return@observe
            }
        }

        return binding!!.root
    }

    /**
     * Returns one ThumbnailData per decodable frame with its millisecond offset. It returns null
     * for an empty path or for any exception while reading the source.
     */
    private fun getThumbnailTimeList(path: String?, ctx: Context): MutableList<ThumbnailData>? {
        if (path.isNullOrEmpty()) {
            LogUtil.logDebug("a3", "getThumbnailTimeList() path isNullOrEmpty")
            return null
        }

        var thumbnailData: MutableList<ThumbnailData>? = null

        return try {
            thumbnailData = mutableListOf()
            MediaMetadataRetriever().run {
                try {
                setDataSource(ctx, Uri.parse(path))
                // If the duration metadata is missing, 1000 ms is assumed.
                val duration = (extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "1000").toLong()
                // 짧은 영상은 전체 길이를, 그 외에는 1초를 간격으로 사용
                val step = if (duration < 3000L) {
                    duration
                } else {
                    1000L
                }

                for (startMs in 0L..duration step step) {
                    // getFrameAtTime takes microseconds, hence the multiply by 1000. A null frame
                    // is skipped rather than added.
                    getFrameAtTime(
                        startMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )?.let { thumbnailData!!.add(ThumbnailData(it, startMs)) }
                }
                } finally {
                    // Releases the retriever even when setDataSource or a frame grab throws.
                    release()
                }
            }
            thumbnailData

        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    private val clickListener: OnClickListener = object : OnClickListener {
        override fun onClick(v: View) {
            // Repeated taps caught by DeviceUtil.isDoubleClickDefault are dropped.
            if (DeviceUtil.isDoubleClickDefault()) return
            when(v.id) {
                R.id.content_top_image -> {
                    ViewUtil.hideKeyboard(requireActivity())
                }
                R.id.btn_next -> {
                    (binding.encodingProgress != 3).let {
                        val data = viewModel.thumbnails.value
                        // Moving on needs a progress other than 3 and a non-empty thumbnail list;
                        // otherwise the encoding toast is shown and nothing navigates.
                        if(!it || data.isNullOrEmpty()) {
                            Toast.makeText(requireContext(), getString(R.string.toast_video_encoding), Toast.LENGTH_SHORT).show()
                            return
                        }
                        findNavController().navigate(R.id.shortFormThumbnailSelectFragment)
                        // Copies the currently selected frame into thumbnailData as the hand-off
                        // value.
                        viewModel.thumbnailData = viewModel.selectedThumbnail.value
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the extraction if the view goes away while it is still running.
        if (thumbnailJob != null) {
            LogUtil.logDebug("ShortFormPostWriteFragment", "KYCDD onDestroyView cancel Job")
            thumbnailJob!!.cancel()
        }
    }

    /**
     * Callback type bound into the layout through setPostCallback. Taps are dispatched by view id.
     */
    interface OnClickListener {
        fun onClick(v: View)
    }
}
