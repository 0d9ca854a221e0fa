/*
 * Binds the post media detail screen's views to four variables: a loaded flag, a visibility flag,
 * a click listener and a current page number. Each setter stores its value, marks one dirty bit
 * under the object lock and asks for a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. The loaded flag picks the title text and shows or
 * hides the save text. The page number controls the indicator and, while not loaded, the count
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.PostMediaDetailActivity;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ActivityPostMediaDetailBindingImpl extends PostMediaDetailBinding {

    /**
     * Gives the header_back and viewpager_image views fixed slots 6 and 7 in the array mapBindings
     * fills; the private constructor casts those slots to the header layout and the view pager.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.header_back, 6);
        viewIds.put(R.id.viewpager_image, 7);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Reused across rebinds: executeBindings creates it once and afterwards only swaps the
     * listener it forwards to.
     */
    public ClickHandler clickHandler;

    public ActivityPostMediaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks the library for an 8-slot array of the layout's views, with slots 6 and 7 located
        // through viewIds, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ActivityPostMediaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[7]
        );
        // Clears the tags the layout used to locate each bound view, then tags the root with this
        // binding so the library can find the binding from the view.
        this.backButton.setTag(null);
        this.indicatorLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.saveText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts fully dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit 0x10, means executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCurrentPage(Integer count) {
        this.currentPage = count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean immersiveMode) {
        this.isVisible = immersiveMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setLoaded(Boolean isEditMode) {
        this.isLoaded = isEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setMediaItem(PostMediaDetailActivity.ClickListener viewCallback) {
        this.mediaItem = viewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x10, which each
                // mask in executeBindings includes, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // bit 0: isLoaded, 1: isVisible, 2: mediaItem, 3: currentPage, 4: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        // Takes and clears the flags under the lock so setters called during this pass mark work
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoaded = this.isLoaded;
        Boolean isVisible = this.isVisible;
        PostMediaDetailActivity.ClickListener mediaItem = this.mediaItem;
        Integer currentPage = this.currentPage;

        boolean isLoadedBoolean;
        String titleTextString;
        boolean isLoadedBooleanFalse;
        // 0x19 covers isLoaded, currentPage or a full rebind, the inputs of the title and the
        // count text.
        if ((dirtyFlags & 0x19L) != 0) {
            isLoadedBoolean = ViewDataBinding.safeUnbox(isLoaded);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= isLoadedBoolean ? 0x40L : 0x20L;
            }
            titleTextString = (dirtyFlags & 0x11L) != 0
                    ? titleText.getResources().getString(isLoadedBoolean ? R.string.post_media_edit_title : R.string.show_detail) : null;
            isLoadedBooleanFalse = !isLoadedBoolean;
            // When not loaded, bit 0x100 makes the page check below run even if only isLoaded
            // changed; e.g. setLoaded(false) alone gives 0x1, so the 0x18 test fails but 0x100
            // still recomputes page > 1.
            if ((dirtyFlags & 0x19L) != 0) {
                if (isLoadedBooleanFalse) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            isLoadedBoolean = false;
            isLoadedBooleanFalse = false;
            titleTextString = null;
        }

        long dirtyVisible = dirtyFlags & 0x12L;
        // fit system windows only while not in immersive mode
        boolean invBoolean = dirtyVisible != 0
                ? ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isVisible)) : false;

        long dirtyMediaItem = dirtyFlags & 0x14L;
        ClickHandler handler;
        // A null listener leaves handler null, so the setOnClickListener calls below remove click
        // handling from the back button and the save text.
        if (dirtyMediaItem != 0 && mediaItem != null) {
            handler = this.clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                this.clickHandler = handler;
            }
            handler.value = mediaItem;
        }
        else {
            handler = null;
        }

        long dirtyCurrentPage = dirtyFlags & 0x18L;
        // A null page unboxes to 0, so the indicator shows only from page 2 on: page 3 gives true,
        // page 1 gives false.
        boolean currentPageIntegerOneBoolean = dirtyCurrentPage != 0 && ViewDataBinding.safeUnbox(currentPage) > 1;
        if ((dirtyFlags & 0x100L) != 0) {
            currentPageIntegerOneBoolean = ViewDataBinding.safeUnbox(currentPage) > 1;
        }
        long dirtyCount = dirtyFlags & 0x19L;
        // Parsed as (dirtyCount != 0 && not loaded) ? page > 1 : false, so the count text hides
        // whenever the loaded flag is true.
        boolean countTextVisible = dirtyCount != 0 && isLoadedBooleanFalse ? currentPageIntegerOneBoolean : false;

        if (dirtyMediaItem != 0) {
            this.backButton.setOnClickListener(handler);
            this.saveText.setOnClickListener(handler);
        }
        if (dirtyCurrentPage != 0) {
            ViewBindingUtils.setVisible(this.indicatorLayout, currentPageIntegerOneBoolean);
        }
        if (dirtyVisible != 0 && ViewDataBinding.SDK_INT >= 14) {
            this.rootLayout.setFitsSystemWindows(invBoolean);
        }
        if (dirtyCount != 0) {
            ViewBindingUtils.setVisible(this.countText, countTextVisible);
        }
        // Loaded shows the save text and uses the post_media_edit_title string; otherwise the save
        // text hides and show_detail is used.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingUtils.setVisible(this.saveText, isLoadedBoolean);
            TextBindingAdapter.setText(this.titleText, titleTextString);
        }
    }

    /**
     * Forwards View clicks to the activity's ClickListener held in value, letting the binding
     * change the target without allocating a new handler on each rebind.
     */
    public static class ClickHandler implements View.OnClickListener {
        public PostMediaDetailActivity.ClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
