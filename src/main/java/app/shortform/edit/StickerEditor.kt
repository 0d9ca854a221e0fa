/*
 * Manages the stickers laid over a short-form video through one process-wide instance. init wires
 * that instance to a StickerView, builds a display rect from the screen size and installs the
 * selection callback. addTextSticker builds a new TextSticker or restyles an existing one from a
 * TextStickerInfo. It sizes a backing drawable from the EditText's measured text, applies font,
 * colour, alignment and one of four styles, then shrinks or ellipsizes the text to fit.
 * addDrawableSticker adds image stickers. New stickers are registered with StickerView,
 * StickerManager and the layer list of ShortFormEditHelper.viewModel, so that view model and init
 * must both be ready first.
 */
package app.shortform.edit

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FragmentShortFormEditBinding
import font.TypefaceLoader
import app.sticker.DrawableSticker
import app.sticker.Sticker
import app.sticker.StickerListener
import textsticker.StickerTextEditor
import app.sticker.StickerManager
import app.sticker.TextSticker
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ShortFormEditFragment
import com.skt.jumpvr.model.dataset.ShortformRsrc
import com.skt.jumpvr.model.shortformeditor.TextStickerInfo
import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.sticker.StickerView
import com.skt.jumpvr.util.ChatScrollObserver
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel

class StickerEditor {
    val TAG = StickerEditor::class.java.simpleName

    lateinit var context: Context
    lateinit var stickerView: StickerView
    /**
     * Assigned from outside and read only when a sticker is selected, so it must be set before any
     * selection happens.
     */
    lateinit var binding: FragmentShortFormEditBinding

    var fragment: ShortFormEditFragment? = null

    var stickerListener: StickerListener? = null

    private var hasSticker = false

    /**
     * True while a picked sticker is being loaded; taps on the sticker list are ignored meanwhile.
     */
    var isLoading = false

    /**
     * This is the sticker addTextSticker edits in place when state is 1, so it must be assigned
     * before such a call.
     */
    lateinit var textLayer: TextSticker

    /** The text input panel that edits a tapped text sticker. */
    lateinit var textEditor: StickerTextEditor
    var isBorderShown: Boolean = false
    /** X of the white bar marking the text being edited, set by StickerTextEditor; nothing draws the bar yet. */
    var whiteBorderBarX: Float = 0F
    /** Top of that white bar, stored by showWhiteBorderBar. */
    var whiteBorderBarY: Float = 0F
    /** Height of that white bar in px, stored by showWhiteBorderBar. */
    var whiteBorderBarHeight: Int = 0
    var rotation: Float = 0F
    var scaleX: Float = 0F
    var scaleY: Float = 0F
    var textPaint:Float = 0F

    /**
     * init fills this rect to span the full screen width, from 75dp down to the screen's bottom
     * edge.
     */
    var displayRect = RectF()
    /**
     * setDisplayVideoViewPoint replaces this object rather than mutating it.
     */
    var displayPoint = PointF()

    companion object {
        // Created on the first getInstance call and then kept, so every later call returns the
        // same editor.
        private var instance: StickerEditor? = null

        fun getInstance(): StickerEditor {
            if (instance == null) {
                instance = StickerEditor()
            }
            return instance!!
        }
    }

    /** Stores the white bar's top and height (the text field's); nothing draws the bar yet. */
    fun showWhiteBorderBar(y: Float, height: Int) {
        whiteBorderBarY = y
        whiteBorderBarHeight = height
    }

    /**
     * Must run before either add method, since it sets context and stickerView. The context is
     * cast to AppCompatActivity, so any other context type throws ClassCastException.
     */
    fun init(context: Context, stickerView: StickerView) {
        this.context = context
        this.stickerView = stickerView
        displayRect.let {
            // Only getScreenSize is used here, and it supplies the rect's right and bottom edges.
            val displayMetrics = ChatScrollObserver(context as AppCompatActivity)
            it.left = 0f
            it.right = displayMetrics.getScreenSize().x.toFloat()
            it.top = (DisplayUtil.dpToPxFloat(context, 75))
            it.bottom = displayMetrics.getScreenSize().y.toFloat()
        }
        // Installs the private callback, so selecting a sticker switches the fragment UI to the
        // edit menu.
        stickerView.stickerCallback = stickerCallback
    }

    fun setDisplayVideoViewPoint(x: Float?, y: Float?) {
        LogUtil.logDebug(TAG, "setDisplayVideoViewPoint x : $x | y :$y")
        // Both arguments must be non-null, because the !! operators throw NullPointerException on
        // null.
        this.displayPoint = PointF(x!!, y!!)
    }

