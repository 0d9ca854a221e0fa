/*
 * Runs the screen for creating or editing a post. onCreate copies the launch Intent into a
 * PostEditViewModel and wires observers that drive navigation inside fragmentContainer, and finish
 * reports the outcome through setResult and Unity messages. The view model's selectedIndex works
 * as a step signal: 3 and 5 mark encoding and uploading and gate back presses, 1 ends with
 * success, and 2 is handled like a back press. Every click from both data-bound layouts reaches
 * one listener, which builds a multipart edit or creation request or hands videos to
 * EncodingHelper. Orientation changes switch the status bar and the category popup's
 * fitsSystemWindows together.
 */
package com.skt.jumpvr.activity

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.databinding.BasePostBinding
import app.databinding.PostCategoryLayoutBinding
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.post.Media
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.model.unity.SetPostMediaAck
import com.skt.jumpvr.model.unity.SetPostMediaResponse
import com.skt.jumpvr.repository.MediaRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.EncodingCallback
import com.skt.jumpvr.viewmodel.PostCreationObserver
import com.skt.jumpvr.viewmodel.PostEditObserver
import com.skt.jumpvr.viewmodel.PostEditViewModel
import com.skt.sktbslib.R
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * onCreate assigns every lateinit field before any callback can run, and finish, onBackPressed and
 * both system UI helpers use viewModel, binding and categoryPopup without checks, so that
 * assignment order must be kept.
 */
class PostActivity : BaseActivity() {

    /**
     * Bound to activity_post; the observers in onCreate push mode, position, section id,
     * registration id, isDone and isNext into it.
     */
    lateinit var binding: BasePostBinding
    /**
     * Inflated with no parent because its root becomes the content view of categoryPopup rather
     * than part of the activity layout.
     */
    lateinit var categoryBinding: PostCategoryLayoutBinding
    /**
     * Covers the screen when opened from the tv_title click; onBackPressed closes it before it
     * considers the exit dialog.
     */
    lateinit var categoryPopup: PopupWindow

    /**
     * Scoped to this activity through ViewModelProvider, so its state survives configuration
     * changes while the fields of this class are rebuilt.
     */
    lateinit var viewModel: PostEditViewModel

    /**
     * Shown from the fab_photo and fab_video clicks when viewModel.isValid() holds;
     * PostChangeCategoryDialogListener handles its buttons.
     */
    lateinit var changeCategoryDialog: TextDialog2
    /**
     * Shown by onBackPressed in place of leaving when the current postType reports content worth
     * keeping.
     */
    lateinit var exitDialog: TextDialog2

    /**
     * Set only by the done click; for postType 2, finish uses it to keep the RESULT_OK from done
     * instead of replacing it with RESULT_CANCELED.
     */
    private var saveRequested = false

    /**
     * Mirrors selectedIndex == 3; while it is true, back and cancel cancel the encoding instead of
     * leaving.
     */
    private var isEncoding = false
    /**
     * Mirrors selectedIndex == 5; while it is true, onBackPressed ignores the press entirely.
     */
    private var isUploading = false

    /**
     * CLICK_PATH extra from the launching Intent, used only for the registration analytics event;
     * null means no event is sent.
     */
    private var clickPath: String? = null

