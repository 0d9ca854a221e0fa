package com.skt.jumpvr.adapter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.HomeSpacePostBinding4
import com.skt.jumpvr.activity.HomePostFocusObserver
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil

/**
 * Passes null as the second base argument and binds through binding2 instead.
 */
class HomeSpacePostViewHolder2(binding: HomeSpacePostBinding4): HomeSpacePostViewHolder(binding, null) {

    private val focusObserver: Observer<Boolean> = HomePostFocusObserver(this, 3)
    var focused = false

    override fun bindItem(item: Any?) {
        val post = item as HomeSpacePost?
        itemRef = post
        // Logs the holder's hash as 8 hex digits and 0 when there is no post.
        LogUtil.logInfoFormat("HomeSpacePostViewHolder", "bindItem:%08X:%d", hashCode(), post?.mbrPostNo ?: 0L)
        binding2?.let { binding1 ->
            callback?.let { callback ->
                if(binding1.listener != callback)
                    binding1.listener = callback
            }

            binding1.post = post
            binding1.position = absoluteAdapterPosition

            // Marks the post as the current user's own; a null post is never selected.
            binding1.isSelected = post?.let { post ->
                post.authorUserIdx == UserRepository.getInstance(binding1.imgThumbnail.context).let { UserRepository.myUserIndex }
            } ?: false
        }
    }

    override fun observeFocus() {
        // The owner is looked up from the view tree, so this must run after the view is attached.
        lifecycleOwner = ViewTreeLifecycleOwner.get(itemView)
        lifecycleTarget.setLifecycleOwner(lifecycleOwner)
        lifecycleOwner?.let { owner ->
            item2?.isFocus?.observe(owner, focusObserver)
        }
    }

    /**
     * Clears focus and detaches both observer and owner so a recycled holder stops reacting to the
     * old item.
     */
    override fun unobserveFocus() {
        focused = false
        item2?.isFocus?.removeObserver(focusObserver)
        lifecycleOwner = null
        lifecycleTarget.setLifecycleOwner(null)
    }

    companion object {}
}