    fun setDisplayVideoViewRect(rect: RectF) {
        LogUtil.logDebug(TAG, "setDisplayVideoViewRect rectF : $rect")
        // The rect is handed to the view as is, with no copy made here.
        stickerView.displayVideoViewRect = rect;
    }


    // Text Sticker 동작
    fun addTextSticker(
        textStickerInfo: TextStickerInfo,
        inputText: EditText,
        state: Int,
    ) {
        // sticker 수정
        val type = textStickerInfo.getStyleState()

        // The state argument picks the path. A state of 1 restyles textLayer in place and only
        // redraws the view. Any other value creates a new TextSticker, unless StickerManager
        // reports enough texts, and adds it as a layer. The type read above selects the style: 1
        // is bold, 2 is stroke, 3 is a rounded background and 4 is shadow.
        val text: String = textStickerInfo.getText()
        var line1 = 0

        if (state != 1) {
            // Returns before anything is created, so the text is dropped without effect once the
            // manager's limit is reached.
            if (StickerManager.getInstance().hasEnoughTexts()) return
        }
        val textSticker =
            if (state != 1) TextSticker(context) else textLayer
        if (textStickerInfo.getFont() == null) {
            // A missing font defaults to R.font.normal, and the default is written back into the
            // info object.
            textStickerInfo.setFont(TypefaceLoader.load(context, R.font.normal))
        }
        textSticker.textInfo = textStickerInfo

        if (text.contains("\n")) {
            val array = text.split("\n".toRegex()).toTypedArray()
            line1 = array[0].length
            for (i in 1 until array.size) {
                if (array[i].length > line1) {
                    line1 = array[i].length
                }
            }
        }

        // The width is the paint's measured text width, capped at the field's own measured width.
        // For example, 320 px of text in a field measured at 280 px gives 280. The measure(0, 0)
        // call passes UNSPECIFIED specs, so the field reports its unconstrained size.
        var width = inputText.getPaint().measureText(inputText.text.toString()).toInt()
        inputText.measure(0, 0)
        val textWidth = inputText.getMeasuredWidth()
        val textHeight = inputText.getMeasuredHeight()

        if (width >= textWidth) width = textWidth
        // A transparent rectangle sized to the text becomes the sticker's drawable and so sets its
        // bounds. The #00FFFFFF colour has zero alpha.
        val shapeDrawable = ShapeDrawable(RectShape())
        shapeDrawable.setIntrinsicWidth(width)
        shapeDrawable.setIntrinsicHeight(textHeight)
        shapeDrawable.paint.color = Color.parseColor("#00FFFFFF")
        // Stroke, shadow, bold and italic are reset before the style switch, so an edited sticker
        // does not keep its previous style.
        textSticker.hasStroke = false
        textSticker.textPaint.clearShadowLayer()
        textSticker.setBold(false)
        textSticker.setItalic(false)
        textSticker.drawable = shapeDrawable
        textSticker.strokePaint.color = Color.parseColor("#00FFFFFF")
        textSticker.text = textStickerInfo.getText()

        textSticker.drawable = shapeDrawable
        // text typeface
        val typeface: Typeface? = textStickerInfo.getFont()
        // The same typeface goes to the sticker and to both paints, so the fill and stroke layouts
        // measure alike.
        textSticker.typeface = typeface
        textSticker.textPaint.typeface = typeface
        textSticker.strokePaint.typeface = typeface

        // text color
        val color = Color.parseColor(textStickerInfo.getColor())
        // Color.parseColor throws IllegalArgumentException for a colour string it does not
        // recognise.
        textSticker.textPaint.color = color

        // text align
        val alignment = textStickerInfo.getAlignState()
        // An alignState of 1 centres the text, 2 uses the opposite edge (right in left-to-right
        // text), and any other value uses normal alignment.
        when (alignment) {
            1 -> {
                textSticker.alignment = Layout.Alignment.ALIGN_CENTER
            }
            2 -> {
                textSticker.alignment = Layout.Alignment.ALIGN_OPPOSITE
            }
            else -> {
                textSticker.alignment = Layout.Alignment.ALIGN_NORMAL
            }
        }

        // text style
        when (type) {
            // Bold is always applied. Text whose colour string is exactly #000000 also gets a
            // white shadow, and any other colour gets italic instead.
            1 -> {
                textSticker.setBold(true)
                val color1 = textStickerInfo.getColor();
                if (color1 == "#000000") {
                    textSticker.setShadowColor(true, Color.WHITE)
                } else {
                    textSticker.setItalic(true)
                }

            }
            // Replaces the transparent drawable with a rounded background in bgColor, with 5dp
            // corners, 40 px wider than the capped text width. For example, text 200 px wide gives
            // a 240 px background, which then sets the sticker's bounds.
            3 -> run {
                val bcolor = textStickerInfo.getBgColor()
                if (text.contains("\n")) {
                    val array = text.split("\n".toRegex()).toTypedArray()
                    line1 = array[0].length
                    for (i in 1 until array.size) {
                        if (array[i].length > line1) {
                            line1 = array[i].length
                        }
                    }
                }
                val bgWidth = inputText.getPaint().measureText(inputText.text.toString())
                    .toInt()
                inputText.measure(0, 0)
                val textWidth = inputText.measuredWidth
                val textHeight = inputText.measuredHeight

                var width = bgWidth
                if (bgWidth >= textWidth) width = textWidth
                width = width + 40
                val r = DisplayUtil.dpToPxFloat(context, 5)
                val shapeDrawable = ShapeDrawable(
                    RoundRectShape(
                        floatArrayOf(r, r, r, r, r, r, r, r),
                        null,
                        null
                    )
                )
                shapeDrawable.intrinsicWidth = width
                shapeDrawable.intrinsicHeight = textHeight
                shapeDrawable.paint.color = Color.parseColor(bcolor)
                textSticker.drawable = shapeDrawable
            }
            2 -> {
                // The stroke colour goes only to strokePaint, and hasStroke turns on the outline.
                textSticker.hasStroke = true
                val scolor = textStickerInfo.getStrokeColor()
                textSticker.strokePaint.color = Color.parseColor(scolor)
            }
            4 -> {
                val shadowCollor = textStickerInfo.getShadowColor()
                // Applies a shadow with radius 12 px, offset 12 px right and 12 px down, in the
                // info's shadow colour.
                textSticker.textPaint.setShadowLayer(
                    12F, 12F, 12F,
                    Color.parseColor(shadowCollor)
                )
            }
        }

        // text size Resize
        val stickerHeight = textSticker.bounds.height()
        // The bounds come from whichever drawable was set above, and fitting works inside them.
        // Fitting is skipped for empty text, zero-size bounds or a non-positive text size.
        val stickerWidth = textSticker.bounds.width()
        var text2: String? = textSticker.text
        if (text2 != null && text2.length > 0 && stickerHeight > 0 && stickerWidth > 0) {
            val oldTextSize = textSticker.getTextSize()
            if (oldTextSize > 0) {

                // Measure size needed for this text
                var necessaryHeight: Int = textSticker.measureTextHeight(text2, stickerWidth, oldTextSize)

                // Shrink text size until the height of the text fits within the rect.
                var smallestSize: Float = oldTextSize
                // The size steps down 2 at a time and never goes below getMinTextSize. For
                // example, 40 with a minimum of 30 goes 38, 36 and so on, stopping once the
                // measured height fits or the size reaches 30.
                while (necessaryHeight > stickerHeight) {
                    if (smallestSize > textSticker.getMinTextSize()) {
                        smallestSize = Math.max(smallestSize - 2, textSticker.getMinTextSize())
                        necessaryHeight = textSticker.measureTextHeight(text2, stickerWidth, smallestSize)
                        continue
                    }

                    // The smallest we want to go, ellipsize it
                    if (smallestSize == textSticker.getMinTextSize()
                        && necessaryHeight > stickerHeight
                    ) {
                        // At the minimum size the text is still too tall. So it is laid out at
                        // that size, cut after the last line that fits fully, and given an
                        // ellipsis.
                        val paint = TextPaint(textSticker.textPaint)
                        paint.textSize = smallestSize

                        val layout = StaticLayout(
                            text2, paint, stickerWidth,
                            Layout.Alignment.ALIGN_NORMAL,
                            textSticker.lineSpacing, 0f,
                            false
                        )
                        if (layout.lineCount > 0) {
                            val lastLine = layout.getLineForVertical(stickerHeight) - 1
                            if (lastLine >= 0) {
                                val startOffset = layout.getLineStart(lastLine)
                                var endOffset = layout.getLineEnd(lastLine)
                                val lineWidth = layout.getLineWidth(lastLine)
                                val ellipseWidth = paint.measureText("\u2026")
                                var ellipseStart = lineWidth

                                // Ellipsize necessary to make it fit
                                while (ellipseStart + ellipseWidth > stickerWidth) {
                                    // Each pass drops one character from the end of the line and
                                    // re-measures the rest, until the line plus the ellipsis fits
                                    // within stickerWidth.
                                    ellipseStart = paint.measureText(
                                        text2!!.subSequence(startOffset, --endOffset + 1).toString()
                                    )
                                }

                                // Everything after endOffset is discarded, including any later
                                // lines.
                                text2 = text2!!.subSequence(0, endOffset).toString() + "\u2026"
                            }
                        }
                    }
                    // Reached only once the size is at its minimum, so the loop ends whether or
                    // not the text was cut.
                    break
                }
                // When no shrinking was needed, smallestSize still equals the old size, so these
                // assignments leave the size unchanged.
                textSticker.text = text2

                textSticker.textPaint.textSize = smallestSize
                textSticker.strokePaint.textSize = smallestSize

                // The fill and stroke layouts share text, width, alignment and spacing, so the
                // outline lines up with the fill.
                val layout: StaticLayout = StaticLayout(
                    textSticker.text,
                    textSticker.textPaint,
                    textSticker.bounds.width(),
                    textSticker.alignment,
                    textSticker.lineSpacing,
                    0F,
                    true
                )
                textSticker.textLayout = layout
                val layout2: StaticLayout = StaticLayout(
                    textSticker.text,
                    textSticker.strokePaint,
                    textSticker.bounds.width(),
                    textSticker.alignment,
                    textSticker.lineSpacing,
                    0F,
                    true
                )
                textSticker.strokeLayout =layout2
            }
        }
        // 스티커 추가
        if (state != 1) {

            // A new sticker goes to the view, then to the manager as a non-gif, then becomes a
            // TEXT layer. That layer spans 0 to the first selected media's duration, or 0 when
            // nothing is selected.
            stickerView.addSticker(textSticker, 1)
            StickerManager.getInstance().add(textSticker, false)
            // add layer
            val layer = VideoLayerData(
                ShortFormEditViewModel.ShortFormLayerType.TEXT, 0L,
                ShortFormEditHelper.viewModel.selectedMedia.value?.get(0)?.duration ?: 0L,
                sticker = textSticker
            )
            ShortFormEditViewModel.addLayer(ShortFormEditHelper.viewModel, null, layer, 0)
        } else {
            // An edited sticker is already in the view and the layer list, so only a redraw is
            // needed.
            stickerView.invalidate();
        }
    }

