/*
 * A home-feed post row built on the base post holder. bindItem fills the binding, and attach and
 * detach start and stop watching the post's isFocus LiveData. Watching needs a lifecycle owner
 * from lifecycleOwnerLiveData when attach runs; with none, nothing is observed. detach clears
 * focused, removes the observer and then releases the binding's owner, so a recycled holder stops
 * reacting to the post it showed before.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ItemHomeSpacePostBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.HomePostFocusObserver
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil

/**
 * Binds the post through the base holder's binding and plays its video while the post has focus.
 */
class HomeSpacePostItemViewHolder(binding: ItemHomeSpacePostBinding): HomeSpacePostViewHolder<ItemHomeSpacePostBinding>(binding) {

    /**
     * One instance is made per holder and reused on every attach, so removeObserver in detach
     * finds the same observer it added.
     */
    private val focusObserver: Observer<Any?> = HomePostFocusObserver(this, 3)
    var focused = false

    override fun bindItem(item: HomeSpacePost) {
        val post: HomeSpacePost? = item
        super.bindItem(item)
        LogUtil.logInfoFormat("HomeSpacePostViewHolder", "bindItem:%08X:%d", hashCode(), post?.mbrPostNo ?: 0L)
        binding?.let { binding1 ->
            callback?.let { callback ->
                if(binding1.listener != callback)
                    binding1.listener = callback
            }

            binding1.post = post
            // absoluteAdapterPosition is NO_POSITION (-1) while the holder is not bound to an
            // adapter.
            binding1.position = absoluteAdapterPosition

            // Marks the viewer's own posts: true when the author matches the static myUserIndex,
            // read after getInstance is called with the view's context, and false for a null post.
            binding1.isSelected = post?.let { post ->
                post.authorUserIdx == UserRepository.getInstance(binding1.imgThumbnail.context).let { UserRepository.myUserIndex }
            } ?: false
        }
    }

    override fun attach() {
        super.attach()
        val lifecycleOwner = lifecycleOwnerLiveData.value
        binding?.setLifecycleOwner(lifecycleOwner)
        lifecycleOwner?.let { owner ->
            item?.isFocus?.observe(owner, focusObserver)
        }
    }

    override fun detach() {
        focused = false
        item?.isFocus?.removeObserver(focusObserver)
        super.detach()
        binding?.setLifecycleOwner(null)
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup): HomeSpacePostItemViewHolder =
            HomeSpacePostItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_home_space_post, parent, false))
    }
}
