/*
 * Binds a surprise-mission reward panel: an icon and a description text from a
 * SurpriseRewardCompleteCase, and a tip button whose click opens a tip bottom sheet built from a
 * MyActionSurpriseAdapter's data. setRewardCase sets bit 0x1 and setMissionAdapter sets bit 0x2.
 * invalidateAll sets 0x4, which executeBindings tests together with each of these as 0x5 and 0x6.
 * A single SurpriseTipClickListener is created lazily and reused, and only its adapter is swapped
 * on each rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.MyActionSurpriseAdapter
import com.skt.jumpvr.adapter.SurpriseRewardCompleteCase
import com.skt.jumpvr.dialog.MissionTipBottomSheetDialog
import com.skt.jumpvr.dialog.TipType
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil

open class SurpriseRewardBinding : SurpriseMissionBinding {

    // variables
    var mDirtyFlags: Long = -1
    /**
     * This is kept across passes so the same listener object stays on ibTitleTip and only its
     * value changes.
     */
    var clickListenerHolder: SurpriseTipClickListener? = null

    constructor(
            bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    // the bound views are looked up once and handed to the superclass
    private constructor(
            bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
            bindingComponent, root,
            0,
            bindings[4] as ConstraintLayout?,
            bindings[1] as ImageButton?,
            bindings[2] as ImageView?,
            bindings[6] as LinearLayout?,
            bindings[7] as RecyclerView?,
            bindings[3] as TextView?,
            bindings[5] as TextView?) {

        this.ibTitleTip.tag = null
        this.imgNoRewardCase.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.tvNoRewardCase.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4.toLong()
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, Object: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Both ids go through the typed setters, so the dirty bit, the notification and the rebind
     * come from there. Any other id returns false.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (466 == variableId) {
            setRewardCase(variable as SurpriseRewardCompleteCase?)
        } else if (580 == variableId) {
            setMissionAdapter(variable as MyActionSurpriseAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setRewardCase(@Nullable rewardCompleteCase: SurpriseRewardCompleteCase?) {
        this.rewardCase = rewardCompleteCase
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1.toLong()
        }
        notifyPropertyChanged(466)
        super.requestRebind()
    }

    override fun setMissionAdapter(@Nullable surpriseMissionAdapter: MyActionSurpriseAdapter?) {
        this.missionAdapter = surpriseMissionAdapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2.toLong()
        }
        notifyPropertyChanged(580)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Neither value is read under the lock. A setter that runs now also sets a new bit, so the
        // next pass picks up the change.
        val rewardCase = this.rewardCase
        val missionAdapter = this.missionAdapter
        var onClickListenerAndMissionAdapterAndroidViewViewOnClickListener: SurpriseTipClickListener? = null
        var iconResource: Int = 0
        var rewardTit: String? = null

        if ((dirtyFlags and 0x5L) != 0L) {
            var rewardCaseDataComDesc: Int = 0
            // With a null rewardCase, the icon stays 0 and rewardTit stays null because of the
            // safe call.
            if (rewardCase != null) {
                iconResource = rewardCase.img
                rewardCaseDataComDesc = rewardCase.desc
            }
            // getStringRes resolves the description resource id through the root view's context.
            rewardTit = rewardCase?.getStringRes(root.context, rewardCaseDataComDesc)
        }

        // When the adapter is null, the listener stays null and the call below removes any click
        // listener from ibTitleTip.
        if ((dirtyFlags and 0x6L) != 0L && missionAdapter != null) {
            var holder = clickListenerHolder
            if (holder == null) {
                holder = SurpriseTipClickListener()
                clickListenerHolder = holder
            }
            holder.value = missionAdapter
            onClickListenerAndMissionAdapterAndroidViewViewOnClickListener = holder
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            this.ibTitleTip.setOnClickListener(onClickListenerAndMissionAdapterAndroidViewViewOnClickListener)
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            this.imgNoRewardCase.setImageResource(iconResource)
            TextViewBindingAdapter.setText(this.tvNoRewardCase, rewardTit)
        }
    }

    /**
     * value is set by executeBindings before this listener is attached, and it is never attached
     * while the adapter is null, so value is non-null when a click arrives.
     */
    open class SurpriseTipClickListener : android.view.View.OnClickListener {

        var value: MyActionSurpriseAdapter? = null

        override fun onClick(view: View) {
            val adapter = this.value!!
            // A click that DeviceUtil.isDoubleClickDefault() flags is ignored. A null tipInfo also
            // shows nothing.
            if (!DeviceUtil.isDoubleClickDefault()) {
                val tipInfo = adapter.data.tipInfo
                if (tipInfo != null) {
                    LogUtil.log("MyActionSurpriseAdapter", "tipPopUpClick()")
                    val dialog = MissionTipBottomSheetDialog(TipType.SURPRISE_TIP, tipInfo)
                    // adapter.context must be a MainActivity, because the cast throws otherwise.
                    // The dialog is shown under the tag "mission_tip_dialog".
                    dialog.show((adapter.context as MainActivity).supportFragmentManager, "mission_tip_dialog")
                }
            }
        }
    }

    companion object {

        /**
         * This maps four view ids without binding expressions to slots 4 to 7 of the mapBindings
         * array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(2131362420, 4)
            sViewsWithIds!!.put(2131365106, 5)
            sViewsWithIds!!.put(2131363533, 6)
            sViewsWithIds!!.put(2131364223, 7)
        }
    }
}
/* flag mapping
    flag 0 (0x1L): rewardCase
    flag 1 (0x2L): missionAdapter
    flag 2 (0x4L): null
flag mapping end*/
