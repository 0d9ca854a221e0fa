/*
 * Builds a speech-bubble tooltip view from XML attributes. The constructor reads the CustomToolTip
 * styleable into five property objects, passes three of them into the data-binding layout, and
 * then tints, pads and styles the bubble, arrows, icon and title directly. When the tail is placed
 * anywhere other than CENTER, its position depends on the bubble's measured size. For that case a
 * one-shot global layout listener is registered after construction and again the first time the
 * view becomes visible. applyTailConstraints turns a tail direction, position and pixel margin
 * into a ConstraintLayout bias through calculateTailBias and setConstraintBias.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.databinding.TooltipBinding
import com.skt.jumpvr.activity.ActivityClickListener
import com.skt.jumpvr.util.DisplayUtil
import com.skt.treal.jumpvrm.R
import kotlin.jvm.internal.Ref
import font.TypefaceLoader

class CustomToolTip : ConstraintLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyle, defStyleRes) {

        // In the layout editor the binding is never inflated and the lateinit properties stay
        // uninitialized, so onVisibilityChanged checks the same flag before touching them.
        if (!isInEditMode) {

            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_tooptip, this, true) as TooltipBinding

            val styles = context.obtainStyledAttributes(attrs, R.styleable.CustomToolTip)

            // getDimension returns pixels, so each default is converted from dp first; an unset
            // radius, for example, becomes 14dp in pixels.
            val borderRadius = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_borderRadius,
                DisplayUtil.dpToPx(context, 14).toFloat()
            )
            val paddingHorizontal = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_paddingHorizontal,
                DisplayUtil.dpToPxFloat(context, 12f)
            )
            val paddingVertical = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_paddingVertical,
                DisplayUtil.dpToPxFloat(context, 12f)
            )
            val paddingLeft = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_paddingLeft,
                DisplayUtil.dpToPxFloat(context, 10f)
            )
            val paddingRight = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_paddingRight,
                DisplayUtil.dpToPxFloat(context, 10f)
            )
            val backgroundColor = styles.getColor(
                R.styleable.CustomToolTip_tooltip_backgroundColor,
                context.getColor(R.color.primary60)
            )
            val useTooltipClose = styles.getBoolean(
                R.styleable.CustomToolTip_tooltip_useTooltipClose,
                false
            )

            toolTipProperty = ToolTipProperty(
                backgroundColor,
                useTooltipClose,
                borderRadius,
                paddingHorizontal,
                paddingVertical,
                paddingLeft,
                paddingRight
            )

            // styles.getInt runs inside the lambda for each enum constant. Both an unset attribute
            // and a value that matches no constant end up as RIGHT.
            val direction = TailDirection.values().find {
                it.value == styles.getInt(R.styleable.CustomToolTip_tooltip_direction, TailDirection.RIGHT.value)
            } ?: TailDirection.RIGHT

            // As with direction, an unmatched or missing value ends up as CENTER.
            val position = TailPosition.values().find {
                it.value == styles.getInt(R.styleable.CustomToolTip_tooltip_position, TailPosition.CENTER.value)
            } ?: TailPosition.CENTER

            // Defaults to DEFAULT_VALUE, that is 0 px.
            val margin = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_margin,
                DEFAULT_VALUE.toFloat()
            )

            toolTipTailProperty = ToolTipTailProperty(direction, position, margin)

            // A missing text attribute becomes an empty string rather than null.
            val textStr = styles.getString(R.styleable.CustomToolTip_tooltip_text) ?: ""

            val textColor = styles.getColor(
                R.styleable.CustomToolTip_tooltip_textColor,
                context.getColor(R.color.white)
            )

            // 0 means no fixed width; only a positive value is applied to the title below.
            val textWidth = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_textWidth,
                DEFAULT_VALUE.toFloat()
            )

            val textAlign = styles.getInt(
                R.styleable.CustomToolTip_tooltip_textAlign,
                TextAlign.CENTER.value
            )

            // Read as a plain integer, not a dimension, and later applied in dip units, so the
            // default 14 means 14dp.
            val textSize = styles.getInt(
                R.styleable.CustomToolTip_tooltip_textSize,
                14
            )

            val textFont = styles.getInt(
                R.styleable.CustomToolTip_tooltip_fontType,
                FontType.REGULAR.value
            )
            toolTipTextProperty = ToolTipTextProperty(textStr, textColor, textSize, textWidth, textAlign, textFont)

            val useShadow = styles.getBoolean(R.styleable.CustomToolTip_tooltip_useShadow, false)

            val shadowRadius = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_shadowRadius,
                DisplayUtil.dpToPx(context, 5).toFloat()
            )
            val shadowDx = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_shadowDx,
                0f
            )
            val shadowDy = styles.getDimension(
                R.styleable.CustomToolTip_tooltip_shadowDy,
                0f
            )
            val shadowColor = styles.getColor(
                R.styleable.CustomToolTip_tooltip_shadowColor,
                Color.parseColor("#7b6229e5")
            )

            toolTipShadowProperty = ToolTipShadowProperty(useShadow, shadowRadius, shadowDx, shadowDy, shadowColor)

            // Null when no image attribute is set; the icon view is hidden in that case.
            val imgToolTipSource = styles.getDrawable(R.styleable.CustomToolTip_tooltip_image)
            toolTipImageProperty = ToolTipImageProperty(imgToolTipSource)

            // Every attribute has already been copied into the property objects, so the TypedArray
            // can be returned here.
            styles.recycle()


            // Only the tail, style and text properties reach the layout as binding variables; the
            // shadow and image properties are not passed to the binding.
            binding.tooltipData = toolTipTailProperty
            binding.tooltipStyle = toolTipProperty
            binding.tooltipAlign = toolTipTextProperty

            binding.showTooltip = true

            // The same background colour tints the bubble and all four arrow views, so whichever
            // arrow the layout shows matches the bubble.
            binding.llMainText.backgroundTintList = ColorStateList.valueOf(toolTipProperty.backgroundColor)
            binding.imgArrowUp.backgroundTintList = ColorStateList.valueOf(toolTipProperty.backgroundColor)
            binding.imgArrowDown.backgroundTintList = ColorStateList.valueOf(toolTipProperty.backgroundColor)
            binding.imgArrowLeft.backgroundTintList = ColorStateList.valueOf(toolTipProperty.backgroundColor)
            binding.imgArrowRight.backgroundTintList = ColorStateList.valueOf(toolTipProperty.backgroundColor)

            // Only a non-negative margin changes the bubble's layout params; a negative value
            // leaves the margins from the layout file.
            var tailMargin = toolTipProperty.margin
            var newMarginInt = tailMargin.toInt()
            binding.llMainText.apply {
                if (tailMargin >= 0) {
                    // The side facing the tail gets a fixed 7dp to leave room for the arrow, and
                    // the other three sides get the configured margin. For example, a LEFT tail
                    // with a 20 px margin yields start 7dp and end, top and bottom 20 px.
                    val newMarginForTail = DisplayUtil.dpToPx(context, 7)
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = if (toolTipTailProperty.direction == TailDirection.LEFT) newMarginForTail else newMarginInt
                        marginEnd = if (toolTipTailProperty.direction == TailDirection.RIGHT) newMarginForTail else newMarginInt
                        topMargin = if (toolTipTailProperty.direction == TailDirection.UP) newMarginForTail else newMarginInt
                        bottomMargin = if (toolTipTailProperty.direction == TailDirection.DOWN) newMarginForTail else newMarginInt
                    }
                }
            }

            if (toolTipImageProperty.src != null) {
                binding.imgTooltipIcon.visibility = View.VISIBLE
                binding.imgTooltipIcon.setImageDrawable(toolTipImageProperty.src)
            } else {
                binding.imgTooltipIcon.visibility = View.GONE
            }
            // Changing the width on the existing layout params takes effect at the next layout
            // pass.
            if (toolTipTextProperty.textWidth > 0) {
                binding.tvTitle.layoutParams.width = toolTipTextProperty.textWidth.toInt()
            }

            // Only the LEFT value selects start alignment; every other value, including unknown
            // ones, centres the text.
            binding.tvTitle.textAlignment = when(toolTipTextProperty.textAlign) {
                TextAlign.LEFT.value -> TEXT_ALIGNMENT_TEXT_START
                else -> TEXT_ALIGNMENT_CENTER
            }

            binding.tvTitle.gravity = when(toolTipTextProperty.textAlign) {
                Gravity.LEFT -> Gravity.LEFT
                else -> Gravity.CENTER
            }

            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, toolTipTextProperty.textSize.toFloat())

            // Regular is loaded first and replaced only for MEDIUM or BOLD, so any other font
            // value keeps the regular face.
            var typeface = TypefaceLoader.load(context, R.font.suit_regular)

            when(toolTipTextProperty.font) {
                FontType.MEDIUM.value -> typeface = TypefaceLoader.load(context, R.font.suit_medium)
                FontType.BOLD.value -> typeface = TypefaceLoader.load(context, R.font.suit_bold)
            }

            binding.tvTitle.typeface = typeface

            // Flushes the binding variables now, so the layout pass the listener below waits for
            // already reflects them.
            binding.executePendingBindings()

            // A CENTER tail needs no measured size, so the listener is added only for other
            // positions.
            if(toolTipTailProperty.position != TailPosition.CENTER) {
                val viewTreeObserver = binding.llMainText.viewTreeObserver

                // The listener receives its own holder so that it can unregister itself after the first layout.
                val layoutListener = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>()
                layoutListener.element =
                    TooltipPositionWithBindingListener(this, binding.llMainText, layoutListener, this, true)
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener.element)
            }

            // Tapping the bubble is wired to an ActivityClickListener only when the close option
            // is set.
            if(toolTipProperty.useTooltipClose) {
                binding.layoutTooltip.setOnClickListener(
                    ActivityClickListener(this, 7)
                )
            }
        }
    }

    /**
     * These properties are set only by the constructor outside edit mode; reading one in the
     * editor throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TooltipBinding
    lateinit var toolTipProperty: ToolTipProperty
    lateinit var toolTipTailProperty: ToolTipTailProperty
    lateinit var toolTipTextProperty: ToolTipTextProperty
    lateinit var toolTipShadowProperty: ToolTipShadowProperty
    lateinit var toolTipImageProperty: ToolTipImageProperty

    /**
     * Limits the work below to the first change to VISIBLE for each view instance.
     */
    private var shown = false

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if(!isInEditMode) {

            if (visibility == VISIBLE && !shown) {
                shown = true
                // Reapplies the dip text size and requests layout so the title is measured again
                // before the position listener runs.
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, toolTipTextProperty.textSize.toFloat())
                binding.tvTitle.requestLayout()

                if(toolTipTailProperty.position != TailPosition.CENTER) {
                    // showTooltip is set false and flushed at once, before the layout pass that
                    // the new one-shot TooltipPositionListener waits for.
                    binding.showTooltip = false
                    binding.executePendingBindings()
                    val viewTreeObserver = binding.llMainText.viewTreeObserver

                    val layoutListener = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>()
                    layoutListener.element = TooltipPositionListener(
                        this,
                        binding.llMainText,
                        layoutListener,
                        this
                    )
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener.element)
                }
            }
        }
    }



    companion object {
        /**
         * Zero serves as the default for the tail margin and the text width.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Side tails slide along the bubble's height, and top or bottom tails along its width, so
         * the measured size read here is meaningful only after layout. For example, a RIGHT tail
         * at START with margin 30 on a bubble 120 px tall gets 30/120 = 0.25 as the vertical bias
         * of img_arrow_right.
         */
        @JvmStatic
        fun applyTailConstraints(
            customToolTip: CustomToolTip,
            direction: TailDirection,
            position: TailPosition,
            margin: Int
        ) {
            val constraintBiasStart = when(direction) {
                TailDirection.LEFT, TailDirection.RIGHT -> customToolTip.calculateTailBias(
                    margin,
                    position,
                    customToolTip.binding.llMainText.height.toFloat()
                )
                TailDirection.UP, TailDirection.DOWN -> customToolTip.calculateTailBias(
                    margin,
                    position,
                    customToolTip.binding.llMainText.width.toFloat()
                )
            }

            // Each direction writes the bias onto its own arrow view inside layoutTooltip; the
            // other arrows keep their current bias.
            when(direction) {
                TailDirection.LEFT -> {
                    customToolTip.setConstraintBias(
                        customToolTip.binding.layoutTooltip,
                        R.id.img_arrow_left,
                        constraintBiasStart
                    )
                }
                TailDirection.RIGHT -> {
                    customToolTip.setConstraintBias(
                        customToolTip.binding.layoutTooltip,
                        R.id.img_arrow_right,
                        constraintBiasStart
                    )
                }
                TailDirection.UP -> {
                    customToolTip.setConstraintBias(
                        customToolTip.binding.layoutTooltip,
                        R.id.img_arrow_up,
                        constraintBiasStart
                    )
                }
                TailDirection.DOWN -> {
                    customToolTip.setConstraintBias(
                        customToolTip.binding.layoutTooltip,
                        R.id.img_arrow_down,
                        constraintBiasStart
                    )
                }
                else -> {

                }
            }
        }
    }

    // Bias of the tail along the bubble: its offset from the start or the end, as a fraction of the bubble's length.
    private fun calculateTailBias(length: Int, position: TailPosition, constraintLength: Float): Float {
        var tailBias = 0.0f

        // An unmeasured bubble, with length 0, returns 0 instead of dividing by zero.
        if (constraintLength <= 0) {
            return tailBias
        }

        // For example, a margin of 20 on a 100 px bubble gives 0.2: START yields 0.2, END yields
        // 0.8, and CENTER leaves the initial 0.
        val margin = length.toFloat() / constraintLength

        when (position) {
            TailPosition.START -> {
                tailBias = margin
            }
            TailPosition.END -> {
                tailBias = 1.0f - margin
            }
            TailPosition.CENTER -> {

            }
            else -> {}
        }
        return tailBias
    }

    /**
     * Copies the layout's current constraints, changes one bias and applies the whole set back.
     * Left and right arrows get a vertical bias because they move along the bubble's side; up and
     * down arrows get a horizontal bias.
     */
    private fun setConstraintBias(constraintLayout: ConstraintLayout, targetViewId: Int, bias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        val targetView = constraintSet.getConstraint(targetViewId)
        if (targetViewId == R.id.img_arrow_left || targetViewId == R.id.img_arrow_right) {
            targetView.layout.verticalBias = bias
        } else {
            targetView.layout.horizontalBias = bias
        }
        constraintSet.applyTo(constraintLayout)
    }
}
