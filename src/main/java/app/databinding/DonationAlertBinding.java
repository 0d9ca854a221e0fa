/*
 * Base binding for a donation alert view that keeps its layouts, icons and text views plus the
 * bound donation and a highlight flag. The constructor stores ten of the fourteen views it
 * receives. The two setters are abstract, and the getters return whatever the subclass last
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.chat.DonationMetadata;

public abstract class DonationAlertBinding extends ViewDataBinding {

    public final ConstraintLayout alertLayout;
    public final EmojiTextView amountView;

    /**
     * Null until a subclass's setDonation stores a value; getDonation returns it unchanged.
     */
    public DonationMetadata mDonation;
    public final EmojiTextView descView;
    public final EmojiTextView fromView;
    public final EmojiTextView toView;

    public DonationMetadata getDonation() {
        return mDonation;
    }

    /**
     * Returns false until a subclass sets mHighlighted, since a boolean field starts false.
     */
    public boolean getHighlighted() {
        return mHighlighted;
    }

    public abstract void setDonation(DonationMetadata donation);
    public abstract void setHighlighted(boolean highlighted);
    public final ConstraintLayout profileLayout;

    public final ImageView profileImage;

    public final ImageView amountIcon;

    public final ImageView titleIcon;

    public final ConstraintLayout mainLayout;

    /**
     * Declared below the getter that reads it; field order in the class body has no effect.
     */
    public boolean mHighlighted;

    /**
     * amountLayout, descLayout, frameSystemImg and imgNew are accepted but not kept in a field.
     */
    public DonationAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout alertLayout, ConstraintLayout amountLayout, ConstraintLayout consProfile, LinearLayout descLayout, FrameLayout frameSystemImg, ImageView imgNew, ImageView imgProfile, ImageView ivAmount, ImageView ivTitleBar, ConstraintLayout mainLayout, EmojiTextView tvAmount, EmojiTextView tvDesc, EmojiTextView tvFrom, EmojiTextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertLayout = alertLayout;
        this.profileLayout = consProfile;
        this.profileImage = imgProfile;
        this.amountIcon = ivAmount;
        this.titleIcon = ivTitleBar;
        this.mainLayout = mainLayout;
        this.amountView = tvAmount;
        this.descView = tvDesc;
        this.fromView = tvFrom;
        this.toView = tvTo;
    }
}
