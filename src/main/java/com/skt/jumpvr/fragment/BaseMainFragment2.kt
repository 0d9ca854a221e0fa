/*
 * Inflates a data-bound layout when the fragment's view is created, keeps the binding in a field
 * for later access, and attaches a listener built from that binding and the fragment itself.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.skt.jumpvr.R
import app.databinding.ChatItemBinding

class BaseMainFragment2 : Fragment() {

	var selectedIndex = 0

	lateinit var binding: ChatItemBinding

	interface OnSelectedListener {
		fun onSelected(label: String)
	}

	companion object {
		@JvmField
		val TAG: String? = BaseMainFragment2::class.simpleName
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Passing false for attachToRoot leaves it to the fragment manager to add the view to
		// container.
		this.binding = DataBindingUtil.inflate(inflater, R.layout.avatar_test_myroom_fragment, container, false)

		this.binding.setListener(MyRoomUnityListener(this.binding, this))

		return binding.getRoot()
	}
}
