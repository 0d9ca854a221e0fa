/*
 * Reloads the folder list from the fragment's content resolver and reopens the selected folder,
 * keeping the current selection when it still exists. When the selected folder id is no longer
 * found, it selects folder 0 and marks a reset. When a context is available, it checks each
 * selected image against MediaStore, drops those that are missing, and rebuilds the rest from
 * fresh rows for the selected-images adapter. Last, it calls selectFolder with a RefreshAfterLoad
 * callback that gets the old image list, the reset flag, the viewed image, the pre-check selection
 * and the page index.
 */
package com.skt.jumpvr.fragment

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.adapter.FolderListAdapter
import com.skt.jumpvr.util.GalleryLoader.Folder
import com.skt.jumpvr.util.GalleryLoader.Image
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class LoadImageListAction(
    private val fragment: MeetupRoomImageSelectFragment,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        LogUtil.logDebug("MeetupRoomImageSelectFragment", "loadImageList")
        val folders: MutableList<Folder> = fragment.folders
        // The list is cleared first so that it holds only the current query result, with no
        // duplicates from the last load.
        folders.clear()
        folders += fragment.imageContentResolver.getFolders()

        val binding = fragment.binding
        val folderListAdapter = binding.folderList.adapter as FolderListAdapter
        folderListAdapter.submitFolders(fragment.folders)

        var shouldReset = false
        val folder = fragment.folders.find {
            it.id == folderListAdapter.selectedFolderId
        } ?: run {
            // The previously selected folder is gone: fall back to folder 0
            shouldReset = true
            folderListAdapter.selectFolder(0L)
            // This relies on a folder with id 0 being among the loaded folders, because `!!`
            // throws otherwise.
            fragment.folders.find { it.id == folderListAdapter.selectedFolderId }!!
        }

        var selectedImage: Image? = null
        var currentIndex = -1

        // showFolder is nullable, so a null value is handled like false here.
        if (binding.showFolder == true) {
            // findFirstCompletelyVisibleItemPosition() is read as the current page index; -1 when the layout manager is missing or not
            // a LinearLayoutManager.
            currentIndex = (binding.detailViewpager.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
            if (currentIndex >= 0) {
                // This is read from the image list before the folder reload, so it is the image
                // the user was viewing.
                selectedImage = fragment.images[currentIndex]
            } else {
                currentIndex = 0
            }
            if(shouldReset) {
                // After a reset, the folder view closes because the viewed folder no longer
                // exists.
                binding.setShowFolder(false)
            }
        }
        // This snapshot is taken before missing images are removed, so RefreshAfterLoad gets the
        // selection as it was.
        val selectedImages = fragment.selectedImages.toList()
        fragment.context?.let { context ->
            val missingImages: MutableList<Image> = mutableListOf()

            for (index in fragment.selectedImages) {
                val imageUri: Uri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    index.id
                )

                var cur: Cursor? = context.contentResolver.query(imageUri, null, null, null, null)
                var exists = false

                // On API 30 and above, an image counts as present only when its row exists and
                // IS_TRASHED is 0. For example, a trashed photo still returns a row but is treated
                // as missing.
                if(Build.VERSION.SDK_INT>=30) {
                    cur?.let {
                        if (it.count > 0 && it.moveToFirst()) {
                            if (it.getInt(it.getColumnIndex(MediaStore.MediaColumns.IS_TRASHED)) == 0) {
                                exists = true
                            }
                        }
                    }
                } else {
                    // Below API 30, any row means the image exists. A null cursor counts as 0
                    // rows, so that image is treated as missing.
                    if(cur?.count ?: 0 > 0) {
                        exists = true
                    }
                }
                cur?.close()
                if (!exists) {
                    missingImages.add(index)
                }
            }

            if (missingImages.isNotEmpty()) {
                val indices: MutableList<Int> = mutableListOf()
                fragment.selectedImages.onEachIndexed { indexVal, item ->
                    if (missingImages.contains(item)) {
                        indices += indexVal
                    }
                }

                // The missing images are removed in place. The count badge is then updated from
                // the new size.
                fragment.selectedImages -= missingImages
                binding.setSelectedCount(fragment.selectedImages.size)
                if (fragment.selectedImages.isEmpty()) {
                    // With nothing left selected, the selected list is animated closed.
                    fragment.animateSelectedList(false)
                }
            }

            // Each remaining image is queried again. A null cursor or an empty result drops the
            // image, and the other rows become fresh Image objects.
            fragment.selectedImages.mapNotNullTo(mutableListOf()) { selected ->
                val cursor = context.contentResolver.query(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selected.id
                    ),
                    null,
                    null,
                    null,
                    null
                ) ?: return@mapNotNullTo null

                if (!cursor.moveToNext()) {
                    cursor.close()
                    return@mapNotNullTo null
                }

                val idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val dateModifiedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                val widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
                val heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)

                // The constructor order is id, name, mime type, width, height, date modified,
                // which is not the order of the column lookups above.
                Image(
                    cursor.getString(idIndex),
                    cursor.getString(nameIndex),
                    cursor.getString(mimeTypeIndex),
                    cursor.getInt(widthIndex),
                    cursor.getInt(heightIndex),
                    cursor.getLong(dateModifiedIndex),
                ).also { cursor.close() }
            }.run {
                // The contents are replaced, not the reference, because the same list object is
                // passed to the adapter and read elsewhere on the fragment.
                fragment.selectedImages.clear()
                fragment.selectedImages.addAll(this)
                fragment.imageSelectedAdapter.submitItems(
                    fragment.selectedImages,
                    { notifyAdapterChanged(fragment) }
                )
            }
        }
        val oldData = fragment.images.toList()
        LogUtil.logDebug("MeetupRoomImageSelectFragment", "loadImageList selectFolder")

        // The layout is restored when the fragment is ready or after a reset. The Ref holders wrap
        // the captured values as mutable cells for RefreshAfterLoad.
        fragment.selectFolder(
            folder = folder,
            restoreLayout = fragment.isReady || shouldReset,
            rollBack = RefreshAfterLoad(
                scope,
                fragment,
                oldData,
                Ref.BooleanRef().apply { element = shouldReset },
                Ref.ObjectRef<Image?>().apply { element = selectedImage },
                selectedImages,
                Ref.IntRef().apply { element = currentIndex },
            )
        )
    }

    companion object {
        /**
         * This forces a full rebind once the adapter has taken the rebuilt selection.
         */
        fun notifyAdapterChanged(fragment: MeetupRoomImageSelectFragment) {
            fragment.imageSelectedAdapter.notifyDataSetChanged()
        }
    }
}
