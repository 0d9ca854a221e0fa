/*
 * Handles the text-entry step of creating or editing a media post, backed by a PostEditViewModel
 * shared through the host activity. onCreate must run first because onCreateView reads that view
 * model to pre-fill the text field, bind the post type and mirror the selected media into the
 * layout. Layout clicks go through one listener that either opens PostMediaDetailActivity with the
 * current selection or hides the keyboard.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.PostMediaContentsWriteBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PostMediaDetailActivity
import com.skt.jumpvr.model.post.Media
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.JumpVRAccessibilityUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.util.ext.BlankLineTrimmingWatcher
import com.skt.jumpvr.util.ext.MaxLineWatcher
import com.skt.jumpvr.viewmodel.PostEditViewModel
import kotlin.jvm.internal.FunctionAdapter

class PostMediaContentsWriteFragment : Fragment() {

    companion object {
        const val TAG = "PostMediaContentsWriteFragment"

        const val MODE_EDIT = 1

    }

    /**
     * Requested from the activity's ViewModelProvider, so fragments of the same activity share one
     * instance and its post state.
     */
    lateinit var viewModel: PostEditViewModel
    private lateinit var binding: PostMediaContentsWriteBinding

    var offsetY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity: FragmentActivity = this.requireActivity()
        viewModel = ViewModelProvider(activity).get(PostEditViewModel::class.java)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_CREATE_POSTING_IMG_TEXT", null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = PostMediaContentsWriteBinding.inflate(inflater, container, false)
        // Writes 2 into the shared progressData each time the view is built; PostProgressFragment
        // writes 0 there on resume.
        viewModel.progressData.value = 2
        binding.count = viewModel.postType
        binding.setCallback(clickListener)
        binding.etContents.apply {
            addTextChangedListener(BlankLineTrimmingWatcher())
            // The watcher gets the limit 30 and a lambda that reads the field's line count at each
            // call, not a fixed value.
            addTextChangedListener(MaxLineWatcher(30) {
                binding.etContents.lineCount
            })
            addTextChangedListener(SearchTextWatcher2(this@PostMediaContentsWriteFragment))
            // Waits until the fragment is resumed before focusing and filling the field. In edit
            // mode with a loaded post, the saved postDescription wins. Otherwise a stored
            // description is restored only when non-empty: "abc" has length 3, so it is shown with
            // the cursor at 3, while null or "" leaves the field as it is.
            lifecycleScope.launchWhenResumed {
                binding.etContents.requestFocus()
                val post = viewModel.post
                if (viewModel.postType == MODE_EDIT && post != null) {
                    setText(post.postDescription)
                    setSelection(binding.etContents.text.length)
                } else {
                    val description = viewModel.description.value
                    val descriptionLength: Int = if (description == null) {
                        0
                    } else {
                        description.length
                    }
                    if (descriptionLength > 0) {
                        setText(viewModel.description.value)
                        setSelection(binding.etContents.text.length)
                    }
                }
            }
        }

        // Parsed as HTML in legacy mode so the guide's markup renders styled; String.format gets
        // no arguments.
        binding.tvGuideFirst.text = Html.fromHtml(String.format(getString(R.string.post_guide_first)), Html.FROM_HTML_MODE_LEGACY)
        binding.svContents.setOnTouchListener(MultiTouchListener(this))

        // Only a non-null, non-empty list updates the layout: the first item becomes the preview
        // and the size the attachment count, while an empty list keeps what was shown before.
        viewModel.selectedMediaList.observe(viewLifecycleOwner, ConsumerObserver {
            if (it != null && it.isNotEmpty()) {
                binding.media = it[0]
                binding.setAttachmentCount(it.size)
            }
        })

        return binding.root
    }

    private fun startMediaDetailActivity() {
        LogUtil.logDebug(TAG, "startMediaDetailActivity()")
        // A fresh ArrayList is what lets the cast to java.util.ArrayList below succeed; a null
        // selection gives an empty list.
        val selectMediaList: MutableList<Media> = ArrayList()

        viewModel.selectedMediaList.value?.forEach { selectedMedia -> selectMediaList.add(selectedMedia) }

        val activity: FragmentActivity = requireActivity()
        val intent = Intent(activity, PostMediaDetailActivity::class.java).apply {
            putExtra("mediaList", selectMediaList as java.util.ArrayList<out Parcelable>)
            putStringArrayListExtra("audioDisabledList", ArrayList(viewModel.imageUrls))
            putExtra("isEditMode", viewModel.postType == MODE_EDIT)
        }

        // Started from the activity, so the result for request code 100 goes to the activity's
        // onActivityResult, not this fragment's.
        requireActivity().startActivityForResult(intent, 100)
    }

    interface ClickListener {
        fun onClick(view: View)
    }

    /**
     * Taps that DeviceUtil.isDoubleClickDefault() flags are dropped before the id is checked;
     * other ids are ignored.
     */
    private val clickListener: ClickListener = object : ClickListener {
        override fun onClick(view: View) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            when (view.id) {
                R.id.detail_btn -> {
                    startMediaDetailActivity()
                }
                R.id.bottom_layout -> {
                    ViewUtil.hideKeyboard(requireActivity())
                }
            }
        }
    }

    /**
     * Touches on the contents scroll view (as ShortFormPostWriteFragment's contents scroll): a
     * lift moves accessibility focus to the text field, a press clicks the scroll view. Returns
     * false so the scroll view still scrolls.
     */
    private class MultiTouchListener(private val fragment: PostMediaContentsWriteFragment) : View.OnTouchListener {
        /**
         * Both checks use a safe call, so a null event matches neither branch.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_UP) {
                JumpVRAccessibilityUtil.focusOn(fragment.requireContext(), fragment.binding.etContents)
            } else if (event?.action == MotionEvent.ACTION_DOWN) {
                fragment.binding.svContents.performClick()
            }
            return false
        }
    }

    /**
     * Wraps a lambda as a LiveData Observer; equals and hashCode follow the wrapped function, so
     * wrappers around one lambda instance compare equal.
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
