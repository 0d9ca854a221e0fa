/*
 * Binds a square meetup list item whose only runtime binding is a click handler on the root
 * layout. setMeetup and setCallback each store their value, set a dirty bit (1 and 2) and request
 * a rebind, but only the full-refresh bit 4 attaches the listener. A click goes through
 * SourcedClickListener to onSourcedClick, which reads the current item and callback at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupList;

public class SquareMeetupItemBinding extends LoungeSquareItemBinding implements SourcedClickListener.ClickHandler {
    /**
     * Maps the untagged child views by id to indices 1 to 6 of the views array; index 0 is the
     * root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    public SquareMeetupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
        SquareMeetupItemBinding.this.invalidateAll();
    }

    private SquareMeetupItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The children are passed in the base binding's parameter order rather than index order;
        // for example, index 4 comes first and index 1 second.
        super(bindingComponent, root, 0, (ImageView) views[4], (ImageView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[6], (TextView) views[5]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Built before the public constructor runs invalidateAll, so the first executeBindings
        // attaches it.
        this.clickListener = (new SourcedClickListener(this, 1));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallback(MainPagingListAdapter.ItemEventListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMeetup(RoomMeetupList.SquareMeetupList mMeetup) {
        this.mMeetup = mMeetup;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(569);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg) {
        RoomMeetupList.SquareMeetupList item = this.mMeetup;
        MainPagingListAdapter.ItemEventListener mCallback = this.mCallback;
        // A null callback makes the click do nothing. The item is passed as it is, even when null.
        boolean isCallbackNotNull = mCallback != null;
        if (isCallbackNotNull) {
            mCallback.onSquareClick(item);
        }

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only a full refresh reattaches the listener. For example, a later setMeetup leaves flags
        // at 1 and nothing is rebound, yet the next click still delivers the new item because
        // onSourcedClick reads the field directly.
        if ((flags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

    }

    static {
        viewIdMap.put(R.id.card_shadow_view, 1);
        viewIdMap.put(R.id.thumnail_view, 2);
        viewIdMap.put(R.id.background_view, 3);
        viewIdMap.put(R.id.square_title_view, 4);
        viewIdMap.put(R.id.hashtag_icon, 5);
        viewIdMap.put(R.id.square_hashtag_view, 6);
    }
}
