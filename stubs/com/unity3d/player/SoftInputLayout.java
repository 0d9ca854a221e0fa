// Stand-in for Unity's soft-input layout, which is not served (part of Unity's player library):
// the text field in a wrapper with a done button beside it, and the paddings used while shown
// and while hidden.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Rect;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

class SoftInputLayout extends RelativeLayout {
    public final FrameLayout inputWrapper;
    public final Button button;
    public final Rect visiblePadding = new Rect(16, 16, 16, 16);
    public final Rect hiddenPadding = new Rect(0, 0, 0, 0);

    SoftInputLayout(Context context, EditText editText) {
        super(context);
        button = new Button(context);
        button.setId(generateViewId());
        button.setText(android.R.string.ok);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(ALIGN_PARENT_END);
        buttonParams.addRule(CENTER_VERTICAL);
        addView(button, buttonParams);

        inputWrapper = new FrameLayout(context);
        inputWrapper.addView(editText);
        LayoutParams wrapParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        wrapParams.addRule(START_OF, button.getId());
        addView(inputWrapper, wrapParams);
        setPadding(visiblePadding.left, visiblePadding.top, visiblePadding.right, visiblePadding.bottom);
    }
}
