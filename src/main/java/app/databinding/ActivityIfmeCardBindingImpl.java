/*
 * Binds a card-editing screen: five setters each store a value (profile, selection flag, profile
 * card, click listener, card model), OR in their own dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, then computes and writes only the view
 * groups whose masks match. Every mask also contains the full-rebind bit 0x20, so invalidateAll
 * refreshes everything. No observable fields are registered, so views change only through the
 * setters or invalidateAll. One reusable click stub routes all six clickable views to the current
 * listener.
 */
package app.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.IfmeCardActivity;
import com.skt.jumpvr.model.dataset.IfmeCard;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileCard;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ActivityIfmeCardBindingImpl extends IfmeCardBinding {

    /**
     * Static and filled once when the class loads, so every instance hands the same id-to-slot
     * table to mapBindings.
     */
    public static final SparseIntArray sIncludedViewIds = new SparseIntArray();
    static{
        // Ids without a binding expression get slots 16 to 21. Slot 16 is an include that is
        // wrapped in TitleBarBinding.
        sIncludedViewIds.put(2131364609, 16);
        sIncludedViewIds.put(R.id.card_image_guid, 17);
        sIncludedViewIds.put(2131362445, 18);
        sIncludedViewIds.put(R.id.background_radiogroup, 19);
        sIncludedViewIds.put(R.id.pose_container_layout, 20);
        sIncludedViewIds.put(R.id.pose_radiogroup, 21);
    }

    // views
    public final TextView nicknameText;
    /**
     * These three views are fields of this class, not of the base binding, and the constructor
     * fills them from slots 3, 4 and 6.
     */
    public final TextView userIdText;
    public final TextView cardTextView;
    // OnClickListener
    public ActivityIfmeCardBindingImpl.IfmeCardClickListener mCallbackClick;

    /**
     * Bits: 0x1 profile, 0x2 selected, 0x4 profileCard, 0x8 listener, 0x10 ifmeCard, 0x20 full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * No IncludedLayouts table is passed, so slot 16 holds a plain View that the private
     * constructor wraps itself.
     */
    public ActivityIfmeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: slot 0 is the root, 1 to 15 are bound views and 16 to 21 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sIncludedViewIds));
    }
    private ActivityIfmeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. The casts follow the base
        // constructor's parameter order, and if slot 16 is null the title bar binding is null.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[19]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[7]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[17]
                , (CardView) bindings[1]
                , (EmojiEditText) bindings[8]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[20]
                , (RadioGroup) bindings[21]
                , bindings[16] != null ? TitleBarBinding.bind((View) bindings[16]) : null
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
        );
        // Tags are cleared once mapBindings has used them to find each view's slot.
        this.btnDownloadImage.setTag(null);
        this.btnQrcode.setTag(null);
        this.btnRefresh.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.cardImage.setTag(null);
        this.cardLayout.setTag(null);
        this.cardMessage.setTag(null);
        this.linkText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll schedules the first pass, which writes to these views.
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.userIdText = (TextView) bindings[4];
        this.userIdText.setTag(null);
        this.cardTextView = (TextView) bindings[6];
        this.cardTextView.setTag(null);
        this.tvQr.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Replaces the -1 start value with 0x20. Because every group mask includes 0x20, the first
        // pass still fills every view.
        invalidateAll();
    }
    @Override
    public void setListener(IfmeCardActivity.ViewClickListener param) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mListener = param;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setIfmeCard(IfmeCard param) {
        this.mIfmeCard = param;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        requestRebind();
    }
    @Override
    public void setSelected(Boolean param) {
        this.mSelected = param;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        requestRebind();
    }
    @Override
    public void setProfile(Profile param) {
        this.mProfile = param;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(442);
        requestRebind();
    }
    @Override
    public void setProfileCard(ProfileCard param) {
        this.mProfileCard = param;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(443);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock. A setter that runs during the pass then
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values even if a setter replaces a field meanwhile.
        Profile profile = this.mProfile;
        String profileProfileUserNickname = null;
        String profileUserIdDeepLink = null;
        String profileUserId = null;
        Boolean selected = this.mSelected;
        ProfileCard profileCard = this.mProfileCard;
        IfmeCardActivity.ViewClickListener listener = this.mListener;
        IfmeCard ifmeCard = this.mIfmeCard;
        ActivityIfmeCardBindingImpl.IfmeCardClickListener listenerClick = null;

        // Mask 0x21 is profile or full rebind. With a null profile all three strings stay null.
        if ((dirtyFlags & 0x21L) != 0) {
                if (profile != null) {
                    // read profile.userNickname
                    profileProfileUserNickname = profile.userNickname;
                    // read profile.userIdDeepLink
                    profileUserIdDeepLink = profile.userIdDeepLink;
                    // read profile.userId
                    profileUserId = profile.userId;
                }
        }
        boolean selectedJavaLangObjectNull2 = false;

        // Mask 0x22 is selected or full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
                // A null selected unboxes to false, so Save stays disabled until a value is set.
                selectedJavaLangObjectNull2 = ViewDataBinding.safeUnbox(selected);
        }
        String cardText = null;
        String cardCardColor = null;
        String cardCardTextReplaceAllnewReplaceWithcardText = null;

        // Mask 0x24 is profileCard or full rebind. For example, "Hi\nthere" becomes "Hi there" for
        // the one-line view. Null or empty text is passed through as it is, which also keeps
        // replaceAll from being called on null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (profileCard != null) {
                    // read profileCard.cardText
                    cardText = profileCard.cardText;
                    // read profileCard.cardColor
                    cardCardColor = profileCard.cardColor;
                }
                // read android.text.TextUtils.isEmpty(cardText) ? cardText : cardText.replaceAll("\n", " ")
                cardCardTextReplaceAllnewReplaceWithcardText = TextUtils.isEmpty(cardText) ? cardText : cardText.replaceAll("\\n", " ");
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // With a null listener, all six buttons get a null click handler.
            if(listener != null) {
                // The stub is created on first use and then reused; only its value field changes
                // between passes.
                listenerClick = mCallbackClick;
                if (listenerClick == null) {
                    listenerClick = new ActivityIfmeCardBindingImpl.IfmeCardClickListener();
                    mCallbackClick = listenerClick;
                }
                listenerClick.value = listener;
            }
        }
        // Here listenerClick is null unless a listener was present in this pass. All six views
        // share one handler, so the listener can tell them apart only by the View passed to
        // onClick.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnDownloadImage.setOnClickListener(listenerClick);
            this.btnQrcode.setOnClickListener(listenerClick);
            this.btnRefresh.setOnClickListener(listenerClick);
            this.btnSave.setOnClickListener(listenerClick);
            this.btnShare.setOnClickListener(listenerClick);
            this.linkText.setOnClickListener(listenerClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Save is enabled only while selected is true.
            this.btnSave.setEnabled(selectedJavaLangObjectNull2);
        }
        // Runs only on a full rebind, because the spacing comes from a fixed dimension resource
        // and depends on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnSave, this.btnSave.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvQr, this.tvQr.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvSave, this.tvSave.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvShare, this.tvShare.getResources().getDimension(2131165457));
        }
        // Mask 0x30 is ifmeCard or full rebind. loadCardImage is called even when ifmeCard is
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingUtils.loadCardImage(this.cardImage, ifmeCard);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // An empty colour keeps the card's previous background. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (!TextUtils.isEmpty(cardCardColor)) {
                this.cardLayout.setCardBackgroundColor(Color.parseColor(cardCardColor));
            }
            // cardMessage shows the raw text, while cardTextView shows it flattened to one line.
            TextViewBindingAdapter.setText(this.cardMessage, cardText);
            TextViewBindingAdapter.setText(this.cardTextView, cardCardTextReplaceAllnewReplaceWithcardText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null profile clears all three texts.
            TextViewBindingAdapter.setText(this.linkText, profileUserIdDeepLink);
            TextViewBindingAdapter.setText(this.nicknameText, profileProfileUserNickname);
            TextViewBindingAdapter.setText(this.userIdText, profileUserId);
        }
    }
    // Listener Stub Implementations
    public static class IfmeCardClickListener implements View.OnClickListener{
        /**
         * Within this class, the stub is attached to views only in a pass where value has just
         * been set to a non-null listener.
         */
        public IfmeCardActivity.ViewClickListener value;
        @Override
        public void onClick(View arg0) {
            // Calls the listener with no null check, relying on the rule above.
            this.value.onClick(arg0);
        }
    }
    // Instance Methods
    @Override
    public boolean hasPendingBindings() {
        // No child bindings are tracked, so pending work means only a non-zero dirty mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, since 0x20 already reaches every group
            // that any other bit could.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base class was given zero local fields and no observable is
        // registered to call this.
        return false;
    }
}
