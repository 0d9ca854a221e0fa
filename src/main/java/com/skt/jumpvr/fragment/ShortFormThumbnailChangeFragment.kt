/*
 * Shows the chosen video thumbnail large above a list of candidate thumbnails, both read from the
 * activity-scoped ShortFormEditViewModel. onCreate must fetch the ViewModel before onCreateView
 * first touches the lazily built adapter. After that, the large image follows selectedThumbnail
 * through an observer tied to the view lifecycle.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ThumbnailAdapter
import com.skt.jumpvr.model.shortformeditor.ThumbnailData
import com.skt.jumpvr.util.ImageUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.ThumbnailBinding

class ShortFormThumbnailChangeFragment : Fragment() {
    private lateinit var binding: ThumbnailBinding
    private lateinit var viewModel: ShortFormEditViewModel
    /**
     * Lazy, so the adapter is built only on first use in onCreateView, after onCreate has set
     * viewModel.
     */
    private val thumbnailAdapter: ThumbnailAdapter by lazy { ThumbnailAdapter(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(ShortFormEditViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ThumbnailBinding>(inflater, R.layout.fragment_short_form_thumbnail_change, container, false)
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.THUMBNAIL_CHANGE)

        // The current value may be null before any thumbnail is chosen.
        binding.thumbnailImage.setImageBitmap(viewModel.selectedThumbnail.value?.thumbnailImage)
        binding.thumbnailList.adapter = thumbnailAdapter
        // The list is read once from thumbnails.value; it isn't observed here.
        thumbnailAdapter.submitList(viewModel.thumbnails.value)

        // Kept so it can be restored whenever a later thumbnail isn't 9:16 portrait.
        val defaultThumbnailBackground = binding.thumbnailImage.background
        viewModel.selectedThumbnail.observe(viewLifecycleOwner) { thumbnail: ThumbnailData ->
            if (ImageUtil.isPortrait9by16(thumbnail.thumbnailImage)) {
                binding.thumbnailImage.background = this.context!!.getDrawable(R.color.zeroColor)
            } else {
                binding.thumbnailImage.background = defaultThumbnailBackground
            }
            binding.thumbnailImage.setImageBitmap(thumbnail.thumbnailImage)
        }

        return binding.root
    }
}
