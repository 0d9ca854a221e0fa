/*
 * Shows a profile user's moments as a paged list and opens a bottom sheet for a meetup picked from
 * it. onCreate chooses whose moments to show, onCreateView builds a bare RecyclerView around a
 * MomentAdapter, and onViewCreated starts watching enter events before calling initRequest.
 * initRequest waits for the candidate meetups and then streams pages into the adapter. The sheet's
 * enter and modify actions fetch the room's info through callbacks that receive this fragment. The
 * companion's joinMeetup checks with the server before entering.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MomentAdapter
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.NavigationHelper
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * The moments tab of a profile (ProfilePagerAdapter): the user's moments in a MomentAdapter over
 * MomentFragmentViewModel's paged list; a reserved meetup opens its bottom sheet (enter, modify).
 */
class ProfileMomentFragment : Fragment() {
    /**
     * Scoped to this fragment, so each profile tab keeps its own list state.
     */
    val viewModel: MomentFragmentViewModel by viewModels()
    private lateinit var momentAdapter: MomentAdapter
    var momentList: RecyclerView? = null
    /**
     * Set in onCreate, so it is ready before onCreateView passes it to updateOwnerState and
     * initRequest uses it for paging.
     */
    private var userIndex = 0
    /**
     * Kept so that initRequest can cancel the previous load, which leaves only one collector
     * submitting pages to the adapter.
     */
    private var requestJob: Job? = null

    /**
     * The sheet now shown; showBottomDialog dismisses it before opening a new one, so only one is
     * open at a time.
     */
    var bottomDialog: MainBottomDialog? = null
    var mReserveMeetupNotiBottomDialog: MainBottomDialog? = null
    /** Set while a join is in progress; cleared 500 ms after the meetup request ends. */
    var isJoinRequested = false
    /** The next initRequest reloads the list even if one was loaded. */
    var shouldRefresh = false

