/*
 * Hosts ProfileFragmentV2 in the container of the profile layout and shows a login popup when the
 * login view model asks for it. The fragment is added only on first creation, because after
 * recreation the fragment manager restores it. LoginViewModel is built through a factory over
 * UserRepository and scoped to the local view model store owner. subscribeUI must run after that
 * view model is created. Declining the popup finishes the activity, and onDestroy dismisses the
 * popup.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skt.sktbslib.R
import com.skt.jumpvr.fragment.ProfileFragmentV2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.ProfileSettingViewModel
import com.skt.sktbslib.R.id as ViewIds
import app.databinding.FrameContainerBinding

/**
 * 마이페이지 컨테이너 액티비티 (Deprecated)
 *
 */
@Deprecated("")
class ProfileActivityV2 : BaseActivity() {
    /**
     * Created on first use, so onDestroy may create a manager just to dismiss it.
     */
    private val loginUI by lazy { LoginPopupManager() }
    private lateinit var guestLandViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<FrameContainerBinding>(this, R.layout.activity_profile_v2)

        val profileViewModel = ViewModelProvider(getLocalViewModelStoreOwner()).get(ProfileSettingViewModel::class.java)

        guestLandViewModel = ViewModelProvider(
            getLocalViewModelStoreOwner(),
            LoginViewModelFactory(UserRepository.getInstance(this))
        ).get(LoginViewModel::class.java)

        // Adding again after recreation would put a second fragment in the container.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val newFrag = ProfileFragmentV2.newInstance()
            newFrag.setHideBackButton(true)
            fragmentTransaction.add(ViewIds.container, newFrag, null)
            fragmentTransaction.commit()
        }

        subscribeUI()
    }

    private fun subscribeUI() {
        // Each event from loginUIEvent opens the login popup.
        guestLandViewModel.loginUIEvent.observe(this) {
            callLoginPopup()
        }
    }

    private fun callLoginPopup() {
        // The first lambda opens the login screen and returns 0; a false result in the callback
        // finishes the activity.
        loginUI.showWithResult(this, {
            loginUI.goToLoginScreen(this, true)
            0
        }, callback = { confirmed -> if (!confirmed) finish() })
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the popup does not outlive the activity.
        loginUI.dismiss()

        super.onDestroy()
    }
}
