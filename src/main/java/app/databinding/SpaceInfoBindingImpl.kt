/*
 * Binds the space-info screen's views to a MySpaceInfoViewModel through Android data binding, and
 * records what changed as bits in one dirty-flag word. Each observed LiveData and each included
 * binding has a local field id. onFieldChange turns a change into a bit, setViewModel and
 * invalidateAll add their own bits, and the requested rebind runs executeBindings, which reads
 * only the LiveData whose bits are set and updates only the views they feed. The viewer's
 * SpaceUserType and profile data decide whether the edit, notice, share, more and badge views are
 * shown. Clicks go either through one reused ClickHandler that forwards to onViewClick, or through
 * SourcedClickListener ids routed to onSourcedClick.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback2.SourcedClickListener
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.response.SpaceInfo
import com.skt.jumpvr.model.dataset.response.ZoneInfo
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.bindFormattedText
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel
import com.skt.jumpvr.viewmodel.SpaceUserType

/**
 * The primary constructor receives the views found by mapBindings, indexed as the companion's
 * tables lay them out. 11 is the number of local field ids that onFieldChange handles (0 through
 * 10), and the casts pick the typed views and included bindings by index for the superclass.
 */
class SpaceInfoBindingImpl private constructor(bindingComponent: DataBindingComponent?,
                                               root: View,
                                               os: Array<Any?>)
    : FragmentMySpaceInfoMainBinding(bindingComponent, root, 11, os[1] as ImageView, os[2] as ImageView,
                        os[3] as ImageView, os[12] as ImageView, os[17] as ImageView, os[18] as ImageView,
                        os[19] as ImageView, os[14] as ImageView, os[6] as ImageView, os[16] as ImageView,
                        os[15] as ImageView, os[30] as LinearLayout, os[26] as SpaceInfoBinding,
                        os[24] as LayoutSpaceInfoUserInfoBinding, os[25] as MySpaceInfoPopupBinding, os[5] as ConstraintLayout,
                        os[22] as LinearLayoutCompat, os[27] as ScrollView, os[4] as TextView, os[20] as View,
                        os[21] as View, os[28] as View, os[29] as View), SourcedClickListener.ClickHandler {

    /**
     * Public entry point: scans the root for 31 views, using INCLUDES to bind the included layouts
     * and sViewsWithIds for views that carry ids, then passes the resulting array to the primary
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root,
                   ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, sViewsWithIds))

    // Listener stub implementations
    var clickHandler: ClickHandler? = null

    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x400 mirror local field ids
     * 0 to 10 (bit = 1 shl id), 0x800 marks a new view model and 0x1000 means rebind everything.
     * The word starts with every bit set until invalidateAll in init replaces it with 0x1000.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Passes the owner on to the three included bindings so that their LiveData observers follow
     * the same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        llProfileDetailInfo.setLifecycleOwner(lifecycleOwner)
        llProfileMoreMenu.setLifecycleOwner(lifecycleOwner)
        llNetworkError.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns true while this binding has any unapplied bit, checked under the lock, or while any
     * included binding still has work. It returns false only when all four are clean.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (llProfileDetailInfo.hasPendingBindings()) {
            return true
        }
        if (llProfileMoreMenu.hasPendingBindings()) {
            return true
        }
        if (llNetworkError.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * These views have no field in the superclass. init assigns them from the mapped array, and
     * they receive letter spacing, visit counts and the notice and badge visibility.
     */
    val tvVisitToday: TextView
    val tvVisitTotal: TextView
    val ivNewBadge: ImageView
    val tvFanCount: TextView
    val layoutNotice: LinearLayoutCompat
    val tvTodayLabel: TextView
    val tvTotalLabel: TextView
    /**
     * Sourced listeners built in init with ids 2, 3 and 1. executeBindings attaches them once, and
     * their clicks arrive in onSourcedClick carrying that id.
     */
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback1: View.OnClickListener
    /**
     * Assigns 0x1000 instead of ORing it, which still forces a full rebind because every mask
     * tested in executeBindings includes 0x1000. The included bindings are invalidated as well
     * before the rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096L
        }
        llProfileDetailInfo.invalidateAll()
        llProfileMoreMenu.invalidateAll()
        llNetworkError.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change notification by local field id to the handler that sets the matching bit.
     * Ids 0 to 5, 7 and 8 are the LiveData registered in executeBindings through
     * updateLiveDataRegistration, and 6, 9 and 10 are the included bindings. Unknown ids return
     * false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSpaceUserType(`object` as LiveData<*>, fieldId)
            }
            1 -> {
                return onChangeViewModelProfile(`object` as MutableLiveData<*>, fieldId)
            }
            2 -> {
                return onChangeViewModelIsShareHidden(`object` as MutableLiveData<*>, fieldId)
            }
            3 -> {
                return onChangeViewModelSpaceCode(`object` as LiveData<*>, fieldId)
            }
            4 -> {
                return onChangeViewModelZoneInfo(`object` as MutableLiveData<*>, fieldId)
            }
            5 -> {
                return onChangeViewModelIfmeThumbnailUrl(`object` as LiveData<*>, fieldId)
            }
            6 -> {
                return onChangeLayoutSpaceInfoUserInfoBinding(`object` as LayoutSpaceInfoUserInfoBinding, fieldId)
            }
            7 -> {
                return onChangeViewModelSpaceInfo(`object` as MutableLiveData<*>, fieldId)
            }
            8 -> {
                return onChangeViewModelAnotherThumbnailUrl(`object` as LiveData<*>, fieldId)
            }
            9 -> {
                return onChangePopupBinding(`object` as MySpaceInfoPopupBinding, fieldId)
            }
            10 -> {
                return onChangeSpaceInfoBinding(`object` as SpaceInfoBinding, fieldId)
            }
        }
        return false
    }

    /**
     * Each of these handlers reacts only to fieldId 0, the change of the whole object. It sets bit
     * 1 shl localFieldId under the lock (0x1 here) and returns true so that a rebind follows; any
     * other fieldId is ignored and reported as false.
     */
    private fun onChangeViewModelSpaceUserType(spaceUserType: LiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProfile(profile: MutableLiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsShareHidden(isShareHidden: MutableLiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSpaceCode(spaceCode: LiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelZoneInfo(zoneInfo: MutableLiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIfmeThumbnailUrl(ifmeThumbnailUrl: LiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * The three included-binding bits (0x40 user info, 0x200 popup, 0x400 error layout) appear in
     * no mask in executeBindings. A change there therefore only leads to the closing
     * executePendingBindings calls on the included bindings.
     */
    private fun onChangeLayoutSpaceInfoUserInfoBinding(binding: LayoutSpaceInfoUserInfoBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSpaceInfo(spaceInfo: MutableLiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAnotherThumbnailUrl(anotherThumbnailUrl: LiveData<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangePopupBinding(popupBinding: MySpaceInfoPopupBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeSpaceInfoBinding(binding: SpaceInfoBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Stores the model and sets bit 0x800, so every block whose mask contains 0x1800 re-reads it.
     * It then notifies property id 650 and schedules a rebind; the new model's LiveData are
     * registered only on that next pass.
     */
    override fun setViewModel(viewModel: MySpaceInfoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    /**
     * Applies pending changes in one pass: it computes values for each dirty group, writes them to
     * the views, then flushes the included bindings. Example: a change to spaceInfo alone gives
     * 0x80, so only the 0x1880 blocks run and just the two visit counts are rewritten.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking a snapshot and clearing the word under the lock means that changes arriving while
        // views are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: MySpaceInfoViewModel? = viewModel
        var userId: String? = null
        var editVisibility = 0
        var newBadgeVisibility = 0
        var zoneBadgeVisibility = 0
        var handler: ClickHandler? = null
        var isGuest = false
        var isOtherSpace = false
        var anotherThumbnailUrl: String? = null
        var view2Height = 0.0f
        var totalVisitCnt: Int? = null
        var shareVisibility = 0
        var view3Height = 0.0f
        var vipCode: String? = null
        var todayVisitCnt: Int? = null
        var noticeVisibility = 0
        var myspaceImageUrl: String? = null
        var fanCodeList: List<String>? = null
        var connZonImgUrl: String? = null
        var ifmeThumbnailUrl: String? = null
        var profile: Profile? = null
        var profileLiveData: LiveData<Profile>? = null
        // 0x19bf covers every view-model bit plus 0x800 and 0x1000 but leaves out 0x40, 0x200 and
        // 0x400, so a change inside an included binding skips all value computation here.
        if ((dirtyFlags and 0x19bfL) != 0L) {
            // 0x180b groups changes to spaceUserType, profile and spaceCode, which all depend on
            // the user type read here. Registering id 0 makes later changes to that LiveData call
            // onFieldChange.
            if ((dirtyFlags and 0x180bL) != 0L) {
                val spaceUserType: LiveData<SpaceUserType>? = viewModel?.spaceUserType
                updateLiveDataRegistration(0, spaceUserType)
                val type: SpaceUserType? = spaceUserType?.getValue()
                // A null type counts as neither guest nor my space, so the notice is shown while
                // the edit button stays hidden.
                if ((dirtyFlags and 0x1801L) != 0L) {
                    val notGuest = type != SpaceUserType.GUEST
                    val isMySpace = type == SpaceUserType.MY_SPACE
                    // From here on, the higher bits record which branch was taken. Later blocks
                    // test some of them, such as 0x8000000 for not guest and 0x100000000 for other
                    // space, to decide whether to read more LiveData.
                    dirtyFlags = dirtyFlags or (if (notGuest) 0x1000000000L else 0x800000000L)
                    dirtyFlags = dirtyFlags or (if (isMySpace) 0x400000L else 0x200000L)
                    noticeVisibility = if (notGuest) View.VISIBLE else View.GONE
                    editVisibility = if (isMySpace) View.VISIBLE else View.GONE
                }
                if ((dirtyFlags and 0x1803L) != 0L) {
                    isGuest = type == SpaceUserType.GUEST
                    dirtyFlags = dirtyFlags or (if (isGuest) 0x10000000L else 0x8000000L)
                }
                if ((dirtyFlags and 0x1809L) != 0L) {
                    isOtherSpace = type == SpaceUserType.OTHER_SPACE
                    dirtyFlags = dirtyFlags or (if (isOtherSpace) 0x100000000L else 0x80000000L)
                }
            }
            // One ClickHandler is created lazily and reused, with only its viewModel swapped. With
            // a null model, handler stays null, so the close, edit and share listeners are cleared
            // at the apply step.
            if ((dirtyFlags and 0x1800L) != 0L && viewModel != null) {
                var listener = clickHandler
                if (listener == null) {
                    listener = ClickHandler()
                    clickHandler = listener
                }
                listener.viewModel = viewModel
                handler = listener
            }
            // Profile and zone info are registered together as ids 1 and 4. Fields from the
            // profile are copied only when the profile bit is dirty and the profile exists;
            // otherwise they stay null.
            if ((dirtyFlags and 0x1812L) != 0L) {
                profileLiveData = viewModel?.profile
                val zoneInfoLiveData: LiveData<ZoneInfo>? = viewModel?.zoneInfo
                updateLiveDataRegistration(1, profileLiveData)
                updateLiveDataRegistration(4, zoneInfoLiveData)
                profile = profileLiveData?.getValue()
                val zoneInfo: ZoneInfo? = zoneInfoLiveData?.getValue()
                if ((dirtyFlags and 0x1802L) != 0L && profile != null) {
                    vipCode = profile.vipCode
                    myspaceImageUrl = profile.myspaceImageUrl
                    fanCodeList = profile.fanCodeList
                }
                connZonImgUrl = profile?.connZonImgUrl
                zoneInfo?.connZonCd
                // The zone badge is hidden when the connected-zone image URL is null or empty, and
                // shown otherwise.
                if ((dirtyFlags and 0x1802L) != 0L) {
                    val isZoneImageEmpty = TextUtils.isEmpty(connZonImgUrl)
                    dirtyFlags = dirtyFlags or (if (isZoneImageEmpty) 0x4000000L else 0x2000000L)
                    zoneBadgeVisibility = if (isZoneImageEmpty) View.GONE else View.VISIBLE
                }
            }
            // The share row and two spacer heights follow the negation of this LiveData value.
            // safeUnbox turns null into false, so a missing value shows the share row. Each height
            // is one of two dimension resources chosen by the same flag.
            if ((dirtyFlags and 0x1804L) != 0L) {
                val isShareHiddenLiveData: LiveData<Boolean>? = viewModel?.isInviteVisible
                updateLiveDataRegistration(2, isShareHiddenLiveData)
                val showShare = !ViewDataBinding.safeUnbox(isShareHiddenLiveData?.getValue())
                dirtyFlags = if (showShare) {
                    dirtyFlags or 0x10000L or 0x40000L or 0x100000L
                } else {
                    dirtyFlags or 0x8000L or 0x20000L or 0x80000L
                }
                shareVisibility = if (showShare) View.VISIBLE else View.GONE
                view3Height = viewBottom.resources.getDimension(if (showShare) 2131165340 else 2131165312)
                view2Height = viewRoot.resources.getDimension(if (showShare) 2131165362 else 2131165312)
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                val ifmeThumbnailUrlLiveData: LiveData<String?>? = viewModel?.profileImage1
                updateLiveDataRegistration(5, ifmeThumbnailUrlLiveData)
                ifmeThumbnailUrl = ifmeThumbnailUrlLiveData?.getValue()
            }
            // The visit counts stay null when spaceInfo or its value is null, and
            // bindFormattedText then receives null.
            if ((dirtyFlags and 0x1880L) != 0L) {
                val spaceInfoLiveData: LiveData<SpaceInfo>? = viewModel?.spaceInfo
                updateLiveDataRegistration(7, spaceInfoLiveData)
                val spaceInfo: SpaceInfo? = spaceInfoLiveData?.getValue()
                if (spaceInfo != null) {
                    todayVisitCnt = spaceInfo.todayVisitCnt
                    totalVisitCnt = spaceInfo.totalVisitCnt
                }
            }
            // The new badge is visible exactly when the second thumbnail URL is null or empty, and
            // hidden once a URL exists.
            if ((dirtyFlags and 0x1900L) != 0L) {
                val anotherThumbnailUrlLiveData: LiveData<String?>? = viewModel?.profileImage2
                updateLiveDataRegistration(8, anotherThumbnailUrlLiveData)
                anotherThumbnailUrl = anotherThumbnailUrlLiveData?.getValue()
                val isThumbnailEmpty = TextUtils.isEmpty(anotherThumbnailUrl)
                dirtyFlags = dirtyFlags or (if (isThumbnailEmpty) 0x400000000L else 0x200000000L)
                newBadgeVisibility = if (isThumbnailEmpty) View.VISIBLE else View.GONE
            }
        }
        // the title falls back to a fixed string when there is no user id or the viewer is a guest
        var showGuestTitle = false
        // Runs only when the user type was found not to be guest, in which case the title would
        // show the profile's userId. An empty or missing id selects the fixed title instead.
        if ((dirtyFlags and 0x8000000L) != 0L) {
            if (viewModel != null) {
                profileLiveData = viewModel.profile
            }
            updateLiveDataRegistration(1, profileLiveData)
            if (profileLiveData != null) {
                profile = profileLiveData.getValue()
            }
            userId = profile?.userId
            showGuestTitle = TextUtils.isEmpty(userId)
        }
        var isOtherSpaceNotLounge = false
        var spaceCode: String? = null
        var spaceCodeLiveData: LiveData<String>? = null
        // Runs only for another user's space: reads the space code from vipCode and rules out
        // "KPOP_LOUNGE" as a case for the more button.
        if ((dirtyFlags and 0x100000000L) != 0L) {
            spaceCodeLiveData = viewModel?.vipCode
            updateLiveDataRegistration(3, spaceCodeLiveData)
            spaceCode = spaceCodeLiveData?.getValue()
            isOtherSpaceNotLounge = !TextUtils.equals(spaceCode, "KPOP_LOUNGE")
        }
        // Guests always get the fixed title. Bit 0x20000000 marks the case where the real userId
        // must be read again. When neither the user type nor the profile changed, the title is
        // left alone.
        if ((dirtyFlags and 0x1803L) != 0L) {
            if (isGuest) {
                showGuestTitle = true
            }
            dirtyFlags = dirtyFlags or (if (showGuestTitle) 0x40000000L else 0x20000000L)
        } else {
            showGuestTitle = false
        }
        // Outside other-space cases the lounge flag is cleared. Bit 0x1000000 is then set only if
        // the code still needs the next check.
        if ((dirtyFlags and 0x1809L) != 0L) {
            if (!isOtherSpace) {
                isOtherSpaceNotLounge = false
            }
            dirtyFlags = dirtyFlags or (if (isOtherSpaceNotLounge) 0x1000000L else 0x800000L)
        } else {
            isOtherSpaceNotLounge = false
        }
        if ((dirtyFlags and 0x20000000L) != 0L) {
            if (viewModel != null) {
                profileLiveData = viewModel.profile
            }
            updateLiveDataRegistration(1, profileLiveData)
            val currentProfile: Profile? = if (profileLiveData != null) profileLiveData.getValue() else profile
            if (currentProfile != null) {
                userId = currentProfile.userId
            }
        }
        var showMoreButton = false
        // Also excludes "KPOP_ROOM", reusing the code read above when no LiveData is available.
        if ((dirtyFlags and 0x1000000L) != 0L) {
            if (viewModel != null) {
                spaceCodeLiveData = viewModel.vipCode
            }
            updateLiveDataRegistration(3, spaceCodeLiveData)
            val currentSpaceCode: String? = if (spaceCodeLiveData != null) spaceCodeLiveData.getValue() else spaceCode
            showMoreButton = !TextUtils.equals(currentSpaceCode, "KPOP_ROOM")
        }
        var moreVisibility = 0
        // Example: OTHER_SPACE with code "KPOP_ROOM" passes the lounge check but fails here, so
        // the more button is GONE. MY_SPACE never shows it, because isOtherSpaceNotLounge was
        // cleared.
        if ((dirtyFlags and 0x1809L) != 0L) {
            if (!isOtherSpaceNotLounge) {
                showMoreButton = false
            }
            dirtyFlags = dirtyFlags or (if (showMoreButton) 0x4000L else 0x2000L)
            moreVisibility = if (showMoreButton) View.VISIBLE else View.GONE
        }
        // The title is written only when the user type or profile changed, or on a full rebind.
        // For guests or an empty id it becomes the space_info_title string; otherwise it is the
        // profile's userId.
        val titleChanged = (dirtyFlags and 0x1803L) != 0L
        if (titleChanged) {
            if (showGuestTitle) {
                userId = tvSpaceInfoTitle.resources.getString(R.string.space_info_title)
            }
        } else {
            userId = null
        }
        // With a new model, the included bindings receive it too, and their executePendingBindings
        // calls below apply it within this same pass.
        if ((dirtyFlags and 0x1800L) != 0L) {
            btnSpaceInfoClose.setOnClickListener(handler)
            btnSpaceInfoEdit.setOnClickListener(handler)
            llNetworkError.setViewModel(viewModel)
            llProfileDetailInfo.setViewModel(viewModel)
            llProfileMoreMenu.setViewModel(viewModel)
            llSpaceInfoUrlShare.setOnClickListener(handler)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            btnSpaceInfoEdit.visibility = editVisibility
            layoutNotice.visibility = noticeVisibility
        }
        // Only invalidateAll sets bit 0x1000, so the sourced listeners and letter spacing are
        // applied on the first pass and after explicit invalidation, not on every data change.
        if ((dirtyFlags and 0x1000L) != 0L) {
            btnSpaceInfoMore.setOnClickListener(mCallback1)
            imgAnotherThumbnail.setOnClickListener(mCallback2)
            imgIfmeThumbnail.setOnClickListener(mCallback3)
            com.skt.jumpvr.util.bindLetterSpacing(tvVisitToday, tvVisitToday.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(tvVisitTotal, tvVisitTotal.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(tvFanCount, tvFanCount.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(tvTodayLabel, tvTodayLabel.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(tvTotalLabel, tvTotalLabel.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(tvSpaceInfoTitle, tvSpaceInfoTitle.resources.getDimension(2131165457))
        }
        if ((dirtyFlags and 0x1809L) != 0L) {
            btnSpaceInfoMore.visibility = moreVisibility
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            ViewBindingUtils.loadRoundedImage(imgAnotherThumbnail, anotherThumbnailUrl,
                    imgAnotherThumbnail.resources.getDimension(2131165313), null, null, false)
            ivNewBadge.visibility = newBadgeVisibility
        }
        // The loaders may receive null URLs or a null list when values are missing. Each fan badge
        // slot is loaded with its position, 1 to 3, from the same list.
        if ((dirtyFlags and 0x1802L) != 0L) {
            ViewBindingUtils.loadFanCodeImage(imgFanBadge1, fanCodeList, 1)
            ViewBindingUtils.loadFanCodeImage(imgFanBadge2, fanCodeList, 2)
            ViewBindingUtils.loadFanCodeImage(imgFanBadge3, fanCodeList, 3)
            ViewBindingUtils.loadImageCrop(imgSpaceInfoSpaceBg, myspaceImageUrl, true)
            ViewBindingUtils.loadVipBadge(imgVipBadge, vipCode)
            imgZoneBadge.visibility = zoneBadgeVisibility
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            ViewBindingUtils.loadRoundedImage(imgIfmeThumbnail, ifmeThumbnailUrl,
                    imgIfmeThumbnail.resources.getDimension(2131165313), null, null, false)
        }
        // The zone badge image is reloaded whenever the profile or zone info changes, while its
        // visibility depends only on the profile bit.
        if ((dirtyFlags and 0x1812L) != 0L) {
            ViewBindingUtils.loadConnZonImage(imgZoneBadge, connZonImgUrl)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            llSpaceInfoUrlShare.visibility = shareVisibility
            ViewBindingUtils.setHeight(viewRoot, view2Height)
            ViewBindingUtils.setHeight(viewBottom, view3Height)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            bindFormattedText(tvVisitTotal, totalVisitCnt)
            bindFormattedText(tvVisitToday, todayVisitCnt)
        }
        if (titleChanged) {
            TextBindingAdapter.setText(tvSpaceInfoTitle, userId)
        }
        // The included bindings are flushed last so that the view model handed to them above takes
        // effect in this pass.
        llProfileDetailInfo.executePendingBindings()
        llProfileMoreMenu.executePendingBindings()
        llNetworkError.executePendingBindings()
    }

    /**
     * Receives clicks from the sourced listeners: id 1 is the more button, 2 the second thumbnail
     * and 3 the first thumbnail, as attached in executeBindings.
     */
    override fun onSourcedClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel
                viewModel?.apply {
                    // Toggles progress visibility, treating a null value as true, so the first tap
                    // sets it to false. The analytics event is sent only when the new value is
                    // true.
                    val visible = isProgressVisible.getValue()
                    isProgressVisible.setValue(!(visible ?: true))
                    if (isProgressVisible.getValue() == true) {
                        AnalyticsTracker.getInstance(getApplication<android.app.Application>()).trackEvent("TAP_SPACE_INFO_MOREBTN", null)
                    }
                }
            }
            2 -> {
                val viewModel = viewModel
                // For a guest the tap is tracked and the toast event cleared. In the viewer's own
                // space the tap goes to onViewClick. Other types and a null type do nothing.
                if(viewModel != null) {
                    val spaceUserType = viewModel.spaceUserType
                    if (spaceUserType != null) {
                        when(spaceUserType.getValue()) {
                            SpaceUserType.GUEST -> {
                                AnalyticsTracker.getInstance(viewModel.getApplication<android.app.Application>()).trackEvent("TAP_GUESTMYSPACE_INFO_DUAL", null)
                                viewModel.clearToastEvent()
                            }
                            SpaceUserType.MY_SPACE -> viewModel.onViewClick(view)
                            else -> {}
                        }
                    }
                }
            }
            3 -> {
                val viewModel = viewModel
                if(viewModel != null) {
                    val spaceUserType = viewModel.spaceUserType
                    if (spaceUserType != null) {
                        when(spaceUserType.getValue()) {
                            // Only guests react to this thumbnail, and only by clearing the toast
                            // event.
                            SpaceUserType.GUEST -> viewModel.clearToastEvent()
                            else -> {}
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs after the property initializers above it. It clears the tags on the bound views, links
     * the included bindings back to this container, stores this binding on the root under the
     * dataBinding tag so it can be found from the view, and assigns the extra views by array
     * index.
     */
    init {
        btnSpaceInfoClose.setTag(null)
        btnSpaceInfoEdit.setTag(null)
        btnSpaceInfoMore.setTag(null)
        imgAnotherThumbnail.setTag(null)
        imgFanBadge1.setTag(null)
        imgFanBadge2.setTag(null)
        imgFanBadge3.setTag(null)
        imgIfmeThumbnail.setTag(null)
        imgSpaceInfoSpaceBg.setTag(null)
        imgVipBadge.setTag(null)
        imgZoneBadge.setTag(null)
        // included bindings point back to this one as their container
        val containedSpaceInfo: ViewDataBinding? = llNetworkError
        if (containedSpaceInfo != null) {
            containedSpaceInfo.mContainingBinding = this
        }
        val containedUserInfo: ViewDataBinding? = llProfileDetailInfo
        if (containedUserInfo != null) {
            containedUserInfo.mContainingBinding = this
        }
        val containedPopup: ViewDataBinding? = llProfileMoreMenu
        if (containedPopup != null) {
            containedPopup.mContainingBinding = this
        }
        llSpaceInfo.setTag(null)
        llSpaceInfoUrlShare.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.tvVisitToday = os[10] as TextView
        this.tvVisitToday.setTag(null)
        this.tvVisitTotal = os[11] as TextView
        this.tvVisitTotal.setTag(null)
        this.ivNewBadge = os[13] as ImageView
        this.ivNewBadge.setTag(null)
        this.tvFanCount = os[23] as TextView
        this.tvFanCount.setTag(null)
        this.layoutNotice = os[7] as LinearLayoutCompat
        this.layoutNotice.setTag(null)
        this.tvTodayLabel = os[8] as TextView
        this.tvTodayLabel.setTag(null)
        this.tvTotalLabel = os[9] as TextView
        this.tvTotalLabel.setTag(null)
        tvSpaceInfoTitle.setTag(null)
        viewRoot.setTag(null)
        viewBottom.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        mCallback2 = SourcedClickListener(this, 2)
        mCallback3 = SourcedClickListener(this, 3)
        mCallback1 = SourcedClickListener(this, 1)
        invalidateAll()
    }
    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * INCLUDES tells mapBindings that view 0 (the root) holds the tooltip and error layouts at
         * indices 25 and 26, and that view 5 holds the user-info layout at index 24. sViewsWithIds
         * places the views that have only ids at 27 to 30, matching the casts in the primary
         * constructor.
         */
        init {
            INCLUDES = ViewDataBinding.IncludedLayouts(31)
            INCLUDES.setIncludes(0,
                    arrayOf("layout_space_info_more_tooltip", "layout_space_info_error"),
                    intArrayOf(25, 26),
                    intArrayOf(R.layout.layout_space_info_more_tooltip, R.layout.layout_space_info_error))
            INCLUDES.setIncludes(5,
                    arrayOf("layout_space_info_user_info"),
                    intArrayOf(24),
                    intArrayOf(R.layout.layout_space_info_user_info))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.scrollView2, 27)
            sViewsWithIds.put(R.id.view7, 28)
            sViewsWithIds.put(R.id.viewBottom, 29)
            sViewsWithIds.put(R.id.llSpaceInfo, 30)
        }
    }

    /**
     * Shared click target for the close, edit and share views. It is installed only while a
     * non-null view model is set, and it passes the clicked view to onViewClick.
     */
    class ClickHandler : View.OnClickListener {
        var viewModel: MySpaceInfoViewModel? = null

        override fun onClick(arg0: View) {
            viewModel!!.onViewClick(arg0)
        }
    }
}
