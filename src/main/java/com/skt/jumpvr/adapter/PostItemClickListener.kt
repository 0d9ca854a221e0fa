/*
 * Routes a click to one of two adapters' callbacks, passing the view id and a position-to-item
 * pair.
 */
package com.skt.jumpvr.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.response.TodaySpaceData

class PostItemClickListener(
  val owner: RecyclerView.Adapter<*>,
  val position: Int,
  val data: Any,
  val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 expects a PostAdapter with a Post. Any other type expects a TodaySpaceAdapter
        // with TodaySpaceData, and a mismatch throws ClassCastException on click.
        when (type) {
            0 -> {
                val owner = owner as PostAdapter
                val item = data as Post
                owner.onItemClickListener?.invoke(v.id, position to item)
            }
            else -> {
                val owner = owner as TodaySpaceAdapter
                val item = data as TodaySpaceData
                owner.onItemClick?.invoke(v.id, position to item)
            }
        }
    }
}
