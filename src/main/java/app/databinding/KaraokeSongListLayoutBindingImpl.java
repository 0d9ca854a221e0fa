/*
 * Wires a four-button tab bar to one SongTabClickListener. setListener, called directly or through
 * setVariable with id 341, stores the listener, sets dirty bit 1 and requests a rebind, while
 * invalidateAll replaces the flags with bit 2. executeBindings takes and clears the bits under the
 * object lock. When either bit is set, it points four cached wrappers at the current listener and
 * attaches them to the latest, popular and recently-used buttons and the search group. Each
 * wrapper forwards a click to a different method on that one listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongTapFragment;

/**
 * Tab bar with latest, popular, recently used and search buttons, each forwarding to the same
 * SongTabClickListener.
 */
public class KaraokeSongListLayoutBindingImpl extends KaraokeSelectSongTabBinding {

    // views with ids for optimized access
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expressions take slots 5 to 9; slots 1 to 4 are the tagged
        // buttons and search group, and slot 0 is the root.
        sViewsWithIds.put(2131362261, 5);
        sViewsWithIds.put(2131362981, 6);
        sViewsWithIds.put(2131362587, 7);
        sViewsWithIds.put(2131362258, 8);
        sViewsWithIds.put(2131364261, 9);
    }

    // listener objects, reused and rebound to the current listener
    public FourthClickListener fourthClickListener;
    /**
     * Each wrapper field is null until the first bind with a non-null listener and keeps its
     * object afterwards.
     */
    public FirstClickListener firstClickListener;
    public SecondClickListener secondClickListener;
    public ThirdClickListener thirdClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public KaraokeSongListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9; an id mapped at index 10 would need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private KaraokeSongListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (Button) bindings[2],
                (Button) bindings[4],
                (FrameLayout) bindings[8],
                (HorizontalScrollView) bindings[5],
                (View) bindings[7],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[1],
                (FrameLayout) bindings[9]
        );
        // The binding tags were only needed by mapBindings, so they are cleared once the views are
        // found.
        this.btnLatest.setTag(null);
        this.btnPopular.setTag(null);
        this.btnRecentlyUsed.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.searchGroup.setTag(null);
        // Lets DataBindingUtil.getBinding return this object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 so the first executeBindings sets all four click listeners, to null if no
        // listener has been given yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including bit 2 from the constructor before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 0x2 passes the 0x3 mask so all four buttons are rewired.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(KaraokeSelectSongTapFragment.SongTabClickListener LayoutEventListener) {
        this.listener = LayoutEventListener;
        synchronized (this) {
            // Set under the lock so executeBindings, which reads and clears the flags in one
            // block, cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(341);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (341 == variableId) {
            setListener((KaraokeSelectSongTapFragment.SongTabClickListener) variable);
        } else {
            // Any other id leaves this binding untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together; a setListener after this point sets a fresh bit and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // read listener
        final KaraokeSelectSongTapFragment.SongTabClickListener listener2 = listener;
        FourthClickListener listenerViewOnClickListenerImpl31 = null;
        SecondClickListener listenerViewOnClickListenerImpl11 = null;
        ThirdClickListener listenerViewOnClickListenerImpl21 = null;
        FirstClickListener listenerViewOnClickListenerImpl1 = null;

        // With a null listener the locals stay null and all four buttons get a null click
        // listener, so they stop responding; the cached objects keep their old listener but are no
        // longer attached.
        if ((dirtyFlags & 0x3L) != 0 && listener2 != null) {
            // The search group's wrapper is prepared first, but all four are filled before any is
            // attached, so the order here has no effect.
            listenerViewOnClickListenerImpl31 = fourthClickListener;
            if (listenerViewOnClickListenerImpl31 == null) {
                listenerViewOnClickListenerImpl31 = new FourthClickListener();
                fourthClickListener = listenerViewOnClickListenerImpl31;
            }
            listenerViewOnClickListenerImpl31.listener = listener2;
            listenerViewOnClickListenerImpl1 = firstClickListener;
            if (listenerViewOnClickListenerImpl1 == null) {
                listenerViewOnClickListenerImpl1 = new FirstClickListener();
                firstClickListener = listenerViewOnClickListenerImpl1;
            }
            listenerViewOnClickListenerImpl1.listener = listener2;
            listenerViewOnClickListenerImpl11 = secondClickListener;
            if (listenerViewOnClickListenerImpl11 == null) {
                listenerViewOnClickListenerImpl11 = new SecondClickListener();
                secondClickListener = listenerViewOnClickListenerImpl11;
            }
            listenerViewOnClickListenerImpl11.listener = listener2;
            listenerViewOnClickListenerImpl21 = thirdClickListener;
            if (listenerViewOnClickListenerImpl21 == null) {
                listenerViewOnClickListenerImpl21 = new ThirdClickListener();
                thirdClickListener = listenerViewOnClickListenerImpl21;
            }
            listenerViewOnClickListenerImpl21.listener = listener2;
        }
        // The first wrapper goes to latest, the second to popular, the third to recently used and
        // the fourth to the search group; changing a button's target means swapping the wrapper
        // passed here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLatest.setOnClickListener(listenerViewOnClickListenerImpl1);
            this.btnPopular.setOnClickListener(listenerViewOnClickListenerImpl11);
            this.btnRecentlyUsed.setOnClickListener(listenerViewOnClickListenerImpl21);
            this.searchGroup.setOnClickListener(listenerViewOnClickListenerImpl31);
        }
    }

    public static class FirstClickListener implements View.OnClickListener {
        public KaraokeSelectSongTapFragment.SongTabClickListener listener;

        @Override
        public void onClick(View arg0) {
            // The listener is not checked here; it is only attached after executeBindings gives it
            // a non-null listener.
            listener.onLatestClicked(arg0);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        public KaraokeSelectSongTapFragment.SongTabClickListener listener;

        @Override
        public void onClick(View arg0) {
            listener.onPopularClicked(arg0);
        }
    }

    public static class ThirdClickListener implements View.OnClickListener {
        public KaraokeSelectSongTapFragment.SongTabClickListener listener;

        @Override
        public void onClick(View arg0) {
            listener.onRecentlyUsedClicked(arg0);
        }
    }

    /**
     * Attached to the search group rather than a button, so a click on that group calls
     * onSearchClicked.
     */
    public static class FourthClickListener implements View.OnClickListener {
        public KaraokeSelectSongTapFragment.SongTabClickListener listener;

        @Override
        public void onClick(View arg0) {
            listener.onSearchClicked(arg0);
        }
    }
}
