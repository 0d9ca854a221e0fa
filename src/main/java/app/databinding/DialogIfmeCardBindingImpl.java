/*
 * Binds a profile card dialog from three variables: `profile` fills the nickname, user id and
 * deep-link texts; `profileCard` fills the card text and background color; `ifmeCard` drives the
 * card image. Each setter sets its own bit and requests a rebind. Full invalidation (0x20) falls
 * inside all three masks, so the first pass binds everything. `executeBindings` chooses the card
 * text through branch bits 0x40/0x80, which it sets in a local copy during the same pass. An empty
 * deep link leaves that view's text as it was.
 */
package app.databinding;

import com.skt.jumpvr.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.model.dataset.IfmeCard;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileCard;

public class DialogIfmeCardBindingImpl extends ProfileCardBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // The view with this id lands in slot 7 and goes to the base class as its second image
        // view.
        VIEW_IDS.put(R.id.imageView1, 7);
    }

    /**
     * All bits set until the constructor's `invalidateAll` replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView txtUserId;
    @NonNull
    public final android.widget.TextView txtUserIdDeepLink;
    @NonNull
    public final android.widget.TextView txtUserText;

    /**
     * Maps 8 view slots before the private constructor casts them.
     */
    public DialogIfmeCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private DialogIfmeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.cardImage.setTag(null);
        this.cardLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.nickname = (android.widget.TextView) bindings[3];
        this.nickname.setTag(null);
        this.txtUserId = (android.widget.TextView) bindings[4];
        this.txtUserId.setTag(null);
        this.txtUserIdDeepLink = (android.widget.TextView) bindings[5];
        this.txtUserIdDeepLink.setTag(null);
        this.txtUserText = (android.widget.TextView) bindings[6];
        this.txtUserText.setTag(null);
        // Registers this binding on the root view so the library can find it from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside 0x22, 0x24 and 0x30, so a full invalidation rebinds texts, card
                // text, color and image.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIfmeCard(@Nullable IfmeCard ifmeCard) {
        this.ifmeCard = ifmeCard;
        synchronized(this) {
            // Bit 0x10 reaches only the image load, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable Profile profile) {
        this.profile = profile;
        synchronized(this) {
            // Bit 0x2 reaches only the profile texts, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }
    @Override
    public void setProfileCard(@Nullable ProfileCard profileCard) {
        this.profileCard = profileCard;
        synchronized(this) {
            // Bit 0x4 reaches only the card text and background, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileUserId = null;
        java.lang.String profileUserNickname = null;
        com.skt.jumpvr.model.dataset.Profile profile = this.profile;
        java.lang.String profileUserIdDeepLink = null;
        com.skt.jumpvr.model.dataset.ProfileCard profileCard = this.profileCard;
        com.skt.jumpvr.model.dataset.IfmeCard ifmeCard = this.ifmeCard;
        java.lang.String profileCardCardText = null;
        boolean profileCardCardTextJavaLangStringNull = false;
        java.lang.String profileCardCardColor = null;

        // A null profile leaves all three strings null, so the nickname and user id are cleared,
        // while the deep-link view keeps its text.
        if ((dirtyFlags & 0x22L) != 0) {
                    // read profile.userId
                    profileUserId = profile != null ? profile.userId : null;
                    // read profile.userNickname
                    profileUserNickname = profile != null ? profile.userNickname : null;
                    // read profile.userIdDeepLink
                    profileUserIdDeepLink = profile != null ? profile.userIdDeepLink : null;
        }
        // A null `profileCard` leaves `cardText` null, which takes the 0x40 branch and shows the
        // default message.
        if ((dirtyFlags & 0x24L) != 0) {
                    if (profileCard != null) {
                        // read profileCard.cardText
                        profileCardCardText = profileCard.cardText;
                        // read profileCard.cardColor
                        profileCardCardColor = profileCard.cardColor;
                    }
                    // read profileCard.cardText != null
                    profileCardCardTextJavaLangStringNull = (profileCardCardText) != (null);

                if((dirtyFlags & 0x24L) != 0) {
                    if(profileCardCardTextJavaLangStringNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Example: `"a\nb"` becomes `"a b"`. Without the 0x80 bit the text was null anyway, and it
        // stays null.
        if ((dirtyFlags & 0x80L) != 0) {
                    // line breaks in the card text are shown as spaces
                    if (!TextUtils.isEmpty(profileCardCardText)) {
                        profileCardCardText = profileCardCardText.replaceAll("\\n", " ");
                    }
        } else {
            profileCardCardText = null;
        }
        // When the card text was null it is replaced by the default string resource. Outside this
        // mask the value is not used, because `setText` for it runs only under 0x24.
        if ((dirtyFlags & 0x24L) != 0) {
                    // read profileCard.cardText != null ? profileCard.cardText : hint text
                    if (!profileCardCardTextJavaLangStringNull) {
                        profileCardCardText = this.txtUserText.getResources().getString(R.string.ifme_card_default_message);
                    }
        } else {
            profileCardCardText = null;
        }

        // Runs when `ifmeCard` changes or on full invalidation; with no card set, `loadCardImage`
        // receives null.
        if ((dirtyFlags & 0x30L) != 0) {
                    com.skt.jumpvr.util.ViewBindingUtils.loadCardImage(this.cardImage, ifmeCard);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    // A null or empty color leaves the previous background. A string
                    // `Color.parseColor` cannot parse makes it throw `IllegalArgumentException`
                    // during binding.
                    if (!TextUtils.isEmpty(profileCardCardColor)) {
                        this.cardLayout.setBackgroundColor(Color.parseColor(profileCardCardColor));
                    }
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserText, profileCardCardText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, profileUserNickname);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserId, profileUserId);
                    TextView deepLinkView = this.txtUserIdDeepLink;
                    // The icon is loaded on each pass through this block, even when the deep link
                    // is empty.
                    Drawable deepLinkIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(deepLinkView.getContext(), 2131232125);
                    // the icon is drawn as a span over the last of two appended spaces
                    if (!TextUtils.isEmpty(profileUserIdDeepLink)) {
                        if (deepLinkIcon != null) {
                            // Example: `"abc"` becomes `"abc  "` (length 5), and the span covers
                            // index 4 to 5, the second space, leaving one space between text and
                            // icon.
                            profileUserIdDeepLink = profileUserIdDeepLink + "  ";
                        }
                        SpannableString deepLinkText = new SpannableString(profileUserIdDeepLink);
                        if (deepLinkIcon != null) {
                            // Bounds are fixed pixel sizes, 22 wide by 26 high, not scaled by
                            // screen density.
                            deepLinkIcon.setBounds(0, 0, (int) 22.0F, (int) 26.0F);
                            deepLinkText.setSpan(new com.skt.jumpvr.util.VerticallyCenteredImageSpan(deepLinkIcon), profileUserIdDeepLink.length() - 1,
                                    profileUserIdDeepLink.length(), 33);
                        }
                        // Reached only for a non-empty deep link. Without an icon the text is
                        // shown as is, with no spaces or span.
                        deepLinkView.setText(deepLinkText);
                    }
        }
    }
    // dirty flag
     /* flag mapping
        flag 1 (0x2L): profile
        flag 2 (0x4L): profileCard
        flag 4 (0x10L): ifmeCard
        flag 5 (0x20L): null
        flag 6 (0x40L): profileCard.cardText == null
        flag 7 (0x80L): profileCard.cardText != null
    flag mapping end*/
}
