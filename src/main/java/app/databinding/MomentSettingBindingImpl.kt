/*
 * Binds a moment settings screen to MomentSettingViewModel, including an embedded image-selection
 * binding. Setting the view model marks bit 0x20, and invalidateAll marks 0x40. Four LiveData
 * values (shouldFinish, isExpired, title, canSave) are registered under local ids 0, 1, 3 and 4,
 * and when they change onFieldChange marks bits 0x1, 0x2, 0x8 and 0x10. executeBindings uses those
 * bits to refresh only the affected views and always ends by running the embedded binding. Taps
 * reach onSourcedClick with source ids 1 to 4, and edits in titleInput flow back into the title
 * LiveData through textCallback.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callback2.SourcedClickListener
import com.skt.jumpvr.R
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.setEvent
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.MomentSettingViewModel

/**
 * Slot 7 holds the included image-selection binding rather than a view, and the superclass is told
 * to expect 5 observed fields.
 */
class MomentSettingBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : AbstractMomentSettingBinding(bindingComponent, root, 5, bindings[1] as ImageView, bindings[6] as Button, bindings[3] as ImageView, bindings[9] as ImageView, bindings[7] as ProfileImgSelectBinding, bindings[5] as ConstraintLayout, bindings[4] as EmojiTextView, bindings[10] as RecyclerView, bindings[8] as ConstraintLayout),
    SourcedClickListener.ClickHandler {
    /**
     * Bits: 0x1 shouldFinish, 0x2 isExpired, 0x4 image select layout, 0x8 title, 0x10 canSave,
     * 0x20 view model, 0x40 full refresh. Every read and write happens under synchronized(this).
     */
    var mDirtyFlags: Long = -1
    /**
     * Filled in the init block from slot 2. Only its letter spacing is bound, in mainButtonSetup.
     */
    val titleView: TextView
    /**
     * Source ids map to views as follows: 1 is the back button, 2 the setting button, 3 the title
     * input and 4 the save button, as wired in mainButtonSetup.
     */
    val mCallback4: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback1: View.OnClickListener

    // The views are mapped once and shared by the superclass and this binding.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    /**
     * Forwards the owner so the embedded binding's LiveData observations follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        imageSelectLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 0x20 matches every LiveData check in executeBindings, so each LiveData is re-registered
     * and the observers move from the old view model to the new one.
     */
    override fun setViewModel(viewModel: MomentSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    // viewModel.expiredEvent
    // viewModel.canSave.getValue()
    // viewModel.showLoadingEvent
    // viewModel
    // viewModel.finishEvent
    // viewModel
    override fun onSourcedClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                viewModel?.apply {
                    // canSave must already hold a value when the back button is tapped, and that
                    // value is posted with expiredEvent.
                    postEvent(expiredEvent, canSave.value!!)
                }
            }
            2 -> {
                viewModel?.apply {
                    if (!DeviceUtil.isDoubleClickDefault())
                        postEvent(showLoadingEvent, true)
                }
            }
            3 -> {
                viewModel?.apply {
                    if (!DeviceUtil.isDoubleClickDefault())
                        finishEvent.setEvent()
                }
            }
            4 -> {
                // The save tap skips the double-click check that ids 2 and 3 apply.
                viewModel?.onClickSave()
            }
        }
    }

    /**
     * A LiveData is read and re-registered only when its own bit, the view model bit or the
     * full-refresh bit is set. For example, a canSave change (0x10) matches 0x70 but not 0x61, so
     * only saveButton.isEnabled is rebound.
     */
    override fun executeBindings() {
        var isCanSave = false

        val dirtyFlags: Long
        var isExpired = false
        var shouldFinish = false
        var title: String? = null

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: MomentSettingViewModel? = this.viewModel

        if (dirtyFlags and 0x7bL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                val liveData = viewModel?.shouldFinish
                updateLiveDataRegistration(0, liveData)
                // Holds the negation of the LiveData. A null or false shouldFinish yields true and
                // shows saveButton, while true hides it.
                shouldFinish = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(liveData?.value))
            }

            if (dirtyFlags and 0x62L != 0L) {
                val liveData = viewModel?.isExpired
                updateLiveDataRegistration(1, liveData)
                isExpired = ViewDataBinding.safeUnbox(liveData?.value)
            }

            if (dirtyFlags and 0x68L != 0L) {
                val liveData = viewModel?.title
                updateLiveDataRegistration(3, liveData)
                title = liveData?.value
            }

            if (dirtyFlags and 0x70L != 0L) {
                val liveData = viewModel?.canSave
                updateLiveDataRegistration(4, liveData)
                isCanSave = ViewDataBinding.safeUnbox(liveData?.value)
            }
        }

        if (dirtyFlags and 0x40L != 0L) {
            mainButtonSetup()
        }
        if (dirtyFlags and 0x61L != 0L) {
            ViewBindingUtils.setVisible(saveButton, shouldFinish)
        }
        if (dirtyFlags and 0x70L != 0L) {
            saveButton.isEnabled = isCanSave
        }
        if (dirtyFlags and 0x60L != 0L) {
            imageSelectLayout.setViewModel(viewModel)
        }
        if (dirtyFlags and 0x62L != 0L) {
            forbiddenWordLayout.visibility = if (isExpired) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x68L != 0L) {
            TextBindingAdapter.setText(titleInput, title)
        }

        // Runs on every pass after the view model has been handed on, so the embedded layout binds
        // against the current view model.
        executeBindingsOn(imageSelectLayout)
    }

    /**
     * Runs only on a full refresh. The listeners and the text watcher read the view model at event
     * time, so this one setup also serves later view model changes.
     */
    private fun mainButtonSetup() {
        backButton.setOnClickListener(mCallback1)
        saveButton.setOnClickListener(mCallback4)
        settingButton.setOnClickListener(mCallback2)
        com.skt.jumpvr.util.bindLetterSpacing(titleView, titleView.resources.getDimension(2131165457))
        titleInput.setOnClickListener(mCallback3)
        TextBindingAdapter.setTextWatcher(titleInput, null, null, null, textCallback)
    }

    /**
     * Also reports pending work in the embedded binding, so callers see changes that touched only
     * the image selection.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (imageSelectLayout.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Sets only 0x40, which every bit test in executeBindings includes, and invalidates the
     * embedded binding as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        imageSelectLayout.invalidateAll()
        super.requestRebind()
    }

    /**
     * The ids match the updateLiveDataRegistration calls. An unknown id returns false and marks
     * nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelShouldFinish(`object`, fieldId)
            1 -> return onChangeViewModelIsExpired(`object`, fieldId)
            2 -> return onChangeImageSelectLayout(`object`, fieldId)
            3 -> return onChangeViewModelTitle(`object`, fieldId)
            4 -> return onChangeViewModelCanSave(`object`, fieldId)
        }
        return false
    }

    /**
     * Sets the bit and returns true only for field id 0, which marks a change of the whole
     * observed value. Any other field id leaves the flags untouched.
     */
    private fun onChangeViewModelShouldFinish(`object`: Any, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelIsExpired(`object`: Any, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeImageSelectLayout(`object`: Any, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelTitle(`object`: Any, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelCanSave(`object`: Any, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    // Writes the edited title back into the view model.
    val textCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextBindingAdapter.getTextString(titleInput)

            // Does nothing while no view model is set. Otherwise the new value reaches the title
            // observer, which marks bit 0x8 through onFieldChange.
            viewModel?.title?.value = textString
        }
    }

    companion object {
        /**
         * Slot 0 (the root) includes profile_img_setting_select at slot 7. The ids below map
         * title_view, the divider and forbidden_word_layout to slots 8, 9 and 10.
         */
        val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes.setIncludes(0, arrayOf<String>("profile_img_setting_select"), intArrayOf(7), intArrayOf(R.layout.profile_img_setting_select))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.title_view, 8)
            sViewsWithIds.put(R.id.image_select_divider, 9)
            sViewsWithIds.put(R.id.forbidden_word_layout, 10)
        }
    }

    /**
     * Runs after textCallback has been initialized. setContainedBinding ties the embedded binding
     * to this one, and the listeners are created before invalidateAll so that the first full pass
     * can attach them.
     */
    init {
        backButton.setTag(null)
        saveButton.setTag(null)
        settingButton.setTag(null)
        setContainedBinding(imageSelectLayout)
        forbiddenWordLayout.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        titleView = bindings[2] as TextView
        titleView.setTag(null)
        titleInput.setTag(null)
        setRootTag(root)
        mCallback4 = SourcedClickListener(this, 4)
        mCallback2 = SourcedClickListener(this, 2)
        mCallback3 = SourcedClickListener(this, 3)
        mCallback1 = SourcedClickListener(this, 1)
        invalidateAll()
    }
}
