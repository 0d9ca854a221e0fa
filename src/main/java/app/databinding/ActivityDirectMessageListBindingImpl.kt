/*
 * Binds a direct-message list screen to its view model by observing two LiveData values, a channel
 * list in slot 0 and a profile in slot 1. Each change sets a dirty bit, and executeBindings reads
 * the bits to refresh only the affected views. Bit 0x1 is the channel list, 0x2 the profile, 0x4 a
 * new view model and 0x8 a full invalidation. setViewModel, onFieldChange and invalidateAll set
 * bits under the instance lock, and executeBindings takes and clears them under the same lock
 * before touching any view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.TextBindingAdapter
import com.skt.jumpvr.adapter.DmChannelListAdapter
import com.skt.jumpvr.model.dataset.DMChannelData
import com.skt.jumpvr.model.directmessage.Profile
import com.skt.jumpvr.viewmodel.DirectMessageListViewModel

class ActivityDirectMessageListBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DirectMessageListBinding(
    component, root, 2,
    bindings[5] as ImageView,
    bindings[4] as ConstraintLayout,
    bindings[3] as Group,
    bindings[7] as ImageView,
    bindings[2] as RecyclerView,
    bindings[6] as TextView,
    bindings[1] as TextView
) {

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds)
    )

    var mDirtyFlags = -1L

    init {
        // Clears the tags mapBindings used to find these views, then tags root so the binding can
        // be found from its root view. invalidateAll runs last so the first pass binds everything.
        groupEmpty.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        rvChat.setTag(null)
        tvName.setTag(null)
        root.setTag(R.id.dataBinding, this)

        invalidateAll()
    }

    override fun setViewModel(viewModel: DirectMessageListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(650)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var emptyGroupVisibility = 0
        val viewModelChannelList: List<DMChannelData>?
        val userNickname: String?
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd means the channel list bit, a new view model or a full rebind. For example, if
            // only the channel LiveData fires (0x1), this block runs, but the 0xe block does not,
            // so tvName keeps its text.
            val channelListChanged = dirtyFlags and 0xdL
            if (channelListChanged != 0L) {
                val channelListLiveData: LiveData<List<DMChannelData>>? = viewModel?.channelList
                // Slot 0 is the localFieldId that onFieldChange receives for this LiveData, so the
                // two must stay in step.
                updateLiveDataRegistration(0, channelListLiveData)
                viewModelChannelList = channelListLiveData?.value
                // A null list counts as non-empty, so the empty group becomes GONE. Only a real
                // empty list leaves emptyGroupVisibility at 0, which is View.VISIBLE.
                val channelListIsEmpty = viewModelChannelList?.isEmpty() ?: false
                if (channelListChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (channelListIsEmpty) 32L else 16L
                }
                if (!channelListIsEmpty) {
                    emptyGroupVisibility = View.GONE
                }
            } else {
                viewModelChannelList = null
            }

            if ((dirtyFlags and 0xeL) != 0L) {
                val profileLiveData: LiveData<Profile>? = viewModel?.profile
                updateLiveDataRegistration(1, profileLiveData)
                val profile: Profile? = profileLiveData?.value
                userNickname = profile?.userNickname
            } else {
                userNickname = null
            }
        } else {
            userNickname = null
            viewModelChannelList = null
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            groupEmpty.visibility = emptyGroupVisibility
            val recyclerView = rvChat
            val adapter = recyclerView.adapter
            // The list reaches the adapter only when it is non-null and the RecyclerView already
            // holds a DmChannelListAdapter. Otherwise the group visibility still updates but the
            // list is skipped. toMutableList hands the adapter a new list instance on each bind.
            if (viewModelChannelList != null && adapter is DmChannelListAdapter) {
                adapter.submitList(viewModelChannelList.toMutableList())
            }
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            TextBindingAdapter.setText(tvName, userNickname)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only field id 0 marks a bit. Returning true tells the library that a rebind is needed, and
     * other ids are ignored.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362420, 4)
            sViewsWithIds.put(R.id.btn_back, 5)
            sViewsWithIds.put(2131364812, 6)
            sViewsWithIds.put(2131363157, 7)
        }
    }
}
