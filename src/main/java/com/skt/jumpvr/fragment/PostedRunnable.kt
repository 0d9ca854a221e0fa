/*
 * A Runnable does view work for a fragment, and kind selects how target and the owner fragment are
 * cast. Kind 0 rebuilds a costume RecyclerView grid from its measured width. Kind 1 applies a zoom
 * mode from an avatar menu entry. Any other kind measures a profile's explanation text to decide
 * whether to show the expand toggle under a two-line limit. Because it reads measured widths and
 * text layout, its results depend on the views having been laid out.
 */
package com.skt.jumpvr.fragment

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ItemSpacingCalculator
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil

class PostedRunnable(@JvmField val target: Any, fragment: Fragment, @JvmField val kind: Int) : Runnable {
    @JvmField
    val owner: Any = fragment

    override fun run() {
        when (kind) {
            0 -> with (target as RecyclerView) {
                val fragment = owner as CostumeFragment
                val viewWidth = measuredWidth
                val itemSize = DisplayUtil.dpToPx(64f, fragment.context)
                val screenWidth = DisplayUtil.getScreenWidth(fragment.requireActivity())
                val orientation = fragment.resources.configuration.orientation
                LogUtil.logDebug(CostumeFragment.TAG,
                    "getOrientation : $viewWidth / $screenWidth / $orientation")
                // Column count and padding come from ItemSpacingCalculator, using a 64dp item size
                // and the view's measured width; if it yields no columns, the current layout
                // manager and decorations are kept.
                val spacingCalc =
                    ItemSpacingCalculator(fragment.requireContext(), itemSize.toInt(), viewWidth)
                if (spacingCalc.itemCount == 0)
                    return
                val manager: GridLayoutManager = CostumeGridLayoutManager(
                    fragment,
                    fragment.requireContext(), spacingCalc.itemCount
                )
                manager.spanSizeLookup = CostumeSpanSizeLookup(fragment)
                layoutManager = manager
                // Decorations are replaced only when size, width, column count and padding are all
                // positive; old ones are cleared first because RecyclerView adds the offsets of
                // every decoration.
                if (itemSize > 0f && measuredWidth > 0 && spacingCalc.itemCount > 0 && spacingCalc.itemPadding > 0) {
                    ViewUtil.clearItemDecorations(this)
                    addItemDecoration(
                        ItemSpacingCalculator.ItemSpacingDecoration(
                            fragment.binding.root.context,
                            spacingCalc.itemCount, spacingCalc.itemPadding, true
                        )
                    )
                }
            }
            1 -> with(target as AvatarItemMenu.MenuList) {
                val fragment = owner as MyFragment
                // Only the BODY and FACE menu codes change the zoom mode; every entry, matched or
                // not, sets isVideoRequested.
                when (menuTypeCode) {
                    "BODY" -> {
                        fragment.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_BODY
                        fragment.applyZoomMode()
                    }
                    "FACE" -> {
                        fragment.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_FACE
                        fragment.applyZoomMode()
                    }
                }

                fragment.isVideoRequested = true

                LogUtil.logDebug(MyFragment.TAG, "scroll item to top")


            }
            else -> with (target as Profile){
                val fragment = owner as ProfileFragmentV2
                var line = 0
                val rect1: Rect = Rect()

                for (i in 0 until this.explain.length) {
                    if (explain[i] == '\n')
                        line++
                }

                val tokens: List<String> = explain.split('\n')
                // Width comes from the description view, or 210dp converted to pixels when the
                // view reports 0.
                var maxWidth: Double = fragment.profileInfoBinding.explainDescription.width.toDouble()
                if (maxWidth == 0.0) {
                    maxWidth = DisplayUtil.convertDpToPixel(
                        fragment.requireContext(),
                        210
                    ).toDouble()
                }
                var textBoxCount = 0.0
                for (token in tokens) {
                    fragment.profileInfoBinding.explainDescription.paint.getTextBounds(
                        token,
                        0,
                        token.length,
                        rect1
                    )
                    val textLen = rect1.width().toDouble()
                    val textBox = textLen / maxWidth
                    // Each paragraph counts by its width over maxWidth: up to 1.0 counts 1,
                    // between 1 and 2 counts 2, between 2 and 3 counts 3, and any other ratio
                    // counts as itself; e.g. 0.5 and 1.4 total 3.0, and exactly 2.0 counts 2.0.
                    textBoxCount += if (textBox <= 1.0) {
                        1.0
                    } else if (textBox > 1.0 && textBox < 2.0) {
                        2.0
                    } else if (textBox > 2.0 && textBox < 3.0) {
                        3.0
                    } else {
                        textBox
                    }
                }

                fragment.profileInfoBinding.explainDescription.text = explain

                // A TextView with no layout yet counts as having no ellipsis on its second line.
                val hasEllipsis =
                    if ((fragment.profileInfoBinding.explainDescription.layout?.getEllipsisCount(1) ?: 0) > 0) 1 else 0
                // The toggle shows when the boxes total more than 2, there are more than 2
                // newlines, or the second line is ellipsized; both branches keep two lines and
                // isExpanded false and differ only in toggle visibility.
                val isNeedReduceParts =
                    (textBoxCount > 2.0 || line > 2 || hasEllipsis == 1)
                if (isNeedReduceParts) {
                    fragment.profileInfoBinding.explainDescription.maxLines = 2
                    fragment.profileInfoBinding.layoutProfileExplainToggle.visibility = View.VISIBLE
                    fragment.profileInfoBinding.isExpanded = false
                } else {
                    fragment.profileInfoBinding.explainDescription.maxLines = 2
                    fragment.profileInfoBinding.layoutProfileExplainToggle.visibility = View.GONE
                    fragment.profileInfoBinding.isExpanded = false
                }

            }
        }
    }
}
