/*
 * Shows the users who liked a post, comment or reply inside a parent page. onCreateView reads the
 * target ids from its arguments and closes at once if none is set. Otherwise it hosts a
 * LikedUserListFragment in its content container, wires login and result callbacks to it, and logs
 * an analytics view event. The title buttons and the error path all leave through finish, which
 * posts a close result to the parent manager before removing this fragment.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import app.databinding.FragmentLikeListBinding

class LikeListFragment
	: Fragment()
{

	interface ViewClickListener
	{
		fun onClick(view: View)
	}

	companion object Factory
	{
		@Suppress("PrivatePropertyName")
		val TAG = LikeListFragment::class.java.simpleName

		// Absent ids are not stored at all, and onCreateView reads a missing long as 0, which it
		// treats as unset.
		fun newInstance(
			userIdx: Int, writerUserIdx: Int,
			postNo: Long? = null, commentNo: Long? = null, commentReplyNo: Long? = null
		) = LikeListFragment()
			.apply {
				arguments = Bundle().apply {
					putInt("USER_IDX", userIdx)
					putInt("WRITER_USER_IDX", writerUserIdx)
					postNo?.let { putLong("POST_NO", it) }
					commentNo?.let { putLong("COMMENT_NO", it)}
					commentReplyNo?.let { putLong("COMMENT_REPLY_NO", it) }
				}
			}
	}

	private lateinit var binding: FragmentLikeListBinding

	private var writerUserIdx: Int = 0
	private var postNo: Long? = null
	private var commentNo: Long? = null
	private var commentReplyNo: Long? = null

    private lateinit var context: Context

    // Stored before super so onCreateView can reach the analytics tracker through it.
    override fun onAttach(context: Context) {
        this.context = context
        super.onAttach(context)
    }

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		binding = FragmentLikeListBinding.inflate(inflater, container, false)
			.apply {
				lifecycleOwner = viewLifecycleOwner
			}

		// get params
		arguments?.getInt("USER_IDX")
		writerUserIdx = arguments?.getInt("WRITER_USER_IDX")?: 0
		// A missing key or null arguments gives 0, and any value below 1 becomes null, so postNo 0
		// or -5 both count as unset.
		postNo = arguments?.getLong("POST_NO")?: 0L
		if(postNo!! < 1) postNo = null
		commentNo = arguments?.getLong("COMMENT_NO")?: 0L
		if(commentNo!! < 1) commentNo = null
		commentReplyNo = arguments?.getLong("COMMENT_REPLY_NO")?: 0L
		if(commentReplyNo!! < 1) commentReplyNo = null

		// if params is not valid, error!
		if(postNo == null && commentNo == null && commentReplyNo == null)
		{
			LogUtil.logError(TAG, "cannot get react list. parameter is wrong...")
			finish(false)
			return binding.root
		}

		binding.setTitleHandler(clickListener)

		val pageType = LikePageType.POSTING
		val screenType = LikeScreenType.LAND
		val params = LikeRequest3Params(postNo, commentNo, commentReplyNo)

		val fragment = LikedUserListFragment()
		val arguments = Bundle().apply {
			putSerializable("CalledParentPageType", pageType)
			putSerializable("LikeScreenType", screenType)
			putParcelable("LikeRequest3Params", params)
		}

		fragment.arguments = arguments
		// When the child reports that login is required, it calls back here so a parent dialog can
		// prompt a guest.
		fragment.loginListener = likeListCallback

		// The child list is added only when the container does not already hold one.
		val existing = childFragmentManager.findFragmentById(R.id.content_fragment)
		if (existing == null) {
			val transaction = childFragmentManager.beginTransaction()
			transaction.add(R.id.content_fragment, fragment, null)
			transaction.commit()
		} else {
			(existing as? LikedUserListFragment)?.loginListener = likeListCallback
		}
		// Results posted under LikePageClickEvent reach the callback only while this fragment is
		// at least started.
		childFragmentManager.setFragmentResultListener("LikePageClickEvent", this, TaggedFragmentCallback(this, 7))


        context.run {
            val analyticsParams = AnalyticsParams().apply {
                // postNo may be null here when only a comment or reply id was given.
                put("FEED_ID", postNo)
                put("WRITE_USER_ID", writerUserIdx)
            }
            AnalyticsTracker.getInstance(this).trackEventWithProperties("VIEW_FEED_LIKELIST", analyticsParams)
        }
		return binding.root
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
        // Drops any result still stored under that key so it is not delivered to a later listener.
        childFragmentManager.clearFragmentResult("LikePageClickEvent")
	}

	private val clickListener = object : ViewClickListener
	{
		override fun onClick(view: View)
		{
			// Rapid repeat taps are ignored before any button is handled.
			if (DeviceUtil.isDoubleClickDefault()) return

			when (view.id)
			{
				binding.backButton.id ->
				{
					finish(true)
				}
				binding.closeButton.id ->
				{
					finish(false)
				}
				else ->
				{
				}
			}
		}
	}

	// The back button passes true, while the close button and the invalid-parameter path pass
	// false. The value reaches the parent as close_dialog.
	private fun finish(closeDialog: Boolean)
	{
		LogUtil.logDebug(TAG, "finish($closeDialog)")

		val args = Bundle().apply {
			putBoolean("close_dialog", closeDialog)
		}
		parentFragmentManager.setFragmentResult("request_key_close_sub_page", args)

		parentFragmentManager.beginTransaction().remove(this).commit()
    }

	    // Only a MySpaceFeedDetailDialog parent reacts, and under any other parent the request is
	    // dropped.
	    private val likeListCallback =
        (LikedUserListFragment.LoginRequiredListener {
            val parent = parentFragment
            if(parent is MySpaceFeedDetailDialog){
                parent.showLoginPopupIfGuest()
            }
        })
}
