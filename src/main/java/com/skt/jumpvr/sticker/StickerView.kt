/*
 * Hosts a list of stickers drawn over the FrameLayout's children and turns touch gestures into
 * changes to the touched sticker's matrix. A press picks the touched icon or the topmost sticker
 * under the finger and copies its matrix into initialMatrix. Each later move rebuilds the sticker
 * matrix from that copy, either as a one-finger translation (DRAG) or as a two-finger scale,
 * rotation and pan (ZOOM), snapping to the view's centre lines and to multiples of 45 degrees. The
 * release turns a short tap into a click, removes a sticker dropped in the delete area and hides
 * the guides. dispatchDraw paints every sticker in list order, then the selection outline, icons
 * and the shaded bands outside displayVideoViewRect. The lateinit delete and guide views and a
 * StickerEditCallback listener must be set before a gesture moves or ends.
 */
package com.skt.jumpvr.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import app.sticker.DrawableSticker
import app.sticker.DrawableStickerBounds
import app.sticker.RotationGuideView
import app.sticker.Sticker
import app.sticker.StickerManager
import app.sticker.TextSticker

import app.shortform.edit.ShortFormEditHelper
import app.shortform.edit.StickerEditor.StickerEditCallback

import listeners.StickerViewUpdateListener
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.StickerUpdateHandler
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import com.skt.treal.jumpvrm.R

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A FrameLayout whose stickers are not child views: they live in stickers and are painted by
 * dispatchDraw after the children, so they always appear above them.
 */
@SuppressLint("ResourceAsColor")
class StickerView : FrameLayout {
    /**
     * Finger position at ACTION_DOWN, or of pointer 0 after ACTION_POINTER_UP; findTouchedIcon and
     * findTouchedSticker hit-test against it, and drag and pan offsets are measured from it.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Rotation of the current sticker when a second finger lands; the rotation snap subtracts it
     * from snappedAngle so that the rotation applied on top of initialMatrix ends on the snapped
     * angle.
     */
    private var startAngle = 0f
    /**
     * Set at ACTION_POINTER_DOWN from the current sticker's mappedCorners; ZOOM reads indices 0
     * and 1, the first corner's x and y, as the translation to rebuild the matrix from.
     */
    private lateinit var startPoints: FloatArray
    /**
     * When true, dispatchDraw still positions the icons each frame but does not paint them.
     */
    var onlyScale = false
    /**
     * Copy of showBorder taken at ACTION_DOWN and cleared at ACTION_UP.
     */
    var downShowBorder = false
    /**
     * Read from the bringToFront attribute; when set, every touched sticker moves to the end of
     * stickers, so it draws last and is found first by findTouchedSticker.
     */
    private var bringToFront = false
    lateinit var deleteLayout: View
    /**
     * Its x, y, width and height are compared directly with this view's touch coordinates in
     * updateDeleteState, and its selected state mirrors inDeleteArea.
     */
    lateinit var deleteIv: View
    /**
     * Shown by updateGuideLines while the current sticker's centre sits within a few dp of the
     * view's middle, and hidden again at ACTION_UP.
     */
    lateinit var horizontalGuideLine: View
    lateinit var verticalGuideLine: View
    /**
     * Shown during a pinch while the rotation is on a multiple of 45 degrees; it is centred on the
     * sticker and turned to its rotation.
     */
    lateinit var rotationGuideLine: RotationGuideView
    /**
     * Recomputed by updateDeleteState on every DRAG or ZOOM move; if it is still true at
     * ACTION_UP, the current sticker is removed.
     */
    var inDeleteArea = false
    /**
     * Set on the editor's sticker view to the clicked sticker when a click opens the edit menu.
     */
    var menuSelectedSticker: Sticker? = null
    /**
     * 스티커 리스트
     */
    val stickers = ArrayList<Sticker>()

    /**
     * Equals width / 30, recomputed in onLayout; while a centre guide pins the sticker, the finger
     * travel counted against the guide must exceed it before the pin releases. A 1080 px wide view
     * gives 36 px.
     */
    private var guideThreshold = 0f
    /**
     * When true, updateDeleteState uses height - 65 as the bottom strip edge instead of an edge
     * raised by 65 dp less 15 px.
     */
    var square = false


    /**
     * 현재 눌려진 스티커
     */
    var currentSticker: Sticker? = null

    /** The current sticker's mapped center, which StickerUpdateHandler refreshes every 10 ms. */
    @JvmField var centerX = 0f
    @JvmField var centerY = 0f
    /**
     * While true, touch events fall through to the FrameLayout defaults and dispatchDraw paints no
     * selection outline or icons.
     */
    private var locked = false

    /**
     * 스티커 작업 수행 리스너
     */
    var onStickerOperationListener: OnStickerOperationListener? = null

    /**
     * Control icons placed at the current sticker's outer top-left point on every draw, and
     * hit-tested as circles of radius intrinsicWidth / 2 around offsetX and offsetY.
     */
    val icons: MutableList<DrawableStickerBounds> = ArrayList(4)

    /**
     * Icon under the finger at ACTION_DOWN; a hit switches actionMode to ICON, which has no case
     * in the ACTION_MOVE branch, so moves then only redraw.
     */
    private var touchedIcon: DrawableStickerBounds? = null

    /**
     * Stroke for the selection outline; its colour and alpha come from styled attributes in the
     * constructor.
     */
    private val borderPaint = Paint()

    /**
     * Fills the bands above and below displayVideoViewRect.
     */
    private val areaPaint = Paint()
    /**
     * Fills the enlarged outline path under the focused sticker.
     */
    private val pathPaint = Paint()

    /**
     * Layout bounds in parent coordinates from the last onLayout pass that reported a change.
     */
    private val viewRect = RectF()
    /**
     * Area of the view where the video appears; dispatchDraw shades everything above its top and
     * below its bottom. Setting it redraws, and null turns the shading off.
     */
    var displayVideoViewRect: RectF? = RectF()
        set(rect) {
            field = rect
            invalidate()
        }

    /**
     *  업데이트에 필요한 모든 멤버 변수 선언
     */
    val sizeMatrix = Matrix()
    private val unusedMatrix2 = Matrix()
    /**
     * Snapshot of the current sticker's matrix, taken at ACTION_DOWN and ACTION_POINTER_UP; every
     * move rebuilds from it instead of compounding on the previous move, so each event sets an
     * absolute transform.
     */
    private val initialMatrix = Matrix()
    /**
     * Working copies for a move: dragMatrix holds initialMatrix with the guide-pinned translation,
     * and stickerMatrix holds the final result handed to setMatrix.
     */
    private val dragMatrix = Matrix()
    private val stickerMatrix = Matrix()
    /**
     * Outline drawn around the selected sticker; it is rebuilt on every draw from the four outer
     * corner points.
     */
    private var stickerPath = Path()
    /**
     * Receives the sticker's corners mapped through its matrix in dispatchDraw, as x,y pairs that
     * the code below reads as left-top, right-top, left-bottom and right-bottom.
     */
    private val stickerCorners = FloatArray(8)
    /**
     * In dispatchDraw this receives the unmapped corner points from fillCornerPoints, which the
     * sticker matrix then maps into stickerCorners.
     */
    private val mappedCorners = FloatArray(8)
    /**
     * Scratch arrays: touchPoint holds the point tested in isPointInSticker, and both are passed
     * to mapCenter at ACTION_DOWN.
     */
    private val tempPoint = FloatArray(2)
    private val touchPoint = FloatArray(2)
    /**
     * Sticker centre at ACTION_DOWN, or the midpoint of the first two pointers at
     * ACTION_POINTER_DOWN.
     */
    private var midPoint = PointF()

