/*
 * Shows the mode header from its binding and connects it to a fragment-scoped
 * PrimaryEventViewModel. A primary event opens the meetup room, and a secondary event closes it.
 * Incoming string-pair events are ignored.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.HeaderModeBinding
import com.skt.jumpvr.viewmodel.PrimaryEventViewModel

open class ScreenModeFishingFragment: ScreenModeFragment() {

    /**
     * The JVM getter is renamed so the generated property getter does not clash with the public
     * getViewModel() function.
     */
    @get:JvmName("getViewModelValue") private val viewModel: PrimaryEventViewModel by viewModels()
    lateinit var binding: HeaderModeBinding

    fun getViewModel() = viewModel

    override fun onEventReceived(it: Pair<String, String>) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = HeaderModeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The binding must exist from onCreateView before it is wired here. Observers use
        // viewLifecycleOwner so they stop when the view is destroyed.
        binding.setViewModel(getViewModel())
        binding.setLifecycleOwner(this)
        getViewModel().primaryEvent.observe(viewLifecycleOwner, Observer {
            updateMeetupRoom(true, true)
        })

        getViewModel().secondaryEvent.observe(viewLifecycleOwner) {
            closeMeetupRoom()
        }
    }
}
