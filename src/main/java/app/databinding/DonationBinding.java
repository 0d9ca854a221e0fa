package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.chat.DonationMetadata;

/**
 * An abstract class representing a view binding for a donation
 */
public abstract class DonationBinding extends ViewDataBinding {
    /**
     * The layout holding the To text
     */
    public final LinearLayout toLayout;

    /**
     * The desc text view
     */
    public final EmojiTextView descText;

    /**
     * The main layout
     */
    public final ConstraintLayout mainLayout;

    /**
     * The to text view
     */
    public final EmojiTextView toText;

    /**
     * The donation metadata bind to the view
     */
    @Nullable
    public DonationMetadata donation;

    /**
     * Creates the view binding
     *
     * @param dataBindingComponent The binding component
     * @param root                 The root layout view
     * @param localFieldCount      The number of observed local fields
     */
    public DonationBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout toLayout, ConstraintLayout mainLayout, EmojiTextView tvDesc, EmojiTextView tvTo) {
        // The view arguments arrive in a different order from the field declarations, so each one
        // is matched by name.
        super(dataBindingComponent, root, localFieldCount);
        this.toLayout = toLayout;
        this.mainLayout = mainLayout;
        // The desc and to text views come in as the tv-prefixed parameters.
        this.descText = tvDesc;
        this.toText = tvTo;
    }

    /**
     * Updates the expanded state in the view binding
     *
     * @param expanded The new expanded value
     */
    public abstract void setExpanded(boolean expanded);

    /**
     * Sets the new donation in the binded view
     *
     * @param donation The new donation metadata
     */
    public abstract void setDonation(@Nullable DonationMetadata donation);
}
