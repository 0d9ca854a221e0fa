/*
 * Keeps a post composer's state in LiveData and works out whether it may be submitted. After reset
 * with a media count, setSelectedMedia and setTextBackground each end in updateSubmitState, which
 * posts canSubmit from postType, mediaCount, the description and, for postType 1, the stored post.
 * Encoding counters and URL lists carry no logic here.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.PostCreation
import com.skt.jumpvr.model.dataset.TextBackground
import com.skt.jumpvr.model.post.Folder
import com.skt.jumpvr.model.post.Media
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.LogUtil

class PostEditViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val TAG = "m3"
    }

    val progressData = MutableLiveData<Int>()
    val hasMedia = MutableLiveData<Boolean>()
    val canSubmit = MutableLiveData<Boolean>()

    var postType: Int = 0
    val selectedFolder = MutableLiveData<Folder>()
    val textBackgrounds = MutableLiveData<ArrayList<TextBackground>>()
    val selectedIndex = MutableLiveData<Int>()
    val mediaTotal = MutableLiveData<Int>()
    val mediaCount = MutableLiveData<Int>()
    val selectedMediaList = MutableLiveData<List<Media>>()
    val description = MutableLiveData<String>()
    val selectedTextBackground = MutableLiveData<TextBackground>()
    var encodingProgress: Int = 0
    var encodedCount: Int = 0
    var pendingCount: Int = 0
    var encoding: Boolean = false
    var imageUrls: List<String> = emptyList()
    var pendingUrls: MutableList<String> = ArrayList()

    var postCreation: PostCreation? = null
    var post: Post? = null
    var submitting = false
    lateinit var encodingHelper: EncodingHelper

    /**
     * canSubmit starts true only when mediaCount is 0; selectedTextBackground and post are left as
     * they were.
     */
    fun reset(mediaCount: Int) {
        this.mediaCount.setValue(mediaCount)
        hasMedia.setValue(false)
        canSubmit.setValue(mediaCount == 0)
        description.setValue("")
        selectedMediaList.setValue(emptyList())
        selectedFolder.setValue(null)
        imageUrls = emptyList()
        pendingUrls.clear()
        selectedIndex.setValue(0)
    }

    fun cancelEncoding() {
        LogUtil.logDebug(TAG, "cancelEncoding()")
        // Reading an unassigned lateinit helper would throw UninitializedPropertyAccessException.
        if (::encodingHelper.isInitialized) {
            encodingHelper.stopEncoding()
        }
    }

    /**
     * Without media, description must hold non-whitespace text, so null, empty or "  " all fail.
     */
    fun isValid(): Boolean {
        return if (selectedMediaList.value.isNullOrEmpty()) {
            !description.value?.trim().isNullOrEmpty()
        } else {
            true
        }
    }

    fun setTextBackground(background: TextBackground?) {
        selectedTextBackground.setValue(background)
        updateSubmitState()
    }

    fun setSelectedMedia(selectedMediaList: List<Media>) {
        this.selectedMediaList.setValue(selectedMediaList)
        // The list is set at once, so updateSubmitState sees it; hasMedia is posted and arrives
        // later.
        hasMedia.postValue(selectedMediaList.isNotEmpty())
        updateSubmitState()
    }

    fun updateSubmitState() {
        if (postType == 1) {
            val mediaCount = this.mediaCount.value
            // Null counts as non-zero. Example: post background A and text "hi" left unchanged
            // keeps submit off; changing the text to "hey" turns it on.
            if (mediaCount == null || mediaCount != 0) {
                // unchanged background and text cannot be submitted again
                if (post?.textBackgroundUrl == selectedTextBackground.value?.backgroundUrl &&
                    description.value == post?.postDescription
                ) {
                    canSubmit.postValue(false)
                } else {
                    canSubmit.postValue(!description.value?.trim().isNullOrEmpty())
                }
            } else {
                // Example: 3 post images, 3 selected, same text gives false; deselecting one makes
                // 2 != 3, so true.
                val imageListSize = post?.postImageList?.size
                canSubmit.postValue(
                    imageListSize != selectedMediaList.value?.size ||
                            description.value != post?.postDescription
                )
            }
        } else {
            val mediaCount = this.mediaCount.value
            // Exactly 0 always allows submit; null or non-zero needs a non-blank description.
            if (mediaCount != null && mediaCount == 0) {
                canSubmit.postValue(true)
            } else {
                canSubmit.postValue(!description.value?.trim().isNullOrEmpty())
            }
        }
    }
}
