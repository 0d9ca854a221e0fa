/*
 * Shows the device's gallery images and videos as a grid that the user picks post media from, with
 * a full-screen popup that lists folders. On each resume the fragment queries MediaStore and
 * rebuilds the media list along with per-folder counts and thumbnails. It hands both lists to
 * their adapters, drops selections the query no longer returns and re-applies the folder last
 * stored in the activity-scoped PostEditViewModel. A tap on a grid item must pass count, type,
 * size, resolution and duration checks before the shared selection list changes, and each change
 * is pushed to the view model. A back-press callback is enabled only while the folder popup is
 * showing, so Back closes the popup first.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.content.res.Configuration
import android.database.MergeCursor
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaFolderBindingBase
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.FolderAdapter
import com.skt.jumpvr.adapter.MediaSelectAdapter
import com.skt.jumpvr.model.post.Folder
import com.skt.jumpvr.model.post.Media
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.PostEditViewModel
import java.io.File

/**
 * 게시물 작성 - 이미지/비디오 선택 화면
 */
class PostMediaSelectFragment : Fragment() {
    // 이미지, 비디오 지원 mime type
    private val supportedMimeTypes = listOf(
        "image/jpg", "image/jpeg", "image/png", "image/heic", "image/heif",
        "video/mp4", "video/mov", "video/avi", "video/hevc"
    )
    // video 제한 사항 (파일 크기 600MB, 해상도 1920 * 1080 이하)
    private val maxVideoSize = 600 *1024 *1024
    /**
     * The limit is on pixel count, not on each side. 1920x1080 gives 2,073,600 and passes, and so
     * does 1080x1920. 2560x1440 gives 3,686,400 and is rejected.
     */
    private val maxVideoResolution = 1920 * 1080
    // image 제한 사항 (파일 크기 20MB)
    private val maxImageSize = 20 * 1024 * 1024
    // video 제한 duration (1분)
    private val maxVideoDuration = 60*1000

    private lateinit var viewModel: PostEditViewModel

    lateinit var binding: MediaFolderBindingBase

    // 갤러리 이미지, 비디오 로딩하여 담을 리스트
    private val mediaList = ArrayList<Media>()
    private lateinit var mediaAdapter: MediaSelectAdapter

    // 선택한 이미지, 비디오를 담을 리스트 (ViewModel에 넘길 용도)
    private val selectedMedia = ArrayList<Media>()

    // 미디어 폴더 리스트
    private var folderList = mutableListOf<Folder>()
    private lateinit var folderAdapter: FolderAdapter
    lateinit var folderPopup: PopupWindow

    lateinit var backPressedCallback: OnBackPressedCallback

    // 스크린 너비에 따른 컬럼 개수
    private var spanCount = 3
    // 컬럼 최소 너비 (dp)
    private val columnWidthDp = 104
    // 간격 (dp)
    private val spacingDp = 3f

