/*
 * Shows a swipeable pager of posts chosen by the intent's post number, theme number and target,
 * with a close button, a comment sheet and a login popup. onCreate must set the binding before
 * initView, which reads its views, and must build viewPagerAdapter before the follow receiver can
 * use it. The receiver listens for local follow-state broadcasts and pushes the new following flag
 * into the shared InviteViewModel. It is registered in onCreate and unregistered in onDestroy.
 * When the view model reports a load error, the activity shows a toast and finishes.
 */
package com.skt.jumpvr.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.skt.sktbslib.R
import com.skt.jumpvr.adapter.ContentsEndAdapter
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.fragment.CommentReplyBottomSheetFragment
import com.skt.jumpvr.model.dataset.response.PostDetailData
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.viewmodel.ChangeFriendItem
import com.skt.jumpvr.viewmodel.InviteViewModel
import app.databinding.BottomSheetContentsBinding

class ContentsEndActivity : BaseActivity() {

    companion object {
        /**
         * Fallback for missing long extras, read as 0L.
         */
        private const val DEFAULT_VALUE = 0
    }

    lateinit var binding: BottomSheetContentsBinding
    lateinit var viewModel: InviteViewModel
    lateinit var viewPagerAdapter: ContentsEndAdapter

    // 현재 열려 있는 댓글 바텀 시트
    var commentReplyFragment: CommentReplyBottomSheetFragment? = null

    /**
     * 팔로우 상태 변경 수신을 위한 BroadcastReceiver
     */
    private var followStateReceiver: BroadcastReceiver? = null

    /**
     * 프로필 Popup
     */
    val profilePopup: ProfilePopup by lazy { ProfilePopup(this) }

    /**
     * Any popup shown through this helper is dismissed in onDestroy.
     */
    private val loginHelper = LoginPopupManager()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 시스템 바 영역까지 레이아웃 확장
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Clearing APPEARANCE_LIGHT_STATUS_BARS on API 30+ gives light status bar icons. The older
        // branch clears the light status bar flag to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With a null insetsController the safe call skips the change.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // ANDing with the inverted flag clears only the light status bar bit and keeps every
            // other visibility flag set.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contents_end)

        initView()

        viewModel = ViewModelProvider(this)[InviteViewModel::class.java]

        // Missing extras become 0L, and a missing target stays null; all of them go to the adapter
        // unchanged.
        val mbrPostNo = intent.getLongExtra("mbrPostNo", DEFAULT_VALUE.toLong())
        val evtThemeNo = intent.getLongExtra("evtThemeNo", DEFAULT_VALUE.toLong())
        val target = intent.getStringExtra("target")

        // The adapter receives the pager itself along with the post identifiers.
        viewPagerAdapter = ContentsEndAdapter(
            this,
            mbrPostNo,
            evtThemeNo,
            target,
            binding.btLinedViewPager
        )

        binding.btLinedViewPager.adapter = viewPagerAdapter

        // 팔로우 상태 정보 업데이트 수신 정의
        if (followStateReceiver == null) {
            // The null check means the receiver object is created at most once for this instance.
            followStateReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == "update_follow_state_action") {
                        val extras = intent.extras
                        val userInfo = when {
                            // On API 33+ the typed getParcelable is used; older versions read an
                            // untyped Parcelable and cast it safely. A missing extra, or one of
                            // another type, yields null, and the broadcast is then ignored.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> extras
                                ?.getParcelable(
                                    "change_user_info",
                                    ChangeFriendItem::class.java
                                )

                            else -> extras
                                ?.getParcelable<Parcelable>("change_user_info") as? ChangeFriendItem
                        }

                        userInfo?.let {
                            // State is published only when the pager has a post at its current
                            // position, as the pair (isFollowing, 0L).
                            val page = viewPagerAdapter.getPostAt(binding.btLinedViewPager.currentItem)
                            if (page != null) {
                                viewModel.postLikeState.value = Pair(it.isFollowing, 0L)
                            }
                        }
                    }
                }
            }
        }

        // 등록
        val intentFilter = IntentFilter().apply { addAction("update_follow_state_action") }
        // LocalBroadcastManager delivers only broadcasts sent in this process through the same
        // manager.
        followStateReceiver?.let {
            LocalBroadcastManager.getInstance(this@ContentsEndActivity)
                .registerReceiver(it, intentFilter)
        }

        // The observer is tied to this activity's lifecycle; only true triggers the toast and
        // finish, while false or null do nothing.
        viewModel.postInfoError.observe(this) {
            if (it == true) {
                Toast.makeText(
                    this,
                    getString(R.string.contents_load_fail),
                    Toast.LENGTH_SHORT
                ).show()

                finish()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        loginHelper.dismiss()
        followStateReceiver?.let {
            // Unregisters the same receiver registered in onCreate.
            LocalBroadcastManager.getInstance(this@ContentsEndActivity).unregisterReceiver(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Set on every pause so the adapter knows the screen left the foreground.
        viewPagerAdapter.direction = ContentsEndAdapter.PostNoDirection.PAUSE
    }

    private fun initView() {
        binding.tvLinedTitle.isSelected = true

        // The status bar and navigation bar heights are passed into the layout's binding variables
        // as named.
        binding.setContentIdx(DisplayUtil.getStatusBarHeight(this))
        binding.setTotalCount(DisplayUtil.getNavigationBarHeight(this))

        binding.btnContentsClose.setOnClickListener { finish() }
        binding.btLinedCommentParent.setOnClickListener {
            // Uses the post at the pager's current position; if none exists, the tap does nothing.
            // The sheet opens with openReplyYn false.
            val mPost = viewPagerAdapter.getPostAt(binding.btLinedViewPager.currentItem)
            mPost?.let { showCommentReplySheet(it, false) }
        }
    }

    /**
     * - 댓글 바텀 시트
     */
    fun showCommentReplySheet(postData: PostDetailData, openReplyYn: Boolean) {
        // While a sheet reference is held, further calls return without adding a second sheet.
        if (commentReplyFragment != null) {
            return
        }
        commentReplyFragment = CommentReplyBottomSheetFragment(postData, openReplyYn)
        val transaction: FragmentTransaction = this.supportFragmentManager.beginTransaction()
        // The sheet is added on top in fragmentContainer rather than replacing it; commit runs
        // asynchronously.
        transaction.add(R.id.fragmentContainer, commentReplyFragment!!).commit()
    }


    fun showLoginPopup() {
        // On confirmation the callback goes to the login screen and returns 0 as the lambda's
        // result.
        loginHelper.show(
            context = this,
            resultCallback = {
                loginHelper.goToLoginScreen(context = this, true)
                0
            }
        )
    }
}
