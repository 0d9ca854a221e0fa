/*
 * Shows a grid of color circles read from a bundled JSON asset and marks one color as selected,
 * taken first from the fragment arguments and later from each non-null value of the shared view
 * model's errorMessage LiveData. Every incoming value goes through normalizeAndSetColor, which
 * keeps only six-character hex strings, then applySelectedColor looks it up in the adapter's
 * current list, toggles the old and new view holders, records selectedIndex and clears the pending
 * color, and scrollToSelectedColor brings it into view. Taps reported by the adapter update
 * selectedIndex and send a color change request through the view model, which is scoped to the
 * parent fragment.
 */
package com.skt.jumpvr.fragment

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorPaletteBinding
import com.skt.jumpvr.adapter.ColorCircleAdapter
import com.skt.jumpvr.model.unity.MySpaceColorCategoryItemList
import com.skt.jumpvr.model.unity.MySpaceColorPaletteOpen
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.disableChangeAnimations
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

/**
 * 마이스페이스 꾸미기용 컬러 팔레트 프래그먼트
 */
class MySpaceColorPaletteFragment : Fragment() {

    companion object {
        private val TAG = MySpaceColorPaletteFragment::class.java.simpleName

        /**
         * An extension declared in the companion, so it can read the fragment's private
         * selectedIndex and colorAdapter; -1 (nothing selected) scrolls to position 0, and the
         * follow-up posted call aligns the item to the top edge with zero offset.
         */
        fun MySpaceColorPaletteFragment.scrollToSelectedColor() {
            val position = if (selectedIndex == -1) 0 else selectedIndex
            // selectedIndex가 itemCount보다 작아야 함
            if (selectedIndex < colorAdapter.itemCount) {
                val layoutManager = binding.rvColorPalette.layoutManager as? GridLayoutManager
                binding.rvColorPalette.scrollToPosition(position)
                binding.rvColorPalette.post { layoutManager?.scrollToPositionWithOffset(position, 0) }
            }
        }
    }

