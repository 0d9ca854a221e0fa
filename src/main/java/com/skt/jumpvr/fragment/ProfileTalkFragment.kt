/*
 * Shows a profile's talk list through a data-bound layout and launches the write, modify and reply
 * screens from it. onCreate picks the user index from the arguments, onCreateView inflates the
 * binding and attaches the item and action listeners, and subscribeUI pushes the talk view model's
 * network state into the binding. Each screen is started for a result with its own request code.
 * The binding lives only between onCreateView and onDestroyView, so getRecyclerView returns null
 * outside that span.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.text.UnityEventHandler
import com.skt.jumpvr.model.talk.getIntentWithTalkValues
import com.skt.jumpvr.model.talk.ReplyValues
import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.model.talk.TalkValues
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ObservableString
import app.databinding.ProfileTalkBinding
import com.skt.jumpvr.model.talk.getIntentWithReplyValues

class ProfileTalkFragment : ProfileTalkBaseFragment() {
    interface TalkActionListener {
        fun onClickDummy()
        fun onClickTalkWrite()
        fun onClickTalkFirstWrite()
    }
    /**
     * Starts at -1 and is set in onCreate, so getProfileUserIdx returns -1 if called before
     * onCreate runs.
     */
    private var userIndex = -1

    /**
     * Neither value is ever reassigned, so the talk and reply cursors handed to the base class are
     * always -1.
     */
    private val startIdx: Long = -1
    private val endIdx: Long = -1

    private var binding: ProfileTalkBinding? = null

    /**
     * Handed to the binding in onCreateView. Both write actions go through startTalkWrite, and
     * only the first-write action records an analytics event.
     */
    private val actionListener = object: TalkActionListener{
        override fun onClickDummy() {
            LogUtil.logInfo(TAG, "onClickDummy")
        }

        override fun onClickTalkWrite() {
            LogUtil.logInfo(TAG, "onClickTalkWrite")
            startTalkWrite(this@ProfileTalkFragment)
        }

        override fun onClickTalkFirstWrite() {
            LogUtil.logInfo(TAG, "onClickTalkFirstWrite")
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_TALK_NEW", null)
            startTalkWrite(this@ProfileTalkFragment)
        }
    }

    override fun isReadOnly() = false


    override fun getRecyclerView(): RecyclerView? = binding?.rvTalkList
    override fun getTalkNoCursor() = startIdx
    override fun getReplyNoCursor() = endIdx

    override fun getTalkType() = 0
    override fun getToastMessage(): ObservableString? = null
    override fun isLoginUser(): Boolean {
        return false
    }


    override val itemListener = ProfileTalkFilter(this)

    override fun getProfileUserIdx(): Int = userIndex
    /**
     * Checks the other-user profile result first, then the reply view model's profile, and returns
     * a nickname only when that profile's userIdx equals the shown user. A null result makes
     * startTalkWrite do nothing.
     */
    override fun getProfileNickName(): String? {
        val profileUserIdx = getProfileUserIdx()

        profileOtherViewModel?.profileResult?.value?.data?.profile?.let {
            if ((it.userIdx == profileUserIdx)) return it.userNickname
        }
        replyViewModel?.profileLiveData?.value?.data?.profile?.let {
            if ((it.userIdx == profileUserIdx)) return it.userNickname
        }
        return null
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // With a null talkViewModel no observer is registered. Observing with viewLifecycleOwner
        // stops updates once the view, and with it the binding, is gone.
        talkViewModel?.let { vm ->
            vm.mutableNetworkState.observe(viewLifecycleOwner,
                Observer<TalkNetworkState> { networkState ->
                    binding?.setNetworkState(networkState)
                })
        }
    }

    fun showTalkWrite(values: TalkValues) {
        LogUtil.logInfo(TAG, "showTalkWrite:$values")
        // Request codes used here are 12 for a new talk, 13 for a talk edit, 14 for a reply and 15
        // for a reply edit.
        startActivityForResult(getIntentWithTalkValues(requireActivity(), values), 12)
    }

    override fun setTalkResultOk(key: String?, oversea: Long, verylower: Long, lower: Long, upper: Long) {
        LogUtil.logInfo(TAG, "setTalkResultOk:$key:$oversea:$verylower:$lower:$upper")
    }

    override fun showReplyModify(values: ReplyValues?) {
        LogUtil.logInfo(TAG, "showReplyModify:$values")
        startActivityForResult(getIntentWithReplyValues(requireActivity(), values), 15)
    }

    override fun showReplyWrite(values: ReplyValues?) {
        LogUtil.logInfo(TAG, "showReplyWrite:$values")
        startActivityForResult(getIntentWithReplyValues(requireActivity(), values), 14)
    }

    override fun talkFinish() {
        LogUtil.logInfo(TAG, "talkFinish")
        activity?.finish()
    }

    override fun setTalkResultOk() {
        LogUtil.logInfo(TAG, "setTalkResultOk")
    }

    override fun showTalkModify(values: TalkValues?) {
        LogUtil.logInfo(TAG, "showTalkModify:$values")
        startActivityForResult(getIntentWithTalkValues(requireActivity(), values), 13)
    }

    override fun refreshTalkList(fetchInitial: Boolean) {
        LogUtil.logInfo(TAG, "fetchFirst:$fetchInitial")
        // The share key is consumed once; a restored shared list skips the network fetch.
        val key = talkShareKey
        // The key is cleared before the restore attempt, so any later refresh goes to
        // fetchFirstTalkList.
        talkShareKey = null
        // Comparing with != true treats both a false result and a null view model as not restored,
        // so the list is fetched in both cases.
        if (talkViewModel?.internalRestore(key) != true) fetchFirstTalkList(fetchInitial)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when no arguments were set, and null takes the else branch below, just as
        // false does.
        val isOtherUser = arguments?.getBoolean("extraOtherUser")
        val paramUserIdx = arguments?.getInt("extraUserIndex", -1) ?: -1
        LogUtil.logInfo(TAG, "onCreate:$isOtherUser:$paramUserIdx")
        if (isOtherUser == true) {
            // Only a positive index is used. For example, other user with index 0 or a missing
            // index (read as -1) falls back to myUserIdx.
            if (paramUserIdx > 0) {
                UnityEventHandler.logInt("onCreate:1:", paramUserIdx, TAG)
                userIndex = paramUserIdx
            } else {
                LogUtil.logDebug(TAG, "onCreate:1:me")
                userIndex = myUserIdx
            }
        } else {
            LogUtil.logDebug(TAG, "onCreate:2:me")
            userIndex = myUserIdx
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is attached by the fragment itself.
        binding = DataBindingUtil.inflate<ProfileTalkBinding>(inflater, R.layout.fragment_profile_talk, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setUserInfo(itemListener)
            setTalkCallback(this@ProfileTalkFragment.actionListener)
        }
        return binding?.root
    }
    override fun onDestroyView() {
        // Dropping the reference keeps the destroyed view from being held; getRecyclerView and the
        // network-state observer then see a null binding.
        binding = null
        super.onDestroyView()
    }

    override fun loadMoreTalks() {
        LogUtil.logInfo(TAG, "fetchNext")
        fetchNextTalkList()
    }

    companion object {
        const val NO_INDEX = 0

        /**
         * These keys must match the ones read in onCreate, or the fragment falls back to
         * myUserIdx.
         */
        fun newInstance(userIndex: Int, otherUser: Boolean): ProfileTalkFragment = ProfileTalkFragment().apply {
            arguments = androidx.core.os.bundleOf("extraUserIndex" to userIndex, "extraOtherUser" to otherUser)
        }


        /**
         * Without a resolvable nickname nothing happens. The lambda passed to checkTalkRegInfo
         * builds a non-modify TalkValues for the shown user and opens the write screen.
         */
        fun startTalkWrite(fragment: ProfileTalkFragment) {
            fragment.getProfileNickName()?.let { talkTargetNick ->
                fragment.checkTalkRegInfo(fragment.userIndex, talkTargetNick, null, null) {
                    LogUtil.logInfo(TAG, "showTalkWriteActivity")
                    fragment.showTalkWrite(TalkValues(modify = false, userIdx = fragment.getProfileUserIdx(), userNickName = fragment.getProfileNickName()))
                }
            }
        }
    }
}
