/*
 * Shows gallery images one per page in a horizontally snapping RecyclerView, starting at a
 * position taken from the arguments or from restored state. The image list and folder count come
 * from the activity-scoped ImageDataViewModel, while the current page lives in this fragment's own
 * ImageDetailViewModel. A back press or a click on the close view goes through dismissDetail,
 * which publishes the current position on the shared model and then removes the fragment by its
 * tag.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.ImageDetailBinding
import com.skt.jumpvr.adapter.ImageGridAdapter
import com.skt.jumpvr.util.GalleryLoader
import com.skt.jumpvr.viewmodel.ImageDataViewModel
import com.skt.jumpvr.viewmodel.ImageDetailViewModel

class ImageSelectDetailFragment : Fragment() {
    val imageDataViewModel : ImageDataViewModel by activityViewModels()
    val imageDetailViewModel: ImageDetailViewModel by viewModels()

    var binding: ImageDetailBinding? = null
    var adapter: ImageGridAdapter? = null

    private val selectionListener = object : ImageGridAdapter.ImageSelectListener {
        override fun onPathClicked(mimeType: String): Boolean {
            // Accepts the click only when the given mime type is listed in the shared model's
            // imageMimeTypes.
            return imageDataViewModel.imageMimeTypes.contains(mimeType)
        }

        override fun onImageClicked(image: GalleryLoader.Image): Boolean {
            // Image clicks are always reported as not handled.
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and registered with this fragment as owner, so while it is
        // started a back press closes the detail instead of running the default handling.
        val backPressListener = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissDetail(this@ImageSelectDetailFragment)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressListener )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ImageDetailBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update only while this view exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.imageDetailViewModel = imageDetailViewModel
        binding?.imageDataViewModel = imageDataViewModel

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding!! accesses in this class are valid only between onCreateView and here.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument position is applied only on a first showing, so a restored or re-shown view
        // keeps the position already held by the view model.
        if (adapter == null && savedInstanceState == null) {
            imageDetailViewModel.currentPosition.setValue(arguments?.getInt("imagePositionParam") ?: defaultPosition)
        }
        // Falls back to 0 when no folder is selected.
        imageDetailViewModel.totalCount = imageDataViewModel.selectedFolder.value?.count ?: 0
        adapter = ImageGridAdapter(selectionListener)
        imageDataViewModel.imageList.value?.let {
            // Submits a copy, so later changes to the shared list do not alter the list the differ
            // holds.
            adapter?.differ?.submitList(it.toList(), null)
        }

        binding!!.detailViewpager.run {
            adapter = this@ImageSelectDetailFragment.adapter
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an
            // OnFlingListener is already set, so it is cleared first.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(
                ImageSelectScrollListener(
                    this@ImageSelectDetailFragment
                )
            )
            // For example, an argument of 3 jumps straight to the fourth page without animation.
            scrollToPosition(imageDetailViewModel.currentPosition.value?: defaultPosition)

        }
        imageDetailViewModel.clickEvent.observe(viewLifecycleOwner) {
            // Compares the clicked view with the close view of the current binding.
            if(it == binding!!.closeImageSelect) {
                dismissDetail(this)
            }
        }
    }

    companion object {
        const val defaultPosition = 0

        // Passes the current position back to the shared view model and removes the detail fragment.
        fun dismissDetail(fragment: ImageSelectDetailFragment) {
            // Sent before removal so the receiver gets the last page shown, or null if no position
            // was ever set.
            fragment.imageDataViewModel.messageEvent.setValue(fragment.imageDetailViewModel.currentPosition.value)
            val destroyFragment = fragment.requireActivity().let {
                it.supportFragmentManager.findFragmentByTag("ImageSelectDetailFragment")
            }
            // Nothing is removed when no fragment with that tag is found.
            destroyFragment?.also {
                fragment.requireActivity().supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }
    }
}
