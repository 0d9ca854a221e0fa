/*
 * Hosts a ProfileFriendListFragment inside a dialog with a transparent background.
 * DialogWindowUtil sets up the dialog window at creation and again 330 ms later. Once the view
 * exists, the fragment reads the user index and list type from its arguments and passes them, with
 * the horizontal popup type, to the child fragment. A child can close this dialog by setting a
 * fragment result under request_key_close_sub_page.
 */
package com.skt.jumpvr.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ProfileFriendListFragment
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.ProfilePopupType
import app.databinding.ProfilePopupBinding
import java.lang.ref.WeakReference

class ProfileFriendListDialogFragment : DialogFragment() {
    var binding: ProfilePopupBinding? = null
    var userIndex = -1
    var listType = FollowType.FOLLOWER.value
    private var dialogRef: WeakReference<Dialog>? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.profile_popup, container, false)

        // Below API 28 the root view is made focusable, also in touch mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding!!.root.isFocusable = true
            binding!!.root.isFocusableInTouchMode = true
        }

        binding!!.setLifecycleOwner(this)

        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogWindowUtil.setupWindow(dialog)
        // Only a weak reference is kept, so the delayed task does not hold the dialog in memory;
        // if the dialog has been collected by then, the task does nothing.
        dialogRef = WeakReference(dialog)
        // The same window setup is run a second time 330 ms later, on the decor view's message
        // queue.
        dialog.window!!.decorView.postDelayed({
            dialogRef?.get()?.let {
                DialogWindowUtil.setupWindow(it)
            }
        }, 330)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released together with the view so the fragment does not keep a destroyed
        // view tree; it stays null until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = true

        // The -1 and follower defaults apply only when the arguments bundle itself is null. If a
        // bundle exists but lacks a key, getInt returns 0 instead.
        userIndex = arguments?.getInt("ProfileFriendListUserIndex") ?: -1
        listType = arguments?.getInt("ProfileFriendListType") ?: FollowType.FOLLOWER.value

        // Using replace on frameProfile swaps out any earlier child instead of stacking another
        // one, and commit only schedules the transaction, so the child is attached later.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.frameProfile, ProfileFriendListFragment().apply {
                arguments = bundleOf(
                    "ProfileFriendListUserIndex" to userIndex,
                    "ProfileFriendListType" to listType,
                    "ProfilePopupType" to ProfilePopupType.HORIZONTAL.type,
                )
            }, null)
            .commit()

        // The listener is bound to this fragment's lifecycle and to childFragmentManager, so only
        // a child setting this key closes the dialog; the result bundle is ignored.
        childFragmentManager.setFragmentResultListener("request_key_close_sub_page", this) { _, _ ->
            dismiss()
        }
    }
}