    private var previousX = 0f
    private var previousY = 0f
    /**
     * Pointer position at the previous move; single-finger drags add the distance from it to the
     * guide counters.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Absolute pinch rotation of the previous ZOOM event, measured from initialAngle; its
     * difference from the new value is the per-event turn added to accumulatedAngle.
     */
    private var lastAngleDelta = 0f
    /**
     * Current distance between the two fingers divided by initialDistance.
     */
    private var scaleFactor = 0f
    /**
     * Rotation applied in the latest ZOOM event, after any snap.
     */
    private var rotateAngle = 0f
    private var translatePoint = PointF()
    /**
     * True from ACTION_POINTER_DOWN until any pointer lifts.
     */
    private var isMultiTouch = false
    /**
     * True while the sticker is pinned to the vertical centre line; the drag branch fixes its x
     * and counts travel in verticalGuideCounter until the count passes guideThreshold.
     */
    private var showVerticalGuide = false
    private var showHorizontalGuide = false
    private var verticalGuideCounter = 0f
    private var horizontalGuideCounter = 0f
    /**
     * True while the pinch rotation is snapped; accumulatedAngle collects turning until it reaches
     * MAX_VALUE_OF_VERTICAL_OR_HORIZONTAL_GUIDE, and then the snap releases.
     */
    private var rotationGuideOn = false
    private var accumulatedAngle = 0f
    /**
     * Created once in the constructor and given a StickerViewUpdateListener wrapping this view.
     */
    private var delayedHandler: StickerUpdateHandler? = null

    /**
     * 회전 가이드에 맞춰진 각도가 풀리기까지 누적되어야 하는 회전 각도
     */
    private val MAX_VALUE_OF_VERTICAL_OR_HORIZONTAL_GUIDE = 15

    /**
     * Reference values for ZOOM: the distance and angle between the first two pointers at
     * ACTION_POINTER_DOWN. ACTION_DOWN also sets them, measured from the sticker centre to the
     * finger.
     */
    private var initialDistance = 0f
    private var initialAngle = 0f

    /**
     * 터치 이벤트와 관련된 모드를 저장하는 멤버 변수
     * NONE = 0 / DRAG = 1 / ZOOM = 2 / ICON = 3 / CLICK = 4
     */
    private var actionMode = NONE
    /**
     * Uptime of the previous ACTION_UP; a click that comes within minClickDelayTime of it counts
     * as a double tap.
     */
    private var lastClickTime: Long = 0
    /**
     * In milliseconds; callers can read it, but only this class can change it.
     */
    var minClickDelayTime = 200
        private set

    /**
     * view 의 mTouchSlop 변수 값을 얻기 위해 선언
     */
    private var touchSlop = 0

    /**
     * 선택된 스티커의 아이콘 표시 여부
     */
    var showIcons = false
        get() = field
        set(showIcons) {
            // Each of these three flags redraws when it changes, because dispatchDraw reads them
            // to decide which parts of the selection to paint.
            field = showIcons
            invalidate()
        }

    /**
     * 선택된 스티커의 테두리 표시 여부
     */
    var showBorder = false
        get() = field
        set(showBorder) {
            field = showBorder
            invalidate()
        }

    /**
     * When true and displayVideoViewRect is non-null, dispatchDraw shades outside the video, fills
     * the outline, and paints the current sticker again above the shading.
     */
    var isFocusIcon = false
        get() = field
        set(focusable) {
            field = focusable
            invalidate()
        }

    /**
     * Both constructors require attributes, so the view is created from XML or with an explicit
     * AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}
    /**
     * Resets every field to its declared default, reads the styled attributes, and starts a
     * StickerUpdateHandler bound to this view.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        /**
         * 멤버 변수 선언
         */
        midPoint = PointF()
        previousX = 0f
        previousY = 0f
        lastX = 0f
        lastY = 0f
        lastAngleDelta = 0f
        scaleFactor = 0f
        rotateAngle = 0f
        translatePoint = PointF()
        isMultiTouch = false
        showVerticalGuide = false
        showHorizontalGuide = false
        verticalGuideCounter = 0f
        horizontalGuideCounter = 0f
        rotationGuideOn = false
        accumulatedAngle = 0f
        initialDistance = 0f
        initialAngle = 0f
        actionMode = NONE
        lastClickTime = 0

        /**
         * 최소 클릭 가능 딜레이 시간을 200ms 로 한다
         */
        minClickDelayTime = 200

