/*
 * Handles a folder tap: it reselects that folder in the fragment only when it differs from the
 * adapter's current selection, and hides the detail view in every case.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.adapter.FolderListAdapter
import com.skt.jumpvr.util.GalleryLoader.Folder

class FolderSelectListener(private val adapter: FolderListAdapter, private val fragment: MeetupRoomImageSelectFragment):(Folder)->Unit {
    override fun invoke(folder: Folder) {
        if (adapter.selectedFolderId != folder.id) {
            fragment.selectFolder(
                folder = folder,
                restoreLayout = true,
                rollBack = SelectFolderCallback,
            )
        }
        fragment.binding.setShowDetail(false)
    }
}
