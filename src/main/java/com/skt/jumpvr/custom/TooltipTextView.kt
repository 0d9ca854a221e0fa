/*
 * A ZplShadowTextView used as a tooltip that lines up horizontally with a sibling tail view and
 * moves away from optional start and end siblings. Sibling ids come from XML attributes; the views
 * are looked up among the parent's children during layout and kept through WeakDelegate
 * properties. Each layout pass computes how far the tooltip's center is from the tail's center,
 * plus any overlap with the start and end views. A nonzero shift is added to the start margin in a
 * posted runnable, and both views stay hidden by a zero scaleX until a later pass finds no shift.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.skt.jumpvr.util.WeakDelegate
import com.skt.treal.jumpvrm.R
import kotlin.math.max

class TooltipTextView : ZplShadowTextView {

    /**
     * -1 means no sibling was configured; getResourceId returns it when the attribute is absent.
     */
    private var startViewId: Int = -1
    private var tailViewId: Int = -1
    private var endViewId: Int = -1

    private val startViewDelegate = WeakDelegate<View?>(null)
    private val tailViewDelegate = WeakDelegate<View?>(null)
    private val endViewDelegate = WeakDelegate<View?>(null)

    var startView: View? by startViewDelegate
    var tailView: View? by tailViewDelegate
    var endView: View? by endViewDelegate

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TooltipTextView, defStyleAttr, defStyleRes)
        startViewId = typedArray.getResourceId(R.styleable.TooltipTextView_startViewId2, startViewId)
        tailViewId = typedArray.getResourceId(R.styleable.TooltipTextView_tailViewId2, tailViewId)
        endViewId = typedArray.getResourceId(R.styleable.TooltipTextView_endViewId2, endViewId)
        typedArray.recycle()
    }

    /**
     * Searches only direct children of the parent and returns the first id match, or null when the
     * parent is not a ViewGroup.
     */
    fun findSiblingById(id: Int) : View? {
        val parent = parent
        if (parent is ViewGroup) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child.id == id) {
                    return child
                }
            }
        }
        return null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutParams?.let {
            // Without margin params no adjustment is possible, so the pass falls through to the
            // normal layout.
            val layoutParams = it as? ViewGroup.MarginLayoutParams ?: return@let
            // Looked up only while still unresolved, so each configured sibling is found once and
            // reused on later passes.
            if (startView == null && startViewId != -1) startView = findSiblingById(startViewId)
            if (tailView == null && tailViewId != -1) tailView = findSiblingById(tailViewId)
            if (endView == null && endViewId != -1) endView = findSiblingById(endViewId)

            // The tooltip width comes from this pass's bounds and is centered on the tail, both in
            // parent coordinates. E.g. tooltip 100..300 with tail 40..80 gives tvCenter 60, tvLeft
            // -40, tvRight 160 and a shift of 60 - 200 = -140.
            tailView?.let { tv ->
                val width = right - left
                val tvCenter = (tv.left + tv.right) / 2
                val tvLeft = tvCenter - width / 2
                val tvRight = tvCenter + width / 2

                var marginShift = tvCenter - (left + right) / 2

                // In the example, an LTR start view ending at x=0 overlaps by 0 - (-40) = 40, so
                // the shift becomes -100.
                startView?.let { sv ->
                    val offset = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                        // start view 우측이 툴팁 좌측과 겹치는 만큼 양수로 보정
                        max(0, sv.right - tvLeft)
                    } else {
                        // start view 좌측이 툴팁 우측과 겹치는 만큼 음수로 보정
                        -max(0, tvRight - sv.left)
                    }

                    marginShift += offset
                }

                endView?.let { ev ->
                    val offset = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                        // end view 좌측이 툴팁 우측과 겹치는 만큼 음수로 보정
                        -max(0, tvRight - ev.left)
                    } else {
                        // end view 우측이 툴팁 좌측과 겹치는 만큼 양수로 보정
                        max(0, ev.right - tvLeft)
                    }

                    marginShift += offset
                }

                // The margin is changed in a post rather than during layout, and requestLayout
                // runs another pass. Once the tooltip sits at tvCenter plus the offsets, the shift
                // comes out 0 and the scale is restored to 1.
                if (marginShift != 0) {
                    post {
                        // marginStart needs API 17 and follows layout direction; older versions
                        // fall back to leftMargin.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            layoutParams.marginStart += marginShift
                        } else {
                            layoutParams.leftMargin += marginShift
                        }
                        requestLayout()
                    }

                    // Hiding the tooltip and tail while the shift is pending keeps the misplaced
                    // frame from showing.
                    if (scaleX != 0f) {
                        scaleX = 0f

                        tailView?.let {
                            it.scaleX = 0f
                        }
                    }
                } else if (scaleX != 1f)  {
                    scaleX = 1f

                    tailView?.let {
                        it.scaleX = 1f
                    }
                }
            }
        }
        super.onLayout(changed, left, top, right, bottom)
    }
}
