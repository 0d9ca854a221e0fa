/*
 * Binds the profile edit screen. Each setter stores its value, ORs a bit into dirtyFlags under the
 * object's lock, fires a property notification and queues a rebind. executeBindings later takes
 * and clears those bits and updates only the view groups whose mask overlaps them. Text,
 * visibility and click wiring come from the stored notice flag, profile and listener, while letter
 * spacing depends on resources alone. One cached OnClickListenerImpl is shared by all clickable
 * views and forwards to whatever listener is current. Bits 0x4 and 0x10 are neither set nor tested
 * here, and two setters accept values without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

/**
 * Binds the profile edit screen. Dirty bits: 0x1 notice flag, 0x2 profile, 0x8 click listener,
 * 0x20 full rebind. 0x40 and 0x80 are set while binding but are never tested.
 */
public class FragmentProfileModifyBindingImpl extends ProfileModifyBinding {

    /**
     * Slots 30 to 49 are views reached only by id, with no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings reads this table to place each view with one of these ids into the given
        // slot of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364248, 30);
        sViewsWithIds.put(2131363400, 31);
        sViewsWithIds.put(2131364558, 32);
        sViewsWithIds.put(2131364559, 33);
        // Numeric ids and R.id constants are both plain resource ids and are mapped the same way.
        sViewsWithIds.put(R.id.app_push_notify_layout, 34);
        sViewsWithIds.put(2131364464, 35);
        sViewsWithIds.put(2131364100, 36);
        sViewsWithIds.put(2131363401, 37);
        sViewsWithIds.put(2131363402, 38);
        sViewsWithIds.put(2131362634, 39);
        sViewsWithIds.put(2131364565, 40);
        sViewsWithIds.put(2131364566, 41);
        sViewsWithIds.put(2131364562, 42);
        sViewsWithIds.put(2131363082, 43);
        sViewsWithIds.put(2131362696, 44);
        sViewsWithIds.put(2131364570, 45);
        sViewsWithIds.put(2131363403, 46);
        sViewsWithIds.put(2131362623, 47);
        sViewsWithIds.put(2131362624, 48);
        sViewsWithIds.put(R.id.recycler_profile_modify_tag, 49);
    }

    // views
    public final android.widget.TextView mboundView13;
    /**
     * These text views have no field in the superclass constructor, so this class keeps its own
     * references. executeBindings sets letter spacing on all of them and text on mboundView15 and
     * mboundView22.
     */
    public final android.widget.TextView mboundView15;
    public final android.widget.TextView mboundView16;
    public final android.widget.TextView mboundView19;
    public final android.widget.TextView mboundView21;
    public final android.widget.TextView mboundView22;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    /**
     * Created lazily on the first pass that has a non-null listener, then reused. Later passes
     * only replace its value field.
     */
    public OnClickListenerImpl profileClickListener;

