/*
 * Abstract data-binding base for a short-form theme row that holds four variables and no views: a
 * theme callback, the theme, a LiveData of the UI state and a position. Subclasses implement the
 * four setters, and the getters read the protected fields back, so they return null, or 0 for
 * position, until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.adapter.TodayShortFormThemeAdapter;
import com.skt.jumpvr.model.home.HomeSpaceTodayShortFormTheme;
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState;

public abstract class HomeSpaceTodayShortFormBinding extends ViewDataBinding {

    public static final int ZERO;
    protected TodayShortFormThemeAdapter.TodayShortFormThemeCallback callback;
    protected HomeSpaceTodayShortFormTheme theme;
    /**
     * The LiveData holder itself is stored, so getUiState hands out the holder and callers read
     * the current state from it.
     */
    protected LiveData<SpaceTodayShortFormUiState> uiState;
    protected int position;

    static {
        ZERO = 0;
    }

    public HomeSpaceTodayShortFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public TodayShortFormThemeAdapter.TodayShortFormThemeCallback getCallback() {
        return callback;
    }

    public HomeSpaceTodayShortFormTheme getTheme() {
        return theme;
    }

    public LiveData<SpaceTodayShortFormUiState> getUiState() {
        return uiState;
    }

    public int getPosition() {
        return position;
    }

    public abstract void setCallback(TodayShortFormThemeAdapter.TodayShortFormThemeCallback todayShortFormThemeCallback);

    public abstract void setTheme(HomeSpaceTodayShortFormTheme homeSpaceTodayShortFormTheme);

    public abstract void setPosition(int position);

    public abstract void setUiState(LiveData<SpaceTodayShortFormUiState> data);
}
