/*
 * Binds a layout with a save text view and a list container to a MySpaceInfoEditViewModel.
 * setViewModel sets dirty bit 1 and invalidateAll sets bit 2; executeBindings takes and clears
 * both under a lock. When either bit is set, one cached EditClickListener is pointed at the
 * current view model and attached to both the root layout and the save text. A full rebind also
 * applies letter spacing to the save text.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.MySpaceInfoEditViewModel

class MySpaceInfoEditBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : LayoutIfhomeMbtiListBinding(
    bindingComponent, root, 0,
    os[0] as ConstraintLayout,       // layoutIfhomeMbti
    os[3] as RecyclerView,           // rvSpaceInfoMbti
    os[1] as TextView,               // tvSpaceInfoMbtiSave
    os[2] as View                    // view18
) {
    /**
     * Created on first use and then reused, so each new view model only replaces its value and
     * both views keep the same listener object.
     */
    var mClickListener: EditClickListener? = null
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    init {
        layoutIfhomeMbti.setTag(null)
        tvSpaceInfoMbtiSave.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind; the init call sets it, so the first pass always applies
            // letter spacing.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /** @return true if any of the fields changed. */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 650 is accepted; any other id returns false and changes nothing.
        if (650 == variableId) {
            setViewModel(value as MySpaceInfoEditViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: MySpaceInfoEditViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        var viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener: EditClickListener? = null
        // viewModel
        val viewModel = mViewModel

        // With a null view model the local stays null, and the block below sets null listeners on
        // both views, which clears any previous listener.
        if ((dirtyFlags and 0x3L) != 0L && viewModel != null) {
            viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener = mClickListener
            if (viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener == null) {
                viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener = EditClickListener()
                mClickListener = viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener
            }
            viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener.value = viewModel
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            layoutIfhomeMbti.setOnClickListener(
                viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener)
            tvSpaceInfoMbtiSave.setOnClickListener(
                viewModelOnTvSpaceInfoMbtiSaveAndroidViewViewOnClickListener)
        }
        // Runs only on a full rebind, because the letter spacing comes from a dimension resource
        // and does not depend on the view model.
        if ((dirtyFlags and 0x2L) != 0L) {
            val view = tvSpaceInfoMbtiSave
            com.skt.jumpvr.util.bindLetterSpacing(view, view.resources.getDimension(2131165457))
        }
    }

    /**
     * Passes the clicked view to viewEvent on value; executeBindings sets value before it attaches
     * the listener to any view.
     */
    class EditClickListener : View.OnClickListener {
        var value: MySpaceInfoEditViewModel? = null

        override fun onClick(arg0: View) {
            value!!.viewEvent.dispatchValue(arg0)
        }
    }

    companion object {
        // views
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These ids map to array slots 2 and 3, which the constructor casts to view18 and the
            // RecyclerView.
            sViewsWithIds.put(R.id.view18, 2)
            sViewsWithIds.put(R.id.rv_space_info_mbti, 3)
        }
    }
}
