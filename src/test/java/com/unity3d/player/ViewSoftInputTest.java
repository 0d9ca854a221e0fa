/*
 * Checks under Robolectric which keys close the in-view text input. Each case opens an input on a
 * fresh activity and sends a key down to the edit text before the keyboard sees it. A close shows
 * up as the edit text having left the player's view tree.
 */
package com.unity3d.player;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Unity's in-view keyboard input: which keys close it. */
@RunWith(RobolectricTestRunner.class)
public class ViewSoftInputTest {

    private static final KeyEvent ENTER = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    /**
     * Only the multiline flag differs between cases. The assert fails early if show did not put
     * the edit text under the player, so a later null parent can only come from the key.
     */
    private ViewSoftInput open(boolean multiline) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewSoftInput input = new ViewSoftInput(activity, new UnityPlayer(activity, null));
        input.setupTextInput("hi", 1, multiline, true, false, false, "", 0);
        input.show();
        assertSame(input.player, input.editText.getParent());
        return input;
    }

    @Test
    public void enterClosesASingleLineInputOnly() {
        ViewSoftInput single = open(false);
        single.editText.onKeyPreIme(KeyEvent.KEYCODE_ENTER, ENTER);
        assertNull(single.editText.getParent());

        ViewSoftInput multi = open(true);
        multi.editText.onKeyPreIme(KeyEvent.KEYCODE_ENTER, ENTER);
        assertSame(multi.player, multi.editText.getParent());
    }

    @Test
    public void backClosesEvenAMultiLineInput() {
        ViewSoftInput multi = open(true);
        multi.editText.onKeyPreIme(KeyEvent.KEYCODE_BACK, BACK);
        assertNull(multi.editText.getParent());
    }
}
