/*
 * Binds the main screen layout, which has bottom navigation with its container, an entry text and
 * a floating action button menu. That menu is made of a main button, a dim overlay and three sub
 * buttons, each with a wrapping layout and a label. The fields hold the views for direct access.
 * The abstract setters take screen state: visibility flags, the selected tab index, labels, a
 * listener, a view model and LiveData sources for the open, loading and dim states. Subclasses
 * apply that state to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.viewmodel.LoginViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final RelativeLayout bottomContainer;
    public final BottomNavigationView bottomNavigationView;
    public final TextView enterMyActivity;
    public final View fabDimLayout;
    public final FloatingActionButton fabKpop;
    public final RelativeLayout fabLayout;
    public final FloatingActionButton fabMain;
    public final FloatingActionButton fabSubCreate;
    public final FloatingActionButton fabSubPost;
    public final FloatingActionButton fabSubShortForm;
    public final LinearLayout layoutFabSubCreate;
    public final LinearLayout layoutFabSubPost;
    public final LinearLayout layoutFabSubShortForm;
    public final TextView txtFabSubCreate;
    public final TextView txtFabSubPost;
    public final TextView txtFabSubShortForm;
    /**
     * Has the same nested MainActivity type that setMainLayoutListener accepts; this class never
     * assigns it.
     */
    public MainActivity.MainLayoutListener tabState;
    /**
     * Plain boolean, int and text fields named after the setter inputs; the setters are abstract,
     * so nothing here writes these values.
     */
    public boolean subCreateVisible;
    public boolean subPostVisible;
    public boolean subShortFormVisible;
    public boolean fabMainEnabled;
    public int currentIndex;
    public CharSequence enterText;
    public boolean popupVisible;
    public boolean bottomNavVisible;
    /**
     * Held as LiveData sources rather than plain booleans; like the fields above, they are not
     * assigned in this class.
     */
    public LiveData<Boolean> fabOpenData;
    public LiveData<Boolean> fabLoadingData;

    /**
     * Receives every view found in the layout. The bottom navigation shadow, nav host container
     * and unity container are accepted but not stored, so sixteen views get fields.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomContainer, View bottomNavigationShadow, BottomNavigationView bottomNavigationView, TextView enterMyActivity, View fabDimLayout, FloatingActionButton fabKpop, RelativeLayout fabLayout, FloatingActionButton fabMain, FloatingActionButton fabSubCreate, FloatingActionButton fabSubPost, FloatingActionButton fabSubShortForm, LinearLayout layoutFabSubCreate, LinearLayout layoutFabSubPost, LinearLayout layoutFabSubShortForm, FragmentContainerView navHostContainer, TextView txtFabSubCreate, TextView txtFabSubPost, TextView txtFabSubShortForm, FrameLayout unityContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.enterMyActivity = enterMyActivity;
        this.fabDimLayout = fabDimLayout;
        this.fabKpop = fabKpop;
        this.fabLayout = fabLayout;
        this.fabMain = fabMain;
        this.fabSubCreate = fabSubCreate;
        this.fabSubPost = fabSubPost;
        this.fabSubShortForm = fabSubShortForm;
        this.layoutFabSubCreate = layoutFabSubCreate;
        this.layoutFabSubPost = layoutFabSubPost;
        this.layoutFabSubShortForm = layoutFabSubShortForm;
        this.txtFabSubCreate = txtFabSubCreate;
        this.txtFabSubPost = txtFabSubPost;
        this.txtFabSubShortForm = txtFabSubShortForm;
    }

    /**
     * Takes the title as LiveData and the LandLang value separately; neither has a matching field
     * in this class.
     */
    public abstract void setTitleText(LiveData<String> titleText);

    public abstract void setLandLang(LandLang landLang);

    public abstract void setSubCreateVisible(boolean subCreateVisible);

    public abstract void setSubPostVisible(boolean subPostVisible);

    public abstract void setSubShortFormVisible(boolean subShortFormVisible);

    public abstract void setFabMainEnabled(boolean fabMainEnabled);

    /**
     * The loading, open-state and dim setters take LiveData, while the three sub-button visibility
     * setters and setFabMainEnabled take plain booleans.
     */
    public abstract void setFabLoading(LiveData<Boolean> loading);

    /**
     * The index of the current tab, kept by subclasses in whatever way they implement it.
     */
    public abstract void setCurrentIndex(int currentIndex);

    public abstract void setMainLayoutListener(MainActivity.MainLayoutListener mainLayoutListener);

    public abstract void setPopupVisible(boolean popupVisible);

    public abstract void setEnterText(CharSequence enterText);

    public abstract void setBottomNavVisible(boolean bottomNavVisible);

    /**
     * Receives a LoginViewModel; no field here stores it.
     */
    public abstract void setMainViewModel(LoginViewModel mainViewModel);

    public abstract void setFabOpenState(LiveData<Boolean> fabOpenState);

    public abstract void setFabDimVisible(LiveData<Boolean> dimVisible);
}
