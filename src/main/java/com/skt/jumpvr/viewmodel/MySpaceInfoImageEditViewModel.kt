/*
 * Keeps a profile's image list, in which index 1 holds the picked image, and derives from it
 * whether an image is picked and that image's URL.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.skt.jumpvr.util.SingleLiveEvent

class MySpaceInfoImageEditViewModel(application: Application) : BaseAndroidViewModel(application) {
    val viewEvent = SingleLiveEvent<View>()
    val images = MutableLiveData<ArrayList<String>?>(null)
    val hasImage: LiveData<Boolean> = images.map { (it?.size ?: 0) >= 2 && !it?.get(1).isNullOrEmpty() }
    val imageUrlLiveData = images.map { if (it.orEmpty().size >= 2) it?.get(1) else null }

    var isEdited: Boolean = false
    var imageUrl: String? = null

    fun refreshImages() {
        // Reassigns the current list to itself so that observers of images and of both maps run
        // again.
        images.value = images.value?.last()?.let { images.value }
    }

    var secondImageUrl: String?
        get() {
            return if (images.value.orEmpty().size >= 2) {
                images.value!![1]
            } else {
                null
            }
        }
        // A picked image takes the second place, after the profile's own first image.
        set(value) {
            // Keeps only the first entry, so ["a","b","c"] set to "x" becomes ["a","x"], and
            // setting null leaves ["a"].
            val list = ArrayList(images.value.orEmpty().take(1))
            if (value != null) list.add(value)
            images.value = list
        }
}
