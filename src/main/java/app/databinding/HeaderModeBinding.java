/*
 * Abstract binding for a header layout holding two ConstraintLayouts and an included
 * StatusPillBinding, with one view-model variable whose setter is left to a subclass. inflate
 * builds it from fragment_screen_mode_fishing with no parent, attachToRoot false and a null
 * binding component.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderModeBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final StatusPillBinding modeBinding;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The mode parameter is stored as
     * modeBinding.
     */
    public HeaderModeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , StatusPillBinding mode
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.modeBinding = mode;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable com.skt.jumpvr.viewmodel.PrimaryEventViewModel ViewModel);

    public static HeaderModeBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_screen_mode_fishing, null, false, null);
    }
}
