/*
 * Binds a reward dialog layout so that its reward button dismisses whatever RewardAnimationDialog
 * is set as the dialog callback. setDialogCallback marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under a lock and, when 0x1 or the
 * full-invalidation bit 0x4 is set, installs or clears the button's click listener. One
 * DismissClickListener is created lazily and reused across rebinds.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.airbnb.lottie.LottieAnimationView
import com.skt.jumpvr.dialog.RewardAnimationDialog
import com.skt.jumpvr.model.action.AmtInfo

/**
 * Slot 0 of bindings is the root layout, and slots 2–6 are placed by mapBindings according to
 * sViewsWithIds before being passed to the superclass.
 */
class MissionRewardBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RewardDialogBinding(
    component,
    root,
    0,
    bindings[1] as Button,
    bindings[2] as ImageView,
    bindings[5] as LottieAnimationView,
    bindings[4] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[6] as TextView
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds)
    )

    var mDialogClickListener: DismissClickListener? = null
    /**
     * Starts with every bit set, but init's invalidateAll overwrites it with 0x4 before any bind
     * runs.
     */
    var mDirtyFlags = -1L

    init {
        rewardButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // Storing this binding as the root's dataBinding tag lets the data binding library find
        // the binding from its root view.
        root.setTag(R.id.dataBinding, this)

        invalidateAll()
    }

    override fun setDialogCallback(dialogCallback: RewardAnimationDialog?) {
        this.dialogCallback = dialogCallback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(373)
        requestRebind()
    }

    /**
     * Only stores the value: no dirty bit is marked and no rebind is requested, so executeBindings
     * never reacts to it.
     */
    override fun setAmtInfo(amtInfo: AmtInfo?) {
        this.amtInfo = amtInfo
    }

    override fun executeBindings() {
        // Bits are read and reset inside the lock, so a callback set during the bind raises a
        // fresh bit and schedules another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val callback = dialogCallback
        var modelListener: DismissClickListener? = null
        // 0x5 covers both a new callback (0x1) and invalidateAll (0x4); for example, after
        // construction and one setDialogCallback call the flags are 0x5, so the listener is wired.
        val callbackChanged = dirtyFlags and 0x5L
        if (callbackChanged != 0L && callback != null) {
            var listener = mDialogClickListener
            if (listener == null) {
                listener = DismissClickListener()
                mDialogClickListener = listener
            }
            listener.value = callback
            modelListener = listener
        }
        // With a null callback, modelListener stays null and the button's click listener is
        // removed.
        if (callbackChanged != 0L) {
            rewardButton.setOnClickListener(modelListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so outside changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    class DismissClickListener : View.OnClickListener {
        var value: RewardAnimationDialog? = null

        override fun onClick(view: View) {
            value!!.dismiss()
        }
    }

    companion object {
        /**
         * Maps each key to the bindings slot the constructor casts; for example, ml_reward lands
         * in slot 4 and becomes the ConstraintLayout argument.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363242, 2)
            sViewsWithIds.put(2131365013, 3)
            sViewsWithIds.put(R.id.ml_reward, 4)
            sViewsWithIds.put(2131363608, 5)
            sViewsWithIds.put(2131365015, 6)
        }
    }
}
