/*
 * Hosts ProfileImageSettingFragment in the container of the activity_profile_v2 layout.
 * ProfileImageViewModel is obtained from the local view model store owner. The fragment is added
 * only on first creation, since after recreation the fragment manager restores it, and adding it
 * again would stack a second copy.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skt.sktbslib.R
import com.skt.jumpvr.fragment.ProfileImageSettingFragment
import com.skt.jumpvr.viewmodel.ProfileImageViewModel
import com.skt.sktbslib.R.id as ViewIds
import app.databinding.FrameContainerBinding

/**
 * 프로필 이미지 선택 액티비티 (deprecated)
 *
 */
@Deprecated("")
class ProfileImgSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<FrameContainerBinding>(this, R.layout.activity_profile_v2)

        val imageViewModel = ViewModelProvider(getLocalViewModelStoreOwner()).get(ProfileImageViewModel::class.java)

        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(ViewIds.container, ProfileImageSettingFragment(), null)
            fragmentTransaction.commit()
        }
    }
}
