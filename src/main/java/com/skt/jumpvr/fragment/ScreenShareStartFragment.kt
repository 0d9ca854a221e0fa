/*
 * Inflates the screen-share start layout and hands its data binding the button callback and a flag
 * that is true below Android 10 (API 29).
 */
package com.skt.jumpvr.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.skt.jumpvr.R
import app.databinding.ScreenShareBinding

class ScreenShareStartFragment : Fragment() {

    interface ScreenShareStartCallback

    private lateinit var binding: ScreenShareBinding

    // screen mode 공유 가능한 버전인지.
    private val isBelowAndroid10 = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /**
     * This must be assigned before the view is created, or onCreateView throws because the
     * lateinit field is unset.
     */
    lateinit var screenShareStartButtonCallback: ScreenShareStartCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_screen_share_start, container, false)
        binding.setScreenShareListener(screenShareStartButtonCallback)
        // The flag is computed once, when the fragment is constructed, from the device's SDK
        // level.
        binding.setIsSharing(isBelowAndroid10)
        return binding.root
    }
}
