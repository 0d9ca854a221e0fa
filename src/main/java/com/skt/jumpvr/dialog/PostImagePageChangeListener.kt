/*
 * Responds to each page selection in the post image pager. It marks the matching indicator dot and
 * rewrites the count text. When there is more than one image it replays the pagination animation,
 * and it tells the media adapter both the old and new positions so their video state is refreshed.
 */
package com.skt.jumpvr.dialog

import android.text.Html
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.PostImageList

class PostImagePageChangeListener(
    private val imageList: ArrayList<PostImageList>,
    private val dialog: MySpaceFeedDetailDialog
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val size = imageList.size
        repeat(size) {
            // Skips indices with no indicator child, so a list longer than the indicator row does
            // not throw.
            if (it < dialog.binding.llIndicator.childCount) {
                dialog.binding.llIndicator[it].isSelected = it == position
                dialog.binding.llIndicator[it].requestLayout()
            }
        }
        // position is zero-based, so the first of three images formats as 1 and 3.
        dialog.binding.tvCount.text = Html.fromHtml(
            String.format(dialog.getString(R.string.post_detail_count), position + 1, imageList.size),
            Html.FROM_HTML_MODE_LEGACY
        )
        // count!! throws if the binding's count is null. The animation runs only when count and
        // list size both exceed one and an animation exists.
        if (dialog.binding.count!! > 1 && imageList.size > 1) dialog.paginationAnimation?.let {
            dialog.binding.tvCount.startAnimation(it)
            dialog.binding.llIndicator.startAnimation(dialog.paginationAnimation)
        }
        dialog.mediaAdapter.run {
            // The old position is saved before being overwritten, so a move from page 1 to page 2
            // notifies page 1 and then page 2.
            val previousPosition = currentPosition
            currentPosition = position
            notifyVideoChanged(previousPosition)
            notifyVideoChanged(currentPosition)
        }
    }
}
