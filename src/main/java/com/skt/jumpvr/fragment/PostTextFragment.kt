/*
 * Runs the text-post editing screen on a PostEditViewModel shared with the host activity, and
 * shows the editor with a horizontal list for picking its background. onCreate resets the view
 * model and requests the background list over the network, passing the result to
 * TextBackgroundObserver. onCreateView observes textBackgrounds to fill the adapter and choose a
 * default, then observes selectedTextBackground to update the binding and the highlighted row.
 * When editing an existing post (postType 1 with a non-null post), the saved description and
 * background are restored.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.TextBackgroundAdapter
import com.skt.jumpvr.model.dataset.TextBackground
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MediaRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.PostEditViewModel
import com.skt.jumpvr.viewmodel.TextBackgroundObserver
import app.databinding.FragmentPostTextBinding
import kotlinx.coroutines.launch

class PostTextFragment : Fragment() {
    /**
     * Both are lateinit: viewModel is set in onCreate and binding in onCreateView, so reading
     * either before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPostTextBinding
    lateinit var viewModel: PostEditViewModel
    private lateinit var backgroundAdapter: TextBackgroundAdapter

    private val clickListener = object : ClickListener {
        override fun onClick(view: View) {
            // Clicks that DeviceUtil.isDoubleClickDefault reports as a double click are dropped
            // before any branch runs.
            if (DeviceUtil.isDoubleClickDefault()) return
            when (view.id) {
                // Opens the picker: the close button and list are made visible before their enter
                // animations start, while the change button slides out with
                // PostTextAnimationListener attached.
                R.id.backgroundChangeImage -> {
                    binding.closeImage.visibility = View.VISIBLE
                    binding.backgroundList.visibility = View.VISIBLE

                    val animation = AnimationUtils.loadAnimation(
                        context, R.anim.anim_slide_out
                    )
                    animation.setAnimationListener(PostTextAnimationListener(this@PostTextFragment))

                    binding.backgroundChangeImage.startAnimation(animation)
                    binding.closeImage.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.anim_fade_in
                        )
                    )
                    binding.backgroundList.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.anim_slide_in_with_scale
                        )
                    )
                }
                // Mirror of the open branch: the change button is made visible before it fades in,
                // and HideOnAnimationEndListener is attached to the close button's slide-out.
                R.id.closeImage -> {
                    binding.backgroundChangeImage.visibility = View.VISIBLE

                    val animation = AnimationUtils.loadAnimation(
                        context, R.anim.anim_slide_out
                    )
                    animation.setAnimationListener(HideOnAnimationEndListener(this@PostTextFragment))

                    binding.backgroundChangeImage.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.anim_fade_in
                        )
                    )
                    binding.closeImage.startAnimation(animation)
                    binding.backgroundList.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.anim_slide_out_with_scale
                        )
                    )
                }
                // Tapping the surrounding background only dismisses the soft keyboard.
                R.id.background -> {
                    ViewUtil.hideKeyboard(requireActivity())
                }
            }
        }
    }

    /**
     * The editor must hold focus before showSoftInput is called, because the input method is shown
     * for the focused view; flag 0 asks for no extra behaviour.
     */
    internal fun showKeyboard() {
        binding.editor.requestFocus()
        val inputService = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputService.showSoftInput(binding.editor, 0)
    }

    /**
     * Adapter row taps reach the view model through here rather than changing the adapter
     * directly.
     */
    private val backgroundSelectListener = object : BackgroundSelectListener {
        override fun onBackgroundSelected(textBackground: TextBackground) {
            viewModel.setTextBackground(textBackground)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so every caller that gets PostEditViewModel from the same
        // activity shares this instance and its state.
        viewModel = ViewModelProvider(requireActivity())[PostEditViewModel::class.java]
        viewModel.reset(1)

        val repository: MediaRepository = MediaRepository.getInstance()
        // retry(3) resubscribes after an error up to three times, so there are at most four
        // attempts; work runs on the IO scheduler and results arrive on the main thread.
        RetrofitClient.getClientWithToken(viewModel.getApplication())
            .create(RetrofitService::class.java)
            .requestTextBackgroundList()
            .retry(3)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(TextBackgroundObserver(viewModel))

        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_CREATE_POSTING_TEXT", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_post_text,
            container,
            false
        )

        viewModel.progressData.value = 2
        // The guide string resource is parsed as HTML so any markup in it renders as styled text.
        binding.guideFirst.text = Html.fromHtml(String.format(getString(R.string.post_guide_first)), Html.FROM_HTML_MODE_LEGACY)
        binding.setBackground(clickListener)
        backgroundAdapter = TextBackgroundAdapter()
        backgroundAdapter.callback = backgroundSelectListener
        binding.backgroundList.adapter = backgroundAdapter
        binding.backgroundList.addItemDecoration(SpacingItemDecoration(requireActivity()))

        // 화면 폭이 편집 영역보다 좁으면 편집 영역을 축소
        val editorViewHeight = DisplayUtil.dpToPx(requireActivity(), EDITOR_VIEW_HEIGHT)
        val margin = DisplayUtil.dpToPx(requireActivity(), MARGIN_HORIZONTAL)
        // Worked example at density 2: the 328dp editor is 656px and the margin 64px; on a
        // 640px-wide screen, editorMaxWidth is 576 < 656, so scale ≈ 0.878.
        val editorMaxWidth: Int = DisplayUtil.getScreenWidth(requireActivity()) - margin
        if (editorMaxWidth < editorViewHeight) {
            val scale = editorMaxWidth.toFloat() / editorViewHeight
            binding.editor.scaleX = scale
            binding.editor.scaleY = scale
            binding.backgroundImage.scaleX = scale
            binding.backgroundImage.scaleY = scale
            binding.backgroundLayout.scaleX = scale
            binding.backgroundLayout.scaleY = scale
            // (656 - 576) / 2 is integer division and gives 40, which is then multiplied by the
            // scale, so the layout moves down by about 35px.
            binding.backgroundLayout.y = binding.backgroundLayout.y + (editorViewHeight - editorMaxWidth) / 2 * scale
            LogUtil.logDebug("PostTextFragment", "setScale: $scale")
        }

        binding.editor.setOnFocusChangeListener(PostFocusListener(this, 0))
        binding.editor.addTextChangedListener(PostTextWatcher(this))

        // Both callbacks are posted with the same 200ms delay, so the keyboard is requested before
        // the description is restored.
        lifecycleScope.launch {
            binding.editor.postDelayed({ showKeyboard() }, 200)
            if (viewModel.postType == 1 && viewModel.post != null) {
                binding.editor.postDelayed({ restoreDescription() }, 200)
            }
        }

        // 이펙트 배경 옵저버
        viewModel.textBackgrounds.observe(
            viewLifecycleOwner,
            LiveDataObserver<ArrayList<TextBackground>> {
                // The list is replaced as a whole, so every row is rebound.
                backgroundAdapter.backgrounds = it
                backgroundAdapter.notifyDataSetChanged()

                // 수정인 경우, 선택한 이펙트 배경 셋팅
                if (viewModel.postType == 1
                    && viewModel.post != null) {
                    // When editing, the stored background is matched by comparing backgroundNo as
                    // a string; if none matches, the first item is used, and an empty list leaves
                    // the selection unset.
                    val selectBackground = it.find { background ->
                        background.backgroundNo.toString() == viewModel.post!!.textBackground
                    } ?: it.firstOrNull() ?: return@LiveDataObserver
                    // Runs on the main thread as a LiveData callback, so setValue is allowed here;
                    // updateSubmitState runs only after the selection is stored.
                    viewModel.selectedTextBackground.setValue(selectBackground)
                    viewModel.updateSubmitState()
                    // Returning here keeps the default-to-first branch below from overriding the
                    // restored background.
                    return@LiveDataObserver
                }
                // New post: the first background is the default, and an empty list leaves any
                // earlier selection in place.
                if (it.isNotEmpty()) {
                    val selectBackground = it[0]
                    viewModel.selectedTextBackground.setValue(selectBackground)
                    viewModel.updateSubmitState()
                }
            }
        )

        // 이펙트 배경 선택 옵저버
        viewModel.selectedTextBackground.observe(
            viewLifecycleOwner,
            LiveDataObserver<TextBackground> {

                 binding.setContent(it.backgroundUrl)
                 // Only the old and new rows are rebound: going from backgroundNo 3 to 5 refreshes
                 // two rows, and reselecting the same one refreshes one.
                 val previousNo = backgroundAdapter.selectedNo
                 backgroundAdapter.selectedNo = it.backgroundNo
                 backgroundAdapter.backgrounds.forEach { background ->
                     if (background.backgroundNo == previousNo || background.backgroundNo == backgroundAdapter.selectedNo) {
                         backgroundAdapter.notifyItemChanged(
                             backgroundAdapter.backgrounds.indexOf(background)
                         )
                     }
                 }
            }
        )

        return binding.root
    }

    inner class SpacingItemDecoration(
        context: Context
    ) : RecyclerView.ItemDecoration() {
        /**
         * SPACING in dp is converted to pixels once, when the decoration is created.
         */
        private val spacing = DisplayUtil.dpToPx(context, SPACING)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // The rect is cleared before only its right edge is set, so each item, including the
            // last, gets the same gap on its right and none on other sides.
            outRect.set(0, 0, 0, 0)

            outRect.right = spacing
        }
    }

    /**
     * Wraps a lambda as an androidx Observer so the observers above can be written as blocks.
     */
    class LiveDataObserver<T>(private val function: (t: T) -> Unit) :
        Observer<T> {
        override fun onChanged(t: T) {
            function.invoke(t)
        }
    }

    interface ClickListener {
        fun onClick(view: View)
    }

    interface BackgroundSelectListener {
        fun onBackgroundSelected(textBackground: TextBackground)
    }

    /**
     * Needs viewModel.post to be non-null, because !! throws otherwise; the caret is moved to the
     * end of the restored text.
     */
    fun restoreDescription() {
        val editor: EditText = binding.editor
        val post = viewModel.post!!

        editor.setText(post.postDescription)
        editor.setSelection(editor.text.length)
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Sizes in dp. MARGIN_HORIZONTAL is 32, meaning 16 on each side, and it is subtracted from
         * the screen width before the editor is compared with EDITOR_VIEW_HEIGHT.
         */
        const val EDITOR_VIEW_HEIGHT = 328
        const val MARGIN_HORIZONTAL = 16 * 2
        const val SPACING = 18
    }

}
