package com.skt.jumpvr.custom.zplshadow

import android.content.res.TypedArray
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.skt.treal.jumpvrm.R

import java.lang.ref.WeakReference

/**
 * Holds the shadow's settings, paths and paints for one view; buildPaths must run after the view
 * has its size, because updateBounds reads the view's width and height.
 */
class ZplShadow {
    /**
     * Draws an additional inner shadow on top of the outer one when true.
     */
    var innerShadow = false

    /**
     * Draws the shadow inside the view's bounds instead of around them.
     */
    var inverted = false

    /**
     * Multiplier applied to [blurRadius] when computing how far the shadow extends.
     */
    var alpha = 1f

    /**
     * The horizontal shadow offset in pixels.
     */
    var offsetX = 0f

    /**
     * The vertical shadow offset in pixels.
     */
    var offsetY = 0f

    /**
     * The blur radius in pixels, used for the shadow's `BlurMaskFilter`. Never negative.
     */
    var blurRadius = 0f

    /**
     * How far the shadow grows beyond the view's bounds.
     */
    var spread = 0f

    /**
     * The outer shadow's color, as `#AARRGGBB`.
     */
    var color = 0x1F111111

    /**
     * The shape used to build the shadow paths, either one of [ZplEnumShape] or a [ZplShape]
     * class named in the attributes.
     */
    var shape: ZplShape = RectShape2

    /**
     * Draws the shadow paths, either one of [ZplEnumDraw] or a [ZplShapePainter] class named
     * in the attributes.
     */
    var draw: ZplShapePainter = ZplPathPainter

    /**
     * Weak reference to the view that owns this shadow.
     */
    var view = WeakReference<View?>(null)

    /**
     * The inner shadow's paint color.
     */
    var innerColor = 0

    /**
     * The inner shadow's color for the pressed state.
     */
    var pressedColor = 0

    /**
     * The inner shadow's color for the default state.
     */
    var normalColor = 0

    /**
     * [blurRadius] multiplied by [alpha].
     */
    private var scaledBlur = 0f

    /**
     * Holds the spread plus the alpha-scaled blur radius.
     */
    private var expand = 0f

    /**
     * The clipping bounds of the outer shadow.
     * For outer shadows, this extends the view's bounds.
     * For inverted shadows, this corresponds exactly to the view's bounds.
     */
    private var clipLeft = 0f
    private var clipTop = 0f
    private var clipRight = 0f
    private var clipBottom = 0f

    /**
     * The shadow's outline path.
     */
    private val outerPath = Path()

    /**
     * The shadow's outer paint.
     */
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Holds the inner shadow's clipping bounds.
     */
    private var innerLeft = 0f
    private var innerTop = 0f
    private var innerRight = 0f
    private var innerBottom = 0f

    /**
     * The inner shadow's path.
     */
    private val innerPath = Path()

