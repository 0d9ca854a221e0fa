/*
 * Binds one profile tag chip: a hashtag-formatted label, a selected state taken from the enabled
 * flag, and a click that toggles the tag in the owning profile-edit fragment under a limit of
 * three. Setters mark the callback 0x1, label 0x2 and enabled 0x4, then request a rebind.
 * invalidateAll sets 0x8 for the first full bind, which alone attaches the click listener and the
 * letter spacing. The click reaches the fragment through the callback's target and updates that
 * fragment's adapter checked array, its view model's selected tags and its binding, so the
 * callback must wrap such a fragment.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import adapters.TextBindingAdapter
import app.callback2.SourcedClickListener
import com.skt.jumpvr.adapter.ChoiceStringAdapter
import com.skt.jumpvr.custom.ProfileModifyInputType
import com.skt.jumpvr.fragment.MultiCallbackHandler
import com.skt.jumpvr.fragment.ProfileModifyFragment
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil

open class ProfileTagItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemBaseBinding(bindingComponent, root, 0, bindings[2] as TextView?), SourcedClickListener.ClickHandler {
    override fun setItemData(profileViewCallback: ChoiceStringAdapter.ChoiceClickListener?) {
        this.itemData = profileViewCallback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(448)
        requestRebind()
    }

    override fun setEnabled(selected: Boolean?) {
        this.enabled = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(479)
        requestRebind()
    }

    override fun setLabel(taglist: String?) {
        this.label = taglist
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(584)
        requestRebind()
    }

    final override fun onSourcedClick(sourceId: Int, view: View) {
        val itemData = itemData
        val isEnabled = enabled
        val label = label
        // 0: selection limit reached, 1: toggled, 2: over the limit, -1: unknown tag
        var result = 0
        if (itemData != null) {
            // Asserts that enabled has been set; its value is not used further.
            isEnabled!!
            val fragment = (itemData as MultiCallbackHandler).target as ProfileModifyFragment
            val activity = fragment.requireActivity()
            ViewUtil.hideKeyboard(activity)
            fragment.clearFocus()
            val adapter = fragment.profileTagListAdapter
            // selectedPosition is reused as a counter here; after the loop it holds how many tags
            // were checked before this click.
            adapter.selectedPosition = 0
            val indexOf = adapter.titles.indexOf(label)
            if (indexOf < 0) {
                result = -1
            } else {
                for (i in 0 until adapter.checked.size) {
                    if (adapter.checked[i]) {
                        adapter.selectedPosition++
                    }
                }
                val count = adapter.selectedPosition
                // With 3 checked, tapping a checked tag unchecks it (result 1), while tapping an
                // unchecked one leaves result 0. More than 3 checked gives 2 and no toggle.
                if (count <= 3) {
                    if (count != 3 || adapter.checked[indexOf]) {
                        val checkedStates = adapter.checked
                        checkedStates[indexOf] = !checkedStates[indexOf]
                        adapter.notifyDataSetChanged()
                        result = 1
                    }
                } else {
                    result = 2
                }
            }
            // Results -1 and 2 change nothing further; only 0 shows the limit toast and sets the
            // over-limit flag.
            if (result != 0) {
                if (result == 1) {
                    // selectedTags is toggled by membership, apart from the checked array, and the
                    // shown count comes from its size.
                    val viewModel = fragment.viewModel
                    val tagName = label!!
                    if (viewModel.selectedTags.contains(tagName)) {
                        viewModel.selectedTags.remove(tagName)
                    } else {
                        viewModel.selectedTags.add(tagName)
                    }
                    fragment.binding.setTagOverLimit(false)
                    fragment.binding.setTagCount(fragment.viewModel.selectedTags.size)
                }
            } else {
                ToastManager.getInstance(fragment.requireContext()).showToastResource(R.string.my_profile_tag_toast)
                fragment.binding.setTagOverLimit(true)
            }
            LogUtil.log(ProfileModifyFragment.TAG, "profileTagListAdapterCallback")
            // Runs after every click that has a callback, whatever the result.
            fragment.refreshModifiedState(ProfileModifyInputType.TAG, fragment.tag.toString(), true)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val label = label
        val enabled = enabled
        var labelStr: String? = null
        // Label or first bind formats the label into the hashtag string resource.
        if (dirtyFlags and 0xaL != 0L) {
            labelStr = String.format(tagView!!.resources.getString(R.string.hashTagString), label)
        }
        var selected = false
        // safeUnbox maps a null enabled to false, which leaves the chip unselected.
        if (dirtyFlags and 0xcL != 0L) {
            selected = safeUnbox(enabled)
        }
        if (dirtyFlags and 0x8L != 0L) {
            this.tagLayout.setOnClickListener(mOnClickListener)
            com.skt.jumpvr.util.bindLetterSpacing(tagView, tagView.resources.getDimension(2131165457))
        }
        if (dirtyFlags and 0xcL != 0L) {
            tagLayout.isSelected = selected
        }
        if (dirtyFlags and 0xaL != 0L) {
            TextBindingAdapter.setText(tagView, labelStr)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits; 0x8 falls within every mask in executeBindings.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    val mOnClickListener: View.OnClickListener
    val tagLayout: FrameLayout
    var mDirtyFlags: Long = -0x1

    /**
     * There is no id map, so all three slots are found through their binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        (bindings[0] as FrameLayout).tag = null
        tagLayout = bindings[1] as FrameLayout
        tagLayout.tag = null
        tagView!!.tag = null
        root.setTag(R.id.dataBinding, this)
        mOnClickListener = SourcedClickListener(this, 0x1)
        this.invalidateAll()
    }
}
