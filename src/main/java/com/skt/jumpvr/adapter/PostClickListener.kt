/*
 * Forwards a click to the adapter's onItemClickListener as the clicked view's id plus a
 * position-to-post pair.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.model.dataset.Post

class PostClickListener(
  val owner: PostAdapter,
  val position: Int,
  val post: Post,
):
  View.OnClickListener {

    override fun onClick(v: View) {
        owner.onItemClickListener?.invoke(v.id, position to post)
    }
}