    /**
     * The shadow's inner paint.
     */
    val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Reads the shadow's styled attributes, prepares the shape and calculates the initial bounds.
     */
    fun initialize(
            view: View,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
    ) {
        // A weak reference keeps the shadow from holding on to its view; once the view is gone,
        // updateBounds returns early and no bounds change.
        this.view = WeakReference(view)

        /*
         * ViewGroups skip drawing by default, the shadow needs it.
         */
        if (view is ViewGroup) {
            view.setWillNotDraw(false)
        }

        val ta = obtainAttributes(view, attrs, R.styleable.ZplShadow, defStyleAttr, defStyleRes)

        // An unknown XML integer falls back to the given enum value instead of failing.
        fun <E : Enum<*>> TypedArray.getEnum(index: Int, values: Array<E>, fallback: E, xmlValue: (E) -> Int): E {
            val value = getInt(index, xmlValue(fallback))
            return values.find { xmlValue(it) == value }
                   ?: fallback
        }

        // Any failure, such as a missing name, a class that cannot be found, no public no-argument
        // constructor or a wrong supertype, yields onError's value.
        fun <C : Any> TypedArray.getClass(
                index: Int,
                superType: Class<C>,
                onError: () -> C
        ): C {
            return runCatching {
                superType.cast(Class.forName(getString(index) ?: "")
                    .getConstructor()
                    .newInstance())
            }.getOrElse { onError() }
        }

        ta.apply {

            this@ZplShadow.inverted = getBoolean(4, this@ZplShadow.inverted)
            // Negative alpha is clamped to zero, so the scaled blur and expand never shrink below
            // the spread.
            this@ZplShadow.alpha = getFloat(3, this@ZplShadow.alpha).coerceAtLeast(0f)
            this@ZplShadow.offsetX = getDimension(7, this@ZplShadow.offsetX)
            this@ZplShadow.offsetY = getDimension(8, this@ZplShadow.offsetY)
            this@ZplShadow.blurRadius = getDimension(2, this@ZplShadow.blurRadius).coerceAtLeast(0f)
            this@ZplShadow.spread = getDimension(10, this@ZplShadow.spread)
            this@ZplShadow.color = getColor(5, this@ZplShadow.color)

            /*
             * The shape is either an enum value or the class name of a custom shape.
             */
            if (hasValue(9)) {
                // A non-string value is read as an enum index, and a string as a class name.
                if (getType(9) != TypedValue.TYPE_STRING) {
                    this@ZplShadow.shape = getEnum(9, ZplEnumShape.values(), ZplEnumShape.DEFAULT) { it.xmlValue }
                            .provider.invoke()
                } else {
                    this@ZplShadow.shape = getClass(9, ZplShape::class.java) {
                        ZplEnumShape.DEFAULT.provider.invoke() }
                }
            }

            if (hasValue(6)) {
                if (getType(6) != TypedValue.TYPE_STRING) {
                    this@ZplShadow.draw = getEnum(6, ZplEnumDraw.values(), ZplEnumDraw.DEFAULT) { it.xmlValue }
                            .provider.invoke()
                } else {
                    this@ZplShadow.draw = getClass(6, ZplShapePainter::class.java) {
                        ZplEnumDraw.DEFAULT.provider.invoke() }
                }
            }

            this@ZplShadow.innerShadow = getBoolean(0, this@ZplShadow.innerShadow)

            /*
             * For the inner shadow, we must look up state colors and pay attention to the actual state.
             */
            getColorStateList(1)?.let { stateList ->
                normalColor = stateList.defaultColor
                // The default color is used until a state change sets another one; pressedColor
                // falls back to the default when no pressed entry exists.
                innerColor = stateList.defaultColor
                pressedColor = stateList.getColorForState(intArrayOf(android.R.attr.state_pressed), stateList.defaultColor)
            } ?: run {
                innerColor = getColor(1, innerColor)
            }
        }.recycle()

        /*
         * Initially styled inner paint.
         */
        this.innerPaint.style = Paint.Style.FILL

        /*
         * Initially styled outer paint.
         */
        this.outerPaint.style = Paint.Style.FILL

        // The shape is prepared only after its own shape was chosen above, so a custom shape reads
        // its attributes with the final settings.
        ZplStyledAttributesReader(owner = this, view = view, attributeSet = attrs, defStyleAttr = defStyleAttr)
                .run { this@ZplShadow.shape.prepare(this@ZplShadow, view, this@run) }

        /*
         * Initial bounds calculation.
         */
        updateBounds()
    }

