/*
 * Dialog fragment that shows another user's profile for direct messages, for the userIdx given in
 * its arguments. The profile data goes through ProfileDialogViewModel, which is scoped to the
 * activity. The profile is requested from ProfileRepository only when that view model has none.
 * The view model's otherProfile is watched through ObserverRouter for the view's lifetime. The
 * close button dismisses the dialog, and the block button opens a ReportMenuPopup whose selections
 * go to DMProfileMenuActionListener. onDestroy resets the shared view model.
 */
package com.skt.jumpvr.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ReportMenuPopup
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ProfileDialogViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import app.databinding.UserProfilePopupBinding

class DMProfileDialogFragment : DialogFragment() {

    /**
     * Created lazily on first access with an AndroidViewModelFactory; scoped to this fragment, not
     * the activity.
     */
    private val profileOtherViewModel: ProfileOtherViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(Application()))
            .get(ProfileOtherViewModel::class.java)
    }

    /**
     * Activity-scoped, so it is shared with the activity's other fragments and outlives this
     * dialog; this is why onDestroy resets it.
     */
    lateinit var profileDialogViewModel: ProfileDialogViewModel
    lateinit var fragmentProfileDialogDmBinding: UserProfilePopupBinding

    /**
     * Stays 0 when there are no arguments or they lack "userIdx", because getInt defaults to 0.
     */
    var userIdx = 0

    /**
     * The block button checks isInitialized first, so taps before this is set do nothing.
     */
    lateinit var profile: Profile

    companion object {
        val TAG = DMProfileDialogFragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model and the argument are read before super.onCreate; requireActivity works
        // here because the fragment is attached by onCreate.
        profileDialogViewModel =
            ViewModelProvider(requireActivity()).get(ProfileDialogViewModel::class.java)

        arguments?.let {
            userIdx = it.getInt("userIdx")
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentProfileDialogDmBinding =
            DataBindingUtil.inflate<UserProfilePopupBinding>(inflater, R.layout.fragment_profile_dialog_dm, container, false)
        // The layout calls back into clickListener for its buttons.
        fragmentProfileDialogDmBinding.setCallback(this.clickListener)
        return fragmentProfileDialogDmBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        profileDialogViewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A profile already in the shared view model skips the request. Otherwise the repository's
        // LiveData is observed without a lifecycle, using the view model's own observer.
        if (profileDialogViewModel.otherProfile.value == null) {
            ProfileRepository.getInstance().requestProfileInfo(context, userIdx)
            ProfileRepository.getInstance().profileOtherData.observeForever(profileDialogViewModel.otherProfileObserver)
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        profileDialogViewModel.otherProfile.observe(viewLifecycleOwner, ObserverRouter(this, 2))

        // reset runs after the check above, so that check sees the value left before this view was
        // created.
        profileDialogViewModel.reset()

        LogUtil.logVerboseDebug(TAG, "userIdx = $userIdx")
    }

    interface ButtonClickListener {
        fun onClick(view: View)
    }

    val clickListener: ButtonClickListener = object : ButtonClickListener {
        override fun onClick(view: View) {
            // Taps that DeviceUtil reports as double clicks are dropped.
            if (DeviceUtil.isDoubleClickDefault())
                return

            LogUtil.logDebug(TAG, "ProfileDialogButtonCallback onClick[${view.id}]")

            when (view.id) {
                R.id.btn_popup_close -> {
                    dismiss()
                }
                R.id.btn_block -> {
                    if (this@DMProfileDialogFragment::profile.isInitialized) {
                        ReportMenuPopup(
                            this@DMProfileDialogFragment,
                            false,
                            profile.isGuest,
                            profile.userIdx,
                            0L
                        ).apply {
                            // The block option is enabled only while the profile's isOwnIgnore is
                            // false.
                            setBlockEnabled(!this@DMProfileDialogFragment.profile.isOwnIgnore)
                            listener = DMProfileMenuActionListener(this@DMProfileDialogFragment)
                        }.showAtAnchor(view)
                    }
                }
            }
        }
    }

}