    ///////////////////////////////////////////////////////////////////////////
    // 종료
    ///////////////////////////////////////////////////////////////////////////
    override fun finish() {
        // For postType 2 the done click already set RESULT_OK with extras; this branch replaces it
        // with RESULT_CANCELED when the selection is empty or done was never pressed, and still
        // echoes instanceId to the caller.
        if (viewModel.postType == 2) {
            if (viewModel.selectedMediaList.value.isNullOrEmpty() || !saveRequested) {
                val resultIntent = Intent()
                resultIntent.putExtra("instanceId", viewModel.encodedCount)
                setResult(RESULT_CANCELED, resultIntent)
            }
        }
        // postType 3 reports to Unity as well as to the caller, but only after the success step
        // (selectedIndex 1) left a postCreation; every other case ends with RESULT_CANCELED.
        if (viewModel.postType == 3) {
            if (viewModel.selectedIndex.value == 1) {
                if (viewModel.postCreation != null) {
                    // The response depends on mediaCount. Any value other than 1 sends the first
                    // uploaded image's url, adding its thumbnail with type 2 when it is a video or
                    // leaving it out with type 1. mediaCount 1 sends the description and the text
                    // background url with type 3.
                    val response = if (viewModel.mediaCount.value != 1) {
                        // Only the first entry of postImageList is reported; a movieYn that starts
                        // with Y picks the video form.
                        val postImage = viewModel.postCreation!!.postImageList[0]
                        if (postImage.movieYn.startsWith("Y")) {
                            SetPostMediaResponse(
                                viewModel.encodedCount,
                                viewModel.postCreation!!.postNo,
                                postImage.url,
                                postImage.thumbnailUrl,
                                null,
                                null,
                                2  // TODO 상수
                            )
                        } else {
                            SetPostMediaResponse(
                                viewModel.encodedCount,
                                viewModel.postCreation!!.postNo,
                                postImage.url,
                                null,
                                null,
                                null,
                                1  // TODO 상수
                            )
                        }
                    } else {
                        // The text form needs selectedTextBackground to hold a value, since it is
                        // read with !!.
                        SetPostMediaResponse(
                            viewModel.encodedCount,
                            viewModel.postCreation!!.postNo,
                            null,
                            null,
                            viewModel.description.value,
                            viewModel.selectedTextBackground.value!!.backgroundUrl,
                            3  // TODO 상수
                        )
                    }
                    // The chosen response is wrapped in SetPostMediaAck with ZERO as its first
                    // argument and sent to Unity as JSON.
                    UnityManager.getInstance()
                        .sendToUnity(
                            "N2U_NTY_UCFNative_NativeToPropNty",
                            JsonHelper.getJsonString(SetPostMediaAck(ZERO, response))
                        )

                    // This RESULT_OK carries no Intent, so it replaces any result data set
                    // earlier, including newPostNo from the success observer.
                    setResult(RESULT_OK)
                } else {
                    setResult(RESULT_CANCELED)
                }
            } else {
                setResult(RESULT_CANCELED)
            }
        }
        // Runs for every postType, so a result set earlier by the done click or the success
        // observer stays unless one of the branches above replaced it.
        super.finish()
    }

