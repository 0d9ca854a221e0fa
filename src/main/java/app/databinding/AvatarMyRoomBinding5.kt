/*
 * Binds the avatar room screen's views to nullable flags, a tab index, a zoom mode and an event
 * listener. Each setter stores its value, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. While it runs, it ORs branch results into its local copy of the bits, and later
 * steps use them to decide which inputs to read. Clicks on seven views go through
 * SourcedClickListener instances built in init, which route by id to onSourcedClick and on to
 * whatever zoomCallback holds at that moment.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.custom.CustomToolTip
import com.skt.jumpvr.fragment.AvatarMyRoomFragment
import com.skt.jumpvr.util.NonSwipeViewPager
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import resources.ContextDrawables
import app.callback2.SourcedClickListener

/**
 * Receives the array filled by mapBindings and casts each slot to the view type the superclass
 * expects, so each index must match the layout and sViewsWithIds or the cast throws a
 * ClassCastException.
 */
class AvatarMyRoomBinding5 private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>
) :
    AvatarMyRoomBinding(bindingComponent, root, 0,
        mapBindings[1] as ConstraintLayout,
        mapBindings[11] as ImageView,
        mapBindings[12] as ImageView,
        mapBindings[13] as TextView,
        mapBindings[18] as FrameLayout,
        mapBindings[19] as LinearLayout,
        mapBindings[3] as ImageView,
        mapBindings[6] as FrameLayout,
        mapBindings[14] as ConstraintLayout,
        mapBindings[5] as TextView,
        mapBindings[7] as CustomToolTip,
        mapBindings[2] as ConstraintLayout,
        mapBindings[15] as TabLayout,
        mapBindings[17] as FrameLayout,
        mapBindings[16] as NonSwipeViewPager,
        mapBindings[4] as TextView), SourcedClickListener.ClickHandler {

    /**
     * Lets mapBindings walk root into a 20-slot array, using sViewsWithIds for views that carry
     * only an id, then delegates to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds))

    /**
     * Bits: 1 closetVisible, 2 titleVisible, 4 unityReady, 8 tabIndex, 16 zoomCallback, 32
     * loading, 64 zoomMode, 128 backEnabled, 512 full rebind. Higher bits hold derived
     * branch results.
     */
    var dirtyFlags = -1L

    /**
     * Taken from mapBindings slots 10, 8 and 9 in init; backIcon shows only in face zoom mode and
     * bodyModeIcon only in body mode, while saveIcon routes its clicks to id 4.
     */
    val backIcon: ImageView
    val saveIcon: ImageView
    val bodyModeIcon: ImageView

    /**
     * The id passed in init, not the field name, decides which callback runs; bodyClickListener,
     * for one, is attached to btnSave and ends in onBuyRequested.
     */
    val layoutClickListener: View.OnClickListener
    val closeClickListener: View.OnClickListener
    val revertClickListener: View.OnClickListener
    val faceClickListener: View.OnClickListener
    val saveClickListener: View.OnClickListener
    val bodyClickListener: View.OnClickListener
    val backClickListener: View.OnClickListener

    override fun setViewModel(ViewModel: AvatarMyRoomViewModel?) {}

    /**
     * Stores into loading under bit 32, which drives the tooltip.
     */
    override fun setLoading(CustomLinkToolTipVisible: Boolean?) {
        loading = CustomLinkToolTipVisible
        synchronized(this) { dirtyFlags = dirtyFlags or 32L }
        notifyPropertyChanged(62)
        requestRebind()
    }

    /**
     * Bit 128 drives the title bar on its own and, together with a visible tab, the ivCustomWear
     * visibility.
     */
    override fun setBackEnabled(HasBackButton: Boolean?) {
        backEnabled = HasBackButton
        synchronized(this) { dirtyFlags = dirtyFlags or 128L }
        notifyPropertyChanged(133)
        requestRebind()
    }

    /**
     * Bit 8 re-evaluates tab visibility, which in turn decides the tooltip and ivCustomWear; a
     * null index unboxes to 0 and counts as the first tab.
     */
    override fun setTabIndex(Position: Int?) {
        tabIndex = Position
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        notifyPropertyChanged(438)
        requestRebind()
    }

    /**
     * Bit 1 only has an effect while saving is enabled, because closetVisible is read only after
     * titleVisible unboxed to true.
     */
    override fun setClosetVisible(ResetEnable: Boolean?) {
        closetVisible = ResetEnable
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(463)
        requestRebind()
    }

    /**
     * Bit 4 drives btnBackArrow, but unityReady is read only when titleVisible is true, so with
     * saving off it changes nothing.
     */
    override fun setUnityReady(RevertEnable: Boolean?) {
        unityReady = RevertEnable
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(465)
        requestRebind()
    }

    /**
     * Bit 2 lies in the masks of the save button, the revert pair and the reset pair, so changing
     * it refreshes all three.
     */
    override fun setTitleVisible(SaveEnable: Boolean?) {
        titleVisible = SaveEnable
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(472)
        requestRebind()
    }

    /**
     * Any setter or invalidateAll call since the last executeBindings makes this true, since
     * executeBindings resets the shared field to 0 at its start.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces rather than ORs the bits: 512 alone is enough because each input mask used in
     * executeBindings includes 0x200, so every view is refreshed and the listeners, margin and
     * letter spacing are set.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bit 16 is in no mask of executeBindings; the callback is only read when a click arrives.
     */
    override fun setZoomCallback(ViewCallback: AvatarMyRoomFragment.MyRoomEventListener?) {
        zoomCallback = ViewCallback
        synchronized(this) { dirtyFlags = dirtyFlags or 16L }
        notifyPropertyChanged(648)
        requestRebind()
    }

    /**
     * Bit 64 only refreshes the two mode icons; they are compared by identity with MODE_FACE and
     * MODE_BODY, so null or any other mode hides both.
     */
    override fun setZoomMode(ZoomMode: AvatarMyRoomFragment.ZoomMode?) {
        zoomMode = ZoomMode
        synchronized(this) { dirtyFlags = dirtyFlags or 64L }
        notifyPropertyChanged(660)
        requestRebind()
    }

    /**
     * Ids match the listeners built in init. 1 is ivBtnBack, 2 ivCustomWear, 3
     * studioTooltip, 4 saveIcon, 5 btnBackArrow, 6 btnCircleArrow, 7 btnSave. zoomCallback is
     * read at click time, so a null callback ignores the click, and a new one works without a
     * rebind.
     */
    override fun onSourcedClick(sourceId: Int, view: View) {
        // Each branch copies zoomCallback into a local before the safe call, so a single read
        // decides whether the callback runs.
        when (sourceId) {
            7 -> {
                val zoomCallback = zoomCallback
                zoomCallback?.onBuyRequested()
            }
            6 -> {
                val zoomCallback = zoomCallback
                zoomCallback?.onResetRequested()
            }
            5 -> {
                val zoomCallback = zoomCallback
                zoomCallback?.onRevertRequested()
            }
            4 -> {
                val zoomCallback = zoomCallback
                zoomCallback?.onZoomToggle()
            }
            3 -> {
                val zoomCallback = zoomCallback
                zoomCallback?.onHideOverlay()
            }
            2 -> {
                val zoomCallback = zoomCallback
                zoomCallback?.onFullColorToggle()
            }
            1 -> {
                val zoomCallback = zoomCallback
                zoomCallback?.onBackPressed()
            }
        }
    }

    override fun executeBindings() {
        // The snapshot and the reset happen in one locked step; a setter that runs during the rest
        // of this pass sets fresh bits that a later pass picks up.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Inputs are copied once into locals, so the whole pass works from one set of values.
        val mResetEnable = closetVisible
        val mSaveEnable = titleVisible
        val mRevertEnable = unityReady
        val mTabIndex = tabIndex
        val mCustomLinkToolTipVisible = loading
        val mZoomMode = zoomMode
        val mHasBackButton = backEnabled

        val saveEnabled: Boolean
        // saveEnabled comes from titleVisible, and null unboxes to false. The bits set here
        // gate later reads: 0x20000 lets revertEnabled be read and 0x800000 lets resetEnabled be
        // read. These blocks must run before the reads at 386 and 393.
        if (dirtyFlags and 0x207L != 0L) {
            // Example: titleVisible=true on a full rebind sets 0x20000 and 0x800000, so unityReady
            // and closetVisible are both read; titleVisible=null sets 0x10000 and 0x400000
            // instead, and neither is read.
            saveEnabled = ViewDataBinding.safeUnbox(mSaveEnable)
            if (dirtyFlags and 0x206L != 0L) {
                dirtyFlags = if (saveEnabled)
                    dirtyFlags or 131072L
                else
                    dirtyFlags or 65536L
            }
            if (dirtyFlags and 0x203L != 0L) {
                dirtyFlags = if (saveEnabled)
                    dirtyFlags or 0x800000L
                else
                    dirtyFlags or 0x400000L
            }
        } else {
            saveEnabled = false
        }

        // 0x2a8 is the full rebind plus backEnabled, loading and tabIndex. Each of these
        // feeds tab visibility.
        val tabIndexDirty = dirtyFlags and 0x2a8L
        val tabIndexFlag: Int
        val isFirstTab: Boolean
        if (tabIndexDirty != 0L) {
            // Bit 0x4000000 (not the first tab) lets the check for index 1 further down succeed,
            // and bit 0x8000000 marks the first tab.
            tabIndexFlag = ViewDataBinding.safeUnbox(mTabIndex)
            isFirstTab = tabIndexFlag == 0
            if (tabIndexDirty != 0L) {
                dirtyFlags = if (isFirstTab)
                    dirtyFlags or 0x8000000L
                else
                    dirtyFlags or 0x4000000L
            }
        } else {
            tabIndexFlag = 0
            isFirstTab = false
        }

        var customLinkToolTipVisible: Boolean
        // Read only when loading itself or a full rebind is dirty; when only the tab changed it
        // stays false here and is read again through bit 0x2000.
        if (dirtyFlags and 0x220L != 0L) {
            customLinkToolTipVisible = ViewDataBinding.safeUnbox(mCustomLinkToolTipVisible)
        } else {
            customLinkToolTipVisible = false
        }

        val zoomDirty = dirtyFlags and 0x240L
        val faceIconVisibility: Int
        val bodyIconVisibility: Int
        if (zoomDirty != 0L) {
            // MODE_FACE shows the face icon and hides the body icon, MODE_BODY does the reverse,
            // and null or any other mode hides both.
            val isFace = mZoomMode === AvatarMyRoomFragment.ZoomMode.MODE_FACE
            val isBody = mZoomMode === AvatarMyRoomFragment.ZoomMode.MODE_BODY
            if (zoomDirty != 0L) {
                dirtyFlags = if (isFace)
                    dirtyFlags or 524288L
                else
                    dirtyFlags or 262144L
            }
            if (dirtyFlags and 0x240L != 0L) {
                dirtyFlags = if (isBody)
                    dirtyFlags or 33554432L
                else
                    dirtyFlags or 16777216L
            }
            faceIconVisibility = if (isFace) View.VISIBLE else View.GONE
            bodyIconVisibility = if (isBody) View.VISIBLE else View.GONE
        } else {
            // These zeros are never applied, since both icons are updated under the same 0x240
            // mask and no derived bit falls inside it.
            bodyIconVisibility = 0
            faceIconVisibility = 0
        }

        var hasBackButton: Boolean
        // backEnabled is read here when it or a full rebind is dirty; a tab-only change reaches it
        // through bit 0x20000000 further down.
        if (dirtyFlags and 0x280L != 0L) {
            hasBackButton = ViewDataBinding.safeUnbox(mHasBackButton)
        } else {
            hasBackButton = false
        }
        var resetEnabled: Boolean
        // The gating bit is set above only when saving is enabled, so closetVisible is ignored
        // while titleVisible is false or null.
        if (dirtyFlags and 0x800000L != 0L) {
            resetEnabled = ViewDataBinding.safeUnbox(mResetEnable)
        } else {
            resetEnabled = false
        }
        // True here only for index 1; index 0 is added once the first-tab bit is checked, so any
        // other index, such as 2, leaves the tab hidden.
        var isTabVisible = dirtyFlags and 0x4000000L != 0L && tabIndexFlag == 1
        var revertEnabled: Boolean
        if (dirtyFlags and 0x20000L != 0L) {
            revertEnabled = ViewDataBinding.safeUnbox(mRevertEnable)
        } else {
            revertEnabled = false
        }

        // Revert and reset are only enabled while saving is enabled.
        val revertDirty = dirtyFlags and 0x206L
        val drawableRevert: Drawable?
        if (revertDirty != 0L) {
            // With saving disabled, revert is forced off whatever unityReady holds.
            if (!saveEnabled) {
                revertEnabled = false
            }
            if (revertDirty != 0L) {
                dirtyFlags = if (revertEnabled)
                    dirtyFlags or 2097152L
                else
                    dirtyFlags or 1048576L
            }
            // Example: titleVisible=true with unityReady=true gives the arrow drawable and an
            // enabled button; titleVisible=true with unityReady=null gives the dim drawable and a
            // disabled button.
            drawableRevert = ContextDrawables.getDrawable(btnBackArrow.context, if (revertEnabled) R.drawable.btn_arrow_left else R.drawable.btn_myroom_return_dim)
        } else {
            drawableRevert = null
            revertEnabled = false
        }

        // Mirrors the revert block for btnCircleArrow, driven by closetVisible, and mask 0x203
        // makes titleVisible, closetVisible or a full rebind refresh it.
        val resetDirty = dirtyFlags and 0x203L
        var drawableReset: Drawable? = null
        if (resetDirty != 0L) {
            if (!saveEnabled) {
                resetEnabled = false
            }
            if (resetDirty != 0L) {
                dirtyFlags = if (resetEnabled)
                    dirtyFlags or 2048L
                else
                    dirtyFlags or 1024L
            }
            drawableReset = ContextDrawables.getDrawable(btnCircleArrow.context, if (resetEnabled) R.drawable.btn_arrow_circle else R.drawable.btn_myroom_refresh_dim)
        } else {
            resetEnabled = false
        }

        // Completes tab visibility, so index 0 or 1 shows the tab. When it is visible, bits 0x2000
        // and 0x20000000 ask for loading and backEnabled to be read, because the earlier reads
        // were skipped if only tabIndex was dirty.
        if (dirtyFlags and 0x2a8L != 0L) {
            if (isFirstTab) {
                isTabVisible = true
            }
            if (dirtyFlags and 0x228L != 0L) {
                dirtyFlags = if (isTabVisible)
                    dirtyFlags or 0x2000L
                else
                    dirtyFlags or 0x1000L
            }
            if (dirtyFlags and 0x288L != 0L) {
                dirtyFlags = if (isTabVisible)
                    dirtyFlags or 0x20000000L
                else
                    dirtyFlags or 0x10000000L
            }
        } else {
            isTabVisible = false
        }
        // Example: only tabIndex changed, to 0, so the flags were 0x8. loading was skipped above,
        // the tab became visible and 0x2000 was set, so loading is read here.
        if (dirtyFlags and 0x2000L != 0L) {
            customLinkToolTipVisible = ViewDataBinding.safeUnbox(mCustomLinkToolTipVisible)
        }
        if (dirtyFlags and 0x20000000L != 0L) {
            hasBackButton = ViewDataBinding.safeUnbox(mHasBackButton)
        }

        val toolTipDirty = dirtyFlags and 0x228L
        val toolTipVisibility: Int
        if (toolTipDirty != 0L) {
            // The tooltip needs both a visible tab and loading.
            val showToolTip = if (isTabVisible) customLinkToolTipVisible else false
            if (toolTipDirty != 0L) {
                dirtyFlags = if (showToolTip)
                    dirtyFlags or 32768L
                else
                    dirtyFlags or 16384L
            }
            toolTipVisibility = if (showToolTip) View.VISIBLE else View.GONE
        } else {
            toolTipVisibility = 0
        }
        val tabBackDirty = dirtyFlags and 0x288L
        // The tab back layout is shown only for a visible tab with backEnabled true.
        val showTabBack = if (tabBackDirty != 0L && isTabVisible) hasBackButton else false

        // Runs only on a full rebind. It sets the bottom margin of blankUnity and the letter
        // spacing of the two amounts from dimension resources, and attaches the seven click
        // listeners. The listeners never need re-attaching, because they look up zoomCallback on
        // each click.
        if (dirtyFlags and 0x200L != 0L) {
            val group: ViewGroup = blankUnity
            ViewBindingUtils.setBottomMargin(group, group.resources.getDimension(2131165292))

            btnBackArrow.setOnClickListener(closeClickListener)
            btnCircleArrow.setOnClickListener(faceClickListener)
            btnSave.setOnClickListener(bodyClickListener)
            ivBtnBack.setOnClickListener(layoutClickListener)
            ivCustomWear.setOnClickListener(revertClickListener)

            saveIcon.setOnClickListener(backClickListener)

            com.skt.jumpvr.util.bindLetterSpacing(retentionAmount, retentionAmount.resources.getDimension(2131165457))
            studioTooltip.setOnClickListener(saveClickListener)
            com.skt.jumpvr.util.bindLetterSpacing(zemAmount, zemAmount.resources.getDimension(2131165457))
        }

        // Each update below runs under a mask covered by the one that computed its value, so a
        // placeholder from a skipped branch never reaches a view.
        if (dirtyFlags and 0x206L != 0L) {
            btnBackArrow.setBackground(drawableRevert)
            btnBackArrow.setEnabled(revertEnabled)
        }
        if (dirtyFlags and 0x203L != 0L) {
            btnCircleArrow.setBackground(drawableReset)
            btnCircleArrow.setEnabled(resetEnabled)
        }
        if (dirtyFlags and 0x202L != 0L) {
            btnSave.setEnabled(saveEnabled)
        }
        if (tabBackDirty != 0L) {
            ViewBindingUtils.setVisible(ivCustomWear, showTabBack)
        }
        if (dirtyFlags and 0x240L != 0L) {
            backIcon.setVisibility(faceIconVisibility)
            bodyModeIcon.setVisibility(bodyIconVisibility)
        }
        if (dirtyFlags and 0x228L != 0L) {
            studioTooltip.setVisibility(toolTipVisibility)
        }
        if (dirtyFlags and 0x220L != 0L) {
            val clWearTooltip = studioTooltip
            // Passes the inverse of loading regardless of tab visibility; for example,
            // loading=true passes false.
            AvatarMyRoomFragment.setParentsClipping(clWearTooltip, !customLinkToolTipVisible)
        }
        if (dirtyFlags and 0x280L != 0L) {
            // The title bar follows backEnabled alone, whereas ivCustomWear also needs a visible
            // tab.
            ViewBindingUtils.setVisible(titleBar, hasBackButton)
        }
    }

    /**
     * Clears the tags of the bound views and tags the root with this binding so it can be looked
     * up from the view. It then builds the listeners with their source ids and calls
     * invalidateAll, which schedules the first full bind.
     */
    init {
        blankUnity.setTag(null)
        btnBackArrow.setTag(null)
        btnCircleArrow.setTag(null)
        btnSave.setTag(null)
        ivBtnBack.setTag(null)
        ivCustomWear.setTag(null)
        (mapBindings[0] as ConstraintLayout).tag = null
        val imageView = mapBindings[10] as ImageView
        backIcon = imageView
        backIcon.tag = null
        saveIcon = mapBindings[8] as ImageView
        saveIcon.tag = null
        bodyModeIcon = mapBindings[9] as ImageView
        bodyModeIcon.tag = null
        retentionAmount.setTag(null)
        studioTooltip.setTag(null)
        titleBar.setTag(null)
        zemAmount.tag = null
        root.setTag(R.id.dataBinding, this as app.databinding.AvatarMyRoomBinding5)
        layoutClickListener = SourcedClickListener(this, 1)
        closeClickListener = SourcedClickListener(this, 5)
        revertClickListener = SourcedClickListener(this, 2)
        faceClickListener = SourcedClickListener(this, 6)
        saveClickListener = SourcedClickListener(this, 3)
        bodyClickListener = SourcedClickListener(this, 7)
        backClickListener = SourcedClickListener(this, 4)
        invalidateAll()
    }

    companion object {
        /**
         * Maps the layout ids of views that carry no binding expression to mapBindings slots 14 to
         * 19, which the constructor then casts for the superclass.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(com.skt.jumpvr.R.id.tab_title, 14)
            put(com.skt.jumpvr.R.id.tabs_my_room, 15)
            put(com.skt.jumpvr.R.id.vp_my_room_container, 16)
            put(com.skt.jumpvr.R.id.tamagotchi_container, 17)
            put(com.skt.jumpvr.R.id.background, 18)
            put(com.skt.jumpvr.R.id.cl_avatar_tool_tip, 19)
        }
    }
}
