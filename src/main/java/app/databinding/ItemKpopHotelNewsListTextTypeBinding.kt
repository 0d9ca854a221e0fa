/*
 * Binds one text-type news row to a HotelNews entry and a view model. setNews and setViewModel
 * store their value, set a dirty bit and request a rebind. executeBindings then fills the author
 * thumbnail, name and description from the entry's postInfo and hides the row when the description
 * is empty. Three SourcedClickListener instances route clicks by id to onSourcedClick, which reads
 * the current news and view model at click time.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.emoji.widget.EmojiTextView
import com.skt.jumpvr.model.dataset.response.kpop.HotelNews
import com.skt.jumpvr.util.EllipsizeTextRunnable
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel
import app.callback2.SourcedClickListener

class ItemKpopHotelNewsListTextTypeBinding private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) :
    HotelNewsBinding(bindingComponent, root, 0,
        mapBindings[0] as ConstraintLayout,
        mapBindings[2] as ImageView,
        mapBindings[1] as ConstraintLayout,
        mapBindings[3] as TextView,
        mapBindings[4] as EmojiTextView),
    SourcedClickListener.ClickHandler {

    /**
     * Maps five views with no id table, and the slot indices must match the casts in the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Bits: 2 news, 4 viewModel, 8 full rebind; it starts with every bit set until init calls
     * invalidateAll.
     */
    var dirtyFlags = -1L

    val authorClickListener: View.OnClickListener
    val thumbnailClickListener: View.OnClickListener
    val rootClickListener: View.OnClickListener

    /**
     * Bit 4 is in no mask of executeBindings, so a new view model changes no view and is only read
     * when a click arrives.
     */
    override fun setViewModel(ViewModel: KpopHotelHomeViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(650)
        requestRebind()
    }

    override fun setPosition(Position: Int?) {}

    override fun setNews(Entity: HotelNews?) {
        this.news = Entity
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(100)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Bit 8 falls inside both masks in executeBindings, so a full rebind fills the content and
     * attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 2 and 3 (profile and thumbnail) both ask the view model to scroll to the post's
     * spaceUserIdx, and do nothing when news, view model or postInfo is null. Id 1 (the row root)
     * posts the news to hotelNewsClickedEvent whenever a view model is set.
     */
    override fun onSourcedClick(sourceId: Int, view: View) {
        when (sourceId) {
            3 -> {
                val news = this.news
                val model = this.viewModel
                if (model != null && news != null) {
                    val post = news.postInfo
                    if (post != null) {
                        model.postHotelNewsScroll(post.spaceUserIdx)
                    }
                }
            }
            2 -> {
                val news = this.news
                val model = this.viewModel
                if (model != null && news != null) {
                    val post = news.postInfo
                    if (post != null) {
                        model.postHotelNewsScroll(post.spaceUserIdx)
                    }
                }
            }
            1 -> {
                val news = this.news
                val model = this.viewModel
                if (model != null) {
                    postEvent(model.hotelNewsClickedEvent, news!!)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val mNews = this.news
        var isPostContentsVisible = false
        var postThumbnailUrl: String? = null
        var postAuthorName: String? = null
        var postContents: String? = null
        // Mask 10 means news or a full rebind. A null news or postInfo leaves all three strings
        // null, and a null or empty description makes isEmpty true, so clRoot is hidden.
        if ((dirtyFlags and 10L) != 0L) {
            val postInfo = mNews?.postInfo
            if (postInfo != null) {
                postThumbnailUrl = postInfo.authorThumbnailUrl
                postContents = postInfo.postDescription
                postAuthorName = postInfo.authorNickname
            }
            val hasPostContents = !TextUtils.isEmpty(postContents)
            isPostContentsVisible = hasPostContents
        }

        // Attached only on a full rebind; they stay valid because each click reads news and
        // viewModel afresh.
        if (dirtyFlags and 8L != 0L) {
            clRoot.setOnClickListener(rootClickListener)
            ivGroupThumbnail.setOnClickListener(thumbnailClickListener)
            layoutProfile.setOnClickListener(authorClickListener)
        }
        if ((dirtyFlags and 10L) != 0L) {
            ViewBindingUtils.setVisible(clRoot, isPostContentsVisible)
            ViewBindingUtils.loadUrlImage(ivGroupThumbnail, postThumbnailUrl)
            TextBindingAdapter.setText(tvGroupName, postAuthorName)
            TextBindingAdapter.setText(tvPostDesc, postContents)
            tvPostDesc.text = postContents
            // Posted to the view's message queue, so the runnable runs after this pass has set the
            // text.
            tvPostDesc.post(EllipsizeTextRunnable(tvPostDesc, 2, "#8d8d8d", 0.93f))
        }
    }

    init {
        clRoot.tag = null
        ivGroupThumbnail.tag = null
        layoutProfile.tag = null
        tvGroupName.tag = null
        tvPostDesc.tag = null
        root.setTag(R.id.dataBinding, this)
        // Id 2 goes to the profile layout, 3 to the thumbnail and 1 to the row root, matching
        // where executeBindings attaches them.
        authorClickListener = SourcedClickListener(this, 2)
        thumbnailClickListener = SourcedClickListener(this, 3)
        rootClickListener = SourcedClickListener(this, 1)
        invalidateAll()
    }
}
