/*
 * Loads gallery folders and the images of one selected folder through a lazily built
 * GalleryLoader, querying on the IO dispatcher and publishing results to LiveData on the main
 * thread. loadTotalImageList refreshes folderList, then passes a matching folder to selectFolder,
 * which records it and fills imageList. selectedFolder is the shared state that lets a refresh
 * keep the current folder.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.util.GalleryLoader
import com.skt.jumpvr.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageDataViewModel(application: Application) : AndroidViewModel(application) {
    val imageMimeTypes = listOf("image/jpeg", "image/png", "image/heic", "image/heif")
    /**
     * The loader is created on first access, which happens inside an IO coroutine.
     */
    val imageContentResolver = lazy {
        GalleryLoader(getApplication(), imageMimeTypes)
    }
    val selectedFolder = MutableLiveData<GalleryLoader.Folder>()
    var imageList = MutableLiveData<List<GalleryLoader.Image>>()
    var folderList = MutableLiveData<List<GalleryLoader.Folder>>()
    var messageEvent = SingleLiveEvent<Int>()

    fun loadTotalImageList() {

        viewModelScope.launch(Dispatchers.IO) {

            val folderListData = imageContentResolver.value.getFolders()

            withContext(Dispatchers.Main) {
                folderList.value = folderListData
                // Re-select the previously selected folder if it is still present
                val selectedFolderIndex =
                    folderListData.firstOrNull { it.id == selectedFolder.value?.id ?: 0L }

                if (selectedFolderIndex != null) {
                    selectFolder(selectedFolderIndex)
                }

            }
        }
    }

    fun selectFolder(selectFolder: GalleryLoader.Folder) {
        // Assigned with setValue before the query starts, so this must run on the main thread, as
        // it does when called from loadTotalImageList.
        selectedFolder.value = selectFolder

        viewModelScope.launch(Dispatchers.IO) {
            val imageListData = imageContentResolver.value.getImages(selectFolder.id, true)
            withContext(Dispatchers.Main) {
                imageList.value = imageListData
            }
        }
    }
}
