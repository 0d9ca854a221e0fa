/*
 * Hosts the short-form video editor: one activity whose navigation host swaps editing fragments,
 * while a shared ShortFormEditViewModel drives the header and buttons around them. onCreate gives
 * the view model to ShortFormEditHelper. It then observes viewType, step, hasSelectedMedia,
 * position and selectedThumbnail, so title, background, editability and control mode follow the
 * model. The click listener and the back-press callback both branch on the current viewType, so
 * that one value decides what save, close and back do. Saving in EDIT converts each sticker to
 * source-video coordinates, writes it as a PNG to the cache directory, copies layer times onto
 * stickers, then opens the upload screen and starts encoding. A position value of 1 later reports
 * success and leaves through finishWithLink.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.fragment.ShortFormEditFragment
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel.ShortFormLayerType
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel.ShortFormViewType
import app.shortform.edit.ShortFormEditHelper
import app.shortform.edit.StickerEditor
import app.databinding.ShortFormEditBinding
import shortform.editor.ShortformFilterManager
import app.sticker.StickerManager
import app.sticker.DrawableSticker
import app.sticker.Sticker
import app.sticker.TextSticker
import java.io.File
import java.io.FileOutputStream

class ShortFormEditActivity : BaseActivity() {
    companion object{
        private const val TAG = "ShortFormEditActivity"
    }
    /**
     * Set by the position observer and true only while position is 3; the close button then
     * cancels encoding instead of navigating.
     */
    var isNewMode = false
    /**
     * Mirrors position == 4 and is updated on every position change.
     */
    var isPosting = false

    lateinit var binding: ShortFormEditBinding
    lateinit var viewModel: ShortFormEditViewModel
    /**
     * Built once by initExitDialog during onCreate. Back and close in EDIT show it only when the
     * view model reports unsaved changes.
     */
    lateinit var exitDialog: TextDialog2
    /**
     * Link string from the LinkData extra. When present, finishWithLink reopens it through
     * LinkCheckActivity, and the textLink analytics report IFHOME instead of HOME.
     */
    var linkData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created before the binding and the helper use it. ShortFormEditHelper
        // receives this same instance, so helper code shares this activity's state.
        viewModel = ViewModelProvider(this).get(ShortFormEditViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_form_edit)
        this.linkData = intent.getStringExtra("LinkData")

        // viewModel was assigned just above, so this block always runs; the let only names the
        // instance as it.
        viewModel?.let {
            ShortFormEditHelper.viewModel = it
            binding.setActivityCallback(clickListener)
            // The dialog exists before any observer or button can reach the EDIT paths that call
            // exitDialog.show().
            initExitDialog()

            // Each viewType change recomputes title, header background, header visibility and
            // control mode. TEXT clears the title, and types not listed here, such as FILTER,
            // SELECT and NEW, get the crop title.
            it.viewType.observe(this) { type ->
                binding.setViewType(type)
                binding.titleText.text = when(type){
                    ShortFormEditViewModel.ShortFormViewType.EDIT,
                    ShortFormEditViewModel.ShortFormViewType.EDIT_CUT,
                    ShortFormEditViewModel.ShortFormViewType.CROP,
                    ShortFormEditViewModel.ShortFormViewType.STICKER ->
                        getString(R.string.short_form_edit_title)
                    ShortFormEditViewModel.ShortFormViewType.POSTING ->
                        getString(R.string.short_form_uploading_title)
                    ShortFormEditViewModel.ShortFormViewType.TEXT ->
                        ""
                    ShortFormEditViewModel.ShortFormViewType.THUMBNAIL_CHANGE ->
                        getString(R.string.short_form_thumbnail_title)
                    else ->
                        getString(R.string.short_form_crop_title)
                }

                // Editing-style types use the plain top gradient; every other type, including
                // POSTING and THUMBNAIL_CHANGE, uses the short-form variant.
                binding.titleLayout.background = when(type) {
                    ShortFormEditViewModel.ShortFormViewType.EDIT,
                    ShortFormEditViewModel.ShortFormViewType.EDIT_CUT,
                    ShortFormEditViewModel.ShortFormViewType.CROP,
                    ShortFormEditViewModel.ShortFormViewType.STICKER,
                    ShortFormEditViewModel.ShortFormViewType.TEXT,
                    ShortFormEditViewModel.ShortFormViewType.FILTER ->
                        ContextCompat.getDrawable(this,R.drawable.bg_gradient_top)
                    else ->
                        ContextCompat.getDrawable(this,R.drawable.bg_gradient_top_short_form)
                }

                // The header is hidden only in EDIT_CUT and CROP.
                binding.titleLayout.visibility = when(type) {
                    ShortFormEditViewModel.ShortFormViewType.EDIT_CUT,
                    ShortFormEditViewModel.ShortFormViewType.CROP -> View.GONE
                    else -> View.VISIBLE
                }

                // STICKER and EDIT use control mode 1 and are not editable. TEXT and FILTER use
                // mode 3 and are editable. THUMBNAIL_CHANGE uses mode 3 without editing, and NEW
                // uses mode 2. Any other type leaves the current mode unchanged.
                when(type) {
                    ShortFormEditViewModel.ShortFormViewType.STICKER,
                    ShortFormEditViewModel.ShortFormViewType.EDIT -> {
                        binding.setEditable(false)
                        viewModel.updateControlMode(1)
                    }
                    ShortFormEditViewModel.ShortFormViewType.TEXT,
                    ShortFormEditViewModel.ShortFormViewType.FILTER -> {
                        binding.setEditable(true)
                        viewModel.updateControlMode(3)
                    }
                    ShortFormEditViewModel.ShortFormViewType.THUMBNAIL_CHANGE -> {
                        binding.setEditable(false)
                        viewModel.updateControlMode(3)
                    }
                    ShortFormEditViewModel.ShortFormViewType.NEW -> {
                        binding.setEditable(false)
                        viewModel.updateControlMode(2)
                    }
                    else -> {}
                }
            }

            // Each step shows a different button group. The title width is capped only after that
            // group has been laid out, because measuredWidth is not known before layout.
            it.step.observe(this){ s ->
                binding.setStep(s)
                when(s) {
                    1 -> {
                        // Waits for a layout pass in which the step-1 group is visible, then
                        // leaves room for a group of that width on both sides of the title. A 1080
                        // px screen with a 200 px group gives maxWidth 680. The listener then
                        // removes itself, so it applies once.
                        binding.layoutStep1.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                            override fun onGlobalLayout() {
                                if (binding.layoutStep1.visibility == View.VISIBLE) {
                                    val width = DisplayUtil.getScreenWidth(this@ShortFormEditActivity)
                                    binding.titleText.maxWidth = width - binding.layoutStep1.measuredWidth * 2
                                    binding.layoutStep1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            }
                        })
                    }
                    2 -> {
                        // Same sizing as step 1, using the measured width of the step-2 group.
                        binding.layoutStep2.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                            override fun onGlobalLayout() {
                                if (binding.layoutStep2.visibility == View.VISIBLE) {
                                    val width = DisplayUtil.getScreenWidth(this@ShortFormEditActivity)
                                    binding.titleText.maxWidth = width - binding.layoutStep2.measuredWidth * 2
                                    binding.layoutStep3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            }
                        })
                    }
                    3 -> {
                        // Same sizing for step 3. The listener is removed from layoutStep3 after
                        // its first visible pass.
                        binding.layoutStep3.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                            override fun onGlobalLayout() {
                                if (binding.layoutStep3.visibility == View.VISIBLE) {
                                    val width = DisplayUtil.getScreenWidth(this@ShortFormEditActivity)
                                    binding.titleText.maxWidth = width - binding.layoutStep3.measuredWidth * 2
                                    binding.layoutStep3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            }
                        })
                    }
                    else -> {}
                }

            }
            // The register action is enabled exactly while the model reports selected media.
            it.hasSelectedMedia.observe(this) { b ->
                binding.setRegistrationEnabled(b)
            }

            // position carries upload progress as codes: 3 marks new mode, 4 starts posting, 1 is
            // a finished upload, 2 a failure, and 8 disables the step-1 group. Step 1 is
            // re-enabled on every change, so only code 8 leaves it disabled.
            it.position.observe(this) { type ->

                isNewMode = type == 3
                isPosting = type == 4

                binding.setUploadType(type)
                binding.layoutStep1.isEnabled = true

                when(type) {
                    4 -> {
                        // Code 4 logs the start of an upload together with the current posting
                        // type.
                        val analyticsTracker = AnalyticsTracker.getInstance(this)
                        val params = AnalyticsParams().apply {
                            put("POSTING_TYPE", viewModel.postingType.value)
                        }
                        analyticsTracker.trackEvent("TRACE_SHORTFORM_UPLOAD_START", params)
                    }
                    1 -> {
                        // Code 1 is the success path. It logs the end event with the new post
                        // number, shows a toast, tells Unity a post was added, returns RESULT_OK
                        // with newPostNo and leaves the activity.
                        val analyticsTracker = AnalyticsTracker.getInstance(this)
                        val params = AnalyticsParams().apply {
                            put("POSTING_TYPE", viewModel.postingType.value)
                            put("POST_NO", viewModel.postCreation?.postNo)
                        }
                        analyticsTracker.trackEvent("TRACE_SHORTFORM_UPLOAD_END", params)
                        ToastManager.getInstance(this).showToastResource(R.string.short_form_uploaded_msg)

                        // A missing post number is sent as 0 in the ContentChanged payload.
                        UnityManager.getInstance().sendToUnity(
                            "N2U_NTY_iflandService_ContentChanged",
                            JsonHelper.getJsonString(ContentChanged("POST_ADDED", viewModel.postCreation?.postNo ?: 0))
                        )
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent.putExtra("newPostNo", viewModel.postCreation?.postNo))
                        // finishWithLink adds the highlight parameter only for a positive number,
                        // so a null postNo that falls back to 0 yields the plain link.
                        finishWithLink(viewModel.postCreation?.postNo ?: 0L)
                    }
                    8 -> {
                        binding.layoutStep1.isEnabled = false
                    }
                    2 -> {
                        // Code 2 logs the failure and pops back one screen instead of finishing.
                        AnalyticsTracker.getInstance(this).trackEvent("TRACE_SHORTFORM_UPLOAD_FAIL", null)
                        popBackStack()
                    }
                }

            }

            // Thumbnail changes are only logged here; the value itself is handled elsewhere.
            it.selectedThumbnail.observe( this ) { data ->
                LogUtil.logError(TAG, "[JUMPVRM-6665] thumbnailTime : ${data.thumbnailTime}")
            }
        }

        // Back handling mirrors the close button. TEXT discards the text edit, FILTER calls
        // finishTextEdit(true), and THUMBNAIL_CHANGE restores thumbnailData before popping. EDIT
        // asks first when there are unsaved changes, and SELECT finishes the activity.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (viewModel.viewType.value){
                    ShortFormEditViewModel.ShortFormViewType.TEXT ->
                    {
                        viewModel.finishTextEdit(false)
                    }
                    ShortFormEditViewModel.ShortFormViewType.FILTER -> {
                        viewModel.finishTextEdit(true)
                    }
                    ShortFormEditViewModel.ShortFormViewType.THUMBNAIL_CHANGE -> {
                        // When thumbnailData is set, it is pushed back into selectedThumbnail
                        // before leaving; when it is null, selectedThumbnail keeps its value.
                        viewModel.thumbnailData?.let { data ->
                            viewModel.selectedThumbnail.value = data
                        }
                        popBackStack()
                    }
                    ShortFormEditViewModel.ShortFormViewType.EDIT ->
                        if(this@ShortFormEditActivity.viewModel.hasUnsavedChanges()) exitDialog.show()
                        else popBackStack()
                    ShortFormEditViewModel.ShortFormViewType.SELECT ->
                        this@ShortFormEditActivity.finishWithLink()
                    else -> {
                        // Let the default back handling run without re-entering this callback
                        isEnabled = false
                        this@ShortFormEditActivity.onBackPressedDispatcher.onBackPressed()
                        // Re-enabling after the dispatch keeps this callback active for the next
                        // back press.
                        isEnabled = true
                    }
                }
            }

        })

    }

    /**
     * Pops one destination from the navigation host in fragmentContainer. Every back, close and
     * upload-failure path that stays in the activity goes through here.
     */
    fun popBackStack() {
        binding.fragmentContainer.findNavController().run {
           popBackStack()
        }
    }

    /**
     * Shared handler bound into the layout through setActivityCallback. It dispatches on the view
     * id, then on the current viewType.
     */
    private val clickListener = object: ClickCallback {
        override fun onClick(view: View) {
            // This check gates every button below, so a tap it rejects triggers no navigation,
            // upload or analytics.
            if(DeviceUtil.isDoubleClickDefault()) return

                when(view.id){
                R.id.textSave -> {
                    viewModel.run {
                        when (viewType.value) {
                            ShortFormViewType.EDIT -> {
                                // Sticker geometry is read only when the current fragment is the
                                // edit fragment, because that fragment's binding holds the video
                                // view whose width is the output size.
                                if(getCurrentFragment() is ShortFormEditFragment) {
                                    //스티커 움직인 것 개별 스티커 위치로 업데이트
                                    val binding = (getCurrentFragment() as ShortFormEditFragment).binding
                                    val outputWidth = binding.decorationInclude.decorationVideo.width
                                    // The source width is the crop width when a crop exists,
                                    // otherwise the first selected media's width. In that case
                                    // selectedMedia must be non-null and non-empty.
                                    val inputWidth = if (cropInfo.value != null)
                                        cropInfo.value!!.width.toDouble()
                                    else
                                        (selectedMedia.value!![0].width).toDouble()
                                    // resizeRatio maps view pixels to source pixels: a 1920-wide
                                    // crop shown in a 960-wide view gives 2.0.
                                    val resizeRatio = inputWidth / outputWidth.toDouble()

                                    // Each sticker's offset from displayPoint is scaled into
                                    // source space. With minX 300, vertex x 100 and ratio 2.0,
                                    // pointX becomes 400. Width and height apply the same ratio to
                                    // the matrix scale times the intrinsic size.
                                    StickerManager.getInstance().stickers.forEach {
                                        val vertex = StickerEditor.getInstance().displayPoint
                                        LogUtil.logDebug("ABC", "saveStickerInfo videoPoint.x : ${vertex.x} | videoPoint.y : ${vertex.y} | ratio : ${resizeRatio}")

                                        //스티커 위치
                                        it.info.pointX = ((it.getMinX() - vertex.x) * resizeRatio).toFloat()
                                        it.info.pointY = ((it.getMinY() - vertex.y) * resizeRatio).toFloat()
                                        LogUtil.logDebug("ABC", "saveStickerInfo stickerMatrixValuePoint.x : ${it.getMatrixValue(it.matrix, 2)} | stickerMatrixValuePoint.y : ${it.getMatrixValue(it.matrix, 5)}")
                                        //스티커 크기 (실제 전송할 스티커 크기로 변환 위해 비율 적용)
                                        it.info.width = (it.computeScale(it.matrix) * it.getIntrinsicWidth() * resizeRatio).toFloat()
                                        it.info.height = (it.computeScale(it.matrix) * it.getIntrinsicHeight() * resizeRatio).toFloat()
                                        //스티커 각도
                                        it.info.angle = it.getRotation()

                                        LogUtil.logDebug("ABC", "saveStickerInfo Point.x : ${it.info.pointX} | Point.y : ${it.info.pointY}")
                                        LogUtil.logDebug("ABC", "saveStickerInfo width : ${it.info.width} | height : ${it.info.height}")
                                        LogUtil.logDebug("ABC", "saveStickerInfo angle : ${it.info.angle}")
                                    }

                                    val stickerInfo = StickerManager.getInstance().stickers
                                    LogUtil.logDebug(TAG, "StickerManager Size : ${stickerInfo.size}")

                                    // Each sticker is drawn to a bitmap sized to the source-space
                                    // width and height just computed, then saved under
                                    // info.fileName in the cache directory. Drawable stickers
                                    // flagged isRemoveMarquis are skipped.
                                    for (i in stickerInfo.indices) {
                                        if (stickerInfo[i] is DrawableSticker) {
                                            if ((stickerInfo[i] as DrawableSticker).isRemoveMarquis) continue
                                        }

                                        var bitmap: Bitmap? = null
                                        val applicationContext = applicationContext
                                        val filePath = applicationContext.cacheDir.absolutePath + "/" + (stickerInfo[i] as Sticker).info.fileName
                                        val file = File(filePath)

                                        if (stickerInfo[i] is TextSticker) {
                                            (stickerInfo[i] as Sticker).setAlpha(255)
                                            val textSticker = (stickerInfo[i] as TextSticker)
                                            val textDrawing = textSticker.textLayout
                                            val width = textDrawing.width
                                            val height = textDrawing.height
                                            var tinyBitmap: Bitmap? = null
                                            // createBitmap throws for a zero width or height, so
                                            // both must be positive. Otherwise tinyBitmap stays
                                            // null and scaleBitmap returns null, so no file is
                                            // written.
                                            if (0 < width && 0 < height) {
                                                tinyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                                val canvas = Canvas(tinyBitmap)
                                                textDrawing.draw(canvas)
                                            }
                                            bitmap = scaleBitmap(this@ShortFormEditActivity, tinyBitmap, (stickerInfo[i] as Sticker).info.width.toInt(), (stickerInfo[i] as Sticker).info.height.toInt())
                                        } else {
                                            val b: Bitmap?
                                            val d = (stickerInfo[i] as Sticker).getDrawable()
                                            val weight: Int = d.intrinsicWidth
                                            val hight: Int = d.intrinsicHeight
                                            // A BitmapDrawable is reused when its bitmap already
                                            // matches the intrinsic size and is scaled to that
                                            // size otherwise. Any other drawable is drawn into a
                                            // new bitmap of its intrinsic size.
                                            b = if (d is BitmapDrawable) {
                                                val bitmapDrawable = d as BitmapDrawable
                                                requireNotNull(bitmapDrawable.bitmap) { "bitmap is null" }
                                                if (weight == bitmapDrawable.bitmap.width && hight == bitmapDrawable.bitmap.height) {
                                                    bitmapDrawable.bitmap
                                                } else {
                                                    Bitmap.createScaledBitmap(bitmapDrawable.bitmap, weight, hight, true)
                                                }
                                            } else {
                                                // The bounds are saved, set to the full intrinsic
                                                // area for drawing, then restored, so the on-screen
                                                // sticker keeps its placement.
                                                val left = d.bounds.left
                                                val top = d.bounds.top
                                                val right = d.bounds.right
                                                val bottom = d.bounds.bottom
                                                val bitmap = Bitmap.createBitmap(weight, hight, Bitmap.Config.ARGB_8888)
                                                d.setBounds(0, 0, weight, hight)
                                                d.draw(Canvas(bitmap))
                                                d.setBounds(left, top, right, bottom)
                                                bitmap
                                            }
                                            bitmap = scaleBitmap(this@ShortFormEditActivity, b, (stickerInfo[i] as Sticker).info.width.toInt(), (stickerInfo[i] as Sticker).info.height.toInt())
                                        }

                                        val saveFormat = Bitmap.CompressFormat.PNG
                                        // A null bitmap, from an empty text layout or an
                                        // out-of-memory scale, writes nothing and leaves any older
                                        // file in place. Otherwise the old file is deleted and
                                        // replaced.
                                        if (bitmap != null) {
                                            if (file.exists()) {
                                                file.delete()
                                            }
                                            try {
                                                FileOutputStream(file).use { out ->  //파일명
                                                bitmap.compress(saveFormat, 90, out)   //bitmap compress 두번째 인자는 파일 퀄리티 0..100%
                                                out.flush()
                                                out.close()
                                                }

                                                // A MediaScanRunnable for the written file is posted
                                                // to the main looper 100 ms later, after the stream
                                                // has been closed.
                                                Handler(Looper.getMainLooper()).postDelayed(MediaScanRunnable(false, this@ShortFormEditActivity, file), 100)
                                            } catch (e: Exception) {
                                                // A failed write is only printed, and the loop goes
                                                // on with the next sticker.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }

                                //text layer startPosition 동기화
                                if(!videoLayers.value.isNullOrEmpty()) {
                                    // Non-video layers are matched to stickers in order, and their
                                    // millisecond positions become seconds: a layer from 2500 to
                                    // 7000 sets startTime 2.5 and endTime 7.0. A VIDEO layer
                                    // resets the index to 0 and is skipped, so for [VIDEO, layer,
                                    // layer] the two layers feed stickers 0 and 1.
                                    var i = 0
                                    videoLayers.value!!.forEach {
                                        if(it.type == ShortFormLayerType.VIDEO) {
                                            i = 0
                                            return@forEach
                                        }
                                        val list2 = StickerManager.getInstance().stickers[i].info
                                        LogUtil.logDebug(TAG, "Save Data sticker : start - ${it.startPosition} end - ${it.endPosition}")
                                        list2.startTime = (it.startPosition / 1000.0)
                                        list2.endTime = (it.endPosition / 1000.0)
                                        i++
                                    }
                                }

                                // The model moves to NEW with position 3 before navigating, which
                                // makes the close button cancel encoding from then on.
                                setViewType(ShortFormViewType.NEW)
                                position.value = 3

                                // Popping up to and including shortFormEditFragment removes the
                                // edit screen, so back from upload does not return to it.
                                Navigation.findNavController(binding.fragmentContainer).navigate(
                                    R.id.action_to_uploadFragment,
                                    null,
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.shortFormEditFragment, true)
                                        .build()
                                )
                                // Encoding starts only after the sticker files and layer times
                                // above have been written.
                                encodingManagerExecute()
                            }
                            // From SELECT, save logs a tap and opens the crop screen, leaving the
                            // selection screen on the back stack.
                            ShortFormViewType.SELECT -> {
                                AnalyticsTracker.getInstance(this@ShortFormEditActivity.applicationContext).trackEvent("TAP_SFORM_EDIT", null)
                                Navigation.findNavController(binding.fragmentContainer).navigate(
                                    R.id.action_to_cropFragment,
                                    null,
                                    null
                                )
                            }
                            else -> {}
                        }
                    }
                }
                R.id.image_close -> {
                    viewModel.run {
                        // In new mode, close cancels encoding whatever the viewType. Otherwise it
                        // follows the back-press branches, and NEW returns to EDIT before popping.
                        if(isNewMode) {
                            cancelEncoding2()
                        }
                        else {
                            when (viewType.value) {

                                ShortFormViewType.SELECT -> {
                                    this@ShortFormEditActivity.finishWithLink()
                                }
                                ShortFormViewType.THUMBNAIL_CHANGE -> {
                                    thumbnailData?.let {
                                        selectedThumbnail.value = it
                                    }
                                    popBackStack()
                                }
                                ShortFormViewType.EDIT ->
                                    if(this@ShortFormEditActivity.viewModel.hasUnsavedChanges()) exitDialog.show()
                                    else popBackStack()
                                ShortFormViewType.NEW -> {
                                    setViewType(ShortFormViewType.EDIT)
                                    popBackStack()
                                }
                                else -> {
                                    // Other types fall through to the activity's back handling,
                                    // which reaches the dispatcher callback registered in
                                    // onCreate.
                                    this@ShortFormEditActivity.onBackPressed()
                                }
                            }
                        }
                    }
                }
                // Apply confirms the current sub-editor. THUMBNAIL_CHANGE just pops and keeps the
                // new selection, TEXT commits with finishTextEdit(true), and FILTER returns to
                // EDIT and saves the filter.
                R.id.layoutApplyFilter -> {
                    when(viewModel.viewType.value) {
                        ShortFormEditViewModel.ShortFormViewType.THUMBNAIL_CHANGE ->
                            popBackStack()
                        ShortFormEditViewModel.ShortFormViewType.TEXT ->
                            viewModel.finishTextEdit(true)
                        ShortFormEditViewModel.ShortFormViewType.FILTER -> {
                            viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)
                            val filterManager = ShortformFilterManager.getInstance()
                            // Analytics errors are caught and printed, so they cannot stop the
                            // filter from being saved below.
                            try {
                                val analyticsTracker = AnalyticsTracker.getInstance(filterManager.playerView.context)
                                val params = AnalyticsParams()
                                params.put("FILTER_ID", filterManager.selectedRsrc.rsrcNo)
                                params.put("FILTER_NAME", filterManager.selectedRsrc.rsrcName)
                                params.put("ORDER_INDEX", filterManager.selectedIndex)
                                analyticsTracker.trackEvent("TAP_SFORM_EDIT_SAVE_FILTER", params)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The selected resource and filter are copied into the saved slots and
                            // customFilterEnabled is set. The save summary later reads savedRsrc
                            // for its filter id.
                            filterManager.savedRsrc = filterManager.selectedRsrc
                            filterManager.savedFilter = filterManager.filter
                            filterManager.customFilterEnabled = true
                        }
                        else -> {}
                    }
                }
                // Cancel discards the text edit. For FILTER it returns to EDIT without copying the
                // selection into the saved slots.
                R.id.text_cancel -> {
                    if(viewModel.viewType.value == ShortFormEditViewModel.ShortFormViewType.TEXT){
                        viewModel.finishTextEdit(false)
                    } else if (viewModel.viewType.value == ShortFormEditViewModel.ShortFormViewType.FILTER) {
                        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)
                    }
                }
                R.id.textLink -> {
                    val analyticsTracker = AnalyticsTracker.getInstance(this@ShortFormEditActivity.applicationContext)
                    val params = AnalyticsParams()
                    // An empty or missing linkData reports HOME; any link reports IFHOME.
                    val path = if(linkData.isNullOrEmpty()) "HOME" else "IFHOME"
                    params.put("CLICK_PATH", path)
                    analyticsTracker.trackEvent("TAP_SHORTS_CREATE_SAVE", params)
                    
                    // The crop scale name is reported only when a crop exists and its name differs
                    // from the default scale title; otherwise the value is original.
                    var scale = "original"
                    if(viewModel.cropInfo.value != null && viewModel.cropInfo.value!!.selectedScaleName != getString(R.string.short_form_crop_scale_title)){
                        scale = viewModel.cropInfo.value!!.selectedScaleName
                    }

                    // Duration in seconds comes from the first layer's trimmed span, so 2000 to
                    // 17000 ms gives 15.0. With no layers it is the first media's full duration,
                    // and it is 0.0 when no media is selected.
                    val duration = if(viewModel.videoLayers.value.isNullOrEmpty() == false) (viewModel.videoLayers.value!![0].endPosition - viewModel.videoLayers.value!![0].startPosition) / 1000.0
                    else viewModel.selectedMedia.value?.takeIf { it.isNotEmpty() }?.run { this[0].duration / 1000.0 } ?: 0.0

                    // With no sticker timestamps, the sticker value is reported as [0].
                    var stickerList: List<Any?> = listOf("0")
                    if (StickerManager.getInstance().getTimestamps().isNotEmpty()) {
                        stickerList = StickerManager.getInstance().getTimestamps()
                    }
                    // The filter value is 0 when no filter was saved through the apply button.
                    val filterId = ShortformFilterManager.getInstance().savedRsrc?.rsrcNo ?: 0L

                    AnalyticsTracker.getInstance(this@ShortFormEditActivity.applicationContext).trackEvent("TAP_SFORM_EDIT_SAVE", AnalyticsParams().apply {
                        put("scale", scale)
                        put("duration", "${duration}")
                        put("text", "${StickerManager.getInstance().stickers.count { it is TextSticker }}")
                        put("sticker", "$stickerList")
                        put("filter", filterId)
                    })

                    // Navigation to the setting screen happens before the upload request, and
                    // results come back through the position observer.
                    Navigation.findNavController(binding.fragmentContainer).navigate(R.id.action_to_settingFragment, null, null)
                    viewModel.run {
                        requestShortFormUpload()
                    }
                }
            }
        }
    }

    interface ClickCallback {
        fun onClick(view: View)
    }

    /**
     * If a link was passed, reopens it through LinkCheckActivity, appending highlightPostNo only
     * for a positive post number. It then finishes in every case; without linkData it just
     * finishes.
     */
    fun finishWithLink(newPostNo : Long = 0L){
        this.linkData?.let { data ->
            val link = if(newPostNo > 0) "$data&highlightPostNo=$newPostNo" else data
            val intent = Intent().apply {
                this.data = Uri.parse(link)
                this.setClass(applicationContext, LinkCheckActivity::class.java)
            }
            startActivity(intent)
        }
        finish()
    }

    /**
     * Confirm pops the current destination, first moving TEXT back to EDIT, and cancel does
     * nothing. The confirm label is set through countdownText.
     */
    private fun initExitDialog() {
        LogUtil.logError(TAG, "initExitDialog")
        this.exitDialog = TextDialog2(this)
        this.exitDialog.run {
            setDialogData(TextDialog2.DialogData().apply {
                this.text = getString(R.string.exit_confirm_message)
                this.cancelText = getString(R.string.msg_cancel)
                this.countdownText = getString(R.string.ok)
                this.subtitle = getString(R.string.prompt_exit_edit)
            })
            setCallback(object : TextDialog2.ActionListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    if(viewModel.viewType.value == ShortFormEditViewModel.ShortFormViewType.TEXT) {
                        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT)
                    }
                    popBackStack()
                }
            })
        }
    }

    /**
     * Returns the first child fragment of nav_host_fragment, or null when the activity has no
     * fragments or the host has no children. The cast throws if that id holds anything other than
     * a NavHostFragment.
     */
    fun getCurrentFragment(): Fragment? {
        supportFragmentManager.fragments.let { it ->
            if(it.size > 0) {
                with(supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment){
                    childFragmentManager.fragments.let{ fragments ->
                        if(fragments.size > 0)
                            return fragments[0]
                    }
                }
            }
        }
        return null
    }

    /**
     * Landscape hides the status bar, with swipe-to-show bars on API 30 and above or
     * immersive-sticky flags below. Portrait shows it again. saveEnabled is true only in
     * landscape, on both API paths.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtil.logDebug(TAG, "hideSystemUI()")
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.saveEnabled = true
                window.insetsController!!.hide(WindowInsets.Type.statusBars())
                window.insetsController!!.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                binding.saveEnabled = true
                window.decorView.setFitsSystemWindows(false)
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        } else {
            LogUtil.logDebug(TAG, "showSystemUI()")
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.saveEnabled = false
                window.insetsController!!.show(WindowInsets.Type.statusBars())
            } else {
                binding.saveEnabled = false
                window.decorView.setFitsSystemWindows(true)
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    /**
     * Stretches the bitmap to exactly wantedWidth by wantedHeight with filtering, so the aspect
     * ratio is not kept: 200 by 100 to 400 by 150 scales by 2.0 and 1.5. Returns null for null
     * input or when memory runs out.
     */
    fun scaleBitmap(activity: ShortFormEditActivity, bitmap: Bitmap?, wantedWidth: Int, wantedHeight: Int): Bitmap? {
        var bitmap = bitmap
        if (bitmap == null) return null
        try {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            matrix.postScale(wantedWidth.toFloat() / width, wantedHeight.toFloat() / height)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            return null
        }
        return bitmap
    }

    /**
     * Only delegates to the base class; no editor state is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
