/*
 * Binds a hotel news post to its list item. The setters store the entity or the view model, raise
 * a bit in mDirtyFlags and request a rebind. executeBindings later uses those bits to push the
 * author thumbnail, nickname, description, attachment badge and preview image into the views.
 * Clicks go through two SourcedClickListener instances whose source ids route back into
 * onSourcedClick, which reads the current news and view model at click time. The listeners are
 * attached only on a full invalidation, which init requests once after the views are mapped, so
 * the first bind pass wires them.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import androidx.emoji.widget.EmojiTextView
import app.callback2.SourcedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.response.kpop.HotelNews
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel

/**
 * Casts the nine mapped views by slot index and hands them to HotelNewsItemBinding. The 0 argument
 * declares no observed local fields, which matches onFieldChange returning false for every id.
 */
class KpopHotelNewsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HotelNewsItemBinding(bindingComponent, root, 0, bindings[0] as ConstraintLayout,
        bindings[2] as ImageView, bindings[6] as ImageView,
        bindings[4] as ImageView, bindings[1] as ConstraintLayout,
        bindings[8] as ConstraintLayout, bindings[3] as TextView,
        bindings[7] as EmojiTextView, bindings[5] as EmojiTextView), SourcedClickListener.ClickHandler {

    /**
     * mapBindings walks root and fills nine slots. sViewsWithIds gives the slot for the one view
     * that is located by its id rather than by a binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * mCallback1 reports source id 2 and is attached to layoutProfile. mCallback2 reports source
     * id 1 and is attached to clRoot, so a field's number does not match the source id it reports.
     */
    val mCallback1: View.OnClickListener
    public val mCallback2: View.OnClickListener

    // field variable
    var mDirtyFlags: Long = -1

    init {
        // mapBindings finds bound views through their generated tags. The tags are cleared once
        // the views are held in fields.
        this.clRoot.run { setTag(null) }
        this.ivGroupThumbnail.run { setTag(null) }
        this.ivMultipleThumbnail.run { tag = null }
        this.ivNewsThumbnail.run { tag = null }
        this.layoutProfile.run { setTag(null) }
        this.tvGroupName.run { tag = null }
        this.tvPostDesc.run { tag = null }
        this.tvTextContents?.run { tag = null }

        // Registering the binding on the root lets the data binding library return this instance
        // for the same view later.
        root.setTag(R.id.dataBinding, this)
        mCallback1 = SourcedClickListener(this, 2)
        mCallback2 = SourcedClickListener(this, 1)
        // Replaces the initial all-ones flag value with only the full-invalidation bit 0x8 and
        // schedules the first bind.
        invalidateAll()
    }

    /**
     * Sets bit 0x2 so the next executeBindings recomputes every news-derived view. The rebind is
     * only requested here, not run.
     */
    override fun setHotelNews(entity: HotelNews?) {
        this.mHotelNews = entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(100)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
        // not used, ignore
    }

    /**
     * The view model is read only when a click arrives, so bit 0x4 affects only
     * hasPendingBindings. No mask tested in executeBindings contains it.
     */
    override fun setViewModel(viewModel: KpopHotelHomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    // listeners
    override fun onSourcedClick(sourceId: Int, view: View) {
        // Source 1 comes from clRoot and posts the news entity as hotelNewsClickedEvent. Source 2
        // comes from layoutProfile and forwards the post's spaceUserIdx. Both do nothing without a
        // view model.
        when (sourceId) {
            1 -> {
                val hotelNews = this.hotelNews
                val viewModel = this.viewModel
                if (viewModel != null) {
                    hotelNews!!
                    // Taps that DeviceUtil.isDoubleClickDefault rejects post nothing. Source 2 has
                    // no such check.
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        postEvent(viewModel.hotelNewsClickedEvent, hotelNews)
                    }
                }
            }
            2 -> {
                val hotelNews = this.hotelNews
                val viewModel = this.viewModel
                if (viewModel != null && hotelNews != null) {
                    val postInfo = hotelNews.postInfo
                    if (postInfo != null) {
                        viewModel.setStateForUser(postInfo.spaceUserIdx)
                    }
                }
            }
        }
    }

    // 실제 변수 값 xml 에 세팅
    public override fun executeBindings() {

        // The flags are copied and reset under the same lock the setters use. A setter that runs
        // during this pass sets fresh bits for the next rebind, so its change is not lost.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        //declare variables and initialize them with the corresponding field values:
        val hotelNews = this.hotelNews
        var postInfo: Post? = null
        var infoImgUrl: String? = null
        var postDescription: String? = null
        var postInfoSpaceUserNickname: String? = null
        var testNotEmpty = false
        var attchCountIsMultiple = false

        // 0xA means hotel news (0x2) or full invalidation (0x8). With null news or a null
        // postInfo, each derived value keeps its default: null texts, no badge and a hidden
        // description.
        if ((dirtyFlags and 0xAL) != 0L) {

            if (hotelNews != null) {
                postInfo = hotelNews.postInfo
            }
            var postInfoAttchCount = 0
            if (postInfo != null) {
                infoImgUrl = postInfo.authorThumbnailUrl
                postDescription = postInfo.postDescription
                postInfoAttchCount = postInfo.attchCount
                postInfoSpaceUserNickname = postInfo.authorNickname
            }
            val postInfoIsNullOrEmptyEmpty = TextUtils.isEmpty(postDescription)

            // Example: an attchCount of 3 shows the multiple-attachments icon, while 1 or 0 hides
            // it.
            attchCountIsMultiple = postInfoAttchCount > 1
            testNotEmpty = !postInfoIsNullOrEmptyEmpty
        }
        // Click listeners depend on no data, so they are set only on a full invalidation.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.clRoot.setOnClickListener(mCallback2)
            this.layoutProfile.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0xAL) != 0L) {
            ViewBindingUtils.loadUrlImage(this.ivGroupThumbnail, infoImgUrl)
            ViewBindingUtils.setVisible(this.ivMultipleThumbnail, attchCountIsMultiple)

            val view = this.ivNewsThumbnail
            postInfo!!
            // text posts show their background, otherwise the first attached image or movie preview
            var textBackgroundUrl: String?
            if ("Y" == postInfo.textYn) {
                textBackgroundUrl = postInfo.textBackgroundUrl
            } else if (postInfo.postImageList != null && postInfo.postImageList!!.size >= 1) {
                // Example: with textYn "N" and a first list entry whose movieYn is "Y", that
                // entry's previewUrl is loaded; with movieYn "N", its url is loaded.
                if ("Y" == postInfo.postImageList!![0].movieYn) {
                    textBackgroundUrl = postInfo.postImageList!![0].previewUrl
                } else {
                    textBackgroundUrl = postInfo.postImageList!![0].url
                }
            } else {
                if ("Y" == postInfo.pstMovieYn) {
                    textBackgroundUrl = postInfo.postPreviewUrl
                } else {
                    textBackgroundUrl = postInfo.postThumbnailUrl
                }
                // Only this fallback branch replaces null with an empty string. The other branches
                // pass their value to Glide unchanged.
                if (textBackgroundUrl == null) {
                    textBackgroundUrl = ""
                }
            }
            val bitmapTransformation = CenterCrop()
            // centerCrop handles bitmaps. optionalTransform applies the same CenterCrop to
            // WebpDrawable results so animated WebP frames are cropped too, and it is skipped for
            // other drawable types.
            Glide.with(view.context)
                .load(textBackgroundUrl)
                .centerCrop()
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(bitmapTransformation))
                .into(view)

            TextViewBindingAdapter.setText(this.tvGroupName, postInfoSpaceUserNickname)
            TextViewBindingAdapter.setText(this.tvPostDesc, postDescription)
            // Example: a description of "" or null hides tvPostDesc, and any other text shows it.
            ViewBindingUtils.setVisible(this.tvPostDesc, testNotEmpty)
            ViewBindingUtils.setPostDescription(
                this.tvTextContents,
                postInfo
            )
        }

    }

    /**
     * Returns true while any dirty bit remains, including the view model bit 0x4 that no binding
     * step reads.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so no field change can request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    companion object {
        /**
         * Maps one view id to slot 8 for the view that mapBindings locates by id rather than by
         * tag.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363416, 8)
        }
    }

}
