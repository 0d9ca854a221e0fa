/*
 * Drives a ViewPager2 of short-form posts that keeps a sliding window of at most three pages
 * (previous, current, next), fed by InviteViewModel. The constructor observes post info, like
 * results and follow state, registers a page-change callback, and only then requests the first
 * post. When a swipe settles, the callback records the direction, logs a view and schedules a
 * rebind. Later post info then appends or prepends one neighbour according to that direction and
 * trims the far end. fragments and postIds are parallel lists, and item ids are post numbers so
 * pages keep their identity as the window shifts.
 */
package com.skt.jumpvr.adapter

import analytics.AnalyticsParams
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ContentsEndFragment
import com.skt.jumpvr.model.dataset.response.PostDetailData
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.InviteViewModel

/**
 * postNo is used only for the initial loadPostInfo request.
 */
class ContentsEndAdapter(
    private val activity: FragmentActivity,
    postNo: Long,
    private val contentId: Long,
    private val sourceTag: String?,
    private val viewPager: ViewPager2
) : FragmentStateAdapter(activity) {
    private val tag = ContentsEndAdapter::class.java.simpleName

    private var viewModel: InviteViewModel = ViewModelProvider(activity).get(
        InviteViewModel::class.java)
    /**
     * fragments and postIds are changed together at the same index, so index i in one always
     * matches index i in the other.
     */
    private val fragments = ArrayList<ContentsEndFragment>()
    private val postIds = ArrayList<Long>()

    /**
     * -1 means no post has arrived yet; it is set once, from the first post, which is also the
     * first one logged.
     */
    private var anchorPostNo: Long = -1
    /**
     * Holds the post number of the last view event sent, so settling again on the same page does
     * not log twice.
     */
    private var loggedPostNo: Long = -1

    /**
     * The page callback sets this, and refreshFragments reads it to decide which neighbour to add.
     */
    var direction: PostNoDirection = PostNoDirection.START

    enum class PostNoDirection {
        START, PREV, CURRENT, NEXT, PAUSE
    }

    init {
        viewModel.postInfo.observe(activity, Observer {
            it?.let {
                // Emissions without a post are dropped; the Boolean in the pair decides between a
                // full rebind and adding neighbours.
                val data = it.first.post ?: return@Observer
                val reset = it.second

                if (anchorPostNo < 0) {
                    anchorPostNo = data.mbrPostNo
                    trackShortsView(data)
                }

                // Only a visible page showing the same post number is updated; if none matches,
                // nothing is added.
                if (fragments.size > 0) {
                    for (fragment in fragments) {
                        if ((data.mbrPostNo == fragment.getCurrentPost()?.mbrPostNo) &&
                            fragment.isVisible
                        ) {
                            fragment.updatePost(data)

                            if (reset) {
                                notifyDataSetChanged()
                            } else {
                                refreshFragments(it.first.prevPost, it.first.post, it.first.nextPost)
                            }
                            break
                        }
                    }
                } else {
                    // The first response with an empty window seeds it.
                    refreshFragments(it.first.prevPost, it.first.post, it.first.nextPost)
                }
            }
        })

        viewModel.likeResponse.observe(activity, Observer {
            it?.let {
                if (it.status == 200) {
                    // The response data is read as the post number that was liked; only the first
                    // matching page is marked.
                    val postNo = it.data as Long
                    for (fragment in fragments) {
                        if (postNo == fragment.getCurrentPost()?.mbrPostNo) {
                            fragment.setLiked(true)
                            notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        })

        viewModel.postLikeState.observe(activity, Observer {
            it?.let {
                // A positive post number targets the page showing that post and shows a follow or
                // unfollow toast with the writer's nickname; otherwise the state goes to the
                // pager's current index without a toast.
                if (it.second > 0) { // set state by postNo
                    for (fragment in fragments) {
                        if (it.second == fragment.getCurrentPost()?.mbrPostNo) {
                            fragment.getCurrentPost()?.let { postDetailData ->
                                val message = if (it.first) {
                                    String.format(activity.getString(R.string.success_follow),
                                        postDetailData.writerNickname)
                                } else {
                                    String.format(activity.getString(R.string.success_unfollow),
                                        postDetailData.writerNickname)
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                            }
                            fragment.setFollowed(it.first)
                            break
                        }
                    }
                } else { // set state by position
                    fragments[viewPager.currentItem].setFollowed(it.first)
                }
                // The rebind runs in both branches, even when no page matched.
                notifyDataSetChanged()
            }
        })

        // With a window of at most three pages, this keeps every page attached while swiping.
        viewPager.offscreenPageLimit = 3
        val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition: Int = 0

            override fun onPageScrollStateChanged(state: Int) {
                // PRECONDITION
                if (fragments.size == 0) {
                    return
                }

                // 0 is ViewPager2.SCROLL_STATE_IDLE, so this runs once the swipe has settled.
                if (state == 0) {
                    val post = getPostAt(viewPager.currentItem)
                    trackShortsView(post)

                    // Example: moving from 1 to 0 gives PREV and from 1 to 2 gives NEXT; staying
                    // at 0 gives PREV, and staying anywhere else gives NEXT.
                    direction = if (viewPager.currentItem < lastPosition) PostNoDirection.PREV
                    else if (viewPager.currentItem > lastPosition) PostNoDirection.NEXT
                    else if (viewPager.currentItem == 0) PostNoDirection.PREV
                    else PostNoDirection.NEXT

                    lastPosition = viewPager.currentItem

                    // Posted to the main looper so the rebind runs after the pager finishes
                    // dispatching this callback.
                    Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                }
            }
        }
        viewPager.registerOnPageChangeCallback(pagerCallback)

        // Called after the observers are registered so the first response is handled.
        viewModel.loadPostInfo(postNo, contentId, sourceTag, "SHORTFORM", false)
    }

    /**
     * START builds [prev, current, next] in that order. PREV adds an earlier post only if the
     * window's first page already shows the current post, and NEXT adds a later one only if the
     * last page does. Example: from [A,B,C], a response for C with next D gives [B,C,D], showing C
     * at index 1.
     */
    private fun refreshFragments(prevPost: PostDetailData?, currentPost: PostDetailData?, nextPost: PostDetailData?) {
        when (direction) {
            PostNoDirection.START -> {
                currentPost?.let { addFragment(it) }
                prevPost?.let { addPrevFragment(it) }
                nextPost?.let { addFragment(it) }
            }
            PostNoDirection.PREV -> if (fragments.size > 0) {
                if (fragments[0].getCurrentPost()?.mbrPostNo == currentPost?.mbrPostNo) prevPost?.let { addPrevFragment(prevPost) }
            }
            PostNoDirection.NEXT -> if (fragments.size > 0) {
                if (fragments[itemCount - 1].getCurrentPost()?.mbrPostNo == currentPost?.mbrPostNo) nextPost?.let { addFragment(it) }
            }
            // PAUSE adds nothing and switches back to START, so the next response rebuilds the
            // window, with duplicates skipped.
            PostNoDirection.PAUSE -> direction = PostNoDirection.START
            else -> {}
        }
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    /**
     * Appends unless the post number is already present. When the window exceeds three pages, the
     * first page is dropped, every index shifts down by one, and the pager jumps to index 1
     * without animation.
     */
    private fun addFragment(g: PostDetailData) {
        if (!containsPostNo(g.mbrPostNo)) {
            Log.d(tag, "addFragment postNo = ${g.mbrPostNo}")
            fragments.add(newFragment(g))
            postIds.add(g.mbrPostNo)
            if (fragments.size > 3) {
                Log.d(tag, "addFragment removeAt = 0")
                fragments.removeAt(0)
                postIds.removeAt(0)
                if (fragments.size > 1) {
                    viewPager.setCurrentItem(1, false)
                }
            }
            Log.d(tag, "addFragment fragmentList.size = ${fragments.size}")
        }
    }

    /**
     * Prepends and drops the last page when over three. Because prepending shifts the shown post
     * right by one, the pager moves to index 1. Example: [B,C,D] showing B becomes [A,B,C] showing
     * B.
     */
    private fun addPrevFragment(g: PostDetailData) {
        if (!containsPostNo(g.mbrPostNo)) {
            Log.d(tag, "addPrevFragment postNo = ${g.mbrPostNo}")
            fragments.add(0, newFragment(g))
            postIds.add(0, g.mbrPostNo)
            if (fragments.size > 3) {
                Log.d(tag, "addPrevFragment removeAt = ${fragments.size - 1}")
                fragments.removeAt(fragments.size - 1)
                postIds.removeAt(postIds.size - 1)
            }
            if (fragments.size > 1) {
                viewPager.setCurrentItem(1, false)
            }
            Log.d(tag, "addPrevFragment fragmentList.size = ${fragments.size}")
        }
    }

    /**
     * Returns the stored instance instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Post numbers serve as stable ids, and containsItem lets the base adapter discard fragments
     * whose post has left the window.
     */
    override fun getItemId(position: Int): Long {
        return postIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return postIds.contains(itemId)
    }

    private fun newFragment(g: PostDetailData): ContentsEndFragment {
        return ContentsEndFragment().apply {
            this.contentId = this@ContentsEndAdapter.contentId
            postData = g
            sourceTag = this@ContentsEndAdapter.sourceTag
        }
    }

    /**
     * Scans all of postIds and returns true if any id matches.
     */
    private fun containsPostNo(postNo: Long): Boolean {
        var result = false
        for (id in postIds) {
            if (id == postNo) {
                result = true
            }
        }
        return result
    }

    fun getPostAt(position: Int): PostDetailData? {
        // Reads the post from the page fragment at that index.
        return fragments[position]?.getCurrentPost()
    }

    /**
     * Skips null posts and a repeat of the last logged post; returning to a post after viewing a
     * different one logs it again.
     */
    private fun trackShortsView(post: PostDetailData?) {
        if (post != null && loggedPostNo != post.mbrPostNo) {
            loggedPostNo = post.mbrPostNo
            val tracker = AnalyticsTracker.getInstance(activity)
            val params = AnalyticsParams().apply {
                put("SHORTS_ID", post.mbrPostNo)
                put("WRITE_USER_ID", post.writerUserIdx)
            }
            tracker.trackEvent("VIEW_SHORTS_DETAIL", params)
        }
    }
}
