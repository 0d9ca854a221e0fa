/*
 * Renders one post and keeps it in step with later changes. onCreateView binds postData and
 * attaches the click listeners. Updates arriving afterwards (updatePost, setLiked, setFollowed)
 * change the shared postData object in place. They rebind only when the binding exists, because
 * they may be called before the view is created or after it is gone.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ShortformContentsEndBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ContentsEndActivity
import com.skt.jumpvr.adapter.DispatchingClickListener
import com.skt.jumpvr.model.dataset.response.PostDetailData
import kotlin.jvm.internal.Ref

/**
 * One page of ContentsEndActivity's pager: a post's video/description with like, follow,
 * share, comment and writer-profile buttons. ContentsEndAdapter creates it and sets
 * contentId, postData and sourceTag before it is shown.
 */
class ContentsEndFragment : Fragment() {

    val logTag: String = ContentsEndFragment::class.java.simpleName

    var contentId: Long = 0
    /**
     * Must be set before onCreateView, since bindPost reads it; an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postData: PostDetailData
    var sourceTag: String? = null

    lateinit var binding: ShortformContentsEndBinding

    /**
     * Every read casts the host, so it works only while the fragment is attached to a
     * ContentsEndActivity.
     */
    val parentActivity: ContentsEndActivity
        get() = requireActivity() as ContentsEndActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contents_end, container, false)
        bindPost()
        binding.ivShortformLike.setOnClickListener(FragmentClickListener3(this, 0))
        binding.tvShortformLike.setOnClickListener(ViewClickHandler(this, 1))
        binding.llContentsEndFollow.setOnClickListener(ClickActionListener2(this, 1))
        binding.ivShortformShare.setOnClickListener(FragmentClickListener(this, 1))
        binding.ivWriterThumbnail.setOnClickListener(FragmentClickListener2(this, 0))
        binding.tvWriterNickName.setOnClickListener(FragmentClickListener2(this, 0))
        binding.ivShortformComment.setOnClickListener(ClickHandler(this, 2))
        // Each view creation gets a fresh BooleanRef, so its state is not carried across views.
        binding.tvContentsEndDescription.setOnClickListener(DispatchingClickListener(Ref.BooleanRef(), this, 2))
        binding.squareVideoPlayerView.setBtnOnClickListener(ContentsEndVideoListener(this, binding.squareVideoPlayerView))
        return binding.root
    }

    private fun bindPost() {
        binding.setPostDetail(postData)
        binding.setDescription(postData.mbrPostDescr)
        binding.setLiked(postData.mbrPstReactToggle)
        binding.setFollowed(postData.isFollowing)
    }

    /**
     * Returns null instead of throwing when no post has been assigned yet.
     */
    fun getCurrentPost(): PostDetailData? = if (::postData.isInitialized) postData else null

    fun updatePost(data: PostDetailData) {
        postData = data
        // Before the view exists only the field changes, and onCreateView binds it later.
        if (::binding.isInitialized) bindPost()
    }

    /**
     * The server took the heart's tap (ContentsEndAdapter's likeResponse, which passes true): the
     * post's toggle turns to what the tap asked (its opposite), its count follows, and the page
     * rebinds.
     */
    fun setLiked(taken: Boolean) {
        // The toggle flips whatever the argument is, and the count follows the new value. For
        // example, false with 5 becomes true with 6, and a second call gives false with 5.
        postData.mbrPstReactToggle = !postData.mbrPstReactToggle
        postData.mbrPstReactCount += if (postData.mbrPstReactToggle) 1 else -1
        updatePost(postData)
    }

    fun setFollowed(followed: Boolean) {
        postData.isFollowing = followed
        // Rebinds only the followed variable; the other bound values keep their current state.
        if (::binding.isInitialized) binding.setFollowed(followed)
    }

    fun showLoginPopup() {
        parentActivity.showLoginPopup()
    }
}