    lateinit var binding: ColorPaletteBinding
    private var selectedColor: String? = null
    /**
     * Resolved from the parent fragment, so this fragment shares its view model instance and can
     * only be hosted inside another fragment.
     */
    private val viewModel: MySpaceDecoViewModel by viewModels(
        { requireParentFragment() }
    )
    private val colorAdapter = ColorCircleAdapter()
    /**
     * -1 means no color is selected; applySelectedColor also stores -1 here when the color is not
     * found in the list.
     */
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getSerializable overload is used, earlier versions cast
        // the result; a missing argument or colorValue leaves selectedColor null.
        normalizeAndSetColor(
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "KEY_SELECTED_COLOR",
                        MySpaceColorPaletteOpen::class.java
                    )
                } else {
                    bundle.getSerializable("KEY_SELECTED_COLOR") as? MySpaceColorPaletteOpen
                }
            }?.colorValue
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColorPaletteBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer below ignores null, so clearing the shared LiveData keeps the last color
        // from being applied again when a new view starts observing it.
        viewModel.errorMessage.postValue(null)
        binding.executePendingBindings()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("KEY_SELECTED_COLOR", selectedColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each non-null value is normalized, applied and scrolled to, in that order, since
        // applySelectedColor consumes selectedColor.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let {
                normalizeAndSetColor(it)
                applySelectedColor()
                scrollToSelectedColor()
            }
        }
        // A negative selectedItemIndex records the index but sends no change request; for
        // changedItemIndex the visible holder's flag is true only if it matches the adapter's
        // selectedPosition.
        colorAdapter.selectionListener = { item, selectedItemIndex, changedItemIndex ->
            AnalyticsTracker.getInstance(context).trackEvent("TAP_ITEM_COLOR_PALETTE_COLORBTN", null)

            selectedIndex = selectedItemIndex
            // 컬러 아이템 교체 요청
            if (selectedItemIndex >= 0) {
                viewModel.requestMySpaceChangeItemColor(item)
            }

            // 컬러 스티커 관련 UI 갱신
            if (changedItemIndex >= 0) {
                (binding.rvColorPalette.findViewHolderForAdapterPosition(changedItemIndex) as? ColorCircleAdapter.ColorViewHolder)?.let { holder ->
                    if (changedItemIndex < colorAdapter.itemCount) {
                        holder.binding.setIsMyRoom(changedItemIndex == colorAdapter.selectedPosition)
                    }
                }
            }
        }

        // The whole asset is read as text; only the first category's colorItemKeyValue is used,
        // and if it is null no list is submitted.
        val jsonString = resources.assets.open("color_category.json")
            .bufferedReader().use { it.readText() }
        val jsonObject = JsonHelper.jsonStringToObject(jsonString, MySpaceColorCategoryItemList::class.java)
        val colorPalette = jsonObject.colorItemList[0].colorItemKeyValue

        with(binding.rvColorPalette) {
            adapter = colorAdapter
            colorPalette?.let {
                colorAdapter.listDiffer.submitList(it)
            }
            disableChangeAnimations()
            addItemDecoration(ColorItemDecoration())
            // Runs after submitList because the color is looked up with indexOf in the differ's
            // current list; an absent color gives -1.
            applySelectedColor()
            // doOnPreDraw runs once, after layout and before the next draw, so the grid already
            // has its size and layout manager in place.
            doOnPreDraw { scrollToSelectedColor() }
        }
    }

    /**
     * Example: "FF8800CC" (eight characters) is cut to "FF8800", six characters are kept as they
     * are, and any other length such as "#FF8800" becomes null.
     */
    private fun normalizeAndSetColor(value: String?) {
        selectedColor = value
        selectedColor?.let {
            if (it.length == 8) selectedColor = it.substring(0, 6)
            selectedColor = if (selectedColor?.length != 6) null else selectedColor
        }
    }

    private fun applySelectedColor() {
        // 컬러가 변경되거나 첫 실행인 경우 색상 팔레트에서 선택할 아이템을 업데이트한다
        selectedColor?.let { color ->
            val selectedPosition = colorAdapter.listDiffer.currentList.indexOf(color)
            LogUtil.logError(TAG, "[MY_SPACE]setSelectedColor:position = $selectedPosition, color = $color")
            // Holders are toggled only when the found position differs from the current one and
            // exists in the list; findViewHolderForAdapterPosition returns null for rows not laid
            // out, so those updates are skipped.
            if (selectedPosition != selectedIndex && selectedPosition >= 0) {
                val oldHolder = binding.rvColorPalette.findViewHolderForAdapterPosition(selectedIndex) as ColorCircleAdapter.ColorViewHolder?
                val newHolder = binding.rvColorPalette.findViewHolderForAdapterPosition(selectedPosition) as ColorCircleAdapter.ColorViewHolder?
                if (selectedPosition < colorAdapter.itemCount) {
                    colorAdapter.selectedPosition = selectedPosition

                    oldHolder?.binding?.setIsMyRoom(false)
                    newHolder?.binding?.setIsMyRoom(true)
                }
            }
            selectedIndex = selectedPosition
        }
        // The pending color is always cleared, so each value is applied only once.
        selectedColor = null
    }

    /**
     * Each spacing is converted from dp to pixels once, when the decoration is created, using the
     * fragment's context; every cell gets 10 dp on top, none below and 8 dp on each side, so
     * neighbouring cells sit 16 dp apart.
     */
    private inner class ColorItemDecoration : RecyclerView.ItemDecoration() {
        private val topSpacing = DisplayUtil.dpToPx(context, 10f)
        private val bottomSpacing = DisplayUtil.dpToPx(context, 0f)
        private val horizontalSpacing = DisplayUtil.dpToPx(context, 8f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = topSpacing
            outRect.bottom = bottomSpacing
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
        }
    }
}
