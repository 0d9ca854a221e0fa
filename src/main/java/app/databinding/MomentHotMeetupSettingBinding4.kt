/*
 * Binds a settings screen's back button, save button and title to a view model. Setting the model
 * or a change in its saveEnabled LiveData sets dirty bits, and requestRebind schedules
 * executeBindings. executeBindings enables or disables save and, on a full invalidation, attaches
 * both click listeners. Clicks return through onSourcedClick, keyed by ids 1 and 2.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.callback2.SourcedClickListener
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel

class MomentHotMeetupSettingBinding4 private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : FragmentMomentSettingLastHotMeetupBinding(
  bindingComponent, root, 1,
  bindings[1] as ImageView, bindings[3] as Button, bindings[7] as RecyclerView,
  bindings[6] as TextView, bindings[5] as TextView, bindings[4] as ConstraintLayout
), SourcedClickListener.ClickHandler {

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

  /**
   * Dirty bits: 0x1 saveEnabled changed, 0x2 view model replaced, 0x4 full rebind; invalidateAll
   * in init overwrites the starting -1.
   */
  var mDirtyFlags: Long = -1

  val mTitle: TextView
  val mCallback2: View.OnClickListener
  val mCallback1: View.OnClickListener

  init {
    backButton.setTag(null)
    saveButton.setTag(null)
    (bindings[0] as RelativeLayout).setTag(null)
    mTitle = bindings[2] as TextView
    mTitle.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // These ids are the sourceId values onSourcedClick branches on: 1 for back, 2 for save.
    mCallback2 = SourcedClickListener(this, 2)
    mCallback1 = SourcedClickListener(this, 1)
    invalidateAll()
  }

  override fun setViewModel(ViewModel: MomentHotMeetupSettingViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
      // 0x2 falls inside mask 0x7, so the next pass re-reads saveEnabled from the new model, but
      // listeners are not reattached.
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(650)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Copying and clearing under the lock means changes made during binding set fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel = this.viewModel
    var isPushStatus = false
    var isPushStatus1: LiveData<Boolean>? = null

    if ((dirtyFlags and 0x7L) != 0L) {

          if (viewModel != null) {
            isPushStatus1 = viewModel.saveEnabled
          }
          // Registering at local field 0 routes LiveData updates to onFieldChange; a null model
          // registers null.
          updateLiveDataRegistration(0, isPushStatus1)
          // A null LiveData or value unboxes to false, leaving save disabled.
          isPushStatus = safeUnbox(
              if (isPushStatus1 != null)
                  isPushStatus1.value
              else
                  null
          )
    }
    // Example: after invalidateAll the flags are 0x4, so this block runs and 0x4 and 0x7 is
    // nonzero, so the enabled state is set too.
    if ((dirtyFlags and 0x4L) != 0L) {
      this.backButton.setOnClickListener(this.mCallback1)
      this.saveButton.setOnClickListener(this.mCallback2)
      com.skt.jumpvr.util.bindLetterSpacing(this.mTitle, this.mTitle.resources.getDimension(2131165457))
    }
    if ((dirtyFlags and 0x7L) != 0L) {
      this.saveButton.setEnabled(isPushStatus)
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigning replaces pending bits, yet 0x4 still passes both masks.
      this.mDirtyFlags = 0x4
    }
    this.requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return if (mDirtyFlags != 0L) {
        true
      } else false
    }
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        // Only fieldId 0 marks 0x1; other ids return false.
        if (fieldId != 0) {
          return false
        }
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
      else -> return false
    }
  }

  override fun onSourcedClick(sourceId: Int, callbackArg_0: View) {
    if (sourceId == 1) {
      val viewModel = this.viewModel
      if (viewModel != null) {
        // When the double-click check returns false, enabledEvent receives whether saveEnabled
        // holds true, with null counting as false.
        if (!DeviceUtil.isDoubleClickDefault()) {
          sendEvent(viewModel.enabledEvent, viewModel.saveEnabled.value == true)
        }
      }
    } else if (sourceId == 2) {
      val viewModel = this.viewModel
      if (viewModel != null) {
        viewModel.onClickSave()
      }
    }
  }

  companion object {
    /**
     * Views without expressions map to binding slots 4 to 7, passed to the superclass.
     */
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(2131364669, 4)
      sViewsWithIds.put(2131364613, 5)
      sViewsWithIds.put(2131364445, 6)
      sViewsWithIds.put(2131363710, 7)
    }
  }
}
