/*
 * Presents a donation confirmation dialog bound to a shared DonationViewModel, showing a warning
 * built from the selected product and recipient and mirroring the view model's message string.
 * Editing the message opens a chat input dialog seeded with the current string. Confirming checks
 * the recipient against UserRepository, then posts DONATE_FAIL or DONATE_IN_PROCESS to
 * statusLiveData and dismisses. The confirm path needs this dialog's parent to be a
 * MeetupRoomDonationFragment whose own parent is a MeetupRoomFragment.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.dispatch.DispatchingListener
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.fragment.ChatInputDialogFragment
import com.skt.jumpvr.fragment.MeetupRoomDonationFragment
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.model.donation.DonationStatus
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.DonationViewModel
import app.databinding.DialogDonateMessageBinding

class DialogCallbacks2(val donateViewModel: DonationViewModel) : AppCompatDialogFragment() {
    interface DialogCallback {
        fun onMessageClick()

        fun onClose()

        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the Dialog, for the no-title
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogWindowUtil.setupWindow(dialog)
        return dialog
    }


    internal lateinit var binding : DialogDonateMessageBinding

    private val callback = object : DialogCallback {
        override fun onMessageClick() {
            LogUtil.logDebug(TAG, "onMessageClick context[$context]")

            // Arguments are written through a safe call, so if newInstance gives no Bundle these
            // values are skipped; the message is capped at 12 characters and an unset message is
            // passed as an empty string.
            val chatDialog = ChatInputDialogFragment.newInstance().apply {
                arguments?.putString("strParam", donateViewModel.stringLiveData.value ?: "")
                arguments?.putString("hintParam", this@DialogCallbacks2.requireContext().getString(R.string.dialog_input_hint))
                arguments?.putInt("maxLengthParam", 12)
                arguments?.putBoolean("disableWhenEmptyParam", false)
                arguments?.putBoolean("disableBeforeInputParam", false)
                resultCallback = DispatchingListener(this@DialogCallbacks2, 17)
            }
            chatDialog.showDialog(requireActivity().supportFragmentManager)
        }

        override fun onClose() {
            this@DialogCallbacks2.dismiss()
        }

        override fun onConfirm() {
            val userInfo = donateViewModel.userLiveData.value
            // With no user in the view model, the donation fails at once with a generic error
            // toast.
            if (userInfo !== null) {
                val user = UserRepository.getInstance(requireContext()).findUserByConnectUid(userInfo.connectUid)

                LogUtil.logDebug(TAG, "userInfo[$user]")

                // A recipient not found in the repository is reported by land type; for a land
                // type other than IF_SQUARE or IF_HOME nothing is posted and the dialog stays
                // open.
                if (user === null) {
                    // These casts throw ClassCastException unless the parent chain is
                    // MeetupRoomDonationFragment, then MeetupRoomFragment.
                    val donationFragment = parentFragment as MeetupRoomDonationFragment
                    if ((donationFragment.parentFragment as MeetupRoomFragment).getLandType() == CommonConstant.LandType.IF_SQUARE) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.err_donation_session_not_exist)
                        donateViewModel.statusLiveData.postValue(DonationStatus.DONATE_FAIL)
                        this@DialogCallbacks2.dismiss()
                        return
                    }

                    if ((donationFragment.parentFragment as MeetupRoomFragment).getLandType() == CommonConstant.LandType.IF_HOME) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.err_donation_home_land_session_not_exist)
                        donateViewModel.statusLiveData.postValue(DonationStatus.DONATE_FAIL)
                        this@DialogCallbacks2.dismiss()
                        return
                    }
                } else {
                    // Only a recipient flagged isMaster may receive a donation; any other user
                    // makes the attempt fail.
                    if (!user.isMaster) {
                        ToastManager.getInstance(requireContext()).showToastDelayed(getString(R.string.donation_master_only_error))
                        donateViewModel.statusLiveData.postValue(DonationStatus.DONATE_FAIL)
                        this@DialogCallbacks2.dismiss()
                        return
                    }

                    // postValue hands the value to the main thread later, so observers see
                    // DONATE_IN_PROCESS only after this callback has returned.
                    donateViewModel.statusLiveData.postValue(DonationStatus.DONATE_IN_PROCESS)
                    this@DialogCallbacks2.dismiss()
                }
            } else {
                ToastManager.getInstance(requireContext()).showToastDelayed(getString(R.string.dialog_error))
                donateViewModel.statusLiveData.postValue(DonationStatus.DONATE_FAIL)
                this@DialogCallbacks2.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with no parent, so the container's layout params are not applied to
        // its root.
        binding = DataBindingUtil.inflate<DialogDonateMessageBinding>(LayoutInflater.from(context), R.layout.dialog_donate_message, null, false)
        binding.setDialogData(callback)
        binding.setDonateViewModel(donateViewModel)
        // The binding observes the message LiveData for its color while the view is started.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.donateMessageText.isSelected = true

        // The warning is set only when a product is already selected; otherwise mainText keeps its
        // layout text.
        val productInfo = donateViewModel.productLiveData.value
        if (productInfo !== null) {
            binding.mainText.text = Html.fromHtml(getString(R.string.donation_warning, donateViewModel.userLiveData.value?.userNickname, productInfo.dntAmt), Html.FROM_HTML_MODE_LEGACY)
        }

        // ScrollingMovementMethod lets mainText scroll when the warning is taller than its bounds.
        binding.mainText.movementMethod = ScrollingMovementMethod()

        initObserve()
        return binding.root
    }

    private fun initObserve() {
        // Tied to viewLifecycleOwner, so each new message value is copied into donateMessageText
        // only while this view exists.
        donateViewModel.stringLiveData.observe(viewLifecycleOwner) {
            binding.donateMessageText.text = it
        }
    }

    companion object {
        internal val TAG = DialogCallbacks2::class.java.simpleName
    }
}
