/*
 * Hosts an image picker screen that shows a grid of gallery images and a folder list. Both lists
 * are fed by an activity-scoped ImageDataViewModel that this fragment observes and asks to load
 * images. A fragment-scoped ToggleViewModel carries click events and folder-list visibility for
 * the layout. In onViewCreated the adapters must be attached before the observers fire, and the
 * grid's columns and item height come from the window size. Back press and the close button both
 * end the host activity with RESULT_CANCELED.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.adapter.FolderListAdapter
import com.skt.jumpvr.adapter.ImageSelectAdapter
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.GalleryLoader
import com.skt.jumpvr.viewmodel.ImageDataViewModel
import com.skt.jumpvr.viewmodel.ToggleViewModel
import app.databinding.FragmentImageSelectListBinding
import kotlin.math.roundToInt

class ImageSelectListFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access here is only
     * valid while the view exists.
     */
    var binding: FragmentImageSelectListBinding? = null
    private var imageAdapter: ImageSelectAdapter? = null
    private var folderAdapter: FolderListAdapter? = null

    /**
     * Shared with the host activity through activityViewModels, so image and folder state outlive
     * this fragment's view; selectViewModel below belongs to this fragment alone.
     */
    val imageDataViewModel: ImageDataViewModel by activityViewModels()
    private val selectViewModel: ToggleViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it is active only while the fragment
        // is at least started. It finishes the whole activity instead of popping a back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().setResult(Activity.RESULT_CANCELED)
                finishActivity()
            }

        })
    }

    internal fun finishActivity() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentImageSelectListBinding>(inflater, R.layout.fragment_image_select_list, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(selectViewModel)
        binding!!.setImageDataViewModel(imageDataViewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageAdapter = ImageSelectAdapter(requireContext(), mutableListOf(), ImageSelectHandler(this))
        binding!!.imageList.adapter = imageAdapter

        // 폴더 리스트 어댑터
        folderAdapter = FolderListAdapter(requireContext()).apply {
            // A folder tap hides the folder panel and hands the folder to the shared view model;
            // the selectedFolder observer below then highlights it by id.
            folderClickListener = { folder ->
                selectViewModel.isVisible.setValue(false)
                imageDataViewModel.selectFolder(folder)
            }
        }
        binding!!.folderList.adapter = folderAdapter

        // Only the close button is matched; click events from any other view fall through the when
        // and are ignored.
        selectViewModel.clickEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                binding!!.closeImageSelect -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_MYSPACE_INFO_DUAL_POST_BACK", null)
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
        })

        imageDataViewModel.selectedFolder.observe(viewLifecycleOwner, Observer { folder ->
            folderAdapter?.selectFolder(folder.id)
        })


        imageDataViewModel.imageList.observe(viewLifecycleOwner, Observer { list: List<GalleryLoader.Image>? ->
            list?.let {
                // toList hands the differ a new list instance, so its diff runs against a snapshot
                // rather than the list held by the LiveData.
                imageAdapter?.differ?.submitList(list.toList()) {

                }
            }
        })

        imageDataViewModel.folderList.observe(viewLifecycleOwner, Observer { list: List<GalleryLoader.Folder> ->
            folderAdapter?.submitFolders(list)
        })

        // The Int carried by messageEvent is used as an adapter position for scrolling the grid.
        imageDataViewModel.messageEvent.observe(viewLifecycleOwner, Observer { position: Int ->
            binding!!.imageList.scrollToPosition(position)
        })

        // Called after every observer is registered so the loaded folders and images reach the
        // adapters.
        imageDataViewModel.loadTotalImageList()

        // 동적 행/열 계산
        val itemWidth = DisplayUtil.dpToPx(requireContext(), 104)
        val itemHeight = DisplayUtil.dpToPx(requireContext(), 48)
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.windowManager?.currentWindowMetrics?.bounds?.width() ?: 0
        } else {
            DisplayUtil.getScreenWidth(requireActivity())
        }
        val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.windowManager?.currentWindowMetrics?.bounds?.height() ?: 0
        } else {
            DisplayUtil.getScreenHeight(requireActivity())
        }

        val availableHeight = screenHeight - itemHeight
        // Integer division: if dpToPx gives 312 for 104 dp and the screen is 1080 px wide, columns
        // is 3.
        val columns = screenWidth / itemWidth
        val rows = availableHeight / itemWidth

        // Continuing the example: a 2340 px screen and 144 px for 48 dp give availableHeight 2196,
        // rows 2196 / 312 = 7, and finalItemHeight 2196 / 7 = 313.
        val finalItemHeight = (availableHeight / rows)

        // The cast assumes the layout XML gives imageList a GridLayoutManager; any other manager
        // throws ClassCastException here.
        val layoutManager = binding!!.imageList.layoutManager as GridLayoutManager
        layoutManager.spanCount = columns

        // 이미지 높이 저장
        imageAdapter?.imageHeight = finalItemHeight

        val originImageHeight = finalItemHeight

        val width = (screenWidth - (DisplayUtil.floatDpToPx(context, 6.0f) * columns - 1)) / columns

        LogUtil.logDebug("ImageSelectListFragment", "$width -> ${(width * 0.6).roundToInt()}, $originImageHeight -> ${(originImageHeight * 0.6).roundToInt()}")

        // 기존 decoration 제거 후 새로 적용
        for (i in 0 until binding!!.imageList.itemDecorationCount) {
            binding!!.imageList.removeItemDecorationAt(i)
        }
        // The decoration is built with the same column count as the span count so its spacing
        // matches the grid.
        binding!!.imageList.addItemDecoration(ImageSelectAdapter.GridSpacingDecoration(requireContext(), columns))



        // Logged on each view creation, including when the view is recreated.
        AnalyticsTracker.getInstance(requireContext())
            .trackEvent("VIEW_MYSPACE_INFO_DUAL_POST", null)

    }
}
