/*
 * Base for fragments that compose a talk post. Subclasses supply the edit text, photo list view,
 * nickname, initial text and images, and this class wires them to the talk view model. When a
 * nickname exists, the text is kept starting with "@nickname " by mentionWatcher, and the length
 * filter is widened by that prefix. Picked photos pass through onActivityResult into the view
 * model, whose photoList LiveData feeds the adapter; tapping a photo removes it there. Keyboard
 * requests go through pendingResult, which initView and onActivityResult set and which the
 * observer registered in subscribeUI reads.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MomentGalleryMultipleSelectActivity
import com.skt.jumpvr.adapter.TalkPhotoAdapter
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import com.skt.jumpvr.model.talk.TalkPhotoItem
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ObservableString
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.viewmodel.TalkViewModelTags
import com.skt.jumpvr.util.DeviceUtil
import java.io.File

/**
 * base class for profile talk write fragments.
 */
abstract class ProfileTalkBaseWriteFragment : ProfileTalkBaseFragment()
{
    companion object
    {
        // Start index handed to MomentGalleryMultipleSelectActivity.createIntent in
        // showPhotoSelect.
        const val INITIAL_INDEX = 0
    }

    /**
     * nickname span applied to content's leading.
     */
    private var nicknameSpan: CharacterStyle? = null

    /**
     * The toast message is nicknameObservable itself, so it follows whatever value is later set on
     * it.
     */
    override fun getToastMessage() =  nicknameObservable

    /**
     * text watcher used when there is no nickname.
     */
    private val nicknameWatcher = object : TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
        {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
        {
        }

        override fun afterTextChanged(s: Editable)
        {
            // With no mention prefix, any character counts as content.
            hasText.set(s.isNotEmpty())
        }
    }