    /**
     * Adds a picked sticker image (a gif when gif is true) to the view, the manager and the layer
     * list, as addTextSticker does for text, and ends the loading state.
     */
    fun addDrawableSticker(drawable: Drawable, rsrc: ShortformRsrc, gif: Boolean) {
        val sticker = DrawableSticker(drawable)
        // A gif sticker is one StickerManager's restartGifs/stopGifs run with the playback.
        sticker.selected = gif
        stickerView.addSticker(sticker, 1)
        StickerManager.getInstance().add(sticker, gif)
        val layer = VideoLayerData(
            ShortFormEditViewModel.ShortFormLayerType.STICKER, 0L,
            ShortFormEditHelper.viewModel.selectedMedia.value?.get(0)?.duration ?: 0L,
            shortformRsrc = rsrc,
            sticker = sticker
        )
        ShortFormEditViewModel.addLayer(ShortFormEditHelper.viewModel, null, layer, 0)
        // The loading state is cleared only after the sticker is registered in the view, the
        // manager and the layers.
        isLoading = false
    }



    /**
     * The operation listener StickerView casts its listener to: it reaches this editor, and a tapped
     * sticker is the selected one.
     */
    class StickerEditCallback(val editor: StickerEditor) : StickerView.OnStickerOperationListener {
        /**
         * Forwards a tap to the same handler that StickerView calls on selection.
         */
        fun onStickerTapped(sticker: Sticker) {
            editor.stickerCallback.onStickerSelected(sticker)
        }
    }

    /**
     * Hides the loading layout, shows the edit menu, and turns off the view's border and focus
     * icon. It reads binding, so that must already be assigned.
     */
    private val stickerCallback: StickerView.StickerCallback = object : StickerView.StickerCallback {
        override fun onStickerSelected(sticker: Sticker) {
            binding.videoLoadingLayout.visibility = View.GONE
            binding.editMenu.visibility = View.VISIBLE
            stickerView.showBorder = false
            stickerView.isFocusIcon = false
        }
    }
}