        /**
         * view 의 mTouchSlop 변수 값을 얻기 위해 선언
         */
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // The TypedArray is recycled in finally even if reading an attribute throws.
        var a: TypedArray? = null
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.StickerView)
            showIcons = a.getBoolean(R.styleable.StickerView_showIcons, false)
            showBorder = a.getBoolean(R.styleable.StickerView_showBorder, false)
            bringToFront = a.getBoolean(R.styleable.StickerView_bringToFront, false)
            borderPaint.isAntiAlias = true
            borderPaint.color = a.getColor(R.styleable.StickerView_borderColor, Color.BLACK)
            // Alpha is set after the colour, so it overrides the colour's own alpha; the default
            // of 128 is about half opacity.
            borderPaint.alpha = a.getInteger(R.styleable.StickerView_borderAlpha, 128)
            borderPaint.style = Paint.Style.STROKE
            // Stroke width in pixels, independent of screen density.
            borderPaint.strokeWidth = 2.5f
            areaPaint.color = context.getColor(R.color.default_area_color)
            pathPaint.color = context.getColor(R.color.default_path_color)
        } finally {
            a?.recycle()
        }
        if (delayedHandler == null) {
            delayedHandler = StickerUpdateHandler()
        }
        // The handler gets a listener wrapping this view and is marked running, and then
        // handleMessage is called directly on this thread with an empty Message instead of being
        // posted.
        val updateHandler = delayedHandler!!
        updateHandler.listener = StickerViewUpdateListener(this)
        System.currentTimeMillis()
        updateHandler.running = true
        updateHandler.handleMessage(Message())
    }

    /**
     * 스티커 각도를 가까운 45도 단위 각도로 보정
     */
    private val snappedAngle: Float
        get() {
            // Returns the nearest multiple of 45 when the rotation lies within 5 degrees of it
            // (open bounds, apart from the inclusive 185), and 0 for any other angle. For example,
            // 43.2 gives 45, -178 gives 180 and 20 gives 0. currentSticker is read with !!, so
            // this may only be called while a sticker is selected.
            val angle = if (currentSticker!!.rotation > -5f && currentSticker!!.rotation < 5f) {
                0f
            } else if (currentSticker!!.rotation > 40f && currentSticker!!.rotation < 50f) {
                45f
            } else if (currentSticker!!.rotation > 85f && currentSticker!!.rotation < 95f) {
                90f
            } else if (currentSticker!!.rotation > 130f && currentSticker!!.rotation < 140f) {
                135f
            } else if (currentSticker!!.rotation > 175f && currentSticker!!.rotation <= 185f
                || currentSticker!!.rotation < -175f && currentSticker!!.rotation > -190f
            ) {
                180f
            } else if (currentSticker!!.rotation < -130f && currentSticker!!.rotation > -140f) {
                -135f
            } else if (currentSticker!!.rotation < -85f && currentSticker!!.rotation > -95f) {
                -90f
            } else if (currentSticker!!.rotation < -40f && currentSticker!!.rotation > -50f) {
                -45f
            } else {
                0f
            }
            return angle
        }

    /**
     * [StickerView] 에 [Sticker] 를 적절한 위치에 추가하는 함수
     */
    fun addSticker(sticker: Sticker, position: Int = 1): StickerView {
        // Placement needs width and height, so before the first layout the add is posted to run
        // after layout; either way it returns this so calls can be chained. The default position
        // of 1 matches none of the STICKER_POSITION bits, so the sticker is centred.
        LogUtil.logDebug(TAG, "addStickerImmediately")
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, position)
        } else {
            post { addStickerImmediately(sticker, position) }
        }
        return this
    }

    /**
     * [Sticker] 를 [StickerView] 안의 적절한 위치에 배치하는 함수
     */
    fun addStickerImmediately(sticker: Sticker, position: Int) {
        LogUtil.logDebug(TAG, "addStickerImmediately position - $position")
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // Room left over around the sticker on each axis. For example, a 1080x1920 view and a
        // 400x300 sticker give freeX 680 and freeY 1620.
        val freeX = viewWidth - sticker.intrinsicWidth
        val freeY = viewHeight - sticker.intrinsicHeight
        LogUtil.logDebug(
            TAG,
            "setStickerPosition : width:$viewWidth | height:$viewHeight | offsetX:$freeX | offsetY:$freeY"
        )
        // TOP takes priority over BOTTOM, and LEFT over RIGHT, when both bits are set. With the
        // numbers above, TOP gives offsetY 1620 / 4 = 405, and no horizontal bit gives offsetX 680
        // / 2 = 340.
        val offsetY = when {
            position and STICKER_POSITION_TOP > 0 -> freeY / 4f
            position and STICKER_POSITION_BOTTOM > 0 -> freeY * 0.75f
            else -> freeY / 2f
        }
        val offsetX = when {
            position and STICKER_POSITION_LEFT > 0 -> freeX / 4f
            position and STICKER_POSITION_RIGHT > 0 -> freeX * 0.75f
            else -> freeX / 2f
        }

        LogUtil.logDebug(
            TAG,
            "setStickerPosition : offsetX:$offsetX | offsetY:$offsetY"
        )

        // The offset is applied before the scale, so the later postScale about the view centre
        // also pulls this offset toward the centre.
        sticker.matrix.postTranslate(offsetX, offsetY)

        // The smaller of width / drawable width and height / drawable height, which is the scale
        // that fits the drawable inside the view. A 2160x1080 drawable in a 1080x1920 view gives
        // min(0.5, 1.78) = 0.5.
        val resizeScale = (width.toFloat() / sticker.drawable.intrinsicWidth).run {
            if (this > (height.toFloat() / sticker.drawable.intrinsicHeight)) {
                (height.toFloat() / sticker.drawable.intrinsicHeight)
            } else {
                this
            }
        }

        // Only DrawableStickers are rescaled. A drawable narrower than 400 px gets half the fit
        // scale, one wider than the view gets the full fit scale, and any width from 400 up to the
        // view width keeps its size. A 200x200 drawable in a 1080x1920 view has a fit scale of
        // min(5.4, 9.6) = 5.4 and is scaled by 2.7.
        if (sticker is DrawableSticker) {
            when {
                sticker.drawable.intrinsicWidth < 400 -> {
                    LogUtil.logDebug(
                        TAG,
                        "addStickerImmediately getIntrinsicWidth() < 400"
                    )

                    sticker.matrix.postScale(
                        (resizeScale / 2f),
                        (resizeScale / 2f),
                        (width / 2).toFloat(),
                        (height / 2).toFloat()
                    )
                }
                sticker.drawable.intrinsicWidth > width -> {
                    LogUtil.logDebug(
                        TAG,
                        "addStickerImmediately getIntrinsicWidth() > getWidth()"
                    )

                    sticker.matrix.postScale(
                        resizeScale, resizeScale, (width / 2).toFloat(),
                        (height / 2).toFloat()
                    )
                }
            }
        }

        // The new sticker becomes currentSticker and is appended, so it draws on top and wins hit
        // tests.
        currentSticker = sticker
        stickers.add(sticker)

        // The listener is cast to StickerEditCallback without a check, so any other implementation
        // throws here; the editor view's border is hidden for the newly added sticker.
        if (onStickerOperationListener != null) {
            (onStickerOperationListener as StickerEditCallback).editor.stickerView.showBorder =
                false
        }
        invalidate()
    }

    /**
     * 위치 조정이나 다시 그리기 없이 스티커만 추가
     */
    fun addStickerOnly(sticker: Sticker) {
        // Leaves the sticker's matrix as given and does not redraw, so the caller must position it
        // and call invalidate.
        currentSticker = sticker
        stickers.add(sticker)
    }

    /**
     * Euclidean distance computed in double; for example, (0,0) and (3,4) give 5.
     */
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = (x1 - x2).toDouble()
        val dy = (y1 - y2).toDouble()
        return sqrt(dx * dx + dy * dy).toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so every sticker paints over them.
        super.dispatchDraw(canvas)
        LogUtil.logDebug(TAG, "dispatchDraw drawInEditCut - $drawInCutView")
        for (i in 0 until stickers.size) {
            val sticker = stickers[i]
            // Outside the cut view, a sticker that still carries savedMatrix from
            // transformStickerForCutView gets its main-view matrix back, and the saved copy is
            // cleared so the restore happens only once.
            if(!drawInCutView) {
                if (sticker.savedMatrix != null) {
                    LogUtil.logDebug(TAG, "drawStickers setOriginalViewMatrix")
                    sticker.setMatrix(sticker.savedMatrix!!)
                    sticker.savedMatrix = null
                }
            }
            sticker.draw(canvas)
        }
        // Selection parts are drawn only for an unlocked current sticker, and only when at least
        // one of the three display flags is on.
        if (currentSticker != null && !locked) {
            if (showBorder || showIcons || isFocusIcon) {
                val sticker = currentSticker

                /**
                 * currentSticker 의 꼭짓점 좌표 계산
                 */
                currentSticker!!.fillCornerPoints(mappedCorners)
                currentSticker!!.matrix.mapPoints(stickerCorners, mappedCorners)

                /**
                 * 비디오 자막 스티커와 비디오 일반 스티커 구분
                 */
                val subtitleFlag = sticker is TextSticker
                // area 50 gives diagonalLength = (int)(1.414 * 50) = 70 px, the distance each
                // outline corner is pushed out from the sticker's corner.
                val area = 50
                val diagonalLength = (sqrt(2.0) * area.toDouble()).toInt()

                val leftTopX = stickerCorners[0]
                val leftTopY = stickerCorners[1]
                val rightTopX = stickerCorners[2]
                val rightTopY = stickerCorners[3]
                val leftBottomX = stickerCorners[4]
                val leftBottomY = stickerCorners[5]
                val rightBottomX = stickerCorners[6]
                val rightBottomY = stickerCorners[7]

                // Each outer point moves diagonalLength along the sticker rotation offset by -135
                // (top-left), -45 (top-right), +135 (bottom-left) or +45 (bottom-right), which
                // points away from the sticker with y pointing down. At rotation 0, the top-left
                // point moves by (round(70 cos -135°), round(70 sin -135°)) = (-49, -49).
                val stickerRotation = currentSticker!!.rotation

                /**
                 *  각 꼭짓점에서 스티커 바깥 대각선 방향으로 diagonalLength 만큼 떨어진 점
                 *  (사각형에서 대각선의 길이는 가로의 제곱 + 세로의 제곱의 루트와 같음을 이용)
                 */
                val outerLeftTopX =
                    leftTopX + Math.round(diagonalLength * cos(Math.toRadians((stickerRotation - 135f).toDouble()))).toInt()
                val outerLeftTopY =
                    leftTopY + Math.round(diagonalLength * sin(Math.toRadians((stickerRotation - 135f).toDouble()))).toInt()
                val outerRightTopX =
                    rightTopX + Math.round(diagonalLength * cos(Math.toRadians((stickerRotation - 45f).toDouble()))).toInt()
                val outerRightTopY =
                    rightTopY + Math.round(diagonalLength * sin(Math.toRadians((stickerRotation - 45f).toDouble()))).toInt()
                val outerLeftBottomX =
                    leftBottomX + Math.round(diagonalLength * cos(Math.toRadians((stickerRotation + 135f).toDouble()))).toInt()
                val outerLeftBottomY =
                    leftBottomY + Math.round(diagonalLength * sin(Math.toRadians((stickerRotation + 135f).toDouble()))).toInt()
                val outerRightBottomX =
                    rightBottomX + Math.round(diagonalLength * cos(Math.toRadians((stickerRotation + 45f).toDouble()))).toInt()
                val outerRightBottomY =
                    rightBottomY + Math.round(diagonalLength * sin(Math.toRadians((stickerRotation + 45f).toDouble()))).toInt()

                // stickerPath is reused across draws, so it is reset before being rebuilt in the
                // order left-top, right-top, right-bottom, left-bottom.
                stickerPath.reset()
                stickerPath.moveTo(outerLeftTopX, outerLeftTopY)
                stickerPath.lineTo(outerRightTopX, outerRightTopY)
                stickerPath.lineTo(outerRightBottomX, outerRightBottomY)
                stickerPath.lineTo(outerLeftBottomX, outerLeftBottomY)
                stickerPath.close()

                // When focused, the shading comes first, then the filled outline, then the current
                // sticker again, so the sticker sits above the shading instead of under it.
                if (displayVideoViewRect != null && isFocusIcon) {
                    canvas.drawRect(0f, 0f, width.toFloat(), displayVideoViewRect!!.top, areaPaint)
                    canvas.drawRect(
                        0f,
                        displayVideoViewRect!!.bottom,
                        width.toFloat(),
                        height.toFloat(),
                        areaPaint
                    )
                    canvas.drawPath(stickerPath, pathPaint)
                    currentSticker!!.draw(canvas)
                    if (showBorder) {
                        canvas.drawPath(stickerPath, borderPaint)
                    }
                }

                // The icons turn to the angle of the bottom edge, measured from left-bottom to
                // right-bottom, so they rotate with the sticker; every icon is placed at the outer
                // top-left point.
                if (showIcons) {
                    val rotation = angle(
                        rightBottomX, rightBottomY, leftBottomX, leftBottomY
                    )
                    for (i in icons.indices) {
                        val icon = icons[i]
                        positionIcon(icon, outerLeftTopX, outerLeftTopY, rotation)
                        if (!onlyScale) {
                            canvas.drawCircle(icon.offsetX, icon.offsetY, 0f, borderPaint)
                            icon.draw(canvas)
                        }
                    }
                }
            }
        }

        // Without focus, the bands outside the video are shaded after everything else; a rect
        // whose bottom is 0, such as the initial empty RectF, skips this.
        if (displayVideoViewRect != null && (!isFocusIcon && displayVideoViewRect!!.bottom != 0f)) {
            canvas.drawRect(0f, 0f, width.toFloat(), displayVideoViewRect!!.top, areaPaint)
            canvas.drawRect(
                0f,
                displayVideoViewRect!!.bottom,
                width.toFloat(),
                height.toFloat(),
                areaPaint
            )
        }
    }

    /**
     * Degrees of the vector from (x2, y2) to (x1, y1) from atan2, in the range -180 to 180 with y
     * pointing down; for example, (1,1) measured from (0,0) gives 45.
     */
    fun angle(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val x = (x1 - x2).toDouble()
        val y = (y1 - y2).toDouble()
        return Math.toDegrees(atan2(y, x)).toFloat()
    }


    /**
     * Shows a centre guide when the current sticker's mapped centre is within 3 dp of the view's
     * horizontal or vertical middle, and hides it once the centre leaves that band. The show*Guide
     * flags it sets make the drag branch pin the sticker. If 3 dp is 9 px on a 1080 px wide view,
     * the vertical guide appears for centre x from 531 to 549. A sticker must be selected.
     */
    fun updateGuideLines() {
        val innerThreshold = 3
        val threshold = DisplayUtil.dpToPx(context, innerThreshold).toFloat()
        val horizontalCentralPoint = width * 0.5f
        val verticalCentralPoint = height * 0.5f
        val centerPoint = currentSticker!!.mappedCenter
        val verticalGuideLineFlag = verticalGuideLine.visibility
        val horizontalGuideLineFlag = horizontalGuideLine.visibility
        when {
            centerPoint.x >= horizontalCentralPoint - threshold &&
                    centerPoint.x <= horizontalCentralPoint + threshold -> {
                // A guide can turn on again only from GONE. After the drag releases the pin (flag
                // false, line still visible), the sticker moves freely and cannot be pinned again
                // until its centre leaves the band and the line is hidden.
                if (verticalGuideLineFlag == View.GONE && !showVerticalGuide) {
                    verticalGuideLine.visibility = View.VISIBLE
                    showVerticalGuide = true
                }
            }
            verticalGuideLine.visibility == View.VISIBLE -> {
                verticalGuideLine.visibility = View.GONE
                showVerticalGuide = false
            }
        }
        when {
            centerPoint.y >= verticalCentralPoint - threshold && centerPoint.y <= verticalCentralPoint + threshold -> {
                if (horizontalGuideLineFlag == View.GONE && !showHorizontalGuide) {
                    horizontalGuideLine.visibility = View.VISIBLE
                    showHorizontalGuide = true
                }
            }
            horizontalGuideLine.visibility == View.VISIBLE -> {
                horizontalGuideLine.visibility = View.GONE
                showHorizontalGuide = false
            }
        }
    }

    /**
     * Marks the sticker for deletion when the finger is over deleteIv, or when all four mapped
     * corners lie within, or beyond, a strip along a single edge. Edges are checked left, right,
     * top, then bottom, and the first edge that holds every corner ends the checks.
     */
    fun updateDeleteState(x: Float, y: Float) {
        /**
         * 삭제 버튼 위를 터치 중이면 삭제 영역으로 판단
         */
        val deleteBtnLayoutLeft = deleteIv.x
        val deleteBtnLayoutRight = deleteIv.x + deleteIv.width
        val deleteBtnLayoutTop = deleteIv.y
        val deleteBtnLayoutBottom = deleteIv.y + deleteIv.height
        if (deleteBtnLayoutLeft <= x && x <= deleteBtnLayoutRight
            && deleteBtnLayoutTop <= y && y <= deleteBtnLayoutBottom
        ) {
            inDeleteArea = true
            deleteIv.isSelected = true
            return
        }
        var onLeft = true
        var onRight = true
        var onTop = true
        var onBottom = true
        // Strip width in pixels. On a 1080 px wide view, a sticker whose corners all have x of at
        // least 1015 counts as on the right.
        val margin = 65
        /**
         * 스티커의 모든 꼭짓점이 화면 가장자리 안쪽 띠에 있으면 삭제 영역으로 판단
         */
        var i = 0
        while (i < 7) {
            if (margin < currentSticker!!.mappedCorners[i]) {
                onLeft = false
            }
            i += 2
        }
        if (!onLeft) {
            var i = 0
            while (i < 7) {
                if (width - margin > currentSticker!!.mappedCorners[i]) {
                    onRight = false
                }
                i += 2
            }
            if (!onRight) {
                var i = 1
                while (i < 8) {
                    if (margin < currentSticker!!.mappedCorners[i]) {
                        onTop = false
                    }
                    i += 2
                }
                if (!onTop) {
                    // Outside square mode, the bottom strip starts 65 dp higher, less 15 px. At
                    // height 1920 with 65 dp = 195 px, every corner needs y of at least 1920 - 65
                    // + 15 - 195 = 1675.
                    val deviceHeight: Int = if (square) {
                        height - margin
                    } else {
                        height - margin + 15 - DisplayUtil.dpToPx(context, 65)
                    }
                    var i = 1
                    while (i < 8) {
                        if (deviceHeight > currentSticker!!.mappedCorners[i]) {
                            onBottom = false
                        }
                        i += 2
                    }
                    if (!onBottom) {
                        inDeleteArea = false
                        deleteIv.isSelected = false
                        return
                    }
                }
            }
        }
        inDeleteArea = true
        deleteIv.isSelected = true
    }

    /**
     * Returns the first TextSticker in list order, or null if there is none.
     */
    val textSticker: TextSticker?
        get() {
            for (sticker in stickers) {
                if (sticker is TextSticker) {
                    return sticker
                }
            }
            return null
        }
    val stickerCount: Int
        get() = stickers.size

    /**
     * 스티커 회전 & 사이즈 조절 가능 아이콘 관련 위치 및 재설정 함수
     */
    fun positionIcon(
        icon: DrawableStickerBounds,
        point1X: Float,
        point1Y: Float,
        rotation: Float
    ) {
        // offsetX and offsetY record the icon centre for findTouchedIcon. The matrix rotates the
        // icon about its own centre and then shifts it so that centre lands on the given point; a
        // 60 px icon at (100, 200) is shifted by (70, 170).
        icon.offsetX = point1X
        icon.offsetY = point1Y
        icon.matrix.reset()
        icon.matrix.postRotate(
            rotation,
            (icon.intrinsicWidth / 2).toFloat(),
            (icon.intrinsicHeight / 2).toFloat()
        )
        icon.matrix
            .postTranslate(
                point1X - icon.intrinsicWidth / 2,
                point1Y - icon.intrinsicHeight / 2
            )
    }

    /**
     * @return touched icon
     */
    fun findTouchedIcon(): DrawableStickerBounds? {
        // Compares squared distances, so no square root is needed: the icon is hit when dx² + dy²
        // ≤ (width / 2)², which means within 30 px of the centre for a 60 px icon. It reads downX
        // and downY, and the first match in list order wins.
        for (icon in icons) {
            var tmpX = icon.offsetX - downX
            var tmpY = icon.offsetY - downY
            var length = tmpX * tmpX + tmpY * tmpY
            var radius = Math.pow(icon.intrinsicWidth / 2.0, 2.0).toFloat()
            if (length <= radius) {
                return icon
            }
        }
        return null
    }

    /**
     * @return touched sticker
     */
    fun findTouchedSticker(): Sticker? {
        // Scans from the end of the list because later stickers draw on top, so the topmost
        // sticker under downX and downY is returned.
        var i = stickers.size - 1
        while (i >= 0) {
            if (isPointInSticker(stickers[i], downX, downY)) {
                return stickers[i]
            }
            i--
        }
        return null
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until stickerCount.
     */
    fun getSticker2(index: Int): Sticker {
        return stickers[index]
    }

    /**
     * Returns -1 when the sticker, or null, is not in the list.
     */
    fun indexOfSticker(sticker: Sticker?): Int {
        return stickers.indexOf(sticker)
    }

    fun isPointInSticker(sticker: Sticker, x: Float, y: Float): Boolean {
        // Overwrites the sticker's own buffers (boundPoints, mappedPoints, tempPoints, pointBuffer
        // and rect) on every call. Both the corners and the point are turned back about the
        // origin, which keeps their positions relative to each other.
        touchPoint[0] = x
        touchPoint[1] = y
        // 스티커의 회전을 되돌린 좌표계에서 경계 사각형과 터치 지점을 비교
        val rotateBack = Matrix()
        rotateBack.setRotate(-sticker.rotation)
        sticker.fillCornerPoints(sticker.boundPoints)
        sticker.matrix.mapPoints(sticker.mappedPoints, sticker.boundPoints)
        rotateBack.mapPoints(sticker.tempPoints, sticker.mappedPoints)
        rotateBack.mapPoints(sticker.pointBuffer, touchPoint)
        val bounds = sticker.rect
        val corners = sticker.tempPoints
        bounds.set(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
        // Bounds start at infinities and grow over the four corners. Each corner is first rounded
        // to one decimal, so a value such as 99.99997 becomes 100.0.
        var i = 1
        while (i < corners.size) {
            val cornerX = Math.round(corners[i - 1] * 10f) / 10f
            val cornerY = Math.round(corners[i] * 10f) / 10f
            bounds.left = if (cornerX < bounds.left) cornerX else bounds.left
            bounds.top = if (cornerY < bounds.top) cornerY else bounds.top
            bounds.right = if (cornerX > bounds.right) cornerX else bounds.right
            bounds.bottom = if (cornerY > bounds.bottom) cornerY else bounds.bottom
            i += 2
        }
        bounds.sort()
        // RectF.contains counts the left and top edges as inside and the right and bottom edges as
        // outside.
        return sticker.rect.contains(sticker.pointBuffer[0], sticker.pointBuffer[1])
    }

    /**
     * Returns false and changes nothing when the sticker is not listed. Otherwise it removes the
     * sticker, clears currentSticker if that was the removed sticker, and redraws.
     */
    fun removeSticker(sticker: Sticker?): Boolean {
        return if (stickers.contains(sticker)) {
            stickers.remove(sticker)
            if (onStickerOperationListener != null) {
                LogUtil.logDebug(
                    (onStickerOperationListener as StickerEditCallback).editor.TAG,
                    "onStickerDeleted"
                )

                val shortFormEditViewModel = ShortFormEditHelper.viewModel
                if (shortFormEditViewModel.viewType.value == ShortFormEditViewModel.ShortFormViewType.EDIT) {

                    // In the EDIT view type, the first video layer that references the sticker is
                    // removed in place from the view model's list; that list must not be null.
                    val targetVideoLayer =
                        shortFormEditViewModel.videoLayers.value!!.find { videoLayerData -> videoLayerData.sticker == sticker }
                    if (targetVideoLayer != null) {
                        shortFormEditViewModel.videoLayers.value!!.remove(targetVideoLayer)
                    }
                }
            }
            if (currentSticker === sticker) {
                currentSticker = null
            }
            invalidate()
            true
        } else {
            LogUtil.logDebug(TAG, "remove: the sticker is not in this StickerView")
            false
        }
    }

    /**
     * At ACTION_DOWN, records the press and claims the gesture from child views when it lands on
     * an icon or a sticker, so onTouchEvent receives the rest of the stream; all other actions,
     * and every action while locked, get the FrameLayout default.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (locked) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Save the start points
                downX = ev.x
                downY = ev.y

                // Check when touched one of these objects
                return findTouchedIcon() != null || findTouchedSticker() != null
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LogUtil.logDebug(
            TAG, "onLayout : changed:$changed | left:$left | top:$top" +
                    " | right:$right| bottom:$bottom"
        )
        if (changed) {
            // The indexed assignment is Kotlin's operator form of RectF.set(left, top, right,
            // bottom).
            viewRect[left.toFloat(), top.toFloat(), right.toFloat()] = bottom.toFloat()
        }
        // Recomputed on every layout pass, whether or not the bounds changed.
        guideThreshold = this.width / 30f
    }

    /**
     * A size change only triggers a redraw; sticker matrices are left as they were.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        LogUtil.logDebug(
            TAG, "onSizeChanged : w:$w | h:$h | oldW:$oldW | oldH:$oldH" +
                    " | drawInCutView:" + drawInCutView
        )
        for (i in 0 until stickers.size) {
            val sticker = stickers[i]
        }
        invalidate()
    }

    /**
     * Returns true for every event handled while unlocked, except a press that hits neither an
     * icon nor a sticker. That press returns false, so the rest of its gesture is not delivered
     * here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return super.onTouchEvent(event)
        when (event.actionMasked) {
            /**
             * 스티커 Touch Action DOWN
             * 1. 현재 Touch 된 아이콘 또는 스티커 객체 확인
             * 2. 스티커 가운데를 Touch 시에 DRAG 모드가 활성화
             */
            MotionEvent.ACTION_DOWN -> {
                downShowBorder = showBorder
                // DRAG is the default mode for a press; an icon hit switches it to ICON below.
                actionMode = DRAG
                downX = event.x
                downY = event.y
                // With no current sticker, midPoint falls back to the origin, so initialDistance
                // and initialAngle are measured from (0, 0).
                if (currentSticker == null) {
                    midPoint.set(0f, 0f)
                } else {
                    currentSticker!!.mapCenter(midPoint, tempPoint, touchPoint)
                }
                initialDistance =
                    distance(midPoint.x, midPoint.y, downX, downY)
                initialAngle = angle(midPoint.x, midPoint.y, downX, downY)
                // An icon hit keeps the previous currentSticker; otherwise the selection becomes
                // the topmost sticker under the finger, or null.
                touchedIcon = findTouchedIcon()
                if (touchedIcon != null) {
                    actionMode = ICON
                } else {
                    currentSticker = findTouchedSticker()
                }
                if (currentSticker != null) {
                    val sticker = currentSticker
                    // Every later move in this gesture starts from this snapshot.
                    initialMatrix.set(currentSticker!!.matrix)

                    /**
                     * 스티커가 누를 때마다 최상단에 위치하는 옵션 true 일 경우에만 작동
                     */
                    if (bringToFront) {
                        // Moving the sticker to the end makes it draw last and be found first by
                        // findTouchedSticker.
                        stickers.remove(sticker)
                        stickers.add(sticker!!)
                    }
                    if (onStickerOperationListener != null) {
                        if ((onStickerOperationListener as StickerEditCallback).editor.stickerView.currentSticker
                                == null
                        ) {

                        }
                    }
                }
                // A tap on empty space: if the editor's view holds any stickers, the trash area is
                // hidden, the edit menu is shown and the border and focus are cleared. Returning
                // false gives up the gesture.
                if (touchedIcon == null && currentSticker == null) {
                    if (onStickerOperationListener != null) {
                        val stickerCount = (onStickerOperationListener as StickerEditCallback).editor.stickerView.stickerCount
                        if (stickerCount != 0) {
                            (onStickerOperationListener as StickerEditCallback).editor.binding.decorationInclude.trashLayout.visibility =
                                View.GONE
                            (onStickerOperationListener as StickerEditCallback).editor.binding.editMenu.visibility =
                                View.VISIBLE
                            (onStickerOperationListener as StickerEditCallback).editor.stickerView.showBorder =
                                false
                            (onStickerOperationListener as StickerEditCallback).editor.stickerView.isFocusIcon =
                                false
                        }
                    }
                    return false
                }
                invalidate()
            }
            /**
             * 스티커 Touch Action UP
             * 1. 짧게 누른 경우 CLICK 처리, 빠르게 두 번 누른 경우 편집 처리
             * 2. 삭제 영역에 놓인 스티커 제거
             * 3. Action Mode 를 NONE 으로 초기화하고 가이드 라인 숨김
             */
            MotionEvent.ACTION_UP -> {
                isMultiTouch = false
                downShowBorder = false
                val currentTime = SystemClock.uptimeMillis()
                // A DRAG that stayed inside the touch slop on both axes becomes a click. With a 24
                // px slop, a release 10 px right and 5 px down from the press is a click.
                if (actionMode == DRAG &&
                    Math.abs(event.x - downX) < touchSlop &&
                    Math.abs(event.y - downY) < touchSlop && currentSticker != null
                ) {
                    actionMode = CLICK
                    if (onStickerOperationListener != null) {
                        var callbackListener =
                            onStickerOperationListener as StickerEditCallback

                        val stickerEditor = callbackListener.editor

                        // On the first click while the editor shows no border, the sticker is
                        // selected for the menu, the border and focus are shown, and the sticker
                        // moves to the end of both the editor view's list and StickerManager's
                        // list, so it is drawn on top in both.
                        if (!stickerEditor.isBorderShown) {

                            stickerEditor.binding.decorationInclude.trashLayout.setVisibility(View.GONE)
                            stickerEditor.binding.editMenu.setVisibility(View.VISIBLE)
                            stickerEditor.stickerView.menuSelectedSticker = currentSticker
                            stickerEditor.stickerView.showBorder = true
                            stickerEditor.stickerView.isFocusIcon = true

                            val tmpStickerView = stickerEditor.stickerView
                            // The loop stops as soon as it has moved the match; its index range
                            // was fixed before the list changed.
                            for (i in 0 until tmpStickerView.stickers.size) {
                                val svSticker = tmpStickerView.stickers[i]
                                if (svSticker == currentSticker) {
                                    tmpStickerView.stickers.remove(currentSticker)
                                    tmpStickerView.stickers.add(currentSticker!!)
                                    break
                                }
                            }

                            val vrStickers = StickerManager.instance
                            vrStickers.stickers.remove(currentSticker)
                            vrStickers.stickers.add(currentSticker!!)

                        }
                        // A double tap is a second click within minClickDelayTime of the previous
                        // release; with the default of 200 ms, releases 150 ms apart qualify.
                        if (currentTime - lastClickTime < minClickDelayTime) {
                            if (onStickerOperationListener != null) {

                                val stickerEditor =
                                    (onStickerOperationListener as StickerEditCallback).editor
                                val tappedSticker = currentSticker

                                // A TextSticker opens the text editor on its textInfo, which
                                // isBorderShown limits to once. Any other sticker only brings back
                                // the edit menu.
                                if (tappedSticker is TextSticker) {
                                    if (!stickerEditor.isBorderShown) {
                                        stickerEditor.textLayer = tappedSticker
                                        stickerEditor.stickerView.menuSelectedSticker = tappedSticker
                                        stickerEditor.textEditor.showSticker(tappedSticker.textInfo)
                                        stickerEditor.isBorderShown = true
                                    }
                                } else {
                                    stickerEditor.binding.decorationInclude.trashLayout.visibility = View.GONE
                                    stickerEditor.binding.editMenu.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
                // A click has already switched actionMode to CLICK, so only a DRAG that moved past
                // the slop reports onStickerTapped here.
                if (actionMode == DRAG) {
                    if (currentSticker != null && onStickerOperationListener != null) {
                        (onStickerOperationListener as StickerEditCallback).onStickerTapped(
                            currentSticker!!
                        )
                    }
                }
                if (actionMode == NONE && onStickerOperationListener != null) {
                    if (currentSticker != null) {
                        (onStickerOperationListener as StickerEditCallback).onStickerTapped(
                            currentSticker!!
                        )
                    }
                }
                // A sticker released in the delete area is removed from StickerManager and from
                // this view; removeSticker also clears currentSticker and drops the matching video
                // layer.
                if (inDeleteArea) {
                    StickerManager.instance.stickers.remove(
                        currentSticker
                    )
                    removeSticker(currentSticker)
                    inDeleteArea = false
                }
                // Recorded after every release, click or not, so it anchors the next double-tap
                // check.
                actionMode = NONE
                lastClickTime = currentTime
                // All guides are hidden and the rotation snap is reset, so the next gesture starts
                // unsnapped.
                if (verticalGuideLine.visibility == View.VISIBLE) {
                    verticalGuideLine.visibility = View.GONE
                    showVerticalGuide = false
                }
                if (horizontalGuideLine.visibility == View.VISIBLE) {
                    horizontalGuideLine.visibility = View.GONE
                    showHorizontalGuide = false
                }
                if (rotationGuideLine.visibility == View.VISIBLE) {
                    rotationGuideLine.visibility = View.GONE
                }
                rotationGuideOn = false
            }
            // A second finger lands: the sticker's corners and rotation become the ZOOM base, and
            // the distance, angle and midpoint of pointers 0 and 1 are recorded. currentSticker is
            // read with !!, so a sticker must be selected. A third finger repeats this and
            // re-bases on the same two pointers.
            MotionEvent.ACTION_POINTER_DOWN -> {
                startPoints = currentSticker!!.mappedCorners
                startAngle = currentSticker!!.rotation
                initialDistance = if (event.pointerCount < 2) {
                    0f
                } else {
                    distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                }
                initialAngle = if (event.pointerCount < 2) {
                    0f
                } else {
                    angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                }
                if (event.pointerCount < 2) {
                    midPoint.set(0f, 0f)
                } else {
                    val x = (event.getX(0) + event.getX(1)) / 2
                    val y = (event.getY(0) + event.getY(1)) / 2
                    midPoint.set(x, y)
                }
                isMultiTouch = true
                // Any event here has at least two pointers, so a selected sticker always enters
                // ZOOM, wherever the second finger lands.
                if (currentSticker != null) {
                    if (isPointInSticker(currentSticker!!, event.getX(1), event.getY(1))) {
                        actionMode = ZOOM // 멀티 터치 시, 항상 ZOOM 작업이 최우선
                    }
                    if (event.pointerCount > 1) {
                        actionMode = ZOOM
                    }
                }
            }
            // When one finger of a pinch lifts, the editor menu returns after a ZOOM, and the
            // border and focus clear.
            MotionEvent.ACTION_POINTER_UP -> {
                isMultiTouch = false
                if (currentSticker != null) {
                    if (actionMode == ZOOM && onStickerOperationListener != null) {
                        (onStickerOperationListener as StickerEditCallback).editor.binding.decorationInclude.trashLayout.visibility =
                            View.GONE
                        (onStickerOperationListener as StickerEditCallback).editor.binding.editMenu.visibility =
                            View.VISIBLE
                        (onStickerOperationListener as StickerEditCallback).editor.stickerView.showBorder =
                            false
                        (onStickerOperationListener as StickerEditCallback).editor.stickerView.isFocusIcon =
                            false
                    }
                    // The matrix and press point are re-based on pointer 0, but actionMode stays
                    // ZOOM. The ZOOM branch needs exactly two pointers, so the remaining finger
                    // does not move the sticker.
                    initialMatrix.set(currentSticker!!.matrix)
                    downX = event.getX(0)
                    downY = event.getY(0)
                }
            }

            /**
             * 스티커 Touch Action MOVE
             */
            MotionEvent.ACTION_MOVE -> {
                when (actionMode) {
                    /**
                     * 스티커 객체 Touch Action MOVE (IN DRAG MODE)
                     */
                    DRAG -> {
                        // The offset is measured from downX and downY and applied on top of
                        // initialMatrix, so each move sets an absolute position rather than adding
                        // to the last one.
                        if (event.pointerCount == 1) {
                            val currentX = event.x
                            val currentY = event.y
                            val offset = PointF(currentX - downX, currentY - downY)
                            dragMatrix.set(initialMatrix)
                            val floatArray = FloatArray(9)
                            // In the values from Matrix.getValues, index 2 is the x translation
                            // and index 5 is the y translation.
                            dragMatrix.getValues(floatArray)

                            /**
                             * 중앙 수직선에 닿았을 경우 X 값 고정
                             */
                            if (showVerticalGuide) {
                                // While the vertical guide pins the sticker, the finger's x
                                // movement is dropped and the x translation is set to width / 2
                                // plus the first mapped corner's offset from the mapped centre.
                                // With width 1080, corner x 400 and centre x 500, the translation
                                // is 540 - 100 = 440.
                                val horizontalCentralPoint = width * 0.5f
                                val currentOffsetX =
                                    (currentSticker!!.mappedCorners[0] - currentSticker!!.mappedCenter.x)
                                val verticalGuideDeltaValue = if (!isMultiTouch) {
                                    Math.abs(Math.abs(lastX) - Math.abs(currentX))
                                } else {
                                    Math.abs(
                                        Math.abs(previousX) - Math.abs(
                                            currentSticker!!.mappedCenter.x
                                        )
                                    )
                                }
                                offset.x = 0f
                                floatArray[2] = horizontalCentralPoint + currentOffsetX
                                // Travel adds up until it exceeds guideThreshold, which releases
                                // the pin and resets the counter; each move also subtracts 1
                                // below. At 8 px per move with a 36 px threshold, the totals run
                                // 8, 15, 22, 29, 36, and the sixth move, at 43, releases the pin.
                                verticalGuideCounter += verticalGuideDeltaValue
                                if (verticalGuideCounter > guideThreshold) {
                                    verticalGuideCounter = 0f
                                    showVerticalGuide = false
                                }
                            }

                            /**
                             * 중앙 수평선에 닿았을 경우 Y 값 고정
                             */
                            if (showHorizontalGuide) {
                                val verticalCentralPoint = height * 0.5f
                                val currentOffsetY =
                                    (currentSticker!!.mappedCorners[1] - currentSticker!!.mappedCenter.y)
                                val verticalGuideDeltaValue = if (!isMultiTouch) {
                                    Math.abs(Math.abs(lastY) - Math.abs(currentY))
                                } else {
                                    Math.abs(
                                        Math.abs(previousY) - Math.abs(
                                            currentSticker!!.mappedCenter.y
                                        )
                                    )
                                }
                                offset.y = 0f
                                floatArray[5] = verticalCentralPoint + currentOffsetY
                                horizontalGuideCounter += verticalGuideDeltaValue
                                if (horizontalGuideCounter > guideThreshold) {
                                    horizontalGuideCounter = 0f
                                    showHorizontalGuide = false
                                }
                            }
                            dragMatrix.setValues(floatArray)
                            // Subtracting 1 on every move lets a slow drift wear off instead of
                            // adding up toward release.
                            if (verticalGuideCounter > 0) verticalGuideCounter--
                            if (horizontalGuideCounter > 0) horizontalGuideCounter--
                            stickerMatrix.set(dragMatrix)
                            stickerMatrix.postTranslate(offset.x, offset.y)
                            // setMatrix runs first, so updateDeleteState and updateGuideLines see
                            // the position from this move.
                            currentSticker!!.setMatrix(stickerMatrix)
                            updateDeleteState(currentX, currentY)
                            updateGuideLines()
                            lastX = currentX
                            lastY = currentY
                            // Once the finger is more than 50 px from the press, the editor shows
                            // its trash layout and hides the edit menu; the listener is cast here
                            // without a null check.
                            if (distance(
                                    downX, downY,
                                    currentX, currentY
                                ) > 50
                            ) {
                                (onStickerOperationListener as StickerEditCallback).editor.binding.decorationInclude.trashLayout.visibility =
                                    View.VISIBLE
                                (onStickerOperationListener as StickerEditCallback).editor.binding.editMenu.visibility =
                                    View.GONE
                                (onStickerOperationListener as StickerEditCallback).editor.stickerView.showBorder =
                                    false
                                (onStickerOperationListener as StickerEditCallback).editor.stickerView.isFocusIcon =
                                    true
                            }
                        }
                    }
                    /**
                     * 스티커 객체 Touch Action MOVE (IN ZOOM MODE)
                     */
                    ZOOM -> {
                        // Scale and rotation are measured between pointers 0 and 1 against the
                        // values recorded at ACTION_POINTER_DOWN.
                        if (event.pointerCount == 2) {
                            val currentX = event.getX(0)
                            val currentY = event.getY(0)
                            var tmpRotation = 0f
                            if (isMultiTouch || showVerticalGuide || showHorizontalGuide) {
                                distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                            }
                            val currentDistance =
                                distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                            val currentRotation = angle(
                                event.getX(0), event.getY(0), event.getX(1), event.getY(1)
                            )
                            // Fingers 200 px apart at the start and 300 px apart now give 1.5.
                            scaleFactor = currentDistance / initialDistance
                            tmpRotation = currentRotation - initialAngle
                            val rawRotation = abs(tmpRotation)
                            val deltaAngle = abs(rawRotation - lastAngleDelta)
                            // While the snap holds, the applied rotation becomes snappedAngle -
                            // startAngle, so the sticker stays on the snapped multiple of 45. With
                            // startAngle 30 and the sticker at 44, that applies 45 - 30 = 15
                            // degrees.
                            if (rotationGuideOn) {
                                accumulatedAngle += abs(deltaAngle)
                                if (accumulatedAngle >= MAX_VALUE_OF_VERTICAL_OR_HORIZONTAL_GUIDE) {
                                    accumulatedAngle = 0f
                                    rotationGuideOn = false
                                } else {
                                    tmpRotation = snappedAngle - startAngle
                                }
                            } else {
                                accumulatedAngle = 0f
                            }
                            // Stored so that the next event's deltaAngle is the turn made in that
                            // one event, not the total since the second finger landed.
                            lastAngleDelta = rawRotation
                            rotateAngle = tmpRotation
                            // The matrix is rebuilt from initialMatrix, with its translation
                            // replaced by the first corner captured at ACTION_POINTER_DOWN, and
                            // then scaled and rotated.
                            stickerMatrix.set(initialMatrix)
                            val floatArray = FloatArray(9)
                            stickerMatrix.getValues(floatArray)
                            val currentTransX = floatArray[Matrix.MTRANS_X]
                            val currentTransY = floatArray[Matrix.MTRANS_Y]
                            floatArray[Matrix.MTRANS_X] = startPoints[0]
                            floatArray[Matrix.MTRANS_Y] = startPoints[1]
                            stickerMatrix.setValues(floatArray)
                            LogUtil.logDebug(
                                TAG,
                                "targetScale : $scaleFactor / handlingSticker Scale : " + currentSticker!!.scale
                            )
                            /**
                             * 스티커가 너무 작으면 축소를, 너무 크면 확대를 막는다
                             */
                            val transformAllowed = if (currentSticker is TextSticker) {
                                !(((currentSticker!!.scaledHeight < 60f) &&
                                        (scaleFactor < 1)) ||
                                        ((currentSticker!!.scale >= 10f) && (scaleFactor > 1)))
                            } else {
                                !(((currentSticker!!.scaledHeight < 200f) &&
                                        (scaleFactor < 1)) ||
                                        ((currentSticker!!.scale >= 10f) && (scaleFactor > 1)))
                            }
                            if (transformAllowed) {
                                stickerMatrix.postScale(
                                    scaleFactor,
                                    scaleFactor,
                                    currentX,
                                    currentY
                                )
                                // Rotation follows scale, and both pivot on pointer 0.
                                stickerMatrix.postRotate(rotateAngle, currentX, currentY)
                                floatArray[Matrix.MTRANS_X] = currentTransX
                                floatArray[Matrix.MTRANS_Y] = currentTransY
                                // The pan is pointer 0's travel from downX and downY plus the gap
                                // between initialMatrix's own translation and startPoints. With a
                                // move of 20 px right and both values at 100, the shift is 20 px.
                                val translateX =
                                    currentX - downX + (currentTransX - startPoints[0])
                                translatePoint.x = translateX
                                val translateY =
                                    currentY - downY + (currentTransY - startPoints[1])
                                translatePoint.y = translateY
                                stickerMatrix.postTranslate(translateX, translateY)
                                currentSticker!!.setMatrix(stickerMatrix)
                                updateDeleteState(currentX, currentY)
                                updateGuideLines()

                                /**
                                 * 45도 각도에 닿았을 경우 혹은 180도에 닿았을 경우 Rotation Guide 생성 및 삭제
                                 */
                                val currentRotationDegree: Float = abs(currentSticker!!.rotation)
                                // The guide turns on when the absolute rotation is within 0.5
                                // degrees above a multiple of 45, or within 0.1 of 180. For
                                // example, 45.3 qualifies but 44.8 does not, because % only
                                // measures the distance above a multiple.
                                if ((currentRotationDegree % 45 < 0.5f) ||
                                    ((currentRotationDegree < 180.1f) && (currentRotationDegree > 179.9f))
                                ) {
                                    // Switching on from GONE also sets rotationGuideOn, which
                                    // makes the following ZOOM events snap.
                                    if (rotationGuideLine.visibility == View.GONE && !rotationGuideOn) {
                                        rotationGuideLine.visibility = View.VISIBLE
                                        rotationGuideOn = true
                                    }
                                } else {
                                    val rotationGuideCurrentFlag = rotationGuideLine.visibility.also {
                                        if (it == View.VISIBLE) {
                                            rotationGuideLine.visibility = View.GONE
                                        }
                                    }
                                    rotationGuideOn = false
                                }

                                /**
                                 * 각도 가이드 그리기 갱신
                                 */
                                val currentCenterPoint = currentSticker!!.mappedCenter
                                if (width == height) {
                                    currentCenterPoint.y = this.y + currentCenterPoint.y
                                }
                                // The guide is moved to the sticker's centre, turned to its
                                // rotation, and redrawn.
                                rotationGuideLine.setPosition(currentCenterPoint)
                                rotationGuideLine.angle = currentSticker!!.rotation
                                rotationGuideLine.invalidate()
                                lastX = currentX
                                lastY = currentY

                                // For the rest of the pinch, the editor shows its trash layout
                                // instead of the edit menu.
                                if (onStickerOperationListener != null) {
                                    (onStickerOperationListener as StickerEditCallback).editor.binding.decorationInclude.trashLayout.visibility =
                                        View.VISIBLE
                                    (onStickerOperationListener as StickerEditCallback).editor.binding.editMenu.visibility =
                                        View.GONE
                                    (onStickerOperationListener as StickerEditCallback).editor.stickerView.showBorder =
                                        false
                                    (onStickerOperationListener as StickerEditCallback).editor.stickerView.isFocusIcon =
                                        true
                                }
                            }
                        }
                    }
                    else -> {}
                }
                // Every move redraws, including in ICON mode and when a branch skipped its update.
                invalidate()
            }
        }
        return true
    }

    /**
     * Replaces the icon list with the given entries and redraws.
     */
    fun setIcons(icons: List<DrawableStickerBounds>) {
        this.icons.clear()
        this.icons.addAll(icons)
        invalidate()
    }

    var isCutEditMode = false

    /**
     * Fits a sticker placed on the main edit view into the cut view. Its main-view matrix is kept in
     * savedMatrix (dispatchDraw puts it back once the cut view is left); the cut-view matrix is that
     * one moved so the video's top-left (videoPoint) is the origin and scaled by the cut view's
     * video size over the main view's.
     */
    fun transformStickerForCutView(sticker: Sticker, videoPoint: PointF, width: Int, height: Int, mainWidth: Int, mainHeight: Int) {
        // Returns early for non-positive main sizes, which would otherwise be divisors in the
        // scale.
        if (mainWidth <= 0 || mainHeight <= 0) return
        // The main-view matrix is saved only on the first call, and later calls rebuild from that
        // copy, so transforms do not stack. With videoPoint (0, 240), a 540x960 cut view and a
        // 1080x1920 main view, a translation of (100, 500) becomes (50, 130).
        val original = sticker.savedMatrix ?: Matrix(sticker.matrix).also { sticker.savedMatrix = it }
        val cutMatrix = Matrix(original)
        cutMatrix.postTranslate(-videoPoint.x, -videoPoint.y)
        cutMatrix.postScale(width.toFloat() / mainWidth, height.toFloat() / mainHeight)
        sticker.setMatrix(cutMatrix)
        invalidate()
    }

    /**
     * Writes the companion flag, so the setting applies to every StickerView instance at once.
     */
    fun setDrawInCutView(drawInCutView: Boolean) {
        StickerView.drawInCutView = drawInCutView
    }

    /**
     * Called when a sticker is handling.
     */
    interface OnStickerOperationListener

    /**
     * Told which sticker is selected; StickerEditor sets it in init.
     */
    var stickerCallback: StickerCallback? = null

    interface StickerCallback {
        fun onStickerSelected(sticker: Sticker)
    }

    /**
     * Action-mode codes, position bits and the cut-view flag, all shared by every instance.
     */
    companion object {
        private const val TAG = "StickerView"

        /**
         * Constants
         */
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
        const val ICON = 3
        const val CLICK = 4
        /**
         * Bits that can be OR-ed into addSticker's position argument; a value of 1 matches none of
         * them and centres the sticker.
         */
        private const val STICKER_POSITION_TOP = 0x00000002
        private const val STICKER_POSITION_LEFT = 0x00000004
        private const val STICKER_POSITION_RIGHT = 0x00000008
        private const val STICKER_POSITION_BOTTOM = 0x00000010

        /**
         * 이미지 실제 편집 작업시 사용되는 StickerView 속성
         */
        var drawInCutView = false
    }
}
