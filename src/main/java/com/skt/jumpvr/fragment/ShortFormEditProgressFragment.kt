/*
 * Shows encoding progress for the short-form editor. It shares the activity-scoped
 * ShortFormEditViewModel, mirrors its position LiveData into the layout's progress, and routes the
 * cancel button through a click listener that ignores double taps.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.ShortFormEditProgressBinding

class ShortFormEditProgressFragment : Fragment() {

	lateinit var binding: ShortFormEditProgressBinding
	lateinit var viewModel: ShortFormEditViewModel

	val clickListener = object :ClickListener {
		override fun onClick(view: View) {
			// Returns early when DeviceUtil reports a repeated tap, so cancel is not sent twice.
			if (DeviceUtil.isDoubleClickDefault()) {
				return
			}

			when (view.id) {
				R.id.shortFormEditEncodingCancel -> {
					viewModel.cancelEncoding2()
				}
				else -> {

				}
			}
		}
	}

	private fun setClickListener(clickListener: ClickListener) {
		binding.setState(clickListener)
	}

	interface ClickListener {
		fun onClick(view: View)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Scoped to the activity so every editor fragment gets the same instance; it must exist
		// before onCreateView observes it.
		viewModel = ViewModelProvider(requireActivity()).get(ShortFormEditViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate<ShortFormEditProgressBinding>(inflater, R.layout.fragment_short_form_edit_progress, container, false)
		setClickListener(clickListener)
		viewModel.position.observe(viewLifecycleOwner) {
			binding.setProgress(it)
		}
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// Resets the selected layer to the first on every resume; postValue applies it later on
		// the main thread.
		viewModel.selectedLayerIndex.postValue(0)
	}

}
