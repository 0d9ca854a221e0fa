package textsticker;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click on the text editor's color panel toggle button: flips the button's selected state.
 */
public final class ToggleClickListener implements View.OnClickListener {

    /** The StickerTextEditor that set it. */
    @NonNull public final StickerTextEditor owner;

    public ToggleClickListener(@NonNull StickerTextEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
