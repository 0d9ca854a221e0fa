/*
 * Saves the donation settings of a space by reusing the meetup-room donation settings screen. It
 * builds a request from the sponsor fields of the room setting held in the main view model and
 * sends it through the settings repository. A result closes the view and an error re-enables the
 * save button. Closing asks the parent fragment to hide the donation view.
 */
package com.skt.jumpvr.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.model.dataset.request.RequestMySpaceSetting
import com.skt.jumpvr.repository.MySpaceSettingRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.MySpaceViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MySpaceDonationSettingFragment: MeetupRoomDonationSettingFragment() {

    companion object {
        val TAG: String = MySpaceDonationSettingFragment::class.java.simpleName
    }

    private lateinit var mySpaceViewModel: MySpaceViewModel

    private var job: Job? = null

    override fun saveMeetupSettings() {
        // Cancelling the earlier job first keeps only the latest save running, so results from an
        // earlier tap are not collected.
        job?.cancel()
        // The block is suspended while the fragment is below STARTED and is cancelled with the
        // fragment's lifecycle.
        job = lifecycleScope.launchWhenStarted {
            // With no edited setting, nothing is sent.
            val roomSetting = mainUnityViewModel.editMeetupLiveData.value ?: return@launchWhenStarted

            // Only the sponsor fields are filled; the first two positions and the last one stay
            // null.
            val request = RequestMySpaceSetting(
                null,
                null,
                roomSetting.sponsorMode,
                roomSetting.sponsorAnim,
                roomSetting.sponsorAlert,
                roomSetting.sponsorAlertScrSh,
                roomSetting.sponsorAlertFullScr,
                roomSetting.sponsorSound,
                null
            )

            // fails if the view model has not been set up in onCreateView
            mySpaceViewModel
            val context = requireContext()

            MySpaceSettingRepository
                .getInstance(context)
                .requestSaveMySpaceSetting(context, request)
                .catch { error ->
                    LogUtil.logDebug(TAG, "error = ${error}")

                    // The flow ends after catch, so collect receives nothing and the view stays
                    // open for a retry.
                    binding.saveButton.isClickable = true
                }
                .collect { result ->
                    LogUtil.logDebug(TAG, "result = ${result}")
                    closeFragment()
                }
        }
    }

    override fun closeFragment(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "closeFragment : showSettingMenu = ${showSettingMenu}")
        (parentFragment as? IfhomeFragment)?.hideDonationSettingView(showSettingMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the activity, so fragments of that activity share one
        // instance; it is set before the base view is built.
        mySpaceViewModel = ViewModelProvider(requireActivity()).get(MySpaceViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
