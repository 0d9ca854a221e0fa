/*
 * Shows encoding and upload progress for the post being built, reading the same activity-scoped
 * PostEditViewModel as the write step. onCreate fetches the view model before onCreateView
 * observes selectedIndex and mediaTotal, pushing each value into the layout. The cancel button
 * logs an event and asks the view model to stop encoding.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.PostProgressBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.viewmodel.PostEditViewModel
import kotlin.jvm.internal.FunctionAdapter

class PostProgressFragment : Fragment() {

    private lateinit var viewModel: PostEditViewModel
    private lateinit var binding: PostProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity: FragmentActivity = this.requireActivity()
        viewModel = ViewModelProvider(activity).get(PostEditViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = PostProgressBinding.inflate(inflater, container, false)
        binding.setPostState(clickListener)

        // Every value is bound to progress; only 3 and 5 also log an analytics event, other values
        // just update the layout.
        viewModel.selectedIndex.observe(viewLifecycleOwner, ConsumerObserver {
            binding.progress = it
            when (it) {
                3 -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_CREATE_POSTING_ENCODING", null)
                }
                5 -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_CREATE_POSTING_UPLOADING", null)
                }
            }
        })

        // One value drives both the bar and the formatted label; getString resolves to the
        // fragment, since the ProgressBar receiver of the with block has no such method.
        viewModel.mediaTotal.observe(viewLifecycleOwner, ConsumerObserver {
            with(binding.encodeProgress) {
                progress = it
                binding.progressText.text = String.format(getString(R.string.square_meetup_new_progress), it)
            }
        })

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Resets the shared progressData to 0 each time this screen resumes, replacing the 2 the
        // write step sets.
        viewModel.progressData.value = 0
    }

    interface ClickListener {
        fun onClick(view: View)
    }

    /**
     * Flagged double taps are filtered first; the event is logged before cancelEncoding() is
     * called, so it is recorded even if cancelling throws.
     */
    private val clickListener: ClickListener = object : ClickListener {
        override fun onClick(view: View) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            when (view.id) {
                R.id.cancel_btn -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_CREATE_POSTING_ENCODING_CANCEL", null)
                    viewModel.cancelEncoding()
                }
            }
        }
    }

    /**
     * Same wrapper as in the write fragment: equality and hash follow the wrapped lambda, not the
     * wrapper object.
     */
    private class ConsumerObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) {
            function(t)
        }
        override fun getFunctionDelegate(): Function<*> = function
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.functionDelegate
            }
            return false
        }
        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
