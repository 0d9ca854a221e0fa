/*
 * Binds one theme chip in a horizontal short-form theme list: a title and a theme label both show
 * the theme's name, and the label is selected when the shared UI state's current event theme
 * number equals this theme's number. The theme, position and callback are plain variables, while
 * uiState is a LiveData observed as local field 0, so a change to the current theme reselects the
 * chip without a new setter call. A tap calls the adapter callback with the theme and position
 * read at tap time. Dirty bits limit each rebind to the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.adapter.TodayShortFormThemeAdapter;
import com.skt.jumpvr.custom.FontStateTextView;
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme;
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

public class ShortFormThemeBinding extends HomeSpaceTodayShortFormBinding implements SourcedClickListener.ClickHandler {

    public final ConstraintLayout root;
    public final TextView titleView;
    public final FontStateTextView themeView;
    public final View.OnClickListener onClickListener;

    public ShortFormThemeBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map or includes: root, title and theme view, in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShortFormThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the uiState LiveData registered in setUiState.
        super(bindingComponent, root, 1
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.themeView = (FontStateTextView) bindings[2];
        this.themeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 uiState, 0x2 position, 0x4 callback, 0x8 theme, 0x10 full rebind. Position
            // and callback change no view, because they are read only when clicked.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any change to the registered uiState LiveData arrives as local field 0 and marks
                // bit 0x1.
                return onChangeUiState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiState(LiveData uiState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(TodayShortFormThemeAdapter.TodayShortFormThemeCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setTheme(HomeSpaceTodayShortFormTheme Theme) {
        this.theme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setUiState(LiveData<SpaceTodayShortFormUiState> UiState) {
        // Registering before storing moves the observer from any previous LiveData to the new one,
        // so only the current state can mark the binding dirty.
        updateLiveDataRegistration(0, UiState);
        this.uiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(561);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Fields are copied into locals first, so the callback gets the values current at tap
        // time. The theme may be null. Without a callback the tap does nothing.
        final int position = this.position;
        final TodayShortFormThemeAdapter.TodayShortFormThemeCallback callback = this.callback;
        final HomeSpaceTodayShortFormTheme theme = this.theme;
        final boolean callbackNonNull = callback != null;
        // callback != null
        if (callbackNonNull) {

            // callback::onThemeClick
            callback.onThemeClick(theme, position);
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewThemeViewSelected = false;
        String themeEvtThemeName = null;
        LiveData<SpaceTodayShortFormUiState> uiState = this.uiState;
        HomeSpaceTodayShortFormTheme theme = this.theme;
        // 0x19 means uiState, theme or a full rebind changed. Missing values fall back to 0L, so a
        // null theme and a null state compare equal and select the chip. Example: state current
        // number 5 and theme number 5 select it; theme number 7 does not.
        if ((dirtyFlags & 0x19L) != 0) {

            // read uiState.getValue()
            final SpaceTodayShortFormUiState uiStateValue = uiState != null ? uiState.getValue() : null;
            // read theme.getEvtThemeNo()
            final long longThemeEvtThemeNo = theme != null ? theme.getEvtThemeNo() : 0L;
            // read uiState.getValue().getCurrentEventThemeNo()
            final long longUiStateValueCurrentEventThemeNo = uiStateValue != null ? uiStateValue.getCurrentEventThemeNo() : 0L;
            // read uiState.getValue().getCurrentEventThemeNo() == theme.getEvtThemeNo()
            boolean uiStateValueCurrentEventThemeNoLongThemeEvtThemeNo = (longUiStateValueCurrentEventThemeNo) == (longThemeEvtThemeNo);
            // The name is read only when the theme changed or on a full rebind, since a uiState
            // change cannot affect it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (theme != null) {
                    // read theme.getEvtThemeName()
                    themeEvtThemeName = theme.getEvtThemeName();
                }
            }

            viewThemeViewSelected = uiStateValueCurrentEventThemeNoLongThemeEvtThemeNo;
        }
        // On a full rebind: attach the click listener and apply letter spacing to both texts from
        // the same dimension resource.
        if ((dirtyFlags & 0x10L) != 0) {
            this.root.setOnClickListener(onClickListener);
            TextView title = this.titleView;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(title, title.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.themeView, this.themeView.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both the title and the theme label show the same name, or null when no theme is set.
            TextBindingAdapter.setText(this.titleView, themeEvtThemeName);
            TextBindingAdapter.setText(this.themeView, themeEvtThemeName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Selection state is what the FontStateTextView reacts to when it restyles the
            // selected chip.
            this.themeView.setSelected(viewThemeViewSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
