/*
 * Binds the customer service screen to a nullable call-enabled flag and a click listener. Each
 * setter stores its value, sets its own dirty bit and requests a rebind; executeBindings then
 * takes and clears the bits under the lock and updates only the views those bits cover. The flag
 * hides or shows the call section and picks one of two mail strings, and the listener reaches four
 * clickable views through one ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.CustomerServiceActivity;

public class CustomerServiceBinding extends CustomerServiceActivityBinding {

    /**
     * Views with no binding expression, stored at slots 8 to 18 of the 19-entry array that
     * mapBindings fills; the tagged views take slots 0 to 7, with the root at 0.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    public ClickHandler clickHandler;

    /**
     * Bit 0x1 is the call flag, 0x2 the listener and 0x4 a full invalidate; it starts with every
     * bit set until the constructor's invalidateAll leaves only 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        ID_INDEX_MAP.put(R.id.txt_call_other_count, 8);
        ID_INDEX_MAP.put(R.id.img_common_back, 9);
        ID_INDEX_MAP.put(R.id.img_call_other_cs, 10);
        ID_INDEX_MAP.put(R.id.txt_call_other_count_2, 11);
        ID_INDEX_MAP.put(R.id.txt_call_sk_count_3, 12);
        ID_INDEX_MAP.put(R.id.txt_call_sk_count, 13);
        ID_INDEX_MAP.put(R.id.img_call_sk_cs, 14);
        ID_INDEX_MAP.put(R.id.txt_call_item_4_1, 15);
        ID_INDEX_MAP.put(R.id.txt_call_item_4_2, 16);
        ID_INDEX_MAP.put(R.id.txt_call_item_4_3, 17);
        ID_INDEX_MAP.put(R.id.txt_call_item_4_4, 18);
    }

    public CustomerServiceBinding(DataBindingComponent d, View v) {
        this(d, v, ViewDataBinding.mapBindings(d, v, 19, null, ID_INDEX_MAP));
    }

    private CustomerServiceBinding(DataBindingComponent d, View v, Object[] o) {

        // Zero observed fields, which fits onFieldChange always returning false.
        super(d, v, 0
                , (ConstraintLayout) o[9], (ImageButton) o[1]
                , (ImageView) o[10]
                , (ImageView) o[6]
                , (ImageView) o[4]
                , (ImageView) o[14]
                , (LinearLayout) o[7]
                , (LinearLayout) o[5]
                , (LinearLayout) o[8]
                , (TextView) o[18]
                , (TextView) o[17]
                , (TextView) o[16]
                , (TextView) o[15]
                , (TextView) o[3]
                , (TextView) o[12]
                , (TextView) o[11]
                , (TextView) o[2]
                , (TextView) o[13]

        );
        this.backButton.setTag(null);
        this.callOtherImage.setTag(null);
        this.callSkImage.setTag(null);
        this.callOtherLayout.setTag(null);
        this.callSkLayout.setTag(null);
        ((ConstraintLayout) o[0]).setTag(null);
        this.callTitle.setTag(null);
        this.mailText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Null is allowed and is unboxed to false when bound, so an unset flag keeps the call section
     * visible.
     */
    @Override
    public void setCallEnabled(@Nullable Boolean ivOriginal) {
        this.mCallEnabled = ivOriginal;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        this.notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * A null listener leaves the handler null at the next rebind, which removes the click
     * listeners from all four views.
     */
    @Override
    public void setListener(@Nullable CustomerServiceActivity.CustomerServiceListener ic) {
        this.mListener = ic;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x2L;
        }
        this.notifyPropertyChanged(648);
        super.requestRebind();
    }

    /**
     * Example: after setCallEnabled(true) only bit 0x1 is set, so the 0x5 blocks run, hiding the
     * call views and swapping the mail string, while the 0x6 block is skipped and the click
     * listeners stay as they were.
     */
    @Override
    public void executeBindings() {
        long p0;

        synchronized (this) {
            p0 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean b1 = this.mCallEnabled;
        CustomerServiceActivity.CustomerServiceListener d2 = this.mListener;
        int vis = 0;
        ClickHandler s2 = null;
        String s1;

        if ((p0 & 0x5L) != 0L) {
            boolean n2 = ViewDataBinding.safeUnbox(b1);

            if ((p0 & 0x5L) != 0L) {
                p0 |= n2 ? (0x10L | 0x40L) : (0x8L | 0x20L);
            }

            int off1;
            TextView view1 = this.mailText;
            // True picks the global request string and sets vis to 8 (gone) for the call image,
            // layouts and title; false keeps them visible (0) with the other string.
            off1 = n2 ? R.string.customer_service_mail_request_add_global : R.string.customer_service_mail_request_add;
            s1 = view1.getResources().getString(off1);
            if (n2) {
                vis = 8;
            }
        } else {
            s1 = null;
        }

        // the click handler is cached and reused between bindings
        if ((p0 & 0x6L) != 0L && d2 != null) {
            s2 = this.clickHandler;
            if (s2 == null) {
                s2 = new ClickHandler();
                this.clickHandler = s2;
            }
            s2.viewCallback = d2;
        }

        if ((p0 & 0x6L) != 0L) {
            this.backButton.setOnClickListener(s2);
            this.callOtherLayout.setOnClickListener(s2);
            this.callSkLayout.setOnClickListener(s2);
            this.mailText.setOnClickListener(s2);
        }

        if ((p0 & 0x5L) != 0L) {
            this.callOtherImage.setVisibility(vis);
            this.callSkImage.setVisibility(vis);
            this.callOtherLayout.setVisibility(vis);
            this.callSkLayout.setVisibility(vis);
            this.callTitle.setVisibility(vis);
            TextBindingAdapter.setText(this.mailText, s1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Only 0x4 is set, and both the 0x5 and 0x6 masks include it, so the next pass rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    /**
     * Forwards each click, with the clicked view, to the listener's onClickView; it is attached to
     * views only after viewCallback has been set.
     */
    public static class ClickHandler implements View.OnClickListener {

        public CustomerServiceActivity.CustomerServiceListener viewCallback;

        @Override
        public void onClick(View param1View) {
            this.viewCallback.onClickView(param1View);
        }
    }
}