    /**
     * text watcher keeping the leading mention in front of the content.
     */
    private val mentionWatcher = object : TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
        {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
        {
        }

        // Runs after every edit, including the edits this method makes: each s.insert re-enters
        // afterTextChanged, and the startsWith check ends that second pass because the prefix is
        // then whole.
        override fun afterTextChanged(s: Editable)
        {
            // Repair runs only when getProfileNickName() is non-null and getMentionLength(), which
            // uses getNickname(), is positive.
            getProfileNickName()?.let {
                val length = getMentionLength()
                if (length > 0) {
                    val expectedMention = getMentionText()
                    val editing = s.toString()
                    // Nothing to repair when the text already starts with the mention followed by
                    // a space.
                    if (!editing.startsWith("${expectedMention} ")) {
                        if (editing.startsWith(expectedMention)) {
                            // Mention intact but its trailing space deleted: the space goes back
                            // right after it, e.g. "@amyhi" becomes "@amy hi".
                            s.insert(length, " ")
                        } else {
                            s.let {
                                // The comparison runs only over the shorter of the text and the
                                // mention.
                                val commonLength = Math.min(editing.length, length)
                                val mentionBuilder =
                                    SpannableStringBuilder()
                                // commonIndex ends as the length of the shared prefix of the text
                                // and the mention; the loop stops at the first differing
                                // character.
                                var commonIndex = 0
                                for (index in 0 until commonLength) {
                                    if (editing[index] != expectedMention[index]) {
                                        commonIndex = index
                                        break
                                    }
                                    commonIndex = index + 1
                                }
                                // Only the missing tail of the mention is rebuilt. With mention
                                // "@amy" and text "@am hello", the match stops at index 3, so "y"
                                // is appended; text[3] is already a space, so no space is added,
                                // and inserting at 3 gives "@amy hello".
                                if (commonIndex < length) {
                                    mentionBuilder.append(
                                        expectedMention.substring(
                                            commonIndex
                                        )
                                    )
                                }
                                // A space is added when the text ends at the break point or the
                                // next character is not a space; an emptied field becomes "@amy "
                                // this way, since commonIndex 0 equals its length.
                                if (
                                    commonIndex >= editing.length || editing[commonIndex] != ' '
                                ) {
                                    mentionBuilder.append(' ')
                                }
                                val mentionText =
                                    mentionBuilder
                                        ?.let {
                                            SpannedString(it)
                                        }
                                // The insert happens at the break point, leaving the text after it
                                // untouched.
                                s.insert(commonIndex, mentionText)
                                // apply span
                                nicknameSpan?.let {
                                    s.removeSpan(it::class.java)
                                    // Covers the first length characters with the stored span
                                    // again, so the rebuilt mention is styled like the original.
                                    s.setSpan(
                                        it,
                                        0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Content counts only past the mention and its space: with "@amy " (5 characters),
            // hasText stays false until a sixth character exists.
            hasText.set(s.length > (getMentionLength() +1))
        }
    }

    /**
     * filter for the content field.
     */
    class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    /**
     * creation time in seconds.
     */
    val startTimeSeconds = (System.currentTimeMillis() / 1000L)

    /**
     * photo list adapter.
     */
    private var adapter: TalkPhotoAdapter? = null

    /**
     * observable boolean to indicate content field is not empty.
     */
    val hasText = ObservableBoolean(false)
    /**
     * Set together with hasPhotoItems, to the same value, each time photoList emits.
     */
    val hasImages = ObservableBoolean(false)
    val submitting = ObservableBoolean(false)

    val nicknameObservable = ObservableString()

    val hasPhotoItems = ObservableBoolean(false)

    /**
     * handle user tap action.
     */
    override val itemListener =
        ProfileWriteClickFilter(this)

    /**
     * Carries keyboard-show requests to the observer in subscribeUI. Because LiveData keeps its
     * last value, a request set in initView before observe() is still delivered once the observer
     * is active.
     */
    private var pendingResult =
        MutableLiveData<OnceValue<Boolean>>()

    /**
     * Reports submitting's current value.
     */
    override fun isTalkWriteAllowed() = submitting.get()

    /**
     * Builds the photo adapter, shares itemListener as its cachedState, routes photo taps into the
     * view model's lists, and then attaches the adapter to getRecyclerView2().
     */
    override fun initAdapter()
    {
        super.initAdapter()
        // setup adapter.
        adapter = TalkPhotoAdapter(requireContext(), viewLifecycleOwner).apply {
            // setup cached state.
            cachedState = itemListener
            // setup listener.
            listener = object : TalkPhotoAdapter.TalkPhotoListener
            {
                override fun onAddPhotoClick()
                {
                    LogUtil.logInfo(ProfileTalkWriteTags.TAG, "onClickDummy")
                }

                // A tapped photo is removed. An item with imageInfo moves from deleteImageInfos to
                // pendingImageInfos, and one without it has its imageFile dropped from imageFiles.
                // If it is found in neither, the error is logged and publishTalkPhotoList is
                // skipped.
                override fun onPhotoClick(item: TalkPhotoItem)
                {
                    LogUtil.logInfo(ProfileTalkWriteTags.TAG, "onItemClick:$item")
                    talkViewModel?.also { vm ->
                        LogUtil.logInfo(TalkViewModelTags.TAG, "deleteImageInfoList:$item")
                        val imageInfo = item.imageInfo
                        if (imageInfo != null) {
                            if (!vm.deleteImageInfos.remove(imageInfo)) {
                                LogUtil.logError(
                                    TalkViewModelTags.TAG,
                                    "deleteImageInfoList:unknown imageInfo:$imageInfo"
                                )
                                return
                            }
                            vm.pendingImageInfos.add(imageInfo)
                        } else {
                            item.imageFile?.also { file ->
                                if (!vm.imageFiles.remove(file)) {
                                    LogUtil.logError(
                                        TalkViewModelTags.TAG,
                                        "deleteImageInfoList:unknown file:$file"
                                    )
                                    return
                                }
                            } ?: let {
                                LogUtil.logError(
                                    TalkViewModelTags.TAG,
                                    "deleteImageInfoList:unknown item:$item"
                                )
                                return
                            }
                        }
                        vm.publishTalkPhotoList()
                    }
                }
            }
        }
        // set adapter to recycler view.
        getRecyclerView2()?.apply {
            // The qualified this is needed because, inside apply, a plain adapter would refer to
            // the RecyclerView's own adapter property.
            adapter = this@ProfileTalkBaseWriteFragment.adapter
        }
    }

    override fun initView()
    {
        LogUtil.logInfo(FollowLogTags.TAG, "initView")

        // content
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28, the root view is made focusable so hideSoftKeyboard can move focus
            // onto it when the edit text gives focus up.
            view?.also {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
            }
        }
        val editText = getEditText()
        editText?.apply {
            // The filter goes on before setText, so the initial text is cut to the same limit as
            // typed input.
            applyLengthFilter()
            getInitialText()?.let {
                if (it.isNullOrEmpty().not()) {
                    setText(it)
                }
            }
            // A keyboard request is queued only when getAutoFocus() is not true, and that includes
            // null.
            if (getAutoFocus() != true) {
                pendingResult.setValue(OnceValue(true))
            }
            onFocusChangeListener = TalkWriteFocusListener(this@ProfileTalkBaseWriteFragment)
        }
        (editText as? EmojiEditTextCursorWatcher)?.apply {
            setOnKeyPreImeListener(TaggedFragmentCallback(this@ProfileTalkBaseWriteFragment, 11))
            // Runs after the initial text is set, so the mention is put in front of that text.
            updateWriterNickName()
        }
        // images
        getImageInfoList()?.let {
            if (it.isEmpty().not()) {
                talkViewModel?.apply {
                    LogUtil.logInfo(TalkViewModelTags.TAG, "setImageInfoList:$it")
                    // Given image infos replace any held ones, and only entries with both
                    // originalUrl and thumbnailUrl non-empty are kept; an item missing either
                    // never reaches the photo list.
                    deleteImageInfos.clear()
                    LogUtil.logInfo(TalkViewModelTags.TAG, "addImageInfoList:$it")
                    if (it.isNotEmpty()) {
                        val addedList = it.toMutableList()
                        addedList.forEach { decodedItem ->
                            LogUtil.logInfo(
                                TalkViewModelTags.TAG,
                                "addImageInfo:$decodedItem:true"
                            )
                            if (
                                decodedItem.originalUrl.isNullOrEmpty().not() &&
                                decodedItem.thumbnailUrl.isNullOrEmpty().not()
                            ) {
                                deleteImageInfos.add(decodedItem)
                            }
                        }
                        publishTalkPhotoList()
                    }
                }
            }
        }
    }

    override fun subscribeUI()
    {
        // super.
        super.subscribeUI()
         // observe if focus is granted or no.
        pendingResult.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // The keyboard is shown only when take() yields true; null or false does nothing.
                it.take()?.takeIf { granted ->
                    granted
                }?.also {
                    showTalkInputSoftKeyboard()
                }
            }
        )
        // observe item change.
        talkViewModel?.apply {
            // observe item set.
            photoList?.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    // A null list is shown as empty, and both flags are true only for a non-empty
                    // list.
                    val enableAddMoreButton =
                        if (it != null) {
                            adapter?.submitList(it)
                            it.isNotEmpty()
                        } else {
                            adapter?.submitList(emptyList())
                            false
                        }
                    hasPhotoItems.set(enableAddMoreButton)
                    hasImages.set(enableAddMoreButton)
                }
            )
        }
    }

    /**
     * show keyboard
     */
    private fun showTalkInputSoftKeyboard()
    {
        LogUtil.logInfo(ProfileTalkWriteTags.TAG, "showTalkInputSoftKeyboard")
        getEditText()?.apply {
            requestFocus()
            // The IME is asked for 100 ms later through the view's message queue, so showSoftInput
            // runs after requestFocus has been handled.
            postDelayed(
                {
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.showSoftInput(this, 0)
                },
                100L
            )
        }
    }

    /**
     * hide soft keyboard.
     */
    fun hideSoftKeyboard()
    {
        LogUtil.logInfo(ProfileTalkWriteTags.TAG, "hideTalkInputSoftKeyboard")
        // Mirrors initView: below API 28, focus moves to the focusable root before the edit text
        // clears its own.
        if (Build.VERSION.SDK_INT < 28) {
            view?.requestFocus()
        }
        // Without an edit text, the keyboard is hidden against the activity's decor view instead.
        getEditText()?.also {
            it.clearFocus()
            DeviceUtil.hideKeyboard(it.context, it)
        } ?: (activity)?.also { activity ->
            (activity.window.decorView)?.also { decorView ->
                DeviceUtil.hideKeyboard(activity, decorView)
            }
        }
    }

    override fun onPause()
    {
        // hide keyboard.
        hideSoftKeyboard()
        // set window's soft input mode.
        activity?.window?.also {
            // The window is left in resize mode with the keyboard state hidden while the fragment
            // is paused.
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }
        super.onPause()
    }

    override fun onResume()
    {
        super.onResume()
        (talkViewModel)?.also {
            // Hands the view model a copy of its own imageFileList through setImageFiles on each
            // resume.
            it.setImageFiles(it.imageFileList.toList())
        }
    }

    /**
     * select one/multiple images from media gallery.
     */
    fun showPhotoSelect()
    {
        LogUtil.logInfo(ProfileTalkWriteTags.TAG, "showPhotoSelect")
        // The request uses code 102; when it returns false, no picker is opened by this call.
        if (PermissionUtil.requestPermissions(activity, 102)
            .not()) {
            return
        }
        context?.let {
            // Paths of the local files already chosen, passed to the picker as its preselection.
            val selectedList =
                ArrayList(talkViewModel?.imageFileList?.map { file -> file.toString() }
                    ?: emptyList<String>())
            // The count uses the held image infos while the preselection uses imageFileList, and
            // 10 is the cap.
            val pickCount = talkViewModel?.deleteImageInfos?.size ?: 0
            val pickMax = 10
            if (pickCount < pickMax) {
                val remains = pickMax - pickCount
                // isInfinite is true only when pickCount is 0. With 0 held, remains is 10,
                // isInfinite is true and the limit is 10; with 3 held, remains is 7, isInfinite is
                // false and the limit is 7; with 10 or more held, the warning dialog opens
                // instead.
                val isInfinite = (remains >= pickMax)
                val intent =
                    MomentGalleryMultipleSelectActivity.createIntent(
                        it,
                        selectedList,
                        INITIAL_INDEX,
                        isInfinite,
                        when {
                            isInfinite -> 10
                            else -> remains
                        },
                        false
                    )
                LogUtil.logInfo(
                    ProfileTalkWriteTags.TAG,
                    "showPhotoSelect:${pickCount + 1}:$remains:$isInfinite"
                )
                // Request code 16 is the one onActivityResult checks for picked files.
                startActivityForResult(intent, 16)
            } else {
                LogUtil.logDebug(ProfileTalkWriteTags.TAG, "showPhotoSelect:cancel")
                // Any open dialog is cleared first, so commonDialog holds only this warning.
                clearAllDialog()
                commonDialog = ConfirmDialog2(
                    getContext(),
                    getString(R.string.label_talk_caution_photo_pick_over),
                    null,
                    getString(R.string.label_dialog_confirm)
                )
                (commonDialog as? ConfirmDialog2)?.also { confirmDialog ->
                    confirmDialog.listener = PhotoSelectDialogListener()
                    confirmDialog.show()
                }
            }
        }
    }

    /**
     * show unsupported file format dialogue.
     */
    fun showUnsupportedFileFormat(rule: Boolean)
    {
        LogUtil.logInfo(ProfileTalkWriteTags.TAG, "unsupportedFileFormat:$rule")
        // rule true selects the size-over message and false the format message; onActivityResult
        // passes true only for files of 15728640 bytes or more.
        clearAllDialog()
        commonDialog = ConfirmDialog2(
            getContext(),
            getString(
                if (rule) {
                    R.string.talk_modal_img_error_over
                } else {
                    R.string.talk_modal_img_error_ext
                }
            ),
            null,
            getString(R.string.label_dialog_confirm)
        )
        (commonDialog as? ConfirmDialog2)?.also { confirmDialog ->
            confirmDialog.listener = UnsupportedFormatDialogListener()
            confirmDialog.show()
        }
    }

    /**
     * mention text ("@" + nickname), or empty when there is no nickname.
     */
    fun getMentionText(): String
    {
        val nickname = getNickname()
        if (nickname.isNullOrEmpty()) {
            return ""
        }
        return "@$nickname"
    }

    /**
     * length of the mention text, or 0 when there is no nickname.
     */
    fun getMentionLength(): Int
    {
        // Kept in step with getMentionText: "@" plus the nickname, e.g. "amy" gives 4, the length
        // of "@amy".
        val nickname = getNickname()
        if (nickname.isNullOrEmpty()) {
            return 0
        }
        return nickname.length + 1
    }

    fun applyLengthFilter()
    {
        getEditText()?.apply {
            // Room is made for the mention and the space after it; nickname "amy" adds 5.
            val nicknameLength = if (getMentionLength() == 0) {
                0
            } else {
                getMentionLength() + 1
            }
            // The limit is the edit text's tag parsed by StringUtil.parseIntOr, with 2200 as the
            // fallback; with no tag and nickname "amy", the filter allows 2205 characters.
            val maxString = tag?.toString() ?: ""
            val maxLength = StringUtil.parseIntOr(maxString, 2200) +
                nicknameLength
            // Only a previous MaxLengthFilter is dropped and other filters are kept, so repeated
            // calls replace the limit instead of stacking filters; the MaxLengthFilter type is how
            // this method tells its own filter apart.
            filters =
                (filters.toList().filterNot {
                    it is ProfileTalkBaseWriteFragment.MaxLengthFilter
                }.toTypedArray() + MaxLengthFilter(maxLength))
        }
    }

    /**
     * prepare to text field.
     */
    @SuppressLint("SetTextI18n")
    fun updateWriterNickName()
    {
        LogUtil.logInfo("TAG", "updateWriterNickName")
        getEditText()?.apply {
            // prepare to input text field related objects.
            if (this is EmojiEditTextCursorWatcher) {
                // Both watchers and the selection listener come off first, so the setText calls
                // below don't trigger them and no watcher is registered twice.
                removeTextChangedListener(nicknameWatcher)
                removeTextChangedListener(mentionWatcher)
                setOnSelectionChangedListener(null)

                var pendingText = text

                // Old mention styling is stripped before the text is rebuilt.
                pendingText.getSpans(0, pendingText.length, LeadingTextSpan::class.java).forEach {
                    pendingText.removeSpan(it)
                }
                pendingText.getSpans(0, pendingText.length, ForegroundColorSpan::class.java).forEach {
                    pendingText.removeSpan(it)
                }
                setText(pendingText)

                getNickname().also { nickname ->
                    if (nickname.isNullOrEmpty().not()) {
                        applyLengthFilter()
                        val color = this@ProfileTalkBaseWriteFragment.resources
                            .getColor(R.color.colorEnabledPurple, null)
                        val extraPadding =
                            (this@ProfileTalkBaseWriteFragment.resources.displayMetrics.density * 5f + 0.999f).toInt()
                        nicknameSpan = LeadingTextSpan("@${nickname}", color, extraPadding)
                        // This assignment replaces the LeadingTextSpan assigned just before, so
                        // the span stored and applied to the mention is the ForegroundColorSpan.
                        nicknameSpan = ForegroundColorSpan(color)
                        // The mention and a space are put before the current text, e.g. "hi"
                        // becomes "@amy hi".
                        setText("${getMentionText()} ${text}")
                        pendingText = text
                        // The span covers exactly the mention, 0 until getMentionLength();
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from taking the
                        // color.
                        pendingText.setSpan(
                            nicknameSpan, 0, getMentionLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setText(pendingText)

                        setOnSelectionChangedListener(MeetupJoinCallback(this, this@ProfileTalkBaseWriteFragment,3))

                        // mentionWatcher is attached only after all setText calls, so it does not
                        // run on the setup text.
                        addTextChangedListener(mentionWatcher)

                        hasText.set(length() > (getMentionLength() + 1))
                    } else {
                        addTextChangedListener(nicknameWatcher)
                        hasText.set(length() > 0)
                    }
                }
                // Either way, the cursor ends after the last character.
                setSelection(length())
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
    {
        super.onActivityResult(requestCode, resultCode, data)

        // handle photo selection.
        when (requestCode) {
            // The keyboard request is set for any result, including a cancelled picker.
            16 -> {
                // show keyboard.
                pendingResult.setValue(OnceValue(true))

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // set selected files.
                        data?.getStringArrayListExtra("extraImageList")?.also {
                            val fileList: MutableList<File> = mutableListOf()
                            // forEach is inline, so each return leaves onActivityResult. One bad
                            // path shows its dialog and drops the whole selection, and
                            // setImageFiles is not called.
                            it.forEach {
                                // A path must be non-null, exist on disk and pass
                                // AppUtils.isImageFile; any of these failures shows the format
                                // message.
                                if (it == null) {
                                    showUnsupportedFileFormat(false)
                                    return
                                }
                                val item = File(it)
                                if (!item.exists()) {
                                    showUnsupportedFileFormat(false)
                                    return
                                }
                                if (AppUtils.isImageFile(it).not()) {
                                    showUnsupportedFileFormat(false)
                                    return
                                }
                                // Files of 15728640 bytes (15 × 1024 × 1024) or larger are
                                // rejected with the size-over message.
                                if (item.length() >= 15728640L) {
                                    showUnsupportedFileFormat(true)
                                    return
                                }
                                fileList.add(item)
                            }
                            // Only a non-empty list is handed to the view model; an empty extra
                            // leads to no setImageFiles call.
                            if (fileList.isNotEmpty()) {
                                talkViewModel?.setImageFiles(fileList)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Subclass hooks. Each use of getEditText() and getRecyclerView2() here is null-checked.
     */
    abstract fun getInitialText(): String?

    abstract fun getAutoFocus(): Boolean?

    abstract fun getImageInfoList(): List<TalkItemImageInfo>?

    abstract fun getEditText(): EditText?

    abstract fun getRecyclerView2(): RecyclerView?

    abstract fun getNickname(): String?

    class PhotoSelectDialogListener : ConfirmDialog2.ConfirmDialogListener
    {
        // Confirm closes the dialog; cancel only logs.
        override fun onConfirm(dialog: DialogInterface)
        {
            LogUtil.logInfo(ProfileTalkWriteTags.TAG, "showPhotoSelect:onRightButton")
            dialog.dismiss()
        }

        override fun onCancel(dialog: DialogInterface)
        {
            LogUtil.logInfo(ProfileTalkWriteTags.TAG, "showPhotoSelect:onLeftButton")
        }
    }

    /**
     * Same behavior as PhotoSelectDialogListener, for the format dialog.
     */
    class UnsupportedFormatDialogListener : ConfirmDialog2.ConfirmDialogListener
    {
        override fun onConfirm(dialog: DialogInterface)
        {
            LogUtil.logInfo(ProfileTalkWriteTags.TAG, "unsupportedFileFormat:onRightButton")
            dialog.dismiss()
        }

        override fun onCancel(dialog: DialogInterface)
        {
            LogUtil.logInfo(ProfileTalkWriteTags.TAG, "unsupportedFileFormat:onLeftButton")
        }
    }

    /**
     * Draws leadingText in its own color in place of the characters it covers, and reserves the
     * text's measured width plus extraWidth pixels.
     */
    class LeadingTextSpan(
        val leadingText: String,
        val color: Int,
        val extraWidth: Int
    ) : ReplacementSpan()
    {
        private val leadingLength = leadingText.length

        /**
         * fontMetrics and textPaint are reused by every draw call, so drawing allocates no paint
         * objects.
         */
        private val fontMetrics = Paint.FontMetricsInt()

        private val textPaint = TextPaint()

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // Copies the incoming paint, so the color change does not reach the paint the layout
            // uses for other text.
            textPaint.set(paint)
            textPaint.color = color
            textPaint.getFontMetricsInt(fontMetrics)
            val draw = leadingText
            // Drawn at baseline y raised by the font's leading; the covered characters start..end
            // are not drawn.
            canvas.drawText(draw, x, (y - fontMetrics.leading).toFloat(), textPaint)
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fmi: Paint.FontMetricsInt?
        ): Int {
            val leadingBounds = Rect()
            // Width comes from the tight glyph bounds of leadingText plus extraWidth: bounds 60 px
            // wide with extraWidth 14 take 74 px. fmi is left untouched.
            paint.getTextBounds(leadingText, 0, leadingLength, leadingBounds)
            return leadingBounds.width() + extraWidth
        }
    }

}
