/*
 * Callback object run when gallery loading finishes. It refreshes the fragment's adapters so items
 * redraw against the reloaded image list, and it restores the detail viewer to the same image. On
 * invoke it starts a coroutine on IO that collects matching indices and notifies the adapter on
 * the main thread. Meanwhile it synchronously refreshes previously selected items and the fully
 * visible range, then relocates the detail image. The Ref holders are shared mutable cells, and
 * detailShowImage.element is replaced in place so holders of the same Ref see the new object.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.util.GalleryLoader
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class RefreshAfterLoad(
    private val scope: CoroutineScope,
    private val fragment: MeetupRoomImageSelectFragment,
    private val oldList: List<GalleryLoader.Image>,
    private val removeSelectedFolder: Ref.BooleanRef,
    private val detailShowImage: Ref.ObjectRef<GalleryLoader.Image?>,
    private val oldSelectedImageList: List<GalleryLoader.Image>,
    private val detailShowImagePosition: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        LogUtil.logDebug("MeetupRoomImageSelectFragment", "loadImageList selectFolder done()")

        scope.launch(Dispatchers.IO) {
            // The ids come from a concatenation of the current list and the old set, not an
            // intersection. Every current image's id is therefore present, and the loop below
            // matches each index of fragment.images.
            val diffIds = (fragment.images + (oldList.toSet())).map {
                it.id
            }

            val containList = ArrayList<Int>()
            // The list is empty only when both the current and the old lists are empty.
            if (diffIds.isNotEmpty()) {
                fragment.images.forEachIndexed { index, item ->
                    if (diffIds.contains(item.id)) {
                        containList.add(index)
                    }
                }
            }

            // Adapter updates must run on the main thread
            if (containList.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    containList.forEach {
                        fragment.imageSelectAdapter.notifyItemChanged(it)
                    }
                }
            }
        }

        // A null context means the fragment is detached; all synchronous UI work is then skipped,
        // though the IO coroutine above still runs.
        if (fragment.context != null) {

            fragment.images.forEachIndexed { index, item ->
                if (oldSelectedImageList.contains(item)) {
                    fragment.imageSelectAdapter.notifyItemChanged(index)
                }
            }

            // Only a LinearLayoutManager yields the visible range; any other layout manager skips
            // the range refresh.
            val r = fragment.binding.imageList.layoutManager.let {
                if (it is LinearLayoutManager) {
                    it
                } else {
                    null
                }
            }

            r?.let { lm ->
                val firstPosition = lm.findFirstCompletelyVisibleItemPosition()
                val lastPosition = lm.findLastCompletelyVisibleItemPosition()
                // The second argument is an item count: last minus first position, plus one.
                if (firstPosition >= 0) {
                    fragment.imageSelectAdapter.notifyItemRangeChanged(
                        firstPosition, lastPosition - firstPosition + 1
                    )
                }
            }

            // Keep the detail view on the same image, or clamp the old position to the new list
            if (!removeSelectedFolder.element) {
                // The stored image is swapped for the object with the same id in the new list,
                // because indexOf below compares by equality.
                if (detailShowImage.element != null) {
                    fragment.images.firstOrNull {
                        it.id == detailShowImage.element!!.id
                    }?.let { newObj ->
                        detailShowImage.element = newObj
                    }

                    val index = fragment.images.indexOf(detailShowImage.element)

                    // If the image is gone, the old position is clamped. With 5 images and an old
                    // position of 7, safePos is 4. With an empty list safePos is -1, the count
                    // text gets 0, and getOrNull skips the scroll.
                    val safePos = when {
                        index >= 0 -> index
                        else -> {
                            val maxIndex = fragment.images.size - 1
                            if (maxIndex < detailShowImagePosition.element) {
                                maxIndex
                            } else {
                                detailShowImagePosition.element
                            }
                        }
                    }

                    fragment.updateCountText(safePos + 1)

                    fragment.images.getOrNull(safePos)?.let {
                        fragment.binding.detailViewpager.scrollToPosition(safePos)
                        // maxCount is 0 when the shown image is not among the selected ones, since
                        // indexOf returns -1.
                        fragment.binding.maxCount =
                            fragment.selectedImages.indexOf(it) + 1
                        fragment.imageSliderAdapter.notifyItemChanged(safePos)
                    }
                }
            }
        }
    }
}
