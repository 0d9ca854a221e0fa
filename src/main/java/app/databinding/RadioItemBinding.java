/*
 * Binds a single-choice radio row made of a radio button and two title text views, one for the
 * normal look and one for the selected look. Each of the four setters stores its variable, sets
 * its dirty bit and schedules a rebind. executeBindings reads and clears the bits, sets the radio
 * check and which title is visible from the selected flag, and copies the title into both text
 * views. Clicks on the root layout go through mCallback1 to onSourcedClick, which reports
 * position, title and selected state to the option callback.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckedBindingAdapter;
import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.fragment.SingleChoiceAdapter;

public class RadioItemBinding extends MbtiItemBinding implements SourcedClickListener.ClickHandler {

    public final ConstraintLayout rootLayout;
    /**
     * This listener is created once in the constructor, with this binding as its handler and 1 as
     * its source id. It is attached to the root layout on full rebinds.
     */
    public final View.OnClickListener mCallback1;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RadioButton) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbMbti.setTag(null);
        this.tvTitleNormal.setTag(null);
        this.tvTitleSelect.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener must exist before the first binding pass, which the following invalidateAll
        // schedules and which attaches it.
        mCallback1 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setMbtiOption(SingleChoiceAdapter.OnItemSelectedListener Callback) {
        this.mMbtiOption = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean IsSelected) {
        this.mSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is never drawn: its bit only schedules a rebind, and the value itself is
            // read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(600);
        super.requestRebind();
    }

    // callbacks
    @Override
    public final void onSourcedClick(final int sourceId, View source) {
        // Fields are read at click time, so the callback gets the latest values even if a rebind
        // has not yet run. Position and selected may be null here.
        final Boolean selectedLocal = this.mSelected;
        final String titleLocal = this.mTitle;
        final Integer positionLocal = this.mPosition;
        final SingleChoiceAdapter.OnItemSelectedListener callbackMbtiOption = this.mMbtiOption;
        // Without an option callback the click is dropped.
        if (!(callbackMbtiOption != null)) {
            return;
        }
        callbackMbtiOption.onItemSelected(positionLocal, titleLocal, selectedLocal);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean selected = this.mSelected;
        final String title = this.mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean selectedGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONESelectedViewVISIBLE0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONE0VISIBLESelectedViewVISIBLE0 = 0;
        // Mask 0x11 means the selected flag changed or a full rebind is due. Example: a null
        // selected unboxes to false, so the normal title is VISIBLE, the selected title is GONE
        // and the radio is unchecked. A true value gives the reverse and a checked radio.
        if ((dirtyFlags & 0x11L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            selectedGetValue = androidxDatabindingViewDataBindingSafeUnboxSelected;
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONESelectedViewVISIBLE0 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONE0VISIBLESelectedViewVISIBLE0 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Full rebind only: the click listener and the letter spacing depend on no variable, so
        // they are set once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTitleNormal, this.tvTitleNormal.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTitleSelect, this.tvTitleSelect.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CheckedBindingAdapter.setChecked(this.rbMbti, selectedGetValue);
            this.tvTitleNormal.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONESelectedViewVISIBLE0);
            this.tvTitleSelect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONE0VISIBLESelectedViewVISIBLE0);
        }
        // Mask 0x14 means the title changed or a full rebind is due. Both views receive the same
        // text, so switching their visibility does not reveal a different string.
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setText(this.tvTitleNormal, title);
            TextBindingAdapter.setText(this.tvTitleSelect, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    // dirty bits: 0x1 selected, 0x2 position, 0x4 title, 0x8 callback, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
