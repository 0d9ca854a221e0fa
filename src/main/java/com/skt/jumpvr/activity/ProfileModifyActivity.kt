/*
 * Deprecated screen that binds a container layout, creates a ProfileSettingViewModel scoped to
 * this activity, and places a ProfileModifyFragment into R.id.container.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameContainerBinding
import com.skt.jumpvr.fragment.ProfileModifyFragment
import com.skt.jumpvr.viewmodel.ProfileSettingViewModel
import com.skt.sktbslib.R

@Deprecated("사용하지 않는다.")
class ProfileModifyActivity : BaseActivity() {
    private lateinit var _frameContainerBinding: FrameContainerBinding
    private lateinit var _profileSettingViewModel: ProfileSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _frameContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_profile_v2)

        // Activity-scoped, so any ViewModelProvider built on this activity returns this same
        // instance.
        _profileSettingViewModel = ViewModelProvider(this).get(ProfileSettingViewModel::class.java)

        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding again would stack a second copy.
        if (savedInstanceState == null)
        {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ProfileModifyFragment())
                .commit()
        }
    }
}