    /**
     * Recalculates the clipping bounds and the paints' colors and blur from the current
     * properties and the view's size.
     */
    private fun updateBounds() {
        val view = view.get() ?: return

        val width = view.width
        val height = view.height

        /*
         * The spread plus the blur radius multiplied by the alpha value.
         */
        expand = spread + (blurRadius * alpha).also { this.scaledBlur = it }

        if (inverted) {
            /*
             * Outer shadow clip: the view's bounds.
             */
              clipLeft = 0f
              clipTop = 0f
              clipRight = width.toFloat()
              clipBottom = height.toFloat()

            /*
             * Inner shadow clip: the view's bounds, shifted by the offset and the expand amount.
             */
              innerLeft = -expand + offsetX
              innerTop = -expand + offsetY
              innerRight = innerLeft + width
              innerBottom = innerTop + height
        } else {
            /*
             * Outer shadow clip: the view's bounds, shifted by the offset and grown by the expand amount.
             */
              clipLeft = -expand + offsetX
              clipTop = -expand + offsetY
              clipRight = offsetX + width + expand
              clipBottom = offsetY + height + expand

            /*
             * Inner shadow clip: the view's bounds.
             */
              innerLeft = 0f
              innerTop = 0f
              innerRight = width.toFloat()
              innerBottom = height.toFloat()
        }

        innerPaint.color = innerColor
        outerPaint.color = color

        /*
         * Use the Gaussian blur filter from Android's framework with a `Blur.NORMAL` style.
         */
        outerPaint.maskFilter = when {
            // BlurMaskFilter needs a positive radius, so a zero radius clears the filter. The
            // radius is the unscaled blurRadius, not scaledBlur.
            blurRadius > 0f -> BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            else            -> null
        }
    }

    /**
     * @see android.content.Context.obtainStyledAttributes
     */
    fun obtainAttributes(
            view: View,
            attrs: AttributeSet?,
            styleable: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
    ): TypedArray {
        return view.context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
    }

    /**
     * Main drawing routine: Draw the shadow.
     * @param canvas The canvas to draw on
     */
    fun draw(canvas: Canvas) {
        // Save and restore keep the clip from leaking into the inner pass or the view's own
        // drawing.
        canvas.save()
        canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom)
        draw.draw(this, canvas, outerPath, outerPaint)
        canvas.restore()

        /*
         * The inner shadow is drawn on top of the outer one.
         */
        if (innerShadow) {
            canvas.save()
            canvas.clipRect(innerLeft, innerTop, innerRight, innerBottom)
            draw.draw(this, canvas, innerPath, innerPaint)
            canvas.restore()
        }
    }

    /**
     * Builds the shadow paths for a view of the given size.
     */
    fun buildPaths(width: Int, height: Int) {

        // The bounds are refreshed first, because the insets below use expand and scaledBlur.
        updateBounds()

          // The path is reset even when the inner shadow is off, so no stale path is drawn after
          // it is turned off.
          innerPath.reset()
        if (innerShadow) {
            /*
             * Inverted shadows shrink the inner path by the expand amount on each side.
             */
            val inset = if (inverted) -expand else 0f
            // For inverted shadows, width 100 and expand 9 give an inner width of 82; a size of
            // zero or less skips the path.
            val innerWidth = width + inset * 2f
            val innerHeight = height + inset * 2f
            if (innerWidth > 0f && innerHeight > 0f) {
                shape.createInnerPath(this, innerPath, innerWidth, innerHeight)

                /*
                 * Inverted shadows shift the inner path.
                 */
                if (inverted) {
                    // Since inset is negative, this moves the path by +expand minus the offset.
                    innerPath.offset(-inset - offsetX, -inset - offsetY)
                }
            }
        }

        /*
         * The outer shadow [Path].
         */
         outerPath.reset()

        /*
         * Inverted shadows shrink by the scaled blur radius, outer shadows grow by the spread.
         */
        val grow = if (inverted) -scaledBlur else spread
        val outerWidth = width + grow * 2f
        val outerHeight = height + grow * 2f
        // A shape that has collapsed to zero or less leaves outerPath empty.
        if (outerWidth <= 0f || outerHeight <= 0f) {
            return
        }

        /*
         * Below Android Pie the blurred mask filter needs software rendering, on the view itself
         * for inverted shadows, otherwise on its parent.
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            view.get()?.run {
                // The parent's layer is switched only when it is a View; a non-View parent is
                // skipped.
                val target = if (inverted) this else parent as? View
                if (target?.layerType != View.LAYER_TYPE_SOFTWARE) {
                    target?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
            }
        }

        shape.createPath(this, outerPath, outerWidth, outerHeight)

        when {
            // Here grow is -scaledBlur, so the shrunken path is moved back to the view's center.
            // The outer branch moves it by the offset minus the spread.
            inverted -> outerPath.offset(-grow, -grow)
            else     -> outerPath.offset(offsetX - grow, offsetY - grow)
        }
    }
}
