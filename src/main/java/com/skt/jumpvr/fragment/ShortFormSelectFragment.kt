/*
 * Lists device videos stored under a fixed Movies subfolder in a grid, lets the user pick one,
 * checks its size and resolution, and publishes the pick to a ViewModel shared across the
 * activity. onCreate fetches that ViewModel. onCreateView builds the adapter and sizes the grid
 * from the screen width. onResume re-queries MediaStore each time the fragment resumes and
 * re-links the selection to the fresh rows. Taps arrive through mediaCallback, which edits
 * selectedVideos, tells the adapter which ids changed, then calls setSelectedMedia; the adapter is
 * constructed with selectedVideos itself.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.LinkCheckActivity
import com.skt.jumpvr.adapter.ShortFormMediaAdapter
import com.skt.jumpvr.model.post.Folder
import com.skt.jumpvr.model.shortformeditor.VideoData
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.ShortFormSelectBinding
import java.io.File

class ShortFormSelectFragment : Fragment() {
    companion object {
        const val TAG = "ShortFormSelectFragment"
    }

    /**
     * Implemented by mediaCallback and handed to the adapter as selectCallback, so the adapter
     * reports a tapped video here.
     */
    interface OnMediaSelectListener {
        fun onMediaSelected(media: VideoData)
    }

    /**
     * Bound to the layout through setFolderListener; only the view with id folder is acted on.
     */
    interface OnItemClickListener {
        fun onClick(view: View)
    }

    private val supportedExtensions = listOf(
        "mp4",
        "mov",
        "avi",
        "hevc"
    ) // 지원되는 전체 확장자 목록
    /**
     * Compared with the MediaStore SIZE value in bytes: 600 × 1024 × 1024 = 629,145,600, which
     * still fits in an Int.
     */
    private val maxVideoSize = 600 * 1024 * 1024 // 최대 영상 크기(600Mb)
    /**
     * Compared with width × height, so orientation doesn't matter: 1920×1080 and 1080×1920 both
     * give 2,073,600 and pass, while 2560×1440 gives 3,686,400 and is rejected.
     */
    private val maxResolution = 1920 * 1080 // 최대 영상 해상도
    /**
     * Unlike the size and resolution limits, exceeding this only shows a toast; the video stays
     * selected.
     */
    private val maxDurationMs = 60 * 1000 // 최대 영상 길이(60s)

    private lateinit var mediaAdapter: ShortFormMediaAdapter
    private lateinit var binding: ShortFormSelectBinding
    private lateinit var viewModel: ShortFormEditViewModel

    /**
     * Cleared and refilled on every onResume, newest first.
     */
    val allVideos: MutableList<VideoData> = mutableListOf()
    /**
     * Holds at most one video, because a new pick replaces the old one; it is also what
     * setSelectedMedia receives.
     */
    private val selectedVideos: MutableList<VideoData> = mutableListOf()
    /**
     * Overwritten in onCreateView from the screen width; 3 is only the starting value.
     */
    private var spanCount: Int = 3
    /**
     * In dp; turned into pixels in onCreateView.
     */
    private val thumbnailSize: Int = 104
    private val itemSpacing: Float = 3F

    private val mediaCallback = object : OnMediaSelectListener {
        override fun onMediaSelected(video: VideoData) {
            // Tapping an already selected video deselects it.
            if (selectedVideos.contains(video)) {
                // Ids are captured before removal so the adapter can be told about the removed
                // item and every item after it in the selection; e.g. ids [a, b, c] with b tapped
                // gives index 1 and notifies [b, c].
                val updatedIds = selectedVideos.map { it.id }
                var index = selectedVideos.indexOf(video)
                selectedVideos.remove(video)
                mediaAdapter.onMediaChanged(updatedIds.subList(index, updatedIds.size).toMutableList())
            } else {
                // 불가 영상(사이즈 및 해상도 미지원)
                if (video.size > maxVideoSize) {
                    LogUtil.d(TAG, "not supported video size: ${video.size}")
                    ToastManager.getInstance(requireActivity())
                        .showToastResource(R.string.toast_unsupported_file_size)
                    return
                }
                // Resolution is read from the file itself through EncodingHelper, not from the
                // MediaStore width and height; a null result counts as unsupported.
                val resolution = EncodingHelper.getInstance(requireContext()).getResolution(
                    File(video.path).toURI().toString()
                )
                if (resolution == null || (resolution.width * resolution.height) > maxResolution) {
                    LogUtil.d(TAG, "not supported resolution: $resolution")
                    ToastManager.getInstance(context)
                        .showToastResource(R.string.toast_unsupported_file_resolution)
                    return
                }
                // Only one video may be selected: the new id goes first and the replaced ids
                // follow, so the adapter redraws both the new and the old items.
                if (selectedVideos.isNotEmpty()) {
                    // 클릭된 미디어 상태가 변경됨 -> 현재 선택된 미디어(selectedVideos)를 교체
                    val updatedIds = mutableListOf(video.id)
                    updatedIds.addAll(selectedVideos.map { it.id }) // 선택했던 미디어 id 목록
                    selectedVideos.clear() // 1개만 선택
                    selectedVideos.add(video)
                    mediaAdapter.onMediaChanged(updatedIds.toMutableList())
                } else {
                    // 새로운 미디어 추가
                    selectedVideos.add(video)
                    mediaAdapter.onMediaChanged(mutableListOf(video.id))
                }
                // 미디어 길이 초과
                if (video.duration > maxDurationMs) {
                    ToastManager.getInstance(context)
                        .showToastResource(R.string.toast_unsupported_file_duration)
                }
            }

            // Reached on every path except the two rejections, which return before the ViewModel
            // sees any change.
            viewModel.setSelectedMedia(selectedVideos)
        }
    }
    private val clickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onClick(view: View) {
            // A tap is dropped when DeviceUtil.isDoubleClickDefault() returns true.
            if (DeviceUtil.isDoubleClickDefault())
                return
            if (view.id == R.id.folder) {
                val intent: Intent = Intent()
                // The fixed link URI is sent as intent data to LinkCheckActivity, which is started
                // explicitly by class.
                intent.setData(Uri.parse("jumpvr://jumpvr_host?page=IF_HOME"))
                intent.setClass(context!!, LinkCheckActivity::class.java)
                LogUtil.d(TAG, "goLandingLink(" + intent + ".data)")
                startActivity(intent)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same instance is shared with other fragments that ask
        // through requireActivity(), such as ShortFormThumbnailChangeFragment.
        viewModel = ViewModelProvider(requireActivity()).get(ShortFormEditViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ShortFormSelectBinding>(inflater, R.layout.fragment_short_form_select, container, false)
        // Runs on each view creation, so returning to this screen releases thumbnails and resets
        // the view type and layer index before the grid is built.
        viewModel.videoThumbnailsRelease()
        viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.SELECT)
        viewModel.selectedLayerIndex.postValue(1)
        mediaAdapter = ShortFormMediaAdapter(selectedVideos).apply { selectCallback = mediaCallback }
        binding.mediaList.adapter = mediaAdapter
        binding.setFolderListener(clickListener)

        // 스크린 크기 및 썸네일크기를 확인하여 그리드의 열 개수 연산
        val itemWidth = DisplayUtil.dpToPx(requireActivity(), thumbnailSize)
        val screenWidth = DisplayUtil.getScreenWidth(requireActivity())
        val mediaListWidth =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the navigation bar height is subtracted from the width available to
                // the list.
                screenWidth - DisplayUtil.getNavigationBarHeight(requireActivity())
            } else {
                screenWidth
            }

        val itemSpacingPx = DisplayUtil.convertDpToPixel(context, itemSpacing)
        // Integer division drops the remainder: with a 1080 px list, 312 px items and 9 px
        // spacing, 1080 / 321 = 3 columns.
        spanCount = mediaListWidth / (itemWidth + itemSpacingPx)
        (binding.mediaList.layoutManager as GridLayoutManager).spanCount = spanCount

        // Cells are stretched to fill the row: (1080 − 2 × 9) / 3 = 354 px, which the adapter uses
        // as item height.
        val fixedItemSize = (mediaListWidth - (spanCount - 1) * itemSpacingPx) / spanCount
        mediaAdapter.itemHeight = fixedItemSize

        binding.mediaList.addItemDecoration(GridSpacingDecoration(requireActivity(), spanCount))

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        var folders = mutableMapOf<Long, Folder>()
        try {
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
            )

            // With % on both sides the pattern matches any path containing the folder segment,
            // including files in deeper subfolders.
            val selection = "${MediaStore.Video.Media.DATA} LIKE ?"
            val selectionArgs = arrayOf("%/Movies/ifland/%")
            // Newest first, which becomes the grid order.
            val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

            val cursor: Cursor? = requireContext().contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, sortOrder
            )

            // Cleared before reading so repeated resumes don't duplicate entries; rows are
            // appended in cursor order.
            allVideos.clear()
            cursor?.let {
                if (it.moveToFirst()) {
                    do {
                        val id = it.getString(it.getColumnIndex(MediaStore.Video.Media._ID))
                        val name = it.getString(it.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                            ?: Build.MODEL
                        val bucketId = it.getLong(it.getColumnIndex(MediaStore.Video.Media.BUCKET_ID))
                        val path = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
                        val dateAdded = it.getInt(it.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))
                        val mimeTypeMedia = it.getString(it.getColumnIndex(MediaStore.Video.Media.MIME_TYPE))
                        val size = it.getLong(it.getColumnIndex(MediaStore.Video.Media.SIZE))

                        // 영상 MIME 타입 및 크기 확인
                        if (mimeTypeMedia.startsWith("video") && size > 0) {
                            val duration = it.getLong(it.getColumnIndex(MediaStore.Video.Media.DURATION))
                            val width = it.getInt(it.getColumnIndex(MediaStore.Video.Media.WIDTH))
                            val height = it.getInt(it.getColumnIndex(MediaStore.Video.Media.HEIGHT))

                            allVideos.add(
                                VideoData(id, path, duration, mimeTypeMedia, width, height, size)
                            )
                            LogUtil.d(TAG, "Select VideoData id: $id, mimeType: $mimeTypeMedia, duration: $duration, width: $width, height: $height")
                        }

                        // Prepare Folder
                        var count = 0
                        if (folders.get(bucketId) != null) {
                            count = folders.get(bucketId)!!.count
                        }

                        if (folders.containsKey(bucketId)) {
                            // 중복된 폴더
                            folders[bucketId]!!.count = count + 1
                            if (folders[bucketId]!!.dateAdded!! <= dateAdded) {
                                // 폴더의 표지로 설정될 미디어 변경
                                folders[bucketId]!!.mediaId = id
                                folders[bucketId]!!.dateAdded = dateAdded
                                folders[bucketId]!!.mimeType = mimeTypeMedia
                            }
                        } else {
                            if (name != null) {
                                // 새로운 폴더(name 존재)
                                if (name.length > 0) {
                                    folders[bucketId] = Folder(
                                        bucketId, name, count + 1,
                                        id, dateAdded, mimeTypeMedia
                                    )
                                }
                            }
                        }
                    } while (it.moveToNext())
                }
            }

            cursor?.close()

            // The same allVideos list is resubmitted each time, so notifyDataSetChanged forces a
            // full rebind rather than relying on the differ.
            mediaAdapter.listDiffer.submitList(allVideos)
            mediaAdapter.notifyDataSetChanged()
            // Passes true to the layout's home flag when the query produced no videos.
            binding.setHomeShown(allVideos.isEmpty())

            // 이전 선택된 미디어 목록에 대해 최신으로 변경
            if (selectedVideos.isNotEmpty()) {
                val updatedIds = selectedVideos.map { it.id }
                selectedVideos.clear()

                val freshMediaItems = mutableListOf<VideoData>()
                allVideos.forEach { video ->
                    updatedIds.forEach { id ->
                        if (video.id == id) freshMediaItems.add(video)
                    }
                }
                selectedVideos.addAll(freshMediaItems)

                mediaAdapter.onMediaChanged(updatedIds.toMutableList())
                viewModel.setSelectedMedia(selectedVideos)
            }
        } catch (e: Exception) {
            // Any failure while querying or reading rows is only logged; the grid isn't updated,
            // though allVideos may hold rows read before the failure.
            LogUtil.e(TAG, "setMediaList() Exception: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Gives items spacingPx between columns and between rows, splitting each horizontal gap
     * between the two neighbours so every column loses the same width.
     */
    inner class GridSpacingDecoration(context: Context, private val spanCount: Int) :
        RecyclerView.ItemDecoration() {
        private val spacingPx: Int = DisplayUtil.convertDpToPixel(context, itemSpacing)

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
            // item 간 간격
            outRect.set(0, 0, 0, 0)

            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // With 3 columns and 9 px: column 0 gets left 0, right 6; column 1 gets 3 and 3;
            // column 2 gets 6 and 0, so each item gives up 6 px and each gap totals 9 px.
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount

            // The first row gets no top offset, so spacing appears only between rows.
            if (position >= spanCount) {
                outRect.top = spacingPx
            }
        }
    }
}
