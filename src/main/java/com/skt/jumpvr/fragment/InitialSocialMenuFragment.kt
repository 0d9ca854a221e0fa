/*
 * Supplies the initial social menu by inflating its layout unattached, leaving the container to
 * add it, with no further view setup.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.skt.jumpvr.R

class InitialSocialMenuFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.initial_social_menu, container, false)
    }
}
