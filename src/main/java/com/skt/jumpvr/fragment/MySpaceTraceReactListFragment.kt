/*
 * Shows the list of users who liked a trace entry or reply. It does this by embedding
 * LikedUserListFragment in a container and wiring back and close actions through data binding.
 * Close, login and like-click handling only act when the fragment two levels up is a particular
 * type (IfhomeFragment or MeetupRoomFragment); with any other ancestor they do nothing. The
 * like-click result listener is registered per view and cleared in onDestroyView.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.skt.jumpvr.R
import app.databinding.MySpaceTraceReactListBinding
import navigation.ViewFinder

class MySpaceTraceReactListFragment : Fragment() {
    /**
     * Implemented by the private listener and handed to the binding for back and close actions.
     */
    interface Callback {
        fun onBack()
        fun onClose()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: MySpaceTraceReactListBinding

    /**
     * onBack pops the navigation back stack. onClose only refreshes the social menu when the
     * grandparent fragment is an IfhomeFragment.
     */
    private val listener = object : Callback {
        override fun onBack() {
            ViewFinder.findNavController(this@MySpaceTraceReactListFragment).popBackStack()
        }

        override fun onClose() {
            parentFragment?.parentFragment?.run {
                if (this is IfhomeFragment) {
                    refreshSocialMenuIfOpen()
                }
            }
        }
    }

    /**
     * Login requests are forwarded only when the grandparent is a MeetupRoomFragment; otherwise
     * the request is dropped.
     */
    private val likedUserCallback = object : LikedUserListFragment.LoginRequiredListener {
        override fun onLoginRequired() {
           parentFragment?.parentFragment?.run {
                if (this is MeetupRoomFragment) {
                    requestLogin()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MySpaceTraceReactListBinding.inflate(inflater, container, false)
            .apply {
                // Binding to viewLifecycleOwner ties observed data to the view, not to the
                // fragment.
                lifecycleOwner = viewLifecycleOwner
                this.listener = this@MySpaceTraceReactListFragment.listener
            }
        binding.listener = listener

        // -1 appears only when arguments is null. With present arguments, a missing key reads as
        // 0.
        val visitNo = arguments?.getLong("extraVisitNo") ?: -1L
        val visitReplyNo = arguments?.getLong("extraVisitReplyNo") ?: -1L

        // Example: with null arguments, visitNo becomes null and visitReplyNo becomes -1.
        val params =
            LikeRequest2Params(if (visitNo == -1L) null else visitNo, visitReplyNo)

        val fragment = LikedUserListFragment.newInstance(
            LinkedUserListParams(
            LikePageType.FOOT_STAMP,
            LikeScreenType.LAND,
            params
            )
        ).apply {
            loginListener = likedUserCallback
        }
        // replace swaps out any list already in the container, so a recreated view holds one list.
        childFragmentManager.beginTransaction()
            .replace(R.id.likeUserContainer, fragment)
            .commit()

        // Only positive item ids are handled. The bundle must then contain params, or the
        // double-bang throws.
        childFragmentManager.setFragmentResultListener("LikePageClickEvent", this) { _, bundle ->
            val itemId: Long = bundle.getLong("itemId")
            if (itemId > 0L) {
                val params: LikeRequest2Params = bundle.getParcelable("params")!!
                parentFragment?.parentFragment?.run {
                    if (this is IfhomeFragment) {
                        MemModPostDetailLikeClickResultBus.getInstance()
                            .addNewItem(MemModPostDetailLikeClickResult(params))
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener here stops a destroyed view's listener from surviving into the
        // next onCreateView.
        childFragmentManager.clearFragmentResultListener("LikePageClickEvent")
    }
}
