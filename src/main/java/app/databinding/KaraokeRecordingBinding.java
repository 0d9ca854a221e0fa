/*
 * Abstract binding for a recording screen with three buttons, a circular progress indicator and a
 * ConstraintLayout group, plus two bindable values: a button click listener and the fragment.
 * inflate builds the binding object for the karaoke_record_layout resource. The setters are
 * abstract and are left to that concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.fragment.karaoke.KaraokeRecordingFragment;

public abstract class KaraokeRecordingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnKaraokeClose;
    @NonNull
    public final Button btnPicture;
    @NonNull
    public final Button btnRecordIndi;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final ConstraintLayout recordGroup;
    @Bindable
    public KaraokeRecordingFragment.ButtonClickListener mCallback;
    @Bindable
    public KaraokeRecordingFragment mFragment;

    /**
     * The superclass needs the component, root and observed-field count before the five view
     * fields are stored.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    public KaraokeRecordingBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnKaraokeClose
        , Button btnPicture
        , Button btnRecordIndi
        , CircularProgressIndicator progressIndicator
        , View recordDivider
        , ConstraintLayout recordGroup
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnKaraokeClose = btnKaraokeClose;
        this.btnPicture = btnPicture;
        this.btnRecordIndi = btnRecordIndi;
        this.progressIndicator = progressIndicator;
        this.recordGroup = recordGroup;
    }

    /**
     * Returns the field as stored, which is null unless a setter or subclass has assigned it.
     */
    public KaraokeRecordingFragment.ButtonClickListener getCallback() {
        return mCallback;
    }

    public KaraokeRecordingFragment getFragment() {
        return mFragment;
    }

    public abstract void setCallback(@Nullable KaraokeRecordingFragment.ButtonClickListener Callback);

    public abstract void setFragment(@Nullable KaraokeRecordingFragment Fragment);

    /**
     * Inflates karaoke_record_layout into root and attaches it only when attachToRoot is true. It
     * returns the binding object that data binding associates with that layout. No binding
     * component is supplied.
     */
    public static KaraokeRecordingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.karaoke_record_layout, root, attachToRoot, null);
    }
}
