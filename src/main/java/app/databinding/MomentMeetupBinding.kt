/*
 * Binds a moment to a card that shows one meetup from moment.hotMeetupList: its title, formatted
 * start time, user count, first hot-photo thumbnail and plus icons chosen by the hot image count.
 * mHotPhotoWidth selects the meetup index for display, while mHotPhotoHeight is read only when the
 * card is clicked. The view model's isOwner LiveData is observed as local field 0, and together
 * with the hot image count it decides whether the photo layout is shown. The setters and the
 * LiveData raise bits in mDirtyFlags, and executeBindings recomputes only the groups whose masks
 * match.
 */
package app.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.callback2.SourcedClickListener
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import com.skt.sktbslib.R.id as ViewIds

/**
 * Casts nine mapped views by slot index. The 1 passed to the base class reserves local field id 0
 * for isOwner.
 */
class MomentMeetupBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MomentHotPhotoBinding(bindingComponent, root, 1, bindings[5] as ImageView,
        bindings[8] as Guideline, bindings[4] as ConstraintLayout,
        bindings[7] as ImageView, bindings[6] as ImageView,
        bindings[3] as TextView, bindings[1] as TextView,
        bindings[2] as TextView), SourcedClickListener.ClickHandler {

    /**
     * mapBindings fills nine slots. sViewsWithIds supplies slot 8 for the guideline, which is
     * located by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * This is the single listener, with source id 1. onSourcedClick ignores the id, so any view it
     * is attached to gets the same handling.
     */
    val mCallback: View.OnClickListener

    // field variable
    var mDirtyFlags: Long = -1

    init {
        this.bgMomentHotPhoto?.run { tag = null }
        this.hotMeetupPhotoLayout?.run { tag = null }
        this.icPlusPhoto?.run { tag = null }
        this.icPlusPhotoMore?.run { tag = null }

        (bindings[0] as ConstraintLayout).run {
            tag = null
        }
        this.meetupUserCount?.run { tag = null }
        this.timeMeetup?.run { tag = null }
        this.titleMeetup?.run { tag = null }

        root.setTag(R.id.dataBinding, this)
        mCallback = SourcedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Bit 0x4 refreshes the meetup texts, thumbnail and icons.
     */
    override fun setMoment(entity: Moment?) {
        this.mMoment = entity
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(100)
        super.requestRebind()
    }

    /**
     * Bit 0x8 appears in no executeBindings mask. The value is used only as the first element of
     * the click Triple.
     */
    override fun setHotPhotoHeight(momentPosition: Int?) {
        this.mHotPhotoHeight = momentPosition
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(379)
        super.requestRebind()
    }

    /**
     * Bit 0x2: this value is the meetup index used in executeBindings and the third element of the
     * click Triple.
     */
    override fun setHotPhotoWidth(position: Int?) {
        this.mHotPhotoWidth = position
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(438)
        super.requestRebind()
    }

    /**
     * Bit 0x10 reloads everything that depends on the view model, including the isOwner
     * registration.
     */
    override fun setMomentViewModel(viewModel: MomentFragmentViewModel?) {
        this.mMomentViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    override fun onSourcedClick(sourceId: Int, view: View?) {
        val hotPhotoHeight = this.mHotPhotoHeight
        val hotPhotoWidth = this.mHotPhotoWidth
        val moment = this.mMoment
        val momentViewModel = this.mMomentViewModel

        // Nothing happens without a view model. Guest users get loginRequiredEvent, and other
        // users get momentPositionEvent carrying (mHotPhotoHeight, moment, mHotPhotoWidth).
        if (momentViewModel != null) {
            val momentPosition: Int = hotPhotoHeight!!
            val position: Int = hotPhotoWidth!!
            moment!!
            if (!DeviceUtil.isDoubleClickDefault()) {

                if (UserRepository.getInstance(momentViewModel.getApplication<Application>()).isGuestUser()) {
                    sendEvent(momentViewModel.loginRequiredEvent)
                } else {
                    postEvent(momentViewModel.momentPositionEvent, Triple(momentPosition, moment, position))
                }
            }
        }
    }

    // 실제 변수 값 xml 에 세팅
    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the setters' lock, so a change made during this
        // pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        //declare variables and initialize them with the corresponding field values:
        val selectedIndex = this.mHotPhotoWidth
        val moment = this.mMoment
        val momentViewModel = this.mMomentViewModel
        var imgUrl: String? = null
        var safeUnboxSelectedIndex = 0
        var hotMeetupListSize = 0
        var meetupUserCountValText: String? = null
        var timeMeetupValText: String? = null
        var titleMeetupValTit: String? = null
        var viewModelOwnerValGetValueNot = false
        var hideHotMeetupPhotoLayout = true
        var bgMomentHotPhotoVisibleVal = 0
        var icPlusPhotoVisibleVal = 0
        var icPlusPhotoMoreVisibleVal = 0

        // 0x36 means width, moment, view model or full invalidation. A null index unboxes to 0,
        // which selects the first meetup.
        if ((dirtyFlags and 0x36L) != 0L) {
            safeUnboxSelectedIndex = safeUnbox(selectedIndex)
        }

        // 0x37 adds the isOwner bit 0x1. A null view model or a null value counts as not owner.
        if ((dirtyFlags and 0x37L) != 0L) {
            val viewModelOwnerValGetValueLiveData = momentViewModel?.isOwner
            updateLiveDataRegistration(0, viewModelOwnerValGetValueLiveData)
            viewModelOwnerValGetValueNot = !safeUnbox(viewModelOwnerValGetValueLiveData?.value)
            if ((dirtyFlags and 0x37L) != 0L) {
                if (viewModelOwnerValGetValueNot) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }

            // With a null view model, every meetup value keeps its default: null texts, a null URL
            // and a count of 0, so the plus icon shows and the more icon hides.
            if ((dirtyFlags and 0x36L) != 0L) {
                var meetup: MomentGenericMeetup? = null
                if (momentViewModel != null) {
                    moment!!
                    val hotMeetupList = moment.hotMeetupList!!
                    val roomStartUtc = hotMeetupList[safeUnboxSelectedIndex].roomStartUtc
                    timeMeetupValText =
                        TimeUtil.formatDateKorean(momentViewModel.getApplication<Application>(), roomStartUtc)
                    // getHotImageCount drives both plus icons and the hide rule below. Every value
                    // here is read from the meetup at the same index.
                    hotMeetupListSize = momentViewModel.getHotImageCount(moment, safeUnboxSelectedIndex)
                    meetup = moment.hotMeetupList!![safeUnboxSelectedIndex]
                    meetupUserCountValText = momentViewModel.getApplication<Application>()
                        .getString(R.string.moment_last_hot_meetup_user_count, moment.hotMeetupList!![safeUnboxSelectedIndex].roomUserCnt)
                    val hotImageList = moment.hotMeetupList?.get(safeUnboxSelectedIndex)?.hotImageList
                    // An empty or null image list yields an empty URL rather than null.
                    imgUrl = if (!hotImageList.isNullOrEmpty()) hotImageList[0].hotThumbnailUrl else ""
                }
                val meetupUserCountValNotIsMultiple = hotMeetupListSize > 1
                val bindVisibleImageValInt = hotMeetupListSize > 0

                if ((dirtyFlags and 0x36L) != 0L) {
                    if (meetupUserCountValNotIsMultiple) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
                if ((dirtyFlags and 0x36L) != 0L) {
                    if (bindVisibleImageValInt) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                titleMeetupValTit = meetup?.meetupTit
                // Example: a count of 0 shows icPlusPhoto and hides icPlusPhotoMore; a count of 1
                // hides both; a count of 3 hides icPlusPhoto and shows icPlusPhotoMore.
                icPlusPhotoMoreVisibleVal = if (meetupUserCountValNotIsMultiple) View.VISIBLE else View.GONE
                icPlusPhotoVisibleVal = if (bindVisibleImageValInt) View.GONE else View.VISIBLE
            }
        }
        // the layout is hidden only for a non-owner when the meetup has no hot photos
        if ((dirtyFlags and 0x800L) != 0L) {
            // Bit 0x800 was set above only for a non-owner. The count is fetched again here. With
            // a null view model it falls back to hotMeetupListSize, which is then 0, so the layout
            // stays hidden.
            val meetupIndex = safeUnbox(selectedIndex)
            if ((momentViewModel?.getHotImageCount(moment!!, meetupIndex) ?: hotMeetupListSize) != 0) {
                hideHotMeetupPhotoLayout = false
            }
        } else {
            // When no non-owner result was computed, including passes where 0x37 was not dirty,
            // nothing is hidden.
            hideHotMeetupPhotoLayout = false
        }
        if ((dirtyFlags and 0x37L) != 0L) {
            if (!viewModelOwnerValGetValueNot) {
                hideHotMeetupPhotoLayout = false
            }
            if ((dirtyFlags and 0x37L) != 0L) {
                if (hideHotMeetupPhotoLayout) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
            // Example: a non-owner with 0 hot images gets GONE. A non-owner with 2 images, or an
            // owner with 0, keeps 0, which is View.VISIBLE.
            if (hideHotMeetupPhotoLayout) {
                bgMomentHotPhotoVisibleVal = View.GONE
            }
        }

        if ((dirtyFlags and 0x20L) != 0L) {
            this.hotMeetupPhotoLayout?.setOnClickListener(mCallback)
        }
        if ((dirtyFlags and 0x37L) != 0L) {
            // The hide result is applied to hotMeetupPhotoLayout. This binding does not set
            // bgMomentHotPhoto's visibility.
            this.hotMeetupPhotoLayout.visibility = bgMomentHotPhotoVisibleVal
        }
        if ((dirtyFlags and 0x36L) != 0L) {
            // The corner radius is a dimension resource resolved to pixels. imgUrl is null when
            // there is no view model.
            ViewBindingUtils.loadRoundedImage(
                this.bgMomentHotPhoto, imgUrl, this.bgMomentHotPhoto.resources.getDimension(2131165363),
                null,
                null,
                false
            )

            this.icPlusPhoto.visibility = icPlusPhotoVisibleVal
            this.icPlusPhotoMore.visibility = icPlusPhotoMoreVisibleVal
            TextViewBindingAdapter.setText(this.meetupUserCount, meetupUserCountValText)
            TextViewBindingAdapter.setText(this.timeMeetup, timeMeetupValText)
            TextViewBindingAdapter.setText(this.titleMeetup, titleMeetupValTit)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Every mask tested in executeBindings contains 0x20, so a full pass refreshes all views and
     * reattaches the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        super.requestRebind()
    }

    /**
     * Local field 0 is isOwner, as registered by updateLiveDataRegistration. Any other id is
     * ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeMomentViewModelIsOwner(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)

        }
        return false
    }

    private fun onChangeMomentViewModelIsOwner(BR_property: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        // LiveData notifications arrive with fieldId 0. Setting 0x1 puts the 0x37 group into the
        // next pass, and returning true makes the base class request that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps ViewIds.guideline to slot 8, which the constructor casts as a Guideline.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.guideline, 8)
        }
    }
}
