/*
 * Hosts a MeetupParentFragment in R.id.full_wrap and wires a login view model so that login UI
 * events open a login popup. dispatchTouchEvent watches lifts and moves while a text field has
 * focus, and when the touch falls outside that field it hides the keyboard and clears focus from
 * the fragment's search input. The popup helper lives as long as the activity and is dismissed in
 * onDestroy.
 */
package com.skt.jumpvr.activity

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.fragment.MeetupParentFragment
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import app.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity() {

    interface DummyClickListener {
        fun onDummyClick()
    }

    private lateinit var guestLandViewModel: LoginViewModel
    private val loginPopupHelper = LoginPopupManager()

    val profilePopup by lazy {
        ProfilePopup(this)
    }

    private val clickHandler = ViewPredicate.SEARCH_FILTER

    /**
     * Bound as the search listener; it only logs the click.
     */
    private val dummyClickListener = object: DummyClickListener {
        override fun onDummyClick() {
            LogUtil.logInfo(TAG, "onClickDummy")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val focusedView = currentFocus

        // Only lifts and moves are checked, and only while the focused view is an EditText whose
        // class is outside android.webkit; the event still goes to super in every case.
        if ((focusedView is EditText) && ((ev.action == MotionEvent.ACTION_UP) || (ev.action == MotionEvent.ACTION_MOVE)) && !(focusedView.javaClass.name.startsWith("android.webkit."))) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.full_wrap)
            if (currentFragment is MeetupParentFragment) {
                // Focus is read again through the fragment's activity before the bounds test.
                val activity = currentFragment.requireActivity()
                val focusedView = activity.currentFocus
                if (focusedView is EditText) {
                    if ((ev.action == MotionEvent.ACTION_UP) || (ev.action == MotionEvent.ACTION_MOVE)) {
                        if ((focusedView != null) && (focusedView is EditText) && !(focusedView.javaClass.name.startsWith("android.webkit."))) {
                            val pt = IntArray(2)
                            focusedView.getLocationOnScreen(pt)
                            // The raw screen point is turned into the field's parent coordinates.
                            val x = ev.rawX + focusedView.left - pt[0]
                            val y = ev.rawY + focusedView.top - pt[1]

                            // Example: a field at screen x 100 with left 40 and a touch at rawX
                            // 130 gives x = 130 + 40 - 100 = 70; if right is 240 the touch is
                            // inside and nothing changes, while rawX 310 gives 250, which is
                            // outside.
                            if ((x < focusedView.left) || (x > focusedView.right) || (y < focusedView.top) || (y > focusedView.bottom)) {
                                // The keyboard is hidden for the fragment's searchInput rather
                                // than for focusedView, and its cursor is hidden as well.
                                DeviceUtil.hideKeyboard(currentFragment.requireContext(), currentFragment.binding.searchInput)
                                focusedView.clearFocus()
                                currentFragment.binding.searchInput.isCursorVisible = false
                            }
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        guestLandViewModel = ViewModelProvider(this, LoginViewModelFactory(
            UserRepository.getInstance(this))).get(LoginViewModel::class.java)

        // Inflated with no parent and then set as the content view; lifecycleOwner lets bound
        // LiveData update the views.
        val searchBinding = DataBindingUtil.inflate<ActivitySearchBinding>(layoutInflater, R.layout.activity_search, null, false).apply {
            lifecycleOwner = this@SearchActivity
            setSearchListener(dummyClickListener)
            setHelper(clickHandler)
        }

        setContentView(searchBinding.root)

        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            // A missing intent or extra gives 0, and only a positive index is passed to the
            // fragment as user_idx.
            val userIdx: Int = intent?.getIntExtra("user_idx", 0) ?: 0

            val fragment: Fragment = if (userIdx > 0) {
                MeetupParentFragment().apply {
                    arguments = Bundle().apply {
                        putInt("user_idx", userIdx)
                    }
                }
            } else {
                MeetupParentFragment()
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.full_wrap, fragment, null)
                .commit()
        }

        searchBinding.setClickListener(ActivityClickListener(this, 5))

        // Each login UI event shows the popup; its result callback opens the login screen with a
        // back button and returns 0.
        guestLandViewModel.loginUIEvent.observe(this) {
            loginPopupHelper.show(
                context = this@SearchActivity,
                resultCallback = {
                    loginPopupHelper.goToLoginScreen(context = this@SearchActivity, showBackButton = true)
                    0
                },
                showBackButton = true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here stops a shown popup from staying attached to the destroyed activity.
        loginPopupHelper.dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private val TAG = com.skt.jumpvr.activity.SearchActivity::class.java.simpleName
    }
}
