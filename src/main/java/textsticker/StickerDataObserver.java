package textsticker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Observer registered on the text editor's color list adapter. It only holds the editor; no change
 * callback is overridden yet.
 */
public final class StickerDataObserver extends RecyclerView.AdapterDataObserver {

    /** The StickerTextEditor that registered it (typed Object so this file builds while the editor is pending). */
    @NonNull public final Object owner;

    public StickerDataObserver(@NonNull Object owner) {
        this.owner = owner;
    }
}
