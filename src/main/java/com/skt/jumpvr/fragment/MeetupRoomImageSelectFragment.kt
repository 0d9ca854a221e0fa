/*
 * Runs a gallery picker inside a parent meetup-room fragment: it lists image folders, shows the
 * chosen folder as a grid and as a one-page-at-a-time pager, and keeps an ordered selection of up
 * to 20 images of the listed MIME types. onViewCreated builds the adapters and the GalleryLoader.
 * The first onResume after that loads folders on an IO thread, then selectFolder fills the grid
 * and pager with the same `images` list, so an image's index is its row in both. toggleImageSelect
 * is the one place that changes `selectedImages`, which the grid and preview adapters hold by
 * reference. Upload turns the selection into MediaStore URIs for the parent fragment and
 * MRLisController.
 */
package com.skt.jumpvr.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.FolderListAdapter
import com.skt.jumpvr.adapter.ImageGridAdapter
import com.skt.jumpvr.adapter.ItemGridAdapter
import com.skt.jumpvr.adapter.SelectedImageAdapter
import com.skt.jumpvr.model.unity.RegisterPresentation
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.GalleryLoader
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import androidx.core.animation.addListener
import com.skt.jumpvr.util.logInfo
import com.skt.jumpvr.util.logMessage
import app.databinding.ImageSelectBinding
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import app.player.MRLisController
import task.SelectedImageScrollTask
import java.io.ByteArrayOutputStream

class MeetupRoomImageSelectFragment : Fragment() {

    companion object {
        /** The default state code, as in the other screens' companions. */
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageSelectBinding

    /**
     * Backs detailViewpager, the paged full-image view; it gets the same list as the grid, so grid
     * positions are valid pager positions.
     */
    lateinit var imageSliderAdapter: ImageGridAdapter
    lateinit var imageSelectFolderAdapter: FolderListAdapter
    /**
     * Backs the main grid (imageList) and is given `selectedImages` itself, so it sees every
     * selection change without a copy.
     */
    lateinit var imageSelectAdapter: SelectedImageAdapter

    /**
     * Backs the preview strip (selectedImageList); updateGridLayout sets its item size to 60% of a
     * grid cell.
     */
    lateinit var imageSelectedAdapter: ItemGridAdapter
    /**
     * Created in onViewCreated, so onResume and selectFolder can only use it after the view
     * exists.
     */
    lateinit var imageContentResolver: GalleryLoader
    /**
     * Set only while the pager is open; the back button detaches it from detailViewpager and nulls
     * it.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Used by the loader, by the adapters' validity callbacks and by toggleImageSelect to reject
     * other types.
     */
    val mimeTypes = listOf("image/jpeg", "image/png","image/heic","image/heif")
    /**
     * Lazy because `resources` needs the fragment attached to a context, which is not true at
     * construction.
     */
    val durationShort by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }
    val durationMedium by lazy { resources.getInteger(android.R.integer.config_mediumAnimTime).toLong() }
    val durationLong by lazy { resources.getInteger(android.R.integer.config_longAnimTime).toLong() }

    /**
     * Same list instance for the fragment's life; loadImageList clears and refills it, and the
     * folder adapter is given this instance.
     */
    val folders: MutableList<GalleryLoader.Folder> = arrayListOf()
    /**
     * Images of the current folder, replaced whole by selectFolder; indexOf on it maps an image to
     * its adapter position, or -1 if it is in another folder.
     */
    var images: List<GalleryLoader.Image> = emptyList()
    /**
     * Holds selection order, so index + 1 is the number shown for an image; cleared on detach and
     * when the back button closes the picker.
     */
    val selectedImages: MutableList<GalleryLoader.Image> = mutableListOf()

    /**
     * Set true in onViewCreated and cleared by onResume, so folders load once per view rather than
     * on every resume.
     */
    var isReady: Boolean = true


