/*
 * Binds a SpaceInfoViewModel and a Boolean to an input panel. The view model's inputType LiveData
 * picks the hint and chooses between the single-line and multi-line editors. The Boolean given to
 * setMultiLine enables the OK button and picks its text color. Setters and the LiveData observer,
 * registered as local field 0, OR dirty bits and request a rebind. executeBindings snapshots and
 * clears the bits under the lock and updates only the affected views. One reusable listener sends
 * clicks on cancel, OK and the touch guard to the view model's viewEvent.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.emoji.widget.EmojiEditText
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher
import com.skt.jumpvr.fragment.SpaceInfoInputType
import com.skt.jumpvr.util.bindLetterSpacing
import com.skt.jumpvr.viewmodel.SpaceInfoViewModel

class SpaceInfoInputBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) : ChatInputBinding(bindingComponent, root, 1, os[5] as TextView, os[4] as TextView, os[6] as Guideline, os[7] as ConstraintLayout, os[0] as ConstraintLayout, os[2] as EmojiEditText, os[3] as EmojiEditTextCursorWatcher, os[1] as View) {
    // 0x1 input type, 0x2 savable, 0x4 view model, 0x8 full rebind
    var mDirtyFlags: Long = -1

    /**
     * Created on the first bind that has a non-null view model and reused after that; later binds
     * only update its value.
     */
    var mOnClickListener: SpaceInfoInputClickListener? = null

    /**
     * mapBindings fills 8 slots, and sViewsWithIds places the Guideline and inner ConstraintLayout
     * into slots 6 and 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))
    init {
        cancelButton.setTag(null)
        okButton.setTag(null)
        chatLayout.setTag(null)
        inputText.setTag(null)
        inputMultiText.setTag(null)
        touchGuardView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Stores the flag in mMultiLine and sets bit 0x2, which only the OK-button mask 0xa tests.
     */
    override fun setMultiLine(savable: Boolean) {
        this.mMultiLine = savable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(471)
        requestRebind()
    }

    /**
     * Bit 0x4 falls in both 0xd and 0xc, so a new view model redoes the hint, the editor
     * visibility and the listeners.
     */
    override fun setViewModel(viewModel: SpaceInfoViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Only inputType is registered, as local id 0. Other ids return false, so nothing is rebound.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelInputType(obj as androidx.lifecycle.LiveData<SpaceInfoInputType?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelInputType(viewModelInputType: androidx.lifecycle.LiveData<SpaceInfoInputType?>?, fieldId: Int): Boolean {
        // fieldId 0 is the LiveData's whole-value change, which marks input type dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val savable = this.mMultiLine
        val viewModel = this.mViewModel
        var okButtonTextColor = 0
        var spaceInfoInputClickListener: SpaceInfoInputClickListener? = null
        var viewModelInputTypeHint = 0
        var inputTextVisibility = 0
        var explainTextVisibility = 0
        // 0xa covers the savable bit and the full-rebind bit.
        if ((dirtyFlags and 0xa) != 0L) {
            if ((dirtyFlags and 0xa) != 0L) {
                dirtyFlags = dirtyFlags or (if (savable) 0x20L else 0x10L)
            }
            // Chooses one of two color resources by the flag, resolved against the OK button's
            // context.
            okButtonTextColor = ViewDataBinding.getColorFromResource(this.okButton, if (savable) 2131099763 else 2131099752)
        }
        // 0xd covers input type, view model and full rebind.
        if ((dirtyFlags and 0xd) != 0L) {
            if ((dirtyFlags and 0xc) != 0L && viewModel != null) {
                spaceInfoInputClickListener = this.mOnClickListener
                if (spaceInfoInputClickListener == null) {
                    spaceInfoInputClickListener = SpaceInfoInputClickListener()
                    this.mOnClickListener = spaceInfoInputClickListener
                }
                spaceInfoInputClickListener.value = viewModel
            }

            val liveData = if (viewModel != null) viewModel.inputType else null
            updateLiveDataRegistration(0, liveData)
            // The type is null when there is no view model or the LiveData holds no value.
            val type = if (liveData != null) liveData.value as SpaceInfoInputType? else null
            // Only EXPLAIN shows the multi-line editor. For example, a null type counts as not
            // EXPLAIN, so inputText is visible and inputMultiText is gone.
            val viewModelInputTypeNotExplain = type != SpaceInfoInputType.EXPLAIN
            if ((dirtyFlags and 0xd) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelInputTypeNotExplain) (0x80L or 0x200L) else (0x40L or 0x100L))
            }
            if (type != null) {
                // Without a type the hint stays 0.
                viewModelInputTypeHint = type.hint
            }
            explainTextVisibility = if (viewModelInputTypeNotExplain) View.GONE else View.VISIBLE
            inputTextVisibility = if (viewModelInputTypeNotExplain) View.VISIBLE else View.GONE
        }

        // A null view model leaves the listener null here, which clears the click listeners on all
        // three views.
        if ((dirtyFlags and 0xc) != 0L) {
            this.cancelButton.setOnClickListener(spaceInfoInputClickListener)
            this.okButton.setOnClickListener(spaceInfoInputClickListener)
            this.touchGuardView.setOnClickListener(spaceInfoInputClickListener)
        }
        if ((dirtyFlags and 0xa) != 0L) {
            // The same flag both enables the button and picked its color above.
            this.okButton.isEnabled = savable
            this.okButton.setTextColor(okButtonTextColor)
        }
        if ((dirtyFlags and 0xd) != 0L) {
            this.inputText.setHint(viewModelInputTypeHint)
            this.inputText.visibility = inputTextVisibility

            // Both editors get the same hint, and only one of them is visible at a time.
            this.inputMultiText.setHint(viewModelInputTypeHint)
            this.inputMultiText.visibility = explainTextVisibility
        }
        // Letter spacing comes from a fixed resource, so it is applied only on a full rebind.
        if ((dirtyFlags and 0x8) != 0L) {
            bindLetterSpacing(this.inputText, inputText.resources.getDimension(2131165457))
            bindLetterSpacing(this.inputMultiText, inputMultiText.resources.getDimension(2131165457))
        }
    }

    /**
     * Dispatches the clicked view to viewEvent, so one instance can serve cancel, OK and the touch
     * guard.
     */
    class SpaceInfoInputClickListener : View.OnClickListener {
        var value: SpaceInfoViewModel? = null
        override fun onClick(view: View) {
            value!!.viewEvent.dispatchValue(view)
        }
    }
    companion object {
        /**
         * Maps the ids of the two views without binding expressions to slots 6 and 7.
         */
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131362297, 6)
            sViewsWithIds.put(2131362298, 7)
        }
    }
}
