/*
 * Shows a six-column grid of device images whose file path contains the app's album path and lets
 * the user pick up to a limit, giving each pick an order number. The selection map is shared with
 * the adapter, and the adapter's callback adds or removes entries in it. onCreate seeds the map
 * from the intent's preselected paths. Each onResume reloads the image list and renumbers the
 * seeded or picked entries. An observable flag bound to the layout tracks whether anything is
 * selected.
 */
package com.skt.jumpvr.activity

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.GalleryImageAdapter
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ImageUtil
import com.skt.jumpvr.util.LogUtil
import app.databinding.MultiSelectGalleryBinding

class MomentGalleryMultipleSelectActivity : BaseActivity() {

    private lateinit var binding: MultiSelectGalleryBinding
    private lateinit var momentGalleryAdapter: GalleryImageAdapter

    private val tag = "MomentGMSActivity"
    /**
     * Bound to the layout through setIsSelectable and kept equal to whether selectedImages has any
     * entries.
     */
    private val hasSelection: ObservableBoolean = ObservableBoolean(false)
    /**
     * First order number this screen hands out; entries numbered below it are left alone on
     * reload.
     */
    private var startIndex = 0

    // 선택한 이미지
    private val selectedImages: MutableMap<String, Int> = linkedMapOf()
    /**
     * Read from the intent and used only to decide whether the analytics event is sent.
     */
    private var fromMoment = false

    private var showRepresentNumber = true
    private var selectionLimit = 10

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val inflated = DataBindingUtil.inflate<MultiSelectGalleryBinding>(layoutInflater, R.layout.activity_moment_gallery_multiple_select, null, false)
        setContentView(inflated.root)
        binding = inflated
        binding.lifecycleOwner = this
        binding.setListener(listener)
        binding.setIsSelectable(hasSelection)

        // Passed to the adapter as its selected argument.
        showRepresentNumber = intent.getBooleanExtra(EXTRA_SHOW_REPRESENT_NUMBER, true)

        momentGalleryAdapter = GalleryImageAdapter(context = this, selectedImageInfo = selectedImages, selected = showRepresentNumber)
        // 이미지 클릭 리스너
        momentGalleryAdapter.listener = object : GalleryImageAdapter.ImageSelectionCallback {
            // Returns true only when the image was added; a refused pick at the limit and any
            // deselection both return false.
            override fun onImageSelected(selectedImage: String, isSelected: Boolean): Boolean {
                if (isSelected) {
                    if (selectedImages.size >= selectionLimit) return false
                    // The next number is one past the largest number in use, or startIndex when
                    // the map is empty. For example, startIndex 2 with values {2, 4} gives 5, so
                    // numbers freed by removal are not reused here.
                    selectedImages[selectedImage] = selectedImages.values.fold(startIndex) { next, value -> maxOf(next, value + 1) }
                    hasSelection.set(selectedImages.isNotEmpty())
                    return true
                } else {
                    selectedImages.remove(selectedImage)
                    hasSelection.set(selectedImages.isNotEmpty())
                    return false
                }
            }
        }
        binding.galleryList.apply {
            // The span count of 6 must match the 6 given to the spacing decoration below.
            layoutManager = GridLayoutManager(this@MomentGalleryMultipleSelectActivity, 6)
            adapter = momentGalleryAdapter
            addItemDecoration(GalleryImageAdapter.GridSpacingDecoration(this@MomentGalleryMultipleSelectActivity, 6))
        }

        val index = intent.getIntExtra(EXTRA_START_INDEX, 0)
        // A positive extra is shifted down by one, so 3 becomes 2, while 0 or a negative value is
        // kept as is.
        startIndex = if (index > 0) index - 1 else index

        // Preselected paths get consecutive numbers from startIndex in list order.
        intent.getStringArrayListExtra(EXTRA_IMAGE_LIST)?.forEachIndexed { position, path ->
            selectedImages[path] = startIndex + position
        }

        selectionLimit = intent.getIntExtra(EXTRA_SELECTION_LIMIT_COUNT, 10)

        fromMoment = intent.getBooleanExtra(EXTRA_FROM_MOMENT, false)

        if (fromMoment) {
            AnalyticsTracker.getInstance(this).trackEvent("VIEW_MOMENT_PASTLAND_DETAIL_ADD", null)
        }

