/*
 * Binds a membership-exit screen. A listener from setListener is wrapped in one reusable
 * MemClickHandler and set on three clickable views, and a full rebind applies letter spacing from
 * one dimension resource to fifteen views. Bit 0x1 marks a new listener and 0x2 a full rebind.
 * executeBindings takes and clears the bits under the instance lock, handles the listener on
 * either bit and applies the spacing only on 0x2. The constructor tags five buttons with strings
 * and ends with invalidateAll, so the first pass does both jobs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.activity.MemberExitActivity;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.sktbslib.R;

public class ActivityMemberExitBindingImpl extends app.databinding.MemberExitBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 19 to 26 come from this table, and mapBindings fills a 27-slot array.
        sViewsWithIds.put(2131363419, 19);
        sViewsWithIds.put(R.id.memberExitTitle, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.radioGroup, 22);
        sViewsWithIds.put(R.id.reportOthersText, 23);
        sViewsWithIds.put(R.id.reportEditCount, 24);
        sViewsWithIds.put(2131365339, 25);
        sViewsWithIds.put(2131364914, 26);
    }
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RadioButton radioTab2;
    @NonNull
    public final RadioButton radioTab3;
    @NonNull
    public final RadioButton radioTab4;
    // variables
    public MemClickHandler clickHandler;

    public ActivityMemberExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ActivityMemberExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2], (RadioButton) bindings[12], (ConstraintLayout) bindings[19], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[20], (CircularRevealFrameLayout) bindings[18], (RadioGroup) bindings[22], (TextView) bindings[24], (RadioButton) bindings[16], (EmojiEditText) bindings[17], (CircularRevealFrameLayout) bindings[23], (ScrollView) bindings[21], (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[25]);
        this.exitLinear.setTag(null);
        // String tags 1, 2, 3, 4 and 0 are set after mapping, so code that reads these buttons'
        // tags gets those values instead of null.
        this.defaultButton.setTag("1");
        // titleView and the three radio tabs are fields of this class rather than the base. They
        // come from slots 11, 13, 14 and 15 and are set before any binding pass runs.
        this.titleView = (TextView) bindings[11];
        this.titleView.setTag(null);
        this.radioTab2 = (RadioButton) bindings[13];
        this.radioTab2.setTag("2");
        this.radioTab3 = (RadioButton) bindings[14];
        this.radioTab3.setTag("3");
        this.radioTab4 = (RadioButton) bindings[15];
        this.radioTab4.setTag("4");
        this.backButton.setTag(null);
        this.exitRoot.setTag(null);
        this.exitButton.setTag(null);
        this.othersButton.setTag("0");
        this.othersEdit.setTag(null);
        this.noticeDetail1.setTag(null);
        this.noticeDetail1Symbol.setTag(null);
        this.noticeDetail2.setTag(null);
        this.noticeDetail2Symbol.setTag(null);
        this.noticeDetail3.setTag(null);
        this.noticeDetail3Symbol.setTag(null);
        this.noticeTitle.setTag(null);
        this.noticeTitleSymbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setListener(@Nullable MemberExitActivity.MemberExitListener MainCallback) {
        // Sets only bit 0x1. The handler is updated in the next executeBindings, not here.
        this.listener = MainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so field changes never mark
        // bits.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemClickHandler clickHandler1 = null;
        MemberExitActivity.MemberExitListener listener = this.listener;
        // 0x3 matches a new listener or a full rebind. For example, setListener(a) creates the
        // handler with callback a, and a later setListener(b) keeps the same handler object and
        // only swaps its callback.
        long listenerFlags = dirtyFlags & 0x3L;

        if (listenerFlags != 0 && listener != null) {
            // reuse the cached handler and point it at the current listener
            clickHandler1 = this.clickHandler;
            if (clickHandler1 == null) {
                clickHandler1 = new MemClickHandler();
                this.clickHandler = clickHandler1;
            }
            clickHandler1.callback = listener;
        }
        // With a null listener clickHandler1 stays null, so this clears the click listeners on all
        // three views. The cached handler keeps its previous callback but is no longer attached.
        if (listenerFlags != 0) {
            this.exitLinear.setOnClickListener(clickHandler1);
            this.backButton.setOnClickListener(clickHandler1);
            this.exitButton.setOnClickListener(clickHandler1);
        }
        // Runs only on a full rebind, which the constructor's invalidateAll triggers once. Each of
        // the fifteen views gets the same dimension value through
        // DataBindingAdapter2Kt.bindLetterSpacing.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter2Kt.bindLetterSpacing(this.defaultButton, this.defaultButton.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleView, this.titleView.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.radioTab2, this.radioTab2.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.radioTab3, this.radioTab3.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.radioTab4, this.radioTab4.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.othersButton, this.othersButton.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.othersEdit, this.othersEdit.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeDetail1, this.noticeDetail1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeDetail1Symbol, this.noticeDetail1Symbol.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeDetail2, this.noticeDetail2.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeDetail2Symbol, this.noticeDetail2Symbol.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeDetail3, this.noticeDetail3.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeDetail3Symbol, this.noticeDetail3Symbol.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeTitle, this.noticeTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noticeTitleSymbol, this.noticeTitleSymbol.getResources().getDimension(2131165457));
        }
    }
    // callback impls
    public static class MemClickHandler implements View.OnClickListener {
        /**
         * Whenever executeBindings attaches this handler to views, it has just stored a non-null
         * listener here.
         */
        public MemberExitActivity.MemberExitListener callback;

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through unchanged, which is the only clue to which of the
            // three views was clicked.
            this.callback.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
