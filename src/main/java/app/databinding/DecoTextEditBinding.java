package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.shortformeditor.text.StickerEditText;

/**
 * Holds the root and the text field; the colour list passed in is not kept.
 */
public final class DecoTextEditBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StickerEditText decoTextEditEt;
    /** The color panel's toggle button; the layout has no such view yet, so nothing sets it and it stays null. */
    @Nullable
    public View toggleButton;

    public DecoTextEditBinding(@NonNull ConstraintLayout rootView, @NonNull StickerEditText decoTextEditEt, @NonNull RecyclerView rvColorList) {
        this.rootView = rootView;
        this.decoTextEditEt = decoTextEditEt;
    }

}
