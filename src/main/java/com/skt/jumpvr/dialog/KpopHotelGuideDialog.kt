/*
 * Shows a dialog that lists K-pop hotel floors of artist groups and artists, with data and user
 * actions coming from KpopHotelGuideViewModel. onCreateView binds the layout and subscribes to the
 * view model's events. Each event ends in a toast, an analytics event, a row refresh, navigation
 * through MainActivity or a dismissal. onViewCreated starts the data request only after those
 * observers exist. Closing the dialog sends a synchronous local broadcast whose action is
 * KpopHotelFragment.TAG, unless dismissWithFlag(false) turned that off for this dismissal.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import analytics.AnalyticsParams
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.FragmentKpopHotelGuideDialogBinding
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.fragment.KpopHotelFragment
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel
import adapter.GuideAdapter

class KpopHotelGuideDialog : DialogFragment() {
    private lateinit var binding : FragmentKpopHotelGuideDialogBinding
    private lateinit var mKPopHotelGuideAdapter : GuideAdapter
    private val viewModel : KpopHotelGuideViewModel by viewModels()
    private val dialogHelper = LoginPopupManager()
    /**
     * Read by onDismiss: when true, closing the dialog sends the local broadcast.
     */
    private var dismissible = true

    companion object {
        val TAG = KpopHotelGuideDialog::class.java.simpleName
    }

    /**
     * Stores the flag first because onDismiss, which runs during the dismissal, reads it. Passing
     * false closes the dialog without the broadcast. Allowing state loss lets this run even after
     * the host has saved its state.
     */
    fun dismissWithFlag(flag : Boolean) {
        this.dismissible = flag
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132083002)
    }

    /**
     * The no-title feature is requested here because requestFeature must run before the window
     * gets its content view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set noTitle dialog
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = 2132082998

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate and set the binding for the fragment
        binding = DataBindingUtil.inflate<FragmentKpopHotelGuideDialogBinding>(inflater, R.layout.fragment_kpop_hotel_guide_dialog, container, false).apply {
            // The view model and the view lifecycle owner let binding expressions in the layout
            // follow LiveData values.
            setViewModel(this@KpopHotelGuideDialog.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // These observers use the fragment itself as lifecycle owner, so they stay attached as
        // long as the fragment lives, not just its view.
        viewModel.errorEvent.observe(this) {
            Log.w(TAG, "eventCommonApiException: ${it.value}")
            RetrofitResponse.handleError(context, it.value)
        }

        viewModel.apiResponseEvent.observe(this) { result ->
            RetrofitResponse.handleResponse(context, result.value)
        }

        // Any change to the group list redraws the whole list.
        viewModel.artistGroupList.observe(this) {
            mKPopHotelGuideAdapter.notifyDataSetChanged()
        }

        viewModel.reloadEvent.observe(this) {
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_KPOP_GUIDE_BTN_CLOSE", null)
            dismissAllowingStateLoss()
        }

        // Closes first, then switches MainActivity to the home tab only when its current fragment
        // is not a KpopHotelFragment.
        viewModel.dismissEvent.observe(this) {
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_KPOP_GUIDE_BTN_HOME", null)

            dismissAllowingStateLoss()

            (activity as? MainActivity)?.let {
                if(it.getCurrentFragment() !is KpopHotelFragment) {
                    it.openHomeTab()
                }
            }
        }

        // The event value pairs an adapter position with a group. isFollow picks the message: true
        // gives success_follow, false gives success_unfollow, and the group name fills it. Only
        // that row is then redrawn.
        viewModel.artistGroupPositionEvent.observe(this) {
            val message = String.format(
                requireContext().run {
                    getString(
                        when (it.value.second.isFollow) {
                            true -> R.string.success_follow
                            else ->  R.string.success_unfollow
                        }
                    ) ?: getString(R.string.success_unfollow)
                },
                it.value.second.artistGrpName
            )
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
            mKPopHotelGuideAdapter.notifyItemChanged(it.value.first)
        }

        // Same flow for a single artist: the first element of the triple is the row position and
        // the third is the artist.
        viewModel.artistPositionEvent.observe(this) {
            val message = String.format(
                requireContext().run {
                    getString(
                        when (it.value.third.isFollow) {
                            true -> R.string.success_follow
                            else ->  R.string.success_unfollow
                        }
                    ) ?: getString(R.string.success_unfollow)
                },
                it.value.third.artistName
            )
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
            mKPopHotelGuideAdapter.notifyItemChanged(it.value.first)
        }
        // Logs the target user index, the group name and the VIP code, then asks MainActivity's
        // landLink to enter that space by user index and nickname, then closes.
        viewModel.artistGroupEvent.observe(this) {
            val logData = AnalyticsParams()
            logData.put("TARGET_USER_IDX", it.value.spaceInfo.userIdx)
            logData.put("TARGET_USER_NAME", it.value.artistGrpName)
            logData.put("VIP_CODE", it.value.spaceInfo.hostVipCode)
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_KPOP_GUIDE_ITEM_ARTISTLOUNGE", logData)

            (activity as MainActivity).landLink?.enterSpace(false, it.value.spaceInfo.userIdx, it.value.spaceInfo.userNickname, null)
            dismissAllowingStateLoss()
        }

        // Same as the group case, but logged as an artist-room tap with the artist's name.
        viewModel.artistEvent.observe(this) {
            val logData = AnalyticsParams()
            logData.put("TARGET_USER_IDX", it.value.spaceInfo.userIdx)
            logData.put("TARGET_USER_NAME", it.value.artistName)
            logData.put("VIP_CODE", it.value.spaceInfo.hostVipCode)
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_KPOP_GUIDE_ITEM_ARTISTROOM", logData)

            (activity as MainActivity).landLink?.enterSpace(false, it.value.spaceInfo.userIdx, it.value.spaceInfo.userNickname, null)
            dismissAllowingStateLoss()
        }

        // Opens MainActivity's profile popup with the event value and an empty second argument.
        viewModel.positionEvent.observe(this) {
            (activity as MainActivity).showProfilePopup(it.value, "")
        }

        // Records that the onboarding popup was viewed on page number 1.
        viewModel.scrollToTopEvent.observe(this) {
            val logData = AnalyticsParams()
            logData.put("PAGE_NO", 1)
            AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_KPOP_ONBOARDING_POPUP", logData)
        }

        // Shows the login popup; its result callback sends the user to the login screen and
        // returns 0.
        viewModel.refreshEvent.observe(this) {
            dialogHelper.showWithResult(activity!!, {
                dialogHelper.goToLoginScreen(activity!!, true)
                0
            }, showBackButton = true)
        }

        viewModel.closeEvent.observe(this) {
            ToastManager.getInstance(context).showToastResource(R.string.kpop_guide_have_not_check_in_yet)
        }

        // The adapter is assigned after the observers above. Those observers only get values once
        // the fragment is started, which comes later, so the lateinit adapter is set before they
        // use it.
        mKPopHotelGuideAdapter = GuideAdapter(context!!, viewModel)
        (binding.floorList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.floorList.adapter = mKPopHotelGuideAdapter

        // Return the root view of the binding
        return binding.root
    }

    /**
     * sendBroadcastSync runs the receivers before super.onDismiss continues.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (dismissible) {
            // Synchronously broadcast KpopHotelFragment's action on dismiss
            val activity = activity!!
            LocalBroadcastManager.getInstance(activity).sendBroadcastSync(Intent(KpopHotelFragment.TAG))
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts here so that its results reach the observers registered in
        // onCreateView.
        viewModel.requestKpopHotelInfo()
    }
}
