/*
 * Binds one artist row that is driven by a KpopHotelGuideViewModel. The artist, follow status,
 * position and view model setters set dirty bits 2, 4, 1 and 8, then request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the follow button image,
 * thumbnail, group name, room label and follow-button visibility. The three SourcedClickListener
 * fields send clicks on the row, the thumbnail and the follow button to onSourcedClick as source
 * ids 1, 2 and 3, which send the view model's events. Follow status and position are read only
 * when a click is handled.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R as DataBindingR
import app.callback2.SourcedClickListener
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.kpop.Artist
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.getAppContext
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel
import java.util.Locale
import kotlin.Triple

/**
 * Slots 5, 6, 1, 2 and 3 go to the parent as typed views. Slots 0 and 4 are kept here as
 * rootLayout and followButtonLayout, and slot 6 is the divider found through sViewsWithIds.
 */
class KpopArtistItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    KpopHotelGuideBinding(
        bindingComponent, root, 0,
        bindings[5] as ImageView,
        bindings[6] as View,
        bindings[1] as ImageView,
        bindings[2] as TextView,
        bindings[3] as TextView
    ), SourcedClickListener.ClickHandler {
    val rootLayout: ConstraintLayout
    val followButtonLayout: ConstraintLayout
    /**
     * rootLayout gets this listener, which reports source id 1. followButtonLayout gets id 3, and
     * ivThumbnail gets id 2.
     */
    val profileClickListener: View.OnClickListener
    val followClickListener: View.OnClickListener
    val spaceClickListener: View.OnClickListener

    // Bits of the bindings that still have to be executed
    var mDirtyFlags: Long = -1

    /**
     * mapBindings walks the root into an array of 7 slots, with no included layouts.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 7,  /* sIncludes */
            null, sViewsWithIds
        )
    )

    init {
        btnFollowStatus.setTag(null as Any?)
        ivThumbnail.setTag(null as Any?)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        followButtonLayout = bindings[4] as ConstraintLayout
        followButtonLayout.setTag(null as Any?)
        tvFloor.setTag(null as Any?)
        tvGroupName.setTag(null as Any?)
        root.setTag(DataBindingR.id.dataBinding, this)
        // The listeners are built before invalidateAll, so the first pass can attach them.
        profileClickListener =
            SourcedClickListener(this, 1)
        followClickListener =
            SourcedClickListener(this, 3)
        spaceClickListener =
            SourcedClickListener(this, 2)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are copied and reset under the lock, so a setter running during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val artist = artist
        val model = viewModel
        var artistName: String? = null
        var artistImgUrl: String? = null
        var drawable: Drawable? = null
        var roomNum: String? = null
        var isEnabled = false
        // Mask 0x1a covers bits 2, 8 and 16 (artist, view model, invalidateAll). Bits 1 and 4
        // never start view work here.
        if ((dirtyFlags and 0x1aL) != 0L) {
            val artistDirtyFlags = dirtyFlags and 0x12L
            if (artistDirtyFlags != 0L) {
                var followStatusValue = false
                if (artist != null) {
                    artistName = artist.artistName
                    artistImgUrl = artist.artistImgUrl
                    followStatusValue = artist.isFollow
                }
                if (artistDirtyFlags != 0L) {
                    // Bits 0x20 and 0x40 record the follow state, and no later step tests them.
                    dirtyFlags = if (followStatusValue) {
                        dirtyFlags or 0x40L
                    } else {
                        dirtyFlags or 0x20L
                    }
                }
                // A followed artist gets btn_following; otherwise, including when artist is null,
                // the button gets btn_follow.
                drawable = AppCompatResources.getDrawable(
                    btnFollowStatus.context,
                    if (followStatusValue) R.drawable.btn_following else R.drawable.btn_follow
                )
            }

            var invisible = false
            if (model != null) {
                // Once a view model is set, the artist must be set too, or this throws.
                val nonNullArtist: Artist = artist!!

                // In a Korean default locale, the Korean suffix is appended to the room number, so
                // 305 becomes "305" plus the suffix; other locales show just "305".
                roomNum = if (Locale.getDefault().language == Locale("ko").language) {
                    nonNullArtist.roomNo.toString() + "호"
                } else {
                    nonNullArtist.roomNo.toString()
                }

                if (nonNullArtist.spaceInfo != null) {
                    // invisible becomes true only when the artist has spaceInfo and its userIdx
                    // equals UserRepository.myUserIndex.
                    UserRepository.getInstance(model.getAppContext())
                    invisible = UserRepository.myUserIndex == nonNullArtist.spaceInfo!!.userIdx
                }
            }
            // The follow button is only shown for other users' spaces
            isEnabled = !invisible
        }

        if ((dirtyFlags and 0x12L) != 0L) {
            btnFollowStatus.background = drawable
            ViewBindingUtils.loadImageUrl(ivThumbnail, artistImgUrl)
            TextViewBindingAdapter.setText(tvGroupName, artistName)
        }
        // Only invalidateAll sets bit 16, so the click listeners are attached on full passes and
        // not on every data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            ivThumbnail.setOnClickListener(spaceClickListener)
            rootLayout.setOnClickListener(profileClickListener)
            followButtonLayout.setOnClickListener(followClickListener)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            // isEnabled is false for the user's own space, and setVisible hides the follow button then.
            ViewBindingUtils.setVisible(followButtonLayout, isEnabled)
            // Without a view model, roomNum stays null, which clears tvFloor.
            TextViewBindingAdapter.setText(tvFloor, roomNum)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 16 lies inside the 0x1a, 0x12 and 0x10 masks, so a full pass refreshes every
            // view and reattaches the listeners.
            mDirtyFlags = 16.toLong()
        }
        this.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false
    }

    override fun setArtist(entity: Artist?) {
        this.artist = entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(100)
        this.requestRebind()
    }

    /**
     * executeBindings never tests bit 4, so this rebind changes no view. The value is read only
     * when a follow click (source 3) is handled.
     */
    override fun setFollowStatus(groupPosition: Int?) {
        this.followStatus = groupPosition
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(128)
        this.requestRebind()
    }

    /**
     * Bit 1 is also never tested by executeBindings. The position is read only when a follow click
     * (source 3) is handled.
     */
    override fun setPosition(position: Int?) {
        this.position = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(438)
        this.requestRebind()
    }

    /**
     * Bit 8 lies inside 0x1a but not 0x12, so a new view model recomputes only the room label and
     * follow-button visibility.
     */
    override fun setViewModel(viewModel: KpopHotelGuideViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(650)
        this.requestRebind()
    }

    /**
     * Each branch returns without effect when the view model is null. Clicks are dropped while
     * DeviceUtil.isDoubleClickDefault() returns true.
     */
    override fun onSourcedClick(sourceId: Int, v: View) {
        if (sourceId == 1) {
            val artist: Artist? = artist
            val vm: KpopHotelGuideViewModel = viewModel ?: return

            // The artist must be set here, or artist!! throws. artistEvent is sent only for
            // artists with spaceInfo.
            if (!DeviceUtil.isDoubleClickDefault() &&
                artist!!.spaceInfo != null
            ) {
                vm.artistEvent.sendEvent(artist)
            }
        } else if (sourceId == 2) {
            val artist: Artist? = artist
            val vm: KpopHotelGuideViewModel = viewModel ?: return
            if (artist == null) return
            // Without spaceInfo the click is ignored; otherwise the space's userIdx is sent
            // through positionEvent.
            val userIdx: Int = artist.spaceInfo?.userIdx ?: return

            if (!DeviceUtil.isDoubleClickDefault()) {
                vm.positionEvent.sendEvent(userIdx)
            }

        } else if (sourceId == 3) {
            val position = position
            val artist: Artist? = artist
            val followState = followStatus
            val vm: KpopHotelGuideViewModel = viewModel ?: return
            // Both followStatus and position must be set before a follow click, or these unwraps
            // throw.
            val groupPositionValue: Int = followState!!
            val positionValue: Int = position!!

            if (!DeviceUtil.isDoubleClickDefault() &&
                artist!!.spaceInfo != null
            ) {
                // A guest user gets refreshEvent instead of a change to the like state.
                val isGuest = UserRepository.getInstance(vm.getAppContext()).isGuestUser()
                if (isGuest) {
                    vm.refreshEvent.sendEvent(Unit)
                } else {
                    // changeLikeState receives the negated state, and then the local flag is
                    // flipped. For example, isFollow false sends true and becomes true. The flip
                    // sets no dirty bit, so the button image changes only on a later bind.
                    vm.changeLikeState(!artist.isFollow, artist.spaceInfo!!.userIdx)

                    artist.isFollow = !artist.isFollow
                    vm.artistPositionEvent.sendEvent(Triple(groupPositionValue, positionValue, artist))
                }
            }
        }
    }

    companion object {
        /**
         * Maps the divider view to slot 6, which the constructor passes to the parent as a View.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
            .apply { put(R.id.divider, 6) }
    }
}
