/*
 * An emoji-capable text field with three optional hooks. It can paint each line's index beside the
 * text, and it lets a listener consume key events before the input method sees them. After every
 * selection change it pulls the cursor out of a leading mention region. That selection hook only
 * works if its listener is also a MeetupJoinCallback whose owner is this kind of field and whose
 * extra is a ProfileTalkBaseWriteFragment, which supplies the mention length.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

import androidx.emoji.widget.EmojiEditText

import com.skt.jumpvr.fragment.MeetupJoinCallback
import com.skt.jumpvr.fragment.ProfileTalkBaseWriteFragment

open class EmojiEditTextCursorWatcher : EmojiEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only left is read, as the x position of the drawn line numbers.
     */
    @JvmField
    var lineBounds = Rect()
    @JvmField
    var linePaint = Paint()
    /**
     * When true, onDraw writes each line's index at that line's baseline; false by default.
     */
    @JvmField
    var drawBaselines: Boolean = false

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawBaselines) {
            var baseline = this.baseline

            // Starts at the first line's baseline and adds lineHeight per line, so three lines
            // draw 0, 1 and 2 at baseline, baseline+lineHeight and baseline+2*lineHeight.
            for (i in 0 until lineCount) {
                canvas.drawText("" + i, lineBounds.left.toFloat(), baseline.toFloat(), linePaint)
                baseline += lineHeight
            }
        }
    }

    @JvmField
    var onKeyPreImeListener: OnKeyPreImeListener? = null

    open fun getOnKeyPreImeListener(): OnKeyPreImeListener? {
        return onKeyPreImeListener
    }

    open fun setOnKeyPreImeListener(onKeyPreImeListener: OnKeyPreImeListener?) {
        this.onKeyPreImeListener = onKeyPreImeListener
    }

    fun interface OnKeyPreImeListener {
        fun handleKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean
    }

    /**
     * A listener returning true consumes the key; false or no listener falls through to the normal
     * pre-IME handling.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (onKeyPreImeListener != null) {
            if (onKeyPreImeListener?.handleKeyPreIme(keyCode, event) == true) {
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    @JvmField
    var onSelectionChangedListener: OnSelectionChangedListener? = null

    open fun getOnSelectionChangedListener(): OnSelectionChangedListener? {
        return onSelectionChangedListener
    }

    open fun setOnSelectionChangedListener(onSelectionChangedListener: OnSelectionChangedListener?) {
        this.onSelectionChangedListener = onSelectionChangedListener
    }
    /**
     * This interface declares no methods; the instance set here must also be a MeetupJoinCallback,
     * or the cast in onSelectionChanged throws.
     */
    interface OnSelectionChangedListener

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        if (onSelectionChangedListener != null) {
            val meetupJoinCallback = onSelectionChangedListener as MeetupJoinCallback
            val etMessage : EditText = meetupJoinCallback.owner as EmojiEditTextCursorWatcher
            val fragment : ProfileTalkBaseWriteFragment = meetupJoinCallback.extra as ProfileTalkBaseWriteFragment

            val textLength = etMessage.length()
            val mentionLength= fragment.getMentionLength()
            // The editable part begins after the mention and one separating space.
            val startPosition = mentionLength + 1 // 맨션과 공백문자 뒤

            // Example: a mention length of 5 gives startPosition 6. With 10 characters, a caret at
            // 2 moves to 6, and a drag from 3 to 9 becomes 6 to 9. Selections starting after 6 are
            // left unchanged.
            if (selStart <= startPosition) {
                // Clamping keeps setSelection inside the text when the text is shorter than the
                // mention plus the space, e.g. a length of 4 puts the caret at 4.
                val safeStartPos = minOf(startPosition, textLength)
                val safeEndPos = minOf(selEnd, textLength)

                if (selEnd <= startPosition) {
                    // 둘 다 닉네임 내에 있으면 닉네임 이후로 커서 이동
                    etMessage.setSelection(safeStartPos)
                } else if (safeStartPos != safeEndPos) {
                    // 전체 드래그 선택
                    etMessage.setSelection(safeStartPos, safeEndPos)
                } else {
                    // 닉네임 영역 내부 선택 시 닉네임 이후로 보정
                    etMessage.setSelection(safeStartPos)
                }
            }
        }
    }



}
