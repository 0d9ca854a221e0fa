package task

import com.skt.jumpvr.fragment.MeetupRoomImageSelectFragment

/**
 * Runs once the selected-image preview list has its new items: kind 1 scrolls the preview to the
 * given position (the image just selected).
 */
class SelectedImageScrollTask(
    private val fragment: MeetupRoomImageSelectFragment,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 1) {
            fragment.binding.selectedImageList.smoothScrollToPosition(position)
        }
    }
}
