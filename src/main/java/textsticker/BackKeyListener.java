package textsticker;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Closes the text editor when the back key is released (closeEditor ignores repeated presses).
 */
public final class BackKeyListener implements View.OnKeyListener {

    @NonNull public final StickerTextEditor owner;

    public BackKeyListener(@NonNull StickerTextEditor owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the release consumes the back key; the press and other keys pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            owner.closeEditor();
            return true;
        }
        return false;
    }
}