    /**
     * With every bit set, hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x20.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills the array from the view tags and from
     * sViewsWithIds.
     */
    public FragmentProfileModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifty slots, 0 to 49. Every index read in the private constructor must fall below this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }

    private FragmentProfileModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. The root at slot 0 is only tagged,
        // never stored.
        super(bindingComponent, root, 0, (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (androidx.emoji.widget.EmojiEditText) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (androidx.emoji.widget.EmojiEditText) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.emoji.widget.EmojiEditText) bindings[7]
                , (androidx.emoji.widget.EmojiEditText) bindings[39]
                , (androidx.emoji.widget.EmojiEditText) bindings[23]
                , (androidx.emoji.widget.EmojiEditText) bindings[25]
                , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[47]
                , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[48]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[43]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[37]
                , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (android.widget.RadioGroup) bindings[36]
                , (com.skt.jumpvr.custom.CustomNestedScrollView) bindings[30]
                , (android.widget.Switch) bindings[35]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[45]
        );
        // Clears the tags that mapBindings used to find these views, so the views' plain tag slot
        // is left empty.
        this.addEditTextBox.setTag(null);
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.delText1Button.setTag(null);
        this.delText2Button.setTag(null);
        this.explainEdit.setTag(null);
        this.explainTitleText.setTag(null);
        this.nicknameEdit.setTag(null);
        this.nicknameTitleText.setTag(null);
        this.idEdit.setTag(null);
        this.snsEdit1.setTag(null);
        this.snsEdit2.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // These fields are assigned only here, from the slots the layout tagged for views that
        // have binding expressions.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.directRadio.setTag(null);
        this.meetupRadio.setTag(null);
        this.idInfoText.setTag(null);
        this.idTitleText.setTag(null);
        this.nameEmptyText.setTag(null);
        this.nicknameText.setTag(null);
        this.noticeTitleText.setTag(null);
        this.snsFormatText.setTag(null);
        this.snsInvalidText.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from the
        // view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because every mask checked in executeBindings
                // includes 0x20, this runs all blocks.
                dirtyFlags = 0x20L;
        }
        // requestRebind only schedules executeBindings. A caller that needs the views updated at
        // once can call executePendingBindings.
        requestRebind();
    }

    /**
     * Reads under the same lock the setters use, so a bit set by another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNoticeOn(@Nullable Boolean CreateId) {
        // A null value is unboxed to false at bind time.
        this.isNoticeOn = CreateId;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding hear about the change before the
        // rebind pass runs.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * This variable has no effect on this layout, so the setter ignores it and marks nothing
     * dirty.
     */
    @Override
    public void setExplainLength(@Nullable Integer Count) {
    }
    /**
     * Only the reference is stored, and no field of Profile is observed. If the same Profile is
     * changed later, the screen shows it only after another setProfile or invalidateAll.
     */
    @Override
    public void setProfile(@Nullable Profile ProfileMe) {
        this.profile = ProfileMe;
        synchronized(this) {
            // Bit 0x2 is included in the 0x22 mask, so a profile change rereads the three strings
            // and resets the three bound texts, and nothing else.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 is included only in the 0x28 mask, so a new listener rewires the seven
            // clickable views and touches no text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }
    /**
     * This variable is also ignored here.
     */
    @Override
    public void setIsInvalid(@Nullable Boolean CountBool) {
    }

    /**
     * Example: after setProfile alone the flags are 0x2. Only the two 0x22 blocks match, so the
     * strings are read and setText runs three times, while visibility, listeners and letter
     * spacing are left as they are. After invalidateAll the flags are 0x20, and every block runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending flags are taken and cleared under the lock, so any setter called during
            // the bind schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at neutral defaults. Each value is read only inside a block that computed
        // it, because every producer block shares its mask with its consumer block.
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsNoticeOn = false;
        int isNoticeOnViewVISIBLEViewGONE = 0;
        java.lang.String profileMeetupNotiText = null;
        java.lang.String profileUserIdDeepLink = null;
        java.lang.Boolean isNoticeOn = this.isNoticeOn;
        java.lang.String profileExplain = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Profile profile = this.profile;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

        // Example: setNoticeOn(null) unboxes to false, so the visibility becomes 8 and
        // mboundView22 is hidden. setNoticeOn(true) leaves it at 0, so the view is shown.
        if ((dirtyFlags & 0x21L) != 0) {
                // safeUnbox turns null into false, so a missing flag hides the view.
                androidxDatabindingViewDataBindingSafeUnboxMIsNoticeOn = ViewDataBinding.safeUnbox(isNoticeOn);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMIsNoticeOn) {
                        // These bits only record which branch was taken. Nothing below reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // hidden (View.GONE) unless notices are on
                if (!androidxDatabindingViewDataBindingSafeUnboxMIsNoticeOn) {
                    // 8 is View.GONE. The value stays 0 (View.VISIBLE) when notices are on.
                    isNoticeOnViewVISIBLEViewGONE = 8;
                }
            }
        // The three strings are read together, so a profile change always resets all of them, even
        // if only one differs.
        if ((dirtyFlags & 0x22L) != 0) {
                // With a null profile all three strings stay null, which clears the bound texts.
                if (profile != null) {
                    profileMeetupNotiText = profile.meetupNotiText;
                    profileUserIdDeepLink = profile.userIdDeepLink;
                    profileExplain = profile.explain;
                }
        }
        // With a null listener the wrapper stays null, so the null below removes click handling
        // from every button.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
                // Reusing the cached wrapper avoids an allocation per pass. Replacing value below
                // redirects clicks on views that are already wired to this same instance.
                clickListenerAndroidViewViewOnClickListener = profileClickListener;
                if (clickListenerAndroidViewViewOnClickListener == null) {
                    clickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    profileClickListener = clickListenerAndroidViewViewOnClickListener;
                }
                // value is set before the wrapper reaches any view, so onClick never runs with a
                // null target through this path.
                clickListenerAndroidViewViewOnClickListener.value = clickListener;
        }
        // All seven views share one wrapper, so the real listener must use the view passed to
        // onClick to tell which was clicked.
        if ((dirtyFlags & 0x28L) != 0) {
                this.addEditTextBox.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.backButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.saveButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.delText1Button.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.delText2Button.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.snsEdit1.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
                this.snsEdit2.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        // Letter spacing depends only on resources, so it is reapplied only on a full rebind.
        // Every text view uses the same dimension.
        if ((dirtyFlags & 0x20L) != 0) {
                // Each view looks up the same dimension through its own resources. A new view
                // added here needs the same call to match the others.
                EditText view = this.explainEdit;
                DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
                TextView view_1 = this.explainTitleText;
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view_1, view_1.getResources().getDimension(2131165457));
                EditText view_2 = this.nicknameEdit;
                DataBindingAdapter2Kt.bindLetterSpacing(view_2, view_2.getResources().getDimension(2131165457));
                TextView view_3 = this.nicknameTitleText;
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view_3, view_3.getResources().getDimension(2131165457));
                EditText emojiEditText = this.idEdit;
                DataBindingAdapter2Kt.bindLetterSpacing(emojiEditText, emojiEditText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView13, this.mboundView13.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView15, this.mboundView15.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView16, this.mboundView16.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView19, this.mboundView19.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView21, this.mboundView21.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView22, this.mboundView22.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView3, this.mboundView3.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView4, this.mboundView4.getResources().getDimension(2131165457));
                RadioButton radioCustomButton = this.directRadio;
                DataBindingAdapter2Kt.bindLetterSpacing(radioCustomButton, radioCustomButton.getResources().getDimension(2131165457));
                RadioButton radioDefaultButton = this.meetupRadio;
                DataBindingAdapter2Kt.bindLetterSpacing(radioDefaultButton, radioDefaultButton.getResources().getDimension(2131165457));
                TextView hint = this.idInfoText;
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(hint, hint.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.idTitleText, this.idTitleText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.nameEmptyText, this.nameEmptyText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.nicknameText, this.nicknameText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeTitleText, this.noticeTitleText.getResources().getDimension(2131165457));
                TextView viewTitle = this.snsFormatText;
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(viewTitle, viewTitle.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.snsInvalidText, this.snsInvalidText.getResources().getDimension(2131165457));
        }
        // TextViewBindingAdapter.setText does nothing when the new text equals the current one, so
        // rebinding the same profile keeps the cursor in explainEdit.
        if ((dirtyFlags & 0x22L) != 0) {
                TextViewBindingAdapter.setText(this.explainEdit, profileExplain);
                TextViewBindingAdapter.setText(this.mboundView15, profileMeetupNotiText);
                TextViewBindingAdapter.setText(this.mboundView22, profileUserIdDeepLink);
        }
        // This block runs after the setText calls above, but they touch different properties, so
        // their order does not matter.
        if ((dirtyFlags & 0x21L) != 0) {
                // Only the deep-link text follows the notice flag, and it shares the 0x21 mask.
                this.mboundView22.setVisibility(isNoticeOnViewVISIBLEViewGONE);
        }
    }

    /**
     * The superclass was given zero observed fields, so no field change is ever routed here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current target listener. It is shared across passes and overwritten whenever
         * the click-listener bit or the full-rebind bit is processed with a non-null listener.
         */
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // The view passed in is forwarded unchanged, so the target sees the actual clicked
            // view.
            this.value.onClick(arg0); 
        }
    }
}
