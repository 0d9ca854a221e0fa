/*
 * Shows the list of users who liked a post, comment or comment reply, inside a top-bar layout
 * whose back click finishes the activity. Three optional IDs come from intent extras, where 0
 * means absent; they are wrapped in LikeRequest3Params and handed to a LikedUserListFragment. A
 * fragment result listener for page click events lives while the activity does and is cleared in
 * onDestroy.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.skt.sktbslib.R
import com.skt.jumpvr.fragment.LikePageType
import com.skt.jumpvr.fragment.LikeRequest3Params
import com.skt.jumpvr.fragment.LikeScreenType
import com.skt.jumpvr.fragment.LikedUserListFragment
import com.skt.jumpvr.fragment.LinkedUserListParams
import com.skt.sktbslib.R.id as ViewIds
import app.databinding.TopBarContainerBinding

class ContentsLikeActivity : BaseActivity() {

    companion object {
        /**
         * Missing ID extras read as 0, which onCreate then turns into null.
         */
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: TopBarContainerBinding
    private var postNo: Long? = null
    private var commentNo: Long? = null
    private var commentReplyNo: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contents_like)
        binding.setClickListener {
            finish()
        }
        binding.setTitle(getString(R.string.like_title))

        // A missing or zero ID becomes null. For example, if extra_cmentNo is absent, getLongExtra
        // returns 0L, commentNo becomes null, and LikeRequest3Params gets cmentNo = null.
        postNo = intent.getLongExtra("extra_postNo", DEFAULT_VALUE.toLong())
        if (postNo == 0L) postNo = null
        commentNo = intent.getLongExtra("extra_cmentNo", DEFAULT_VALUE.toLong())
        if (commentNo == 0L) commentNo = null
        commentReplyNo = intent.getLongExtra("extra_cmentReplyNo", DEFAULT_VALUE.toLong())
        if (commentReplyNo == 0L) commentReplyNo = null

        val fragmentManager: FragmentManager = supportFragmentManager

        val fragmentClazz = LikedUserListFragment::class.java

        // 인자 설정
        val linkedUserListParams = LinkedUserListParams(
            pageType = LikePageType.SHOT_FORM,
            screenType = LikeScreenType.PORT,
            like3Params = LikeRequest3Params(
                mbrPostNo = postNo,
                cmentNo = commentNo,
                cmentReplyNo = commentReplyNo
            ),
        )
        // The list is configured as the SHOT_FORM page in PORT screen type.
        val fragment = LikedUserListFragment.newInstance(linkedUserListParams)
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        // replace clears whatever is in the container and tags the fragment with its simple class
        // name; reordering lets the transaction be optimized.
        fragmentTransaction.replace(ViewIds.container, fragment, fragmentClazz.simpleName).commit()

        // The listener has an empty body, so results under this key are received and dropped.
        fragmentManager.setFragmentResultListener("LikePageClickEvent", this) { _, _ -> }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener registered in onCreate.
        supportFragmentManager.clearFragmentResultListener("LikePageClickEvent")
    }
}
