/*
 * An EditText for stickers that caps typed text at three lines, uses start gravity while empty and
 * restores the chosen gravity once text exists, and can draw an outline behind the text. A
 * TextWatcher installed by each constructor shares previousText and deleting across its three
 * callbacks, which run in the order before, on, after for each edit. When stroke is on, onDraw
 * renders an outline pass into an offscreen bitmap, draws that bitmap, then draws the normal
 * filled text over it, with invalidate muted while the colours are swapped.
 */
package com.skt.jumpvr.shortformeditor.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ToastManager;

public class StickerEditText extends AppCompatEditText
{
    /**
     * Gravity to apply while the field has text; it is captured from the current gravity when the
     * text becomes empty, and setTextGravity only stores it until the next edit.
     */
    public int textGravity;
    /**
     * True when the latest edit made the text shorter, so deletions are let through even while the
     * text is still over three lines.
     */
    public boolean deleting;
    /**
     * Text as it was before the current edit; afterTextChanged rolls back to it when an insertion
     * goes past three lines.
     */
    public String previousText = "";

    // Stroke
    public boolean drawing;
    public boolean stroke;

    /**
     * Parsed with Color.parseColor on every stroked draw, so it has to be a valid colour string,
     * such as #FF0000, whenever stroke is enabled.
     */
    public String strokeColor;
    public float strokeWidth = 8.0f;

    /**
     * Offscreen buffer for the outline pass, created on the first stroked draw at the canvas size
     * and replaced whenever that size changes.
     */
    public Bitmap strokeBitmap;
    public Canvas strokeCanvas;

    public StickerEditText(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        TextWatcher textWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Compares lengths only: "abc" to "ab" counts as deleting, while replacing one
                // character with another of the same length does not.
                deleting = previousText.length() > s.toString().length();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Empty text switches to START gravity, after saving the real gravity into
                // textGravity so the next non-empty edit can restore it.
                if(s != null && s.toString().length() > 0)
                {
                    setGravity(textGravity);
                }
                else
                {
                    textGravity = getGravity();
                    setGravity(Gravity.START);
                }

                // The line count is read after the edit; only insertions are undone, so a user
                // already past three lines can still delete text.
                if(getLineCount() > 3)
                {
                    if(deleting == false)
                    {
                        // setText re-enters this watcher: beforeTextChanged stores the over-limit
                        // text as previousText, so the nested onTextChanged sets deleting and the
                        // nested afterTextChanged does not revert again. The caret is then moved
                        // to the end because setText resets the selection.
                        setText(previousText);
                        setSelection(length());
                        ToastManager.getInstance(getContext()).showToastResource(R.string.err_msg_over_max_lines);
                    }
                }
            }
        };

        addTextChangedListener(textWatcher);
    }

    public int getTextGravity()
    {
        return textGravity;
    }

    /**
     * Stores the gravity only; afterTextChanged applies it on the next edit that leaves text in
     * the field.
     */
    public void setTextGravity(int gravity)
    {
        this.textGravity = gravity;
    }

    public void setStroke(boolean enabled)
    {
        stroke = enabled;
    }

    public float getStrokeWidth()
    {
        return strokeWidth;
    }

    public void setStrokeWidth(float width)
    {
        this.strokeWidth = width;
    }

    public String getStrokeColor()
    {
        return strokeColor;
    }

    public void setStrokeColor(String color)
    {
        this.strokeColor = color;
    }

    @Override
    public void invalidate()
    {
        if(drawing)
        {
            // Skip invalidation caused by the color changes of the stroke pass.
            return;
        }

        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if(stroke == true)
        {
            int strokeColor = Color.parseColor(this.strokeColor);

            drawing = true;

            if(strokeBitmap == null)
            {
                strokeBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
                strokeCanvas = new Canvas(strokeBitmap);
            }
            else
            {
                if(strokeCanvas.getWidth() != canvas.getWidth() || strokeCanvas.getHeight() != canvas.getHeight())
                {
                    strokeBitmap.recycle();
                    strokeBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
                    strokeCanvas.setBitmap(strokeBitmap);
                }
            }

            // The fill colour is saved before the stroke colour overrides it, and restored before
            // the fill pass.
            int currentTextColor = getCurrentTextColor();

            strokeBitmap.eraseColor(Color.TRANSPARENT);

            // getPaint returns the paint TextView draws with, so switching it to STROKE makes
            // super.onDraw trace the glyph outlines at strokeWidth.
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);

            setTextColor(strokeColor);
            setHintTextColor(strokeColor);
            // Drawing into strokeCanvas keeps the outline pass separate; the buffer is drawn at
            // 0,0 first so the filled text lands on top and covers the inner half of the stroke.
            super.onDraw(strokeCanvas);

            canvas.drawBitmap(strokeBitmap, 0.0f, 0.0f, null);

            // Colours are restored while drawing is still true, so these setters do not request a
            // redraw either.
            setTextColor(currentTextColor);
            setHintTextColor(currentTextColor);

            paint.setStyle(Paint.Style.FILL);
            drawing = false;
            super.onDraw(canvas);
        }
        else
        {
            super.onDraw(canvas);
        }
    }

    /**
     * Installs the same watcher as the two-argument constructor, so a change to the line cap or
     * gravity logic has to be made in both.
     */
    public StickerEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TextWatcher textWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                deleting = previousText.length() > s.toString().length();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if(s != null && s.toString().length() > 0)
                {
                    setGravity(textGravity);
                }
                else
                {
                    textGravity = getGravity();
                    setGravity(Gravity.START);
                }

                if(getLineCount() > 3)
                {
                    if(deleting == false)
                    {
                        setText(previousText);
                        setSelection(length());
                        ToastManager.getInstance(getContext()).showToastResource(R.string.err_msg_over_max_lines);
                    }
                }
            }
        };

        addTextChangedListener(textWatcher);
    }
}