        hasSelection.set(selectedImages.isNotEmpty())
    }

    override fun onResume() {
        super.onResume()

        // Taken before the reload so that scrolling to the first selected image happens only when
        // the adapter had no items.
        val isEmpty = momentGalleryAdapter.itemCount == 0

        val contentList = arrayListOf<String>()

        try {
            // No sort order is passed, so rows come in the provider's default order.
            val c = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                , arrayOf(
                    MediaStore.Images.Media.DATA
                    , MediaStore.Images.Media._ID
                    , MediaStore.Images.Media.DATE_TAKEN
                    , MediaStore.Images.Media.DISPLAY_NAME
                    , MediaStore.Images.Media.SIZE)
                , MediaStore.Images.Media.DATA + " LIKE ?"
                , arrayOf("%${ImageUtil.albumPath}%")
                , null
            )

            c?.let {
                if (it.moveToFirst() && it.count > 0) {
                    do {
                        val fileName = null

                        // 파일 경로
                        val filePath = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                        contentList += filePath

                        LogUtil.logDebug(tag, "fileName: $fileName filePath: $filePath")
                    } while (it.moveToNext())
                }

                it.close()

                // The query order is reversed before it is shown.
                contentList.reverse()
                momentGalleryAdapter.imageList = contentList
                momentGalleryAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (momentGalleryAdapter.itemCount <= 0) {
            ConfirmDialog2(this, getString(R.string.gallery_no_item), null, getString(R.string.btnClose)).apply {
                listener = MomentGalleryCancelDialogListener(
                    this@MomentGalleryMultipleSelectActivity
                )
            }.show()
        } else {

            // filter builds a new map, so removing these keys from selectedImages while iterating
            // it is safe.
            val movePath = selectedImages.filter { it.value >= startIndex }

            if (movePath.isNotEmpty()) {
                movePath.forEach { path -> selectedImages.remove(path.key) }

                var i = 0

                var moveImage: String? = null

                // Kept entries are re-added in their old order with numbers packed from
                // startIndex, and paths missing from the new list are dropped. For example, with
                // startIndex 0 and {a:0, b:1, c:2}, if b is gone the result is a:0 and c:1.
                movePath.forEach { path ->
                    if (momentGalleryAdapter.imageList.contains(path.key)) {
                        if (moveImage == null)
                            moveImage = path.key

                        selectedImages[path.key] = i + startIndex
                        i++
                    }
                }

                val firstImage = moveImage
                if (isEmpty && !firstImage.isNullOrBlank()) {
                    val position = momentGalleryAdapter.imageList.indexOf(firstImage)

                    // Position 0 is already at the top, so no scroll is needed.
                    if (position > 0) {
                        binding.galleryList.layoutManager?.scrollToPosition(position)
                    }
                }
            }
        }
    }

    // 버튼 정보 콜백 리스너
    val listener: SelectionListener = object : SelectionListener {}

    companion object {
        private const val EXTRA_START_INDEX = "extraStartIndex"
        private const val EXTRA_IMAGE_LIST = "extraImageList"
        private const val EXTRA_SELECTION_LIMIT_COUNT = "extraSelectionLimitCount"
        private const val EXTRA_FROM_MOMENT = "extraFromMoment"
        private const val EXTRA_SHOW_REPRESENT_NUMBER = "extraShowRepresentNumber"
        const val EXTRA_BACK_TO_MEETUP_FRAGMENT = "extraBackToMeetupFragment"
        const val EXTRA_SELECTED_IMAGE_LIST = "extraSelectedImageList"

        /**
         * startIndex is stored raw, and onCreate applies the minus-one shift.
         */
        fun createIntent(context: Context, imageList: ArrayList<String>, startIndex: Int, showRepresentNumber: Boolean, selectionLimitCount: Int, fromMoment: Boolean): Intent =
            Intent(context, MomentGalleryMultipleSelectActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_IMAGE_LIST, imageList)
                putExtra(EXTRA_START_INDEX, startIndex)
                putExtra(EXTRA_SHOW_REPRESENT_NUMBER, showRepresentNumber)
                putExtra(EXTRA_SELECTION_LIMIT_COUNT, selectionLimitCount)
                putExtra(EXTRA_FROM_MOMENT, fromMoment)
            }
    }

    /**
     * Declares no members, and the instance bound to the layout is an empty object.
     */
    interface SelectionListener
}