    /**
     * Registers the back callback with this fragment as lifecycle owner. It starts disabled, so
     * Back behaves normally until the popup opens.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressedCallback = object: OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                LogUtil.logDebug(TAG, "handleOnBackPressed()")
                // The callback is only enabled while the popup shows, so Back is consumed just to
                // dismiss it. The dismiss listener then disables the callback again.
                if (folderPopup.isShowing) {
                    folderPopup.dismiss()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the selection and the chosen folder stored here outlive this
        // fragment's view and are shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity())[PostEditViewModel::class.java]
        viewModel.reset(0)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_CREATE_POSTING_IMG", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MediaFolderBindingBase.inflate(inflater, container, false)

        viewModel.progressData.value = 1

        binding.setFolder(clickListener)

        // 미디어 리스트 세팅
        val singleSelect = viewModel.postType == 2
        // singleSelect mirrors postType 2, the same type that mediaSelectListener restricts to one
        // item.
        mediaAdapter = MediaSelectAdapter(selectedMedia, singleSelect)
        mediaAdapter.clickListener = mediaSelectListener
        binding.mediaList.adapter = mediaAdapter
        // 컬럼너비 설정
        val minColWidthPx = DisplayUtil.getColumnWidthPx(requireActivity(), columnWidthDp)
        // 스크린 너비
        var screenWidth = DisplayUtil.getScreenWidth(requireActivity())
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the navigation bar width is taken off the usable width before the
            // columns are computed.
            screenWidth -= DisplayUtil.getNavigationBarHeight(requireActivity())
        }
        val spacing = DisplayUtil.dpToPx(context, spacingDp)
        // Integer division rounds the column count down. If minColWidthPx is 312 and spacing is 9
        // on a 1080px screen, 1080 / 321 gives 3 columns.
        spanCount = screenWidth / (minColWidthPx + spacing)
        val layoutManager = binding.mediaList.layoutManager as GridLayoutManager
        layoutManager.spanCount = spanCount
        // 썸네일 높이 계산
        val thumbnailHeight = (screenWidth - (spanCount-1)*spacing) / spanCount
        mediaAdapter.thumbnailHeight = thumbnailHeight
        binding.mediaList.addItemDecoration(GridSpacingDecoration(requireActivity(), spanCount))

        // 폴더 리스트 세팅
        folderAdapter = FolderAdapter()
        folderAdapter.callback = folderSelectListener
        // Inflated without a parent because it becomes the popup's content view rather than part
        // of the fragment layout.
        val popupView = LayoutInflater.from(requireActivity()).inflate(R.layout.post_media_folder_layout, null)
        val folderLayout = popupView.findViewById<RecyclerView>(R.id.folderList)!!
        folderLayout.adapter = folderAdapter
        // 마지막 divider line 안보이게
        val divider = NoTrailingDivider(requireActivity(), LinearLayoutManager.VERTICAL)
        divider.setDrawable(requireActivity().resources.getDrawable(R.drawable.thin_list_divider))
        popupView.findViewById<RecyclerView>(R.id.folderList)!!.addItemDecoration(divider)

        // popup 세팅
        folderPopup = PopupWindow()
        folderPopup.contentView = popupView
        // dimmed 처리
        val dimmedLayout = popupView.findViewById<ConstraintLayout>(R.id.dimmedBg)!!
        // Tapping the dimmed area outside the folder list closes the popup.
        dimmedLayout.setOnClickListener {
            folderPopup.dismiss()
        }

        // The popup covers the whole window, and the dim layer inside its content view supplies
        // the backdrop.
        folderPopup.width = ViewGroup.LayoutParams.MATCH_PARENT
        folderPopup.height = ViewGroup.LayoutParams.MATCH_PARENT
        // 팝업 닫혔을 때
        folderPopup.setOnDismissListener {
            binding.folderCheck.isChecked = false
            backPressedCallback.isEnabled = false
        }

        // full screen 처리
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                folderPopup.contentView.fitsSystemWindows = false
            } else {
                folderPopup.contentView.fitsSystemWindows = false
                folderPopup.contentView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }

        return binding.root
    }

    /**
     * Queries the gallery on every resume, so media added or deleted while the user was away show
     * up. Any exception is caught and logged, and the lists keep whatever they held at that point.
     */
    override fun onResume() {
        super.onResume()

        // Keyed by bucket ID. The insertion order does not survive, because the values are
        // re-sorted by FolderDateComparator later.
        val folderMap = LinkedHashMap<Long, Folder>()

        try {
            // 미디어 가져오기 (동영상, 사진)
            val imageProjection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
            )
            val videoProjection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION
            )
            val selection = ""
            // encodingProgress picks the source: 1 queries images only and 2 videos only. Any
            // other value merges both cursors, with image rows first and then video rows.
            var cursor = when (viewModel.encodingProgress) {
                1 -> {  // 사진만
                    requireContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, selection, null, null)
                }
                2 -> {  // 영상만
                    requireContext().contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, selection, null, null)
                }
                else -> {   // 영상 + 이미지 모두
                    val cursors = arrayOf(
                        requireContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, selection, null, null),
                        requireContext().contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, selection, null, null)
                    )
                    MergeCursor(cursors)
                }
            }

            mediaList.clear()
            var count = 0
            // Holds the current row's duration. Only video rows set it, and it is reset to 0 after
            // each row so an image never carries a video's value.
            var duration = 0
            cursor?.use {
                if (it.moveToFirst()) {
                    // Total row count of the possibly merged cursor; it becomes the count of the
                    // all-media folder.
                    count = it.count
                    while (!it.isAfterLast) {
                        // The Images column names are also used for video rows, since both resolve
                        // to the shared MediaStore column names.
                        val mediaId = it.getString(it.getColumnIndex(MediaStore.Images.Media._ID))
                        // Falls back to the device model name when a row has no bucket name.
                        val folderName = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: Build.MODEL
                        val folderId = it.getLong(it.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                        val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                        val dateAdded = it.getInt(it.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                        val mime = it.getString(it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
                        val size = it.getLong(it.getColumnIndex(MediaStore.Images.Media.SIZE))
                        if (mime.contains("video")) {
                            duration = it.getInt(it.getColumnIndex(MediaStore.Video.Media.DURATION))
                        }
                        val media = Media(mediaId, path, dateAdded, duration, mime, folderId, size)
                        mediaList.add(media)

                        // 폴더 리스트에 담기 (media 중 가장 최신 날짜의 것으로 작성)
                        var totalCount = 1
                        folderMap[folderId]?.let {
                            totalCount += it.count!!
                        }
                        if (folderMap.containsKey(folderId)) {
                            val f = folderMap[folderId]!!
                            f.count = totalCount
                            if (f.dateAdded!! <= dateAdded) {
                                f.mediaId = mediaId
                                f.dateAdded = dateAdded
                                f.mimeType = mime
                            }
                        } else if (!folderName.isNullOrEmpty()) {
                            folderMap[folderId] = Folder(folderId, folderName, 1, mediaId, dateAdded, mime)
                        }
                        duration = 0
                        it.moveToNext()
                    }
                }
                it.close()
            }
            // Sorting is skipped for 0 or 1 items. Reversing then leaves the list in the opposite
            // order to MediaDateComparator.
            if (mediaList.size > 1) mediaList.sortWith(MediaDateComparator())
            mediaList.reverse()

            LogUtil.logDebug("r5", "setMediaList()")
            // The same ArrayList instance is submitted on every resume, and AsyncListDiffer
            // ignores a resubmitted identical list. notifyDataSetChanged is what redraws the grid
            // then.
            mediaAdapter.differ.submitList(mediaList, null)
            mediaAdapter.notifyDataSetChanged()

            folderList = folderMap.values.sortedWith(FolderDateComparator()).reversed().toMutableList()
            // 전체 폴더 추가
            folderList.add(0, Folder(0L, requireActivity().getString(R.string.posting_upload_all_folder_name), count, mediaList.getOrNull(0)?.id, mediaList.getOrNull(0)?.dateAdded, mediaList.getOrNull(0)?.mimeType))
            LogUtil.logDebug("v5", "setMediaFolderList()")
            folderAdapter.differ.submitList(folderList, null)

            // Must run after mediaList is rebuilt, since staleness is judged against the freshly
            // queried items.
            if (selectedMedia.isNotEmpty()) {
                removeStaleSelections()
            }
            // Re-applies the folder chosen earlier, so returning to the screen keeps the grid
            // filtered the same way.
            viewModel.selectedFolder.value?.let {
                selectFolder(it)
            }

        } catch (e: Exception) {
            LogUtil.logError(TAG, "setMediaList() Exception: ${e.message}")
            e.printStackTrace()
        }
    }

    private val clickListener = object : ViewClickListener {
        override fun onClick(view: View) {
            // Returns early when DeviceUtil reports a repeated tap, so a fast double tap does not
            // open and then close the popup.
            if (DeviceUtil.isDoubleClickDefault()) return
            when (view.id) {
                R.id.folderCheck -> {   // 폴더 선택 버튼 클릭
                    if (folderPopup.isShowing) {
                        folderPopup.dismiss()
                    }
                    else {
                        // The toggle is checked and the back callback enabled only while the popup
                        // is shown; the dismiss listener reverses both.
                        binding.folderCheck.isChecked = true
                        folderPopup.showAtLocation(binding.folderLayout, Gravity.FILL_HORIZONTAL, 0, 0)
                        backPressedCallback.isEnabled = true
                    }
                }
            }
        }
    }

    // 미디어 클릭
    private val mediaSelectListener = object : MediaSelectListener {
        override fun onMediaSelected(media: Media) {
            LogUtil.logDebug(TAG, "[Media] onItemSelected()")
            // Ids are captured before removal so the adapter hears about every item from the
            // removed one to the end. With selection [a, b, c, d] and b tapped, index 1 yields [b,
            // c, d], whose places in the selection all change.
            if (selectedMedia.contains(media)) {
                // 해당 미디어 선택 해지
                val selectedIdList: MutableList<String> = ArrayList<String>()
                for (m in selectedMedia) {
                    selectedIdList.add(m.id)
                }
                // selectedMedia에서 remove 하기 전에 index 백업
                val fromIndex = selectedMedia.indexOf(media)
                selectedMedia.remove(media)
                mediaAdapter.notifyMediaChanged(selectedIdList.subList(fromIndex, selectedIdList.size))
            } else {
                // 선택 제한 개수 초과 시
                if (selectedMedia.size >= 4 && viewModel.postType != 2) {
                    LogUtil.logDebug(TAG, "exceeded MEDIA_SELECT_LIMIT number")
                    return
                }
                // 지원되지 않는 mime type 일 경우
                if (!supportedMimeTypes.contains(media.mimeType)) {
                    LogUtil.logDebug(TAG, "not supported mimeType: ${media.mimeType}")
                    ToastManager.getInstance(context).showToastResource(R.string.err_post_not_supported_mime_type)
                    return
                }
                // 이미지 or 비디오 크기 확인
                if (media.isImage()) {
                    if (media.size > maxImageSize) {
                        LogUtil.logDebug(TAG, "not supported image size: ${media.size}")
                        ToastManager.getInstance(requireActivity()).showToastResource(R.string.err_post_exceeded_max_image_size)
                        return
                    }
                } else if (media.isVideo()) {
                    if (media.size > maxVideoSize) {
                        LogUtil.logDebug(TAG, "not supported video size: ${media.size}")
                        ToastManager.getInstance(requireActivity()).showToastResource(R.string.err_post_exceeded_max_video_size)
                        return
                    } else {
                        // Reads the video dimensions from the file URI. A null result is rejected
                        // the same way as an oversized one.
                        val resolution = EncodingHelper.getInstance(requireContext()).getResolution(File(media.path).toURI().toString())
                        if (resolution == null || resolution.width * resolution.height > maxVideoResolution) {
                            LogUtil.logDebug(TAG, "not supported resolution: $resolution")
                            ToastManager.getInstance(context).showToastResource(R.string.err_post_exceeded_max_video_resolution)
                            return
                        }
                    }
                }
                // Post type에 따라 제한 추가
                if (viewModel.postType == 2) {
                    val ids: MutableList<String> = ArrayList<String>()
                    ids.add(media.id)
                    for (prevMedia in selectedMedia) {
                        ids.add(prevMedia.id)
                    }
                    // 가장 최근에 선택한 한 장만 유지
                    selectedMedia.clear()
                    selectedMedia.add(media)
                    mediaAdapter.notifyMediaChanged(ids)
                    viewModel.setSelectedMedia(selectedMedia)
                    return
                } else if (media.duration > maxVideoDuration) {
                    ToastManager.getInstance(requireActivity()).showToastResource(R.string.err_post_exceeded_max_video_duration)
                    return
                }

                selectedMedia.add(media)
                mediaAdapter.notifyMediaChanged(listOf(media.id))
            }
            // Reached after a deselect or a successful add, and the view model gets the same list
            // instance each time.
            viewModel.setSelectedMedia(selectedMedia)
        }
    }

    // 폴더 클릭
    private val folderSelectListener = object : FolderSelectListener {
        override fun onFolderSelected(folder: Folder) {
            LogUtil.logDebug(TAG, "[Folder] onItemSelected()")
            selectFolder(folder)
        }
    }

    // 폴더 선택
    private fun selectFolder(folder: Folder) {
        // 폴더에 맞는 img list를 가져오기
        if (folder.id == 0L) {
            mediaAdapter.differ.submitList(mediaList, null)
        } else {
            val folderIncludedMediaList = ArrayList<Media>()
            for (m in mediaList) {
                if (m.folderId == folder.id) {
                    folderIncludedMediaList.add(m)
                }
            }
            mediaAdapter.differ.submitList(folderIncludedMediaList, null)
        }

        // 이전에 선택한 폴더와 방금 선택한 폴더 모두 갱신 필요
        val prevSelectedId = folderAdapter.selectedId
        folderAdapter.selectedId = folder.id
        for (f in folderAdapter.differ.currentList) {
            if (f.id == prevSelectedId || f.id == folderAdapter.selectedId) {
                folderAdapter.notifyItemChanged(folderAdapter.differ.currentList.indexOf(f))
            }
        }
        binding.folderCheck.text = folder.name
        if (folderPopup.isShowing) {
            folderPopup.dismiss()
        }
        viewModel.selectedFolder.value = folder
    }

    // 갤러리에서 사라진 미디어를 선택 목록에서 제거
    private fun removeStaleSelections() {
        val selectedIds = selectedMedia.map { media -> media.id }
        val currentList = mediaList
        // 선택됐던 미디어 중, 갤러리에서 더 이상 조회되지 않는 미디어들
        val staleItems = selectedMedia.filterNot { currentList.contains(it) }
        selectedMedia.removeAll(staleItems)
        mediaAdapter.notifyMediaChanged(selectedIds)
        viewModel.setSelectedMedia(selectedMedia)
    }

    interface ViewClickListener {
        fun onClick(view: View)
    }

    interface FolderSelectListener {
        fun onFolderSelected(folder: Folder)
    }

    interface MediaSelectListener {
        fun onMediaSelected(media: Media)
    }

    // 리스트의 divider 설정 시 마지막 요소에는 보이지 않도록 설정
    class NoTrailingDivider(context: Context, orientation: Int): DividerItemDecoration(context, orientation) {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.setEmpty()
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    // (Grid 방식)item 별 spacing 설정
    inner class GridSpacingDecoration(context: Context, private val spanCount: Int): RecyclerView.ItemDecoration() {
        private val spacing = DisplayUtil.dpToPx(context, spacingDp)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            outRect.set(0, 0, 0, 0)
            val itemPosition = parent.getChildAdapterPosition(view)
            // left, right
            val column = itemPosition % spanCount
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // top (첫 번째 줄만 제외)
            if (itemPosition >= spanCount) {
                outRect.top = spacing
            }
        }
    }


    companion object {
        const val INITIAL_INDEX = 0
        private const val TAG = "PostMediaSelectFragment"
    }
}
