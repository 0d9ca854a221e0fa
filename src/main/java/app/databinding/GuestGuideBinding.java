/*
 * Binds a guest guide layout: a title, a subtitle and an agree button whose text comes from a
 * MemberGuestLogin.GuestGuidePopup, and whose click is routed to a TermsAgreementFragment
 * callback. Setters record the new value, set a bit in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object's lock and pushes only the
 * affected values into the views. Bit 1 marks the guide, bit 2 marks the callback, and bit 4 marks
 * a full refresh that also applies one-time view setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.fragment.GuestTermsAgreementFragment;
import com.skt.jumpvr.model.dataset.MemberGuestLogin;

public class GuestGuideBinding extends GuestTermsBinding implements SourcedClickListener.ClickHandler {

    /**
     * Maps two layout view ids to slots 5 and 6 of the bindings array, which the private
     * constructor casts to a ConstraintLayout and a RecyclerView.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener clickListener;
    public final EmojiTextView guideSubtitle;
    public final EmojiTextView guideTitle;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131364523, 5);
        sparseIntArray.put(2131364295, 6);
    }

    public GuestGuideBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 7-slot array (indices 0 to 6) with the root and the tagged or
        // id-mapped views, and the private constructor then casts each slot by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private GuestGuideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[4]);
        // Starts with every bit set until invalidateAll at the end of the constructor replaces it
        // with the full-refresh bit.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.guideTitle = (EmojiTextView) bindings[1];
        this.guideTitle.setTag(null);
        this.guideSubtitle = (EmojiTextView) bindings[2];
        this.guideSubtitle.setTag(null);
        this.serviceAgreeButton.setTag(null);
        this.tvAgree.setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 identifies this listener, but onSourcedClick does not branch on the id.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only bit 4, which is enough because the guide
            // mask 5 includes it, so every text is still rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count passed to
        // the superclass is 0.
        return false;
    }

    @Override // databinding.GuestTermsBinding
    public void setCallback(GuestTermsAgreementFragment.TermsCallback ViewCallback) {
        this.callback = ViewCallback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override // databinding.GuestTermsBinding
    public void setGuide(MemberGuestLogin.GuestGuidePopup GuestGuidePopup) {
        this.guide = GuestGuidePopup;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override // app.callback2.SourcedClickListener.ClickHandler
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        boolean hasCallback;
        // The callback is read when the click happens, so a callback set after binding still takes
        // effect without a rebind.
        GuestTermsAgreementFragment.TermsCallback termsCallback = this.callback;
        if (termsCallback != null) {
            hasCallback = true;
        } else {
            hasCallback = false;
        }
        if (hasCallback) {
            termsCallback.onAgree();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        String buttonText;
        String subtitleText;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberGuestLogin.GuestGuidePopup GuestGuidePopup = this.guide;
        String titleText = null;
        // Example: after the first bind, setGuide makes dirty 1, and 1 & 5 = 1 rebinds the texts;
        // the first pass has dirty 4, and 4 & 5 = 4, so it does both the texts and the setup
        // below. A null guide clears all three texts.
        long guideDirty = dirty & 5;
        if (guideDirty != 0 && GuestGuidePopup != null) {
            buttonText = GuestGuidePopup.button;
            subtitleText = GuestGuidePopup.subtitle;
            titleText = GuestGuidePopup.title;
        } else {
            buttonText = null;
            subtitleText = null;
        }
        if (guideDirty != 0) {
            TextBindingAdapter.setText(this.guideTitle, titleText);
            TextBindingAdapter.setText(this.guideSubtitle, subtitleText);
            TextBindingAdapter.setText(this.tvAgree, buttonText);
        }
        // Runs only on a full refresh: it applies letter spacing from one dimension resource to
        // all three texts and attaches the click listener to the agree button.
        if ((dirty & 4) != 0) {
            EmojiTextView titleView = this.guideTitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(titleView, titleView.getResources().getDimension(2131165457));
            EmojiTextView subtitleView = this.guideSubtitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(subtitleView, subtitleView.getResources().getDimension(2131165457));
            this.serviceAgreeButton.setOnClickListener(this.clickListener);
            TextView agreeText = this.tvAgree;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(agreeText, agreeText.getResources().getDimension(2131165457));
        }
    }
}
