package com.skt.jumpvr.fragment

import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.response.SpaceInfo
import com.skt.jumpvr.model.dataset.response.ZoneInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileDataCallback(private val fragment: MySpaceLandFragment) : (Profile?, SpaceInfo?, ZoneInfo?) -> Unit {

    override fun invoke(p1: Profile?, p2: SpaceInfo?, p3: ZoneInfo?) {
        // The callback may arrive off the main thread; binding and view model writes are moved to
        // Main and dropped once the fragment lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // A null profile is still written to the binding, clearing it, but leaves the moment
            // view model's last profile untouched.
            fragment.binding.profile = p1
            p1?.let { profile ->
                fragment.momentViewModel.profile = profile
            }
        }
    }
}