    /**
     * Only request code 100 is handled; for any other code the result is just logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebug(
            "PostActivity",
            "onActivityResult() requestCode: $requestCode, resultCode: $resultCode"
        )

        when (requestCode) {
            100 -> {
                if (resultCode == RESULT_OK) {
                    // A missing list becomes empty, so imageUrls is replaced on every RESULT_OK.
                    // The registration click later passes imageUrls.contains(media.path) as the
                    // second EncodingFile argument.
                    val audioDisabledList = data?.getStringArrayListExtra("audioDisabledList") ?: emptyList()
                    viewModel.imageUrls = audioDisabledList

                    // Deletions apply only when editing (postType 1): each returned entry is
                    // queued in pendingUrls, which registration later sends as delPostFileNoList,
                    // and is removed from the selection.
                    if (viewModel.postType == 1) {
                        val deletedList = data?.getStringArrayListExtra("deletedList") ?: emptyList()
                        if (deletedList.isNotEmpty()) {
                            val mutableList = viewModel.selectedMediaList.value?.toMutableList()
                            deletedList.forEach { imageNo ->
                                viewModel.pendingUrls.add(imageNo)
                                // Matches Media.id against each deleted entry. For example,
                                // deleted ["12","99"] against selected ids ["12","15"] leaves
                                // ["15"] selected, while both entries are queued in pendingUrls.
                                val index = mutableList!!.indexOfFirst { it.id == imageNo }
                                if (index >= 0) {
                                    mutableList.removeAt(index)
                                }
                            }
                            // The trimmed list is published once after the loop rather than once
                            // per deletion.
                            viewModel.setSelectedMedia(mutableList!!.toList())
                        }
                    }
                }
            }
        }
    }

    /**
     * The checks run in priority order: uploading blocks the press, encoding is cancelled, enabled
     * dispatcher callbacks take the press, an open category popup closes, and only then does the
     * exit dialog or a normal back run.
     */
    override fun onBackPressed() {
        LogUtil.logDebug("PostActivity", "onBackPressed()")
        if (isUploading) return

        if (isEncoding) {
            viewModel.cancelEncoding()

        } else if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            // Hands the press to callbacks registered on the dispatcher before the activity's own
            // handling.
            onBackPressedDispatcher.onBackPressed()

        } else if (categoryPopup.isShowing) {
            categoryPopup.dismiss()

        } else {
            // postTypes 0 and 3 ask isValid() and postType 1 uses canSubmit; any other type,
            // including 2, leaves without confirmation.
            val isValid = when (viewModel.postType) {
                0 ->
                    viewModel.isValid()

                1 ->
                    viewModel.canSubmit.value == true

                3 ->
                    viewModel.isValid()

                else -> false
            }
            if (isValid) {
                exitDialog.show()
            } else {
                // The default back behavior finishes the activity, so the result is decided by the
                // postType branches in finish.
                super.onBackPressed()
            }
        }
    }

    /**
     * Landscape hides the status bar and puts the binding in edit mode; any other orientation
     * restores both.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI2()  // UI 숨기기
        } else {
            showSystemUI()  // UI 보이기
        }
    }

    /**
     * Reverses hideSystemUI2: sets isEdit to false and lets both the window and the category popup
     * content fit system windows again.
     */
    private fun showSystemUI() {
        LogUtil.logDebug("PostActivity", "showSystemUI()")

        // API 30 and later use WindowInsetsController. Older releases use the deprecated
        // systemUiVisibility flags, which keep a stable full-screen layout while leaving the
        // status bar visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.setIsEdit(false)

            val windowInsetsController = window.insetsController
            windowInsetsController!!.show(WindowInsets.Type.statusBars())

            // The popup is shown in its own window, so its content view needs the same
            // fitsSystemWindows change as the activity.
            categoryPopup.contentView.fitsSystemWindows = true

        } else {
            binding.setIsEdit(false)

            window.decorView.fitsSystemWindows = true
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (0
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            categoryPopup.contentView.fitsSystemWindows = true
            @Suppress("DEPRECATION")
            categoryPopup.contentView.systemUiVisibility = (0
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 생성
    ///////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created first because every extra read below is stored on it.
        viewModel = ViewModelProvider(this)[PostEditViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post)
        categoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.post_category_layout, null, false)

        // Extras missing from the Intent fall back to ZERO for ints and to null for the post and
        // the click path.
        intent?.let {
            // postType selects the branches elsewhere in this class: 1 edits an existing post, 2
            // uses the done/cancel result, 3 reports to Unity from finish.
            viewModel.postType = it.getIntExtra("mode", ZERO)
            // encodingProgress and encodedCount come from the mediaType and instanceId extras;
            // encodedCount is sent back as instanceId by finish and by the done click.
            viewModel.encodingProgress = it.getIntExtra("mediaType", ZERO)
            viewModel.encodedCount = it.getIntExtra("instanceId", ZERO)

            // An edit launch carries the existing post, and its images are converted to Media so
            // the selection starts with them.
            viewModel.post = it.getParcelableExtra("postToEdit")
            viewModel.post?.let { postInfo ->
                val list = ArrayList<Media>()
                // Each server image becomes a Media entry tagged video when movieYn starts with Y
                // and image otherwise, keeping its url and thumbnailUrl; the other fields are
                // filled with empty strings and zeros.
                postInfo.postImageList?.forEach { postImage ->
                    val media = Media(
                        postImage.imageNo.toString(),
                        "",
                        0,
                        0,
                        if (postImage.movieYn.startsWith("Y")) "video" else "image",
                        0L,
                        0L,
                        postImage.url,
                        postImage.thumbnailUrl,
                        true
                    )
                    list.add(media)
                }
                viewModel.setSelectedMedia(list)
            }

            clickPath = it.getStringExtra("CLICK_PATH")

            // Stored in pendingCount; the requests include it as spaceUserIdx only when it is
            // positive.
            viewModel.pendingCount = it.getIntExtra("spaceUserIdx", ZERO)
        }
        LogUtil.logDebug("PostActivity", "onCreate spaceUserIdx:${viewModel.pendingCount}")

        binding.setListener(clickListener)
        binding.setMode(viewModel.postType)

        // Both layouts share clickListener, so the popup buttons fab_photo, fab_video and fab_text
        // are handled in the same when block as the toolbar.
        categoryBinding.category = clickListener
        // MATCH_PARENT on both sides makes the popup fill the screen; PostPopupDismissListener
        // receives this activity and is told when the popup is dismissed.
        categoryPopup = PopupWindow().also {
            it.contentView = categoryBinding.root
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.setOnDismissListener(PostPopupDismissListener(this))
        }

        // launchWhenResumed runs this block once, after the activity first reaches the resumed
        // state. For edits it replaces the creation destination with text or addMedia, depending
        // on the post's textYn.
        lifecycleScope.launchWhenResumed {
            if (viewModel.postType == 1) {
                viewModel.post?.let {
                    // Text posts are forced to portrait before the text destination is shown.
                    if (it.textYn.startsWith("Y")) {
                        // 텍스트
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                        binding.fragmentContainer.findNavController().navigate(
                            R.id.text,
                            Bundle(),
                            NavOptions.Builder()
                                .setPopUpTo(R.id.creation, true)
                                .build()
                        )
                    } else {
                        binding.fragmentContainer.findNavController().navigate(
                            R.id.addMedia,
                            Bundle(),
                            NavOptions.Builder()
                                .setPopUpTo(R.id.creation, true)
                                .build()
                        )
                    }
                }
            }
        }

        // In both dialogs countdownText holds the yes label and cancelText holds the action label;
        // the listener classes decide what each button does.
        changeCategoryDialog = TextDialog2(this)
        changeCategoryDialog.bindData(
            TextDialog2.DialogData().apply {
                text = getString(R.string.alert_exist_media)
                subtitle = getString(R.string.message_delete_post_and_change)
                countdownText = getString(R.string.yes)
                cancelText = getString(R.string.button_change_category)
            }
        )
        changeCategoryDialog.setCallback(PostChangeCategoryDialogListener(this))

        exitDialog = TextDialog2(this)
        exitDialog.bindData(
            TextDialog2.DialogData().apply {
                text = getString(R.string.alert_discard_post)
                subtitle = getString(R.string.message_discard_post)
                countdownText = getString(R.string.yes)
                cancelText = getString(R.string.button_discard_post)
            }
        )
        exitDialog.setCallback(PostExitDialogListener(this))

        // Starting in landscape sets viewModel.encoding and hides the system UI at once, because
        // onConfigurationChanged fires only on later changes. navigateByMode reads encoding to
        // force landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.encoding = true
            hideSystemUI2()
        }

        viewModel.mediaCount.observe(this) {
            binding.setRegistrationId(it)
        }

        // Steps 1 and 2 each show a different right-hand button, tvNext or tvRegistration. Once
        // that button is laid out and visible, both titles are capped at the screen width minus
        // twice the button width: a 1080 px screen with a 200 px button gives 680 px.
        viewModel.progressData.observe(this) {
            binding.setPosition(it)
            if (it == 1) {
                binding.tvNext.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (binding.tvNext.visibility == View.VISIBLE) {
                            val buttonWidth = binding.tvNext.measuredWidth

                            // the title may use the screen width minus the button's width on both sides
                            val availableWidth: Int = DisplayUtil.getScreenWidth(this@PostActivity) - buttonWidth * 2
                            binding.tvTitle.maxWidth = availableWidth
                            binding.tvTitleEdit.maxWidth = availableWidth

                            // The listener is removed only after a layout pass in which the button
                            // is visible, so it keeps checking until the button appears. Each new
                            // emission of step 1 or 2 adds another listener.
                            binding.tvNext.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            } else if (it == 2) {
                binding.tvRegistration.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (binding.tvRegistration.visibility == View.VISIBLE) {
                            val buttonWidth = binding.tvRegistration.measuredWidth

                            // the title may use the screen width minus the button's width on both sides
                            val availableWidth: Int = DisplayUtil.getScreenWidth(this@PostActivity) - buttonWidth * 2
                            binding.tvTitle.maxWidth = availableWidth
                            binding.tvTitleEdit.maxWidth = availableWidth

                            binding.tvRegistration.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }

        viewModel.hasMedia.observe(this) {
            binding.setIsDone(it)
        }

        viewModel.canSubmit.observe(this) {
            binding.setIsNext(it)
        }

        // Each step updates the encoding and uploading flags before anything else, then sets the
        // section shown by the binding, logs analytics and, for 1 and 2, ends the flow.
        viewModel.selectedIndex.observe(this) {
            isEncoding = (it == 3)
            isUploading = (it == 5)

            binding.setSectionId(it)

            when (it) {
                1 -> {
                    // On success, POST_NO comes from the edited post for postType 1 and from
                    // postCreation otherwise, falling back to 0L when postCreation is null.
                    AnalyticsTracker.getInstance(this).trackEvent("TRACE_POSTING_UPLOAD_END",
                        analytics.AnalyticsParams().apply {
                            put("POSTING_TYPE", viewModel.mediaCount.value)
                            put("POST_NO", if (viewModel.postType == 1) viewModel.post!!.postNo else viewModel.postCreation?.postNo ?: 0L)
                        })

                    if (viewModel.postType == 1) {
                        // Unity gets POST_UPDATED for edits and POST_ADDED for new posts, each
                        // with the post number.
                        UnityManager.getInstance().sendToUnity(
                            "N2U_NTY_iflandService_ContentChanged", JsonHelper.getJsonString(
                                ContentChanged(
                                    "POST_UPDATED",
                                    viewModel.post!!.postNo
                                )
                            )
                        )
                        setResult(RESULT_OK)
                    } else {
                        ToastManager.getInstance(this).showToastResource(R.string.message_upload_image_success)

                        UnityManager.getInstance().sendToUnity(
                            "N2U_NTY_iflandService_ContentChanged", JsonHelper.getJsonString(
                                ContentChanged(
                                    "POST_ADDED",
                                    viewModel.postCreation?.postNo ?: 0L
                                )
                            )
                        )
                        // newPostNo is null when postCreation is absent; the caller reads it from
                        // the result Intent.
                        setResult(RESULT_OK, Intent().putExtra("newPostNo", viewModel.postCreation?.postNo))
                    }
                    // finish then applies its postType-specific result, which for postType 3
                    // replaces this one.
                    finish()
                }

                // On failure the toast appears only when viewModel.submitting is true. Because the
                // step is no longer 3 or 5, onBackPressed goes on to its later checks and may show
                // exitDialog rather than leave.
                2 -> {
                    AnalyticsTracker.getInstance(this).trackEvent("TRACE_POSTING_UPLOAD_FAIL", null)

                    if (viewModel.submitting) {
                        ToastManager.getInstance(this).showToastResource(R.string.message_upload_image_fail)
                    }
                    onBackPressed()
                }

                3 ->
                    AnalyticsTracker.getInstance(this).trackEvent("TRACE_POSTING_ENCODING_START", null)

                4 ->
                    AnalyticsTracker.getInstance(this).trackEvent("TRACE_POSTING_ENCODING_END", null)

                // POSTING_TYPE in both upload events is the current mediaCount value.
                5 ->
                    AnalyticsTracker.getInstance(this).trackEvent("TRACE_POSTING_UPLOAD_START",
                        analytics.AnalyticsParams().apply {
                            put("POSTING_TYPE", viewModel.mediaCount.value)
                        })

                else -> {
                }
            }
        }
    }

    /**
     * Puts the binding in edit mode and hides the status bar. On API 30 and later a swipe shows it
     * transiently; older releases get the same behavior from IMMERSIVE_STICKY.
     */
    private fun hideSystemUI2() {
        LogUtil.logDebug("PostActivity", "hideSystemUI()")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.setIsEdit(true)

            val windowInsetsController = window.insetsController
            windowInsetsController!!.hide(WindowInsets.Type.statusBars())
            window.insetsController!!.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

            categoryPopup.contentView.fitsSystemWindows = false

        } else {
            binding.setIsEdit(true)

            window.decorView.fitsSystemWindows = false
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

            categoryPopup.contentView.fitsSystemWindows = false
            @Suppress("DEPRECATION")
            categoryPopup.contentView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * Click target for both data-bound layouts, which call onClick with the tapped view; the view
     * id chooses the action.
     */
    interface ViewClickListener {
        fun onClick(view: View)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 클릭
    ///////////////////////////////////////////////////////////////////////////
    private val clickListener = object : ViewClickListener {
        override fun onClick(view: View) {
            // Returns before any branch runs when DeviceUtil.isDoubleClickDefault() reports true.
            if (DeviceUtil.isDoubleClickDefault()) return

            when (view.id) {
                // Cancel matches back: it stops a running encoding, and otherwise runs the full
                // onBackPressed chain.
                R.id.cancel -> {
                    if (isEncoding) {
                        viewModel.cancelEncoding()
                    } else {
                        onBackPressed()
                    }
                }

                // Done returns the first selected media to the caller. mediaType is 1 when its
                // mimeType starts with image, so image/jpeg gives 1, and 2 for anything else,
                // including video/mp4 or no media at all.
                R.id.done -> {
                    // Set before finish runs, so the postType 2 branch in finish keeps the
                    // RESULT_OK set below.
                    saveRequested = true

                    val media = viewModel.selectedMediaList.value?.get(0)
                    val resultIntent = Intent()
                    var mediaType = 2
                    if (media?.mimeType?.startsWith("image") == true) {
                        mediaType = 1
                    }
                    resultIntent.putExtra("path", media?.path)
                    resultIntent.putExtra("mimeType", media?.mimeType)
                    resultIntent.putExtra("mediaType", mediaType)
                    resultIntent.putExtra("instanceId", viewModel.encodedCount)
                    setResult(RESULT_OK, resultIntent)

                    finish()
                }

                R.id.next -> {
                    binding.fragmentContainer.findNavController().navigate(R.id.share)
                }

                // The button is disabled first so a second tap cannot start another request or
                // encoding. mediaCount 0 moves to the encoding destination and any other value to
                // audio, before the request is built.
                R.id.registration -> {
                    binding.tvRegistration.isEnabled = false

                    if (viewModel.mediaCount.value == 0) {
                        binding.fragmentContainer.findNavController().navigate(R.id.encoding)
                    } else {
                        binding.fragmentContainer.findNavController().navigate(R.id.audio)
                    }

                    // With an IFHOME click path the event goes through trackEventWithProperties,
                    // and with any other path through trackEvent; both carry CLICK_PATH.
                    clickPath?.also {
                        if (clickPath == "IFHOME") {
                            AnalyticsTracker.getInstance(this@PostActivity).trackEventWithProperties(
                                "TAP_FEED_CREATE_SAVE",
                                analytics.AnalyticsParams().apply {
                                    put("CLICK_PATH", clickPath)
                                }
                            )
                        } else {
                            AnalyticsTracker.getInstance(this@PostActivity).trackEvent(
                                "TAP_FEED_CREATE_SAVE",
                                analytics.AnalyticsParams().apply {
                                    put("CLICK_PATH", clickPath)
                                }
                            )
                        }
                    }

                    // 편집
                    if (viewModel.postType == 1) {
                        // For an edit, submitting is reset, then the form carries the post number,
                        // description, text flag and background, fixed showYn and postType values,
                        // and one delPostFileNoList part per queued deletion.
                        viewModel.submitting = false

                        val builder = MultipartBody.Builder()
                        // Editing requires viewModel.post, which comes from the postToEdit extra.
                        builder.addPart(MultipartBody.Part.createFormData("mbrPostNo", viewModel.post!!.postNo.toString()))
                        builder.addPart(MultipartBody.Part.createFormData("postDescr", viewModel.description.value ?: ""))
                        builder.addPart(MultipartBody.Part.createFormData("textYn", if (viewModel.mediaCount.value == 1) "Y" else "N"))
                        // When no background is selected, the part holds the string "null",
                        // because toString is called on the nullable backgroundNo.
                        builder.addPart(MultipartBody.Part.createFormData("textBgrd", viewModel.selectedTextBackground.value?.backgroundNo.toString()))
                        builder.addPart(MultipartBody.Part.createFormData("showYn", "Y"))
                        builder.addPart(MultipartBody.Part.createFormData("postType", "POST"))
                        if (viewModel.pendingCount > 0) {
                            builder.addPart(MultipartBody.Part.createFormData("spaceUserIdx", viewModel.pendingCount.toString()))
                        }

                        viewModel.pendingUrls.forEach { url ->
                            builder.addPart(MultipartBody.Part.createFormData("delPostFileNoList", url))
                        }

                        // retry(3) resubscribes up to three times after an error, so the request
                        // can be sent up to four times. The work runs on the io scheduler and
                        // PostEditObserver gets the result on the main thread.
                        MediaRepository.getInstance()
                            .requestPostEdit(
                                viewModel.getApplication<Application>(),
                                builder.build()
                            )
                            .retry(3)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(PostEditObserver(viewModel))

                        // 생성
                    } else {
                        // For a new post, any mediaCount other than 0 posts directly with every
                        // selected file attached, while mediaCount 0 goes through EncodingHelper.
                        viewModel.submitting = false

                        if (viewModel.mediaCount.value != 0) {
                            LogUtil.logDebug("m3", "requestPostCreationDirectly()")

                            val builder = MultipartBody.Builder()
                            builder.addPart(MultipartBody.Part.createFormData("postDescr", viewModel.description.value ?: ""))
                            builder.addPart(MultipartBody.Part.createFormData("textYn", if (viewModel.mediaCount.value == 1) "Y" else "N"))
                            builder.addPart(MultipartBody.Part.createFormData("textBgrd", viewModel.selectedTextBackground.value?.backgroundNo.toString()))
                            builder.addPart(MultipartBody.Part.createFormData("showYn", "Y"))
                            builder.addPart(MultipartBody.Part.createFormData("postType", "POST"))
                            if (viewModel.pendingCount > 0) {
                                builder.addPart(MultipartBody.Part.createFormData("spaceUserIdx", viewModel.pendingCount.toString()))
                            }
                            if (!viewModel.selectedMediaList.value.isNullOrEmpty()) {
                                viewModel.selectedMediaList.value!!.forEach { media ->
                                    val file = File(media.path)
                                    // Each file part uses the file name and the media's mimeType;
                                    // a null or unparsable mimeType leaves the body without a
                                    // content type.
                                    builder.addFormDataPart("file", file.name, file.asRequestBody(media.mimeType?.toMediaTypeOrNull()))
                                }
                            }

                            MediaRepository.getInstance()
                                .requestPostCreation(
                                    viewModel.getApplication<Application>(),
                                    builder.build()
                                )
                                .retry(3)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(PostCreationObserver(viewModel))

                        } else {
                            LogUtil.logDebug("m3", "postCreationUsingEncodingHelper()")

                            // Carries the same fields as the direct path, but as a map of
                            // RequestBody values with media type form-data, which EncodingCallback
                            // receives together with the file list.
                            val partMap = HashMap<String, RequestBody>()
                            partMap["postDescr"] = (viewModel.description.value ?: "").toRequestBody("form-data".toMediaTypeOrNull())
                            partMap["textYn"] = (if (viewModel.mediaCount.value == 1) "Y" else "N").toRequestBody("form-data".toMediaTypeOrNull())
                            partMap["textBgrd"] = (viewModel.selectedTextBackground.value?.backgroundNo.toString()).toRequestBody("form-data".toMediaTypeOrNull())
                            partMap["showYn"] = "Y".toRequestBody("form-data".toMediaTypeOrNull())
                            partMap["postType"] = "POST".toRequestBody("form-data".toMediaTypeOrNull())
                            if (viewModel.pendingCount > 0) {
                                partMap["spaceUserIdx"] = viewModel.pendingCount.toString().toRequestBody("form-data".toMediaTypeOrNull())
                            }

                            // 인코딩할 미디어 목록
                            val list = ArrayList<EncodingHelper.EncodingFile>()
                            // Only video media are queued for encoding. Each entry carries its
                            // file URI and whether its path is in imageUrls, the audioDisabledList
                            // returned for request 100.
                            viewModel.selectedMediaList.value!!.filter { it.mimeType?.startsWith("video") == true }.forEach { media ->
                                list.add(
                                    EncodingHelper.EncodingFile(
                                        File(media.path).toURI().toString(),
                                        viewModel.imageUrls.contains(media.path)
                                    )
                                )
                            }

                            // The helper is kept on the view model, and its progress listener
                            // receives the view model, the queued files and the part map.
                            viewModel.encodingHelper = EncodingHelper.getInstance(viewModel.getApplication<Application>()).apply {
                                setProgressListener(EncodingCallback(viewModel, list, partMap))
                            }

                            viewModel.mediaTotal.value = 0

                            // The step is set before the helper call so that isEncoding or
                            // isUploading is already true when work starts. With videos the step
                            // becomes 3 and encoding starts; with none it becomes 5 and every
                            // selected path is uploaded with the part map.
                            if (list.size > 0) {
                                // 인코딩
                                viewModel.selectedIndex.value = 3
                                viewModel.encodingHelper.startEncoding(list)
                            } else {
                                viewModel.selectedIndex.value = 5
                                viewModel.encodingHelper.uploadAndPost(viewModel.selectedMediaList.value!!.map { it.path }, partMap)
                            }
                        }
                    }
                }

                // The title toggles the category popup; opening it marks the title checked and
                // hides the keyboard.
                R.id.tv_title -> {
                    if (categoryPopup.isShowing) {
                        categoryPopup.dismiss()
                    } else {
                        binding.tvTitle.isChecked = true
                        categoryPopup.showAtLocation(binding.clTitle, Gravity.FILL_HORIZONTAL, 0, 0)
                        ViewUtil.hideKeyboard(this@PostActivity)
                    }
                }

                // Photo acts only when mediaCount is not 1, and video only when it is not 0. Valid
                // content is confirmed through changeCategoryDialog first; otherwise
                // navigateByMode switches at once.
                R.id.fab_photo -> {
                    categoryPopup.dismiss()

                    if (viewModel.mediaCount.value != 1) {
                        if (viewModel.isValid()) {
                            changeCategoryDialog.show()
                        } else {
                            navigateByMode(this@PostActivity)
                        }
                    }
                }

                R.id.fab_video -> {
                    categoryPopup.dismiss()

                    if (viewModel.mediaCount.value != 0) {
                        if (viewModel.isValid()) {
                            changeCategoryDialog.show()
                        } else {
                            navigateByMode(this@PostActivity)
                        }
                    }
                }

                // Text only closes the popup, whatever the current mediaCount.
                R.id.fab_text -> {
                    categoryPopup.dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Default for every int extra read in onCreate and the first argument of SetPostMediaAck.
         */
        const val ZERO = 0

        /**
         * Navigates on the current mediaCount. 0 forces portrait when the screen is landscape and
         * shows text, popping creation inclusively. Any other value forces landscape when
         * viewModel.encoding is set and shows creation, popping text inclusively, so switching
         * back and forth does not stack the two.
         */
        fun navigateByMode(activity: PostActivity) {
            if (activity.viewModel.mediaCount.value == 0) {
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                activity.binding.fragmentContainer.findNavController().navigate(
                    R.id.text,
                    Bundle(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.creation, true)
                        .build()
                )
            } else {
                // encoding is set in onCreate only when the activity started in landscape.
                if (activity.viewModel.encoding) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                activity.binding.fragmentContainer.findNavController().navigate(
                    R.id.creation,
                    Bundle(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.text, true)
                        .build()
                )
            }
        }
    }
}