    /** Password input and other join screens: their joinMeetupRoom result is sent on (MultiTypeCallback). */
    val hotPhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiTypeCallback(this, 0))

    /** Moment and meetup setting screens: their momentTaskMode refreshes the list (TaggedFragmentCallback). */
    val settingMomentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedFragmentCallback(this, 0))

    fun momentViewModel(): MomentFragmentViewModel = viewModel

    fun getMomentAdapter(): MomentAdapter = momentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paramUserIdx = arguments?.getInt("extraUserIndex", -1) ?: -1
        // Another user's index is used only when both the flag and a positive index are given. For
        // example, flag true with index 42 gives 42, flag true with a missing index (-1) gives the
        // own index, and flag false with 42 also gives the own index.
        userIndex = if (arguments?.getBoolean("extraOtherUser") == true && paramUserIdx > 0) paramUserIdx
        else UserRepository.myUserIndex
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        momentAdapter = MomentAdapter(requireContext(), viewModel)
        viewModel.updateOwnerState(userIndex)
        // The list itself is the fragment's whole view; no layout is inflated.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = momentAdapter
            momentList = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each enter event holds a pair, and its second element is the meetup the sheet shows.
        viewModel.enterEvent.observe(viewLifecycleOwner) { showBottomDialog(it.value.second) }
        initRequest()
    }

    override fun onDestroyView() {
        // Clearing this makes scrollToTop do nothing once the view is gone.
        momentList = null
        super.onDestroyView()
    }

    fun initRequest() {
        shouldRefresh = false
        requestJob?.cancel()
        requestJob = lifecycleScope.launch {
            // All candidate meetup requests must finish before paging starts. If the job is
            // cancelled first, the paging flow is never collected.
            viewModel.requestCandidateMeetups().awaitAll()
            // collectLatest drops older page data when the flow emits again.
            viewModel.getMomentPagingFlow(requireContext(), userIndex).collectLatest { momentAdapter.submitData(it) }
        }
    }

    fun refreshData() {
        // Reloads from the paging source; it does not restart the candidate request.
        momentAdapter.refresh()
    }

    /** A moment's settings changed (momentTaskMode 0): reload the list. */
    fun refreshData3() {
        momentAdapter.refresh()
    }

    private fun showBottomDialog(meetup: RoomMeetupList.MeetupList) {
        bottomDialog?.dismiss()
        val builder = MainBottomDialog.MeetupDialogBuilder()
        builder.meetup = meetup
        builder.listener = object : MainBottomDialog.MeetupActionListener {
            override fun onMeetupEnter(meetup: RoomMeetupList.MeetupList) {
                // Room info is fetched first, and MeetupCompleteCallback gets the result together
                // with the meetup and this fragment.
                MeetUpRoomRepository2.getInstance()
                    .requestRoomMeetupInfoWithCallback(requireContext(), meetup.meetupNo, MeetupCompleteCallback(meetup, this@ProfileMomentFragment))
            }

            override fun onMeetupModify(meetup: RoomMeetupList.MeetupList) {
                // Kind 3 of MeetupActionCallback handles the modify path after the room info
                // arrives.
                MeetUpRoomRepository2.getInstance()
                    .requestRoomMeetupInfoWithCallback(requireContext(), meetup.meetupNo, MeetupActionCallback(this@ProfileMomentFragment, meetup, 3))
            }

            override fun onMeetupCancel(meetup: RoomMeetupList.MeetupList) {
                // Cancel only closes the sheet; no request is sent.
                dismissBottomSheet()
            }

            override fun onNotificationRegister(meetup: RoomMeetupList.MeetupList) {}

            override fun onNotificationCancel(meetup: RoomMeetupList.MeetupList) {}
        }
        bottomDialog = MainBottomDialog(requireContext(), builder).also {
            it.show(childFragmentManager, MainBottomDialog.TAG)
        }
    }

    /**
     * Nulling the field keeps a later showBottomDialog from dismissing the same sheet twice.
     */
    fun dismissBottomSheet() {
        bottomDialog?.dismiss()
        bottomDialog = null
    }

    /** Enters the meetup room: the main screen runs the Unity command with the room. */
    fun startUnityActivity(command: String, data: Serializable) {
        // The room destination reads the command and its data from these argument keys.
        NavigationHelper.navigateTo(R.id.meetupRoomFragment, bundleOf("command" to command, "data" to data), findNavController())
    }

    fun sendUnityMessage(command: String, data: Serializable) {
        startUnityActivity(command, data)
    }

    companion object {
        /**
         * The argument keys must match the ones onCreate reads.
         */
        fun newInstance(userIndex: Int, otherUser: Boolean): ProfileMomentFragment = ProfileMomentFragment().apply {
            arguments = bundleOf("extraUserIndex" to userIndex, "extraOtherUser" to otherUser)
        }

        /** Asks the server whether the meetup can be joined; MeetupJoinObserver enters it or asks for a password. */
        @JvmStatic
        fun joinMeetup(fragment: ProfileMomentFragment, meetup: RoomMeetupList.MeetupList) {
            val request = RequestRoomMeetupJoin(fragment.requireContext())
            // The request takes the meetup number as an Int.
            request.meetupNo = meetup.meetupNo.toInt()
            request.setmeetupMainYn("Y")
            // MeetupJoinObserver gets the server's answer and either enters the room or asks for a
            // password.
            RoomMeetupRepository.getInstance().checkRoomMeetupJoin(fragment.requireContext(), request)
                .subscribe(MeetupJoinObserver(meetup, fragment))
        }

        @JvmStatic
        fun dismissBottomSheet(fragment: ProfileMomentFragment) {
            fragment.dismissBottomSheet()
        }

        @JvmStatic
        fun dismissBottomDialog(fragment: ProfileMomentFragment) {
            // Does the same as dismissBottomSheet.
            fragment.dismissBottomSheet()
        }
    }
}

/** Scrolls the profile's moment list back to its top (DelayedScrollRunnable kind 1). */
object ProfileMomentFragmentSubscribeUI13 {
    @JvmStatic
    fun scrollToTop(fragment: ProfileMomentFragment) {
        // Does nothing when momentList is null, for example after onDestroyView.
        fragment.momentList?.scrollToPosition(0)
    }
}
