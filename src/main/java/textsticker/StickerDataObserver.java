package textsticker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Observer registered on the text editor's color list adapter. It only holds the editor; no change
 * callback is overridden yet.
 */
public final class StickerDataObserver extends RecyclerView.AdapterDataObserver {

    /** The StickerTextEditor that registered it. */
    @NonNull public final StickerTextEditor owner;

    public StickerDataObserver(@NonNull StickerTextEditor owner) {
        this.owner = owner;
    }
}