    /**
     * Bound to the layout as imageSelectCallback in onCreateView; every button routes through one
     * switch on view id.
     */
    val clickListener = object : ClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(view: View) {
            when (view.id) {
                // 상단 뒤로가기
                R.id.backBtn -> {
                    // With the pager open, back only closes the pager; with it closed, back hides
                    // the whole picker and drops the selection.
                    if (binding.showFolder == true) {
                        scrollListener?.let {
                            binding.detailViewpager.removeOnScrollListener(it)
                        }
                        scrollListener = null
                        binding.showFolder = false
                        // Full refresh, since selections toggled in the pager may have changed any
                        // grid row's number.
                        imageSelectAdapter.notifyDataSetChanged()
                    } else (parentFragment as MeetupRoomFragment).hideImageSelectView(true).also {
                        selectedImages.clear()
                    }
                }

                // 이미지 선택
                R.id.selectImageBtn -> {
                    // The current page is the first visible item of the pager's linear layout
                    // manager; shouldToast false allows both adding and removing.
                    if (binding.showFolder == true) {
                        // If no page is visible the position is -1 and images[-1] throws; the
                        // catch stops that from crashing the click.
                        try {
                            (binding.detailViewpager.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                                val position = layoutManager.findFirstVisibleItemPosition()
                                // toggleImageSelect gives the new count after an add and -1 after
                                // a removal, so the badge shows e.g. 3 for the third pick or -1
                                // for unselected; null means rejected and leaves it unchanged.
                                toggleImageSelect(images[position], false)?.also { selectedCount ->
                                    binding.selectedCount = selectedCount
                                    imageSliderAdapter.notifyItemChanged(position)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                // 닫기 or 업로드 화면 보기
                R.id.openBtn, R.id.closeBtn -> {
                    // A null showDetail counts as false, so the first click sets it to true.
                    binding.showDetail = !(binding.showDetail ?: false)
                }

                // -------------------Upload screen ----------------------
                // 업로드
                R.id.uploadImageButton, R.id.uploadImageButton2 -> {

                    // An empty selection skips the hand-off and leaves the picker open; the
                    // analytics event below still fires.
                    if(selectedImages.isNotEmpty()) {
                        val activity = (this@MeetupRoomImageSelectFragment.parentFragment as MeetupRoomFragment)

                        // Snapshot copy, so later edits of selectedImages don't change the list
                        // being converted.
                        val selectedList = selectedImages.map { it }
                        val convertedList = ArrayList<Uri>()

                        selectedList.forEach{
                            val id = it.id
                            val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                            convertedList.add(uri)
                        }

                        LogUtil.logDebug("MeetupRoomFragment", "onUploadImageSelected imageList: " + convertedList.size)

                        // Reads the LiveData's current value once; if it is null the presenter
                        // branch is skipped and the picker is only hidden.
                        val info = UserRepository.getInstance(activity.context!!).getMyInfoLiveData().value

                        // Only a presenter hands media over: current playback is stopped first,
                        // then the URI list and the parent's presentation state are set.
                        if(info?.isPresentor() == true) {
                            activity.stopMRLisMedia()

                            MRLisController.getInstance(activity.context)
                                .mediaUris = convertedList
                            activity.filePath = "MRLis_Image"
                            activity.mainViewModel.savedData = RegisterPresentation("MRLis_Image", 3)
                            activity.mainViewModel.setMeetupSendMessageState(10)
                        }

                        (this@MeetupRoomImageSelectFragment.parentFragment as MeetupRoomFragment).hideImageSelectView(false)
                    }

                    // Checked on its own because this block runs whether or not anything was
                    // uploaded; a JSONException from building the event is caught and logged.
                    if(this@MeetupRoomImageSelectFragment.parentFragment != null && parentFragment is MeetupRoomFragment) {

                        try {
                            AnalyticsTracker.getInstance(this@MeetupRoomImageSelectFragment.context)
                                    .trackEventWithProperties(
                                            "TAP_ROOM_SCREEN_UPLOADPOPUP_IMG_ENTER", CountInfo(this@MeetupRoomImageSelectFragment))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // The click listener is attached here so the layout's click bindings have a target once
         // the view is created.
         binding = DataBindingUtil.inflate<ImageSelectBinding>(inflater, R.layout.fragment_meetup_room_image_select, container, false).apply {
            imageSelectCallback = clickListener
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Leaves no selection behind if the fragment is attached again later.
        selectedImages.clear()
    }

    // 그리드에서 사용할 레이아웃 크기계산 및 적용함수
    fun updateGridLayout() {
        // 비율1:1에 적용할 인자 값
        val targetItemSize = DisplayUtil.dpToPx(requireContext(), 104)
        // 상단 타이틀 높이
        val titleElementHeight = DisplayUtil.dpToPx(requireContext(), 48)

        // Uses the decor view's current size, minus the 48dp title bar; before the first layout
        // these sizes are 0.
        var displayWidth = requireActivity().window.decorView.width.toFloat()
        var displayHeight = requireActivity().window.decorView.height.toFloat()-titleElementHeight



        // Display cutouts exist from API 28; their safe insets are removed from the usable area
        // and applied as padding on the binding.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val displayCutout = requireActivity().window.decorView.rootWindowInsets.displayCutout
            if(displayCutout != null){

                displayWidth = displayWidth-displayCutout.safeInsetLeft-displayCutout.safeInsetRight
                displayHeight = displayHeight-displayCutout.safeInsetTop-displayCutout.safeInsetBottom

                binding.setNotchPaddingLeft(displayCutout.safeInsetLeft)
                binding.setNotchPaddingRight(displayCutout.safeInsetRight)
                binding.setNotchPaddingTop(displayCutout.safeInsetTop)

            }
        }


        // Column count is how many 104dp cells fit, e.g. 1080px wide at 3x density: 1080 / 312 =
        // 3.46 gives 3 columns.
        val spanHorizontal = (displayWidth/ targetItemSize).toInt()
        val spanVertical = (displayHeight / targetItemSize).toInt()
        val imageListLayoutManager = binding.imageList.layoutManager as GridLayoutManager
        imageListLayoutManager.spanCount = spanHorizontal

        // Row height spreads the height over whole 104dp rows, e.g. 1800px / 312 gives 5 rows of
        // 360px each.
        val itemHeight = (displayHeight/spanVertical).toInt().also { imageSelectAdapter.spanHeight = it }

        val gap = DisplayUtil.dpToPx(context, 6f)
        val itemWidth = (displayWidth - (gap * spanHorizontal - 1)) / spanHorizontal

        // Preview thumbnails are 60% of a grid cell, e.g. a 360px row height gives a 216px preview
        // height.
        val spanWidth = (itemWidth * 0.6).roundToInt()
        val spanHeight = (itemHeight * 0.6).roundToInt()

        "$itemWidth -> $spanWidth, $itemHeight -> $spanHeight".logInfo()

        imageSelectedAdapter.itemWidth = spanWidth
        imageSelectedAdapter.itemHeight = spanHeight

        // 기존 Decotation 재거
        val decorationCount = binding.imageList.itemDecorationCount
        (0 until decorationCount).forEach { i ->
            binding.imageList.removeItemDecorationAt(i)
        }

        // 선택시 이미지 preview 영역 조정
        val gridHeight = gap * 2 + spanHeight
        // The strip is one thumbnail tall plus a gap above and below.
        binding.selectedImageList.apply image@{
            layoutParams = layoutParams.also { it.height = gridHeight }
            // A non-zero offset means the strip is hidden above its place, so it is moved up by
            // the new height to stay fully hidden.
            if (this@image.translationY != 0f)  this@image.translationY=-gridHeight.toFloat()
        }

        // Spacing decoration needs the span count to lay out gaps per column.
        binding.imageList.addItemDecoration(SelectedImageAdapter.GridSpacingDecoration(requireContext(), spanHorizontal))
    }


    /**
     * 로컬이미지 압축용 함수
     */
    fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        // Round-trips through JPEG at `quality` (0 to 100), so the result is a new bitmap with
        // lossy artifacts, not the input scaled down.
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        val compressedData = outputStream.toByteArray()
        return BitmapFactory.decodeByteArray(compressedData, 0, compressedData.size)
    }

    fun selectFolder(folder: GalleryLoader.Folder, restoreLayout: Boolean, rollBack: () -> Unit) {

        binding.folderInfo = folder

        // Grid scroll state is saved before new items replace the old ones, so
        // ScrollOrRestoreRunnable can restore it when restoreLayout is true.
        val lastLayout = binding.imageList.layoutManager?.onSaveInstanceState()
        // The result replaces `images`, so any position computed against the previous folder no
        // longer applies.
        images = imageContentResolver.getImages(folder.id, true)
        imageSelectAdapter.submitItems(images.toList(), ScrollOrRestoreRunnable(restoreLayout, this, lastLayout))
        imageSelectFolderAdapter.selectFolder(folder.id)

        // The pager gets the same list as the grid, keeping positions aligned.
        imageSliderAdapter.submitItems(images.toList(), ScrollToTopRunnable(rollBack, 9))
    }

    /**
     * Slides the preview strip in (show) or out; show assumes at least one selected image, because
     * it reads selectedImages[0].
     */
    fun animateSelectedList(show: Boolean) {
        val listHeight = binding.selectedImageList.height
        if (show) {
            val remainingSpace = Ref.IntRef()
            val excessY = Ref.FloatRef()
            val excessBottom = Ref.FloatRef()
            // Finds the grid row of the first selected image; if it is not in this folder or not
            // on screen, both offsets stay 0.
            images.indexOf(selectedImages[0]).takeIf { it >= 0 }?.let { position ->
                binding.imageList.layoutManager?.findViewByPosition(position)?.let { itemView ->
                    excessY.element = itemView.y
                    // How far the row's bottom sticks out below the grid; a positive value means
                    // it is partly cut off.
                    excessBottom.element = excessY.element + itemView.height - binding.imageList.height
                }
            }

            when {
                // -1 when the row's top lies within the strip's height (the strip would cover it),
                // 1 when it runs past the bottom, else 0; an off-screen row (y = 0) gives -1.
                excessY.element < listHeight -> remainingSpace.element = -1
                excessBottom.element > 0 -> remainingSpace.element = 1
            }

            // Animates from -listHeight to 0, fully hidden to in place, over the short system
            // duration; the Ref boxes let the listener share these values.
            ValueAnimator.ofInt(-listHeight, 0).apply {
                duration = durationShort
                addUpdateListener(
                    ImageListScrollListener(listHeight, this@MeetupRoomImageSelectFragment, remainingSpace, excessY, Ref.FloatRef(), excessBottom)
                )
                // Update listeners are removed at the end so the animator drops its reference to
                // the fragment.
                addListener(onEnd = { removeAllUpdateListeners() })
                start()
            }
        } else {
            val ref = Ref.IntRef()
            // Reverse of the show path: from in place to fully hidden.
            ValueAnimator.ofInt(0, -listHeight).apply {
                duration = durationShort
                addUpdateListener(MeetupImageSelectAnimListener(this@MeetupRoomImageSelectFragment, listHeight, ref))
                addListener(onEnd = { removeAllUpdateListeners() })
                start()
            }
        }
    }

    /**
     * Adds or removes `item`: returns the new count after an add, -1 after a removal or when
     * nothing changed, and null when the type is unsupported or 20 are already chosen. With
     * shouldToast true it can only remove.
     */
    fun toggleImageSelect(item: GalleryLoader.Image, shouldToast: Boolean): Int? {
        val contains = selectedImages.contains(item)
        LogUtil.logDebug("MeetupRoomImageSelectFragment", "toggleImageSelect  existInSelectedList : $contains, image : $item")

        val result = if (contains) {
            val selectedIndex = selectedImages.indexOf(item)
            val galleryIndex = images.indexOf(item)
            // Before removing, collects the grid positions of the removed image and of every image
            // picked after it, since their numbers drop by one; e.g. picks [A, B, C] minus B
            // refreshes B and C. Images outside this folder (-1) are dropped.
            selectedImages.subList(selectedIndex, selectedImages.size)
                .map { images.indexOf(it) }
                .filter { it>=0 }
                .apply {
                    selectedImages.remove(item)
                    imageSelectedAdapter.submitItems(selectedImages, MeetupImageSelectTask.INSTANCE)
                    forEach {
                        imageSelectAdapter.notifyItemChanged(it)
                    }
                    if (binding.showFolder == true) {
                        try {
                            (binding.detailViewpager.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                                val position = layoutManager.findFirstVisibleItemPosition()
                                // In the pager, removing the shown image marks it unselected (-1);
                                // removing an earlier pick renumbers the shown one, e.g. shown C
                                // is 3, remove A, C becomes 2.
                                if (images[position] == item) binding.selectedCount = -1 else if (selectedIndex < (binding.selectedCount?:0)) {
                                    binding.selectedCount = selectedImages.indexOf(images[position]) + 1
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Refreshes the removed image's pager page; galleryIndex was read before
                        // removal.
                        imageSliderAdapter.notifyItemChanged(galleryIndex)
                    }
                }
            false
        } else if (shouldToast.not()) {
            "toggleImageSelect : $item".logMessage("MeetupRoomImageSelectFragment")
            // Rejected types show a toast and return null before any count or strip update.
            if (!mimeTypes.contains(item.mimeType)) {
                LogUtil.logDebug("MeetupRoomImageSelectFragment","toggleImageSelect  not supported mimeType : image : $item")
                val message = getString(R.string.toast_message_1101)
                ToastManager.getInstance(context).cancelAll()
                ToastManager.getInstance(context).showToast(message)
                return null
            }else if (selectedImages.size >= 20) {
                ToastManager.getInstance(context).cancelAll()
                ToastManager.getInstance(context).showToastResource(R.string.toast_message_1100)
                return null
            } else {
                images.indexOf(item).let { galleryIndex ->
                    selectedImages.add(item)
                    // The adapter also gets the index of the new last item.
                    imageSelectedAdapter.submitItems(selectedImages, SelectedImageScrollTask(this, selectedImages.size - 1, 1))
                    imageSelectAdapter.notifyItemChanged(galleryIndex)
                }
            }
            true
        } else {
            false
        }
        val count = selectedImages.size
        // The strip appears when the first image is picked (0 to 1) and hides when the last is
        // removed (1 to 0); other changes leave it as it is.
        if ((count == 1 && result) || ( count == 0 && result.not())) animateSelectedList(result)
        // Outside the pager the badge shows the total; in the pager it shows the current page's
        // order, which the pager paths set.
        if (binding.showFolder != true) binding.selectedCount = count
        return if (result) selectedImages.size else -1
    }

    @SuppressLint("SetTextI18n")
    fun updateCountText(position: Int) {
        // Shows the 1-based page over the folder size, e.g. "3 / 40".
        binding.selectedItemCount.text = "$position / ${images.size}"
    }

    override fun onResume() {
        super.onResume()
        if (isReady) loadImageList()
        isReady = false
    }

    // 폴더 목록을 불러와 첫 번째 폴더를 선택
    private fun loadImageList() {
        // Folder query runs on IO; the list and adapter updates return to the main thread before
        // the first folder is selected.
        CoroutineScope(Dispatchers.Main).launch {
            val loadedFolders = withContext(Dispatchers.IO) { imageContentResolver.getFolders() }
            folders.clear()
            folders.addAll(loadedFolders)
            imageSelectFolderAdapter.submitFolders(folders)
            folders.firstOrNull()?.let {
                selectFolder(it, false) {}
            }
        }
    }

    interface ClickListener {
        fun onClick(view: View)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-arms the one-time load for the next onResume, since a new view needs its folders
        // loaded again.
        isReady= true

        // Notch padding passed in as arguments; updateGridLayout later replaces it with cutout
        // insets on API 28+ when a cutout is reported.
        arguments?.also {
            binding.setNotchPaddingLeft(it.getInt("notchLeft", 0))
            binding.setNotchPaddingRight(it.getInt("notchRight", 0))
            binding.setNotchPaddingTop(it.getInt("notchTOP", 0))
        }

        imageSelectAdapter = SelectedImageAdapter(
            requireContext(),
            selectedImages,
            object : SelectedImageAdapter.SelectedImageListener {
                override fun isValid(mimeType: String): Boolean {
                    return mimeTypes.contains(mimeType)
                }

                // Adds through toggleImageSelect and refreshes the item's grid row only when the
                // change was accepted (non-null).
                override fun onItemAdded(item: GalleryLoader.Image) {
                    toggleImageSelect(item, false)?.also {
                        imageSelectAdapter.notifyItemChanged(images.indexOf(item))
                    }
                }

                // Opens the pager at this image: attaches the pager adapter, snapping and a scroll
                // listener, then sets the page number and badge.
                override fun onItemRemoved(item: GalleryLoader.Image) {

                    binding.detailViewpager.apply {
                        adapter = imageSliderAdapter
                        // attachToRecyclerView throws if a fling listener is already set, so it is
                        // cleared because this runs every time the pager opens.
                        onFlingListener = null
                        PagerSnapHelper().attachToRecyclerView(this)

                        scrollListener = ImageSelectScrollListener2( this@MeetupRoomImageSelectFragment )
                            .apply { addOnScrollListener(this) }

                        // Falls back to the first page when the image is not in the current
                        // folder.
                        val position = images.indexOf(item).takeIf { it>=0 } ?:0
                        scrollToPosition(position)
                        // Order number of the image, or 0 if it is not selected.
                        binding.selectedCount = selectedImages.indexOf(item)+1
                        updateCountText(position + 1)
                        binding.showFolder = true
                    }

                }
            }
        )

        binding.imageList.adapter = imageSelectAdapter

        //선탣된 이미지 미리보기
        binding.selectedImageList.apply {
            imageSelectedAdapter = ItemGridAdapter(
                object: ItemGridAdapter.OnItemClickListener {
                    override fun onItemClick(item: GalleryLoader.Image?) {
                        // Clicks in the strip pass shouldToast true, so they can only remove; a
                        // null item throws.
                        this@MeetupRoomImageSelectFragment.toggleImageSelect(item!!, true)
                    }
                }
            )
            imageSelectedAdapter.submitItems(selectedImages, null)
            adapter = imageSelectedAdapter

            val decorationCount = itemDecorationCount
            (0 until decorationCount).forEach { idx ->
                removeItemDecorationAt(idx)
            }
            addItemDecoration(ItemGridAdapter.ItemSpacingDecoration(requireContext()))
        }

        // 좌측 갤러리 이미지 리스트
        imageSliderAdapter = ImageGridAdapter(
            object : ImageGridAdapter.ImageSelectListener {
                override fun onPathClicked(mimeType: String): Boolean {
                    return mimeTypes.contains(mimeType)
                }

                // The pager asks selection state from the shared list rather than keeping its own.
                override fun onImageClicked(image: GalleryLoader.Image): Boolean {
                    return selectedImages.contains(image)
                }
            }
        )

        (binding.detailViewpager.itemAnimator as SimpleItemAnimator).apply {
            // Without change animations, notifyItemChanged rebinds a page in place instead of
            // cross-fading it.
            supportsChangeAnimations = false
        }

        //갤러리 데이터 로더
        imageContentResolver = GalleryLoader(requireContext(), mimeTypes)

        binding.folderList.apply {
            imageSelectFolderAdapter = FolderListAdapter(requireContext())
            imageSelectFolderAdapter.submitFolders(folders)
            imageSelectFolderAdapter.folderClickListener = { folder ->
                selectFolder(folder, false) {}
            }
            adapter = imageSelectFolderAdapter

            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }
        }

        updateGridLayout()

        binding.root.addOnLayoutChangeListener(LayoutChangeListener2(this, 0))

        // OneShotPreDrawListener runs the runnable once, just before the grid's next draw, then
        // removes itself.
        OneShotPreDrawListener.add(binding.imageList, ImageSelectRunnable(this, 1))
    }
}
