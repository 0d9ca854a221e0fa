/*
 * Handles taps from ImageSelectAdapter on behalf of ImageSelectListFragment. A tap logs an event
 * and returns the chosen image to the calling activity as its result, then closes through
 * finishActivity. A long press opens ImageSelectDetailFragment for that position over the list.
 * isSelected reports whether a MIME type is among the view model's imageMimeTypes.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ImageSelectAdapter
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.GalleryLoader

class ImageSelectHandler(fragment: ImageSelectListFragment) : ImageSelectAdapter.ImageActionListener {
    private val fragment: ImageSelectListFragment

    init {
        this.fragment = fragment
    }

    override fun onImageClick(image: GalleryLoader.Image) {
        AnalyticsTracker.getInstance(fragment.requireContext())
            .trackEvent("TAP_MYSPACE_INFO_DUAL_POST_IMAGE", null)
        // The result must be set before finishActivity runs so the caller receives it.
        // withAppendedPath adds image.id as the last path segment of the external images URI, so
        // the URI names that one image.
        fragment.requireActivity().setResult(
            Activity.RESULT_OK, Intent().setData(
                Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    image.id
                )
            )
        )
        fragment.finishActivity()
    }

    override fun onImageLongClick(image: GalleryLoader.Image, position: Int) {
        // add, not replace, leaves the list under the detail view. The back stack entry lets Back
        // close the detail view and show the list again.
        fragment.requireActivity().getSupportFragmentManager().beginTransaction().add(
            R.id.imageDetailContainer, ImageSelectDetailFragment().also {
                it.setArguments(
                    Bundle().also {
                        it.putInt(
                            "imagePositionParam",
                            position
                        )
                    }
                )
            },
            "ImageSelectDetailFragment"
        )
            .addToBackStack("ImageSelectDetailFragment").commit()
    }

    override fun isSelected(mimeType: String): Boolean {
        return fragment.imageDataViewModel.imageMimeTypes.contains(mimeType)
    }
}
