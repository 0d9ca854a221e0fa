/*
 * Declares the short-form edit screen binding. It takes the mapped views and included bindings in
 * a fixed constructor order, keeps eight of them as final fields, and leaves three variable
 * setters abstract for a subclass to implement. The loading, progress and listener fields hold the
 * variable values that such an implementation stores. Because the constructor parameters and
 * fields have different names, the assignments below show which argument ends up in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ShortFormEditFragment;

public abstract class FragmentShortFormEditBinding extends ViewDataBinding {
        public final DecoTextEditBinding newTextEdit;
        public final ConstraintLayout decorationLayout;
        public final CoordinatorLayout editBottomSheet;
        public final FilterRootHolder filterPage;
        public final FrameLayout editMenu;
        public final StickerListBinding stickerPage;
        public final FrameLayout videoLoadingLayout;
        public final ShortFormStickerBinding decorationInclude;

        /**
         * Callers must pass views in this exact order, because the eleven parameters are matched
         * by position, not by type alone (editMenu and flEdit are both FrameLayout).
         */
        public FragmentShortFormEditBinding(Object _bindingComponent, View _root, int _localFieldCount
                , DecoTextEditBinding decorationNewTextEdit
                , ConstraintLayout decorationViewLayout
                , CoordinatorLayout editBottomsheet
                , FilterRootHolder editFilterPage
                , FrameLayout editMenu
                , StickerListBinding editStickerPage
                , FrameLayout flEdit
                , FrameLayout flVideoLoading
                , ShortFormStickerBinding includeDecoration
                , TextView tvStates
                , ProgressBar videoProgress
        ) {
            // The local field count goes to ViewDataBinding; the assignments follow, renaming each
            // argument to its field.
            super(_bindingComponent, _root, _localFieldCount);
            this.newTextEdit = decorationNewTextEdit;
            this.decorationLayout = decorationViewLayout;
            this.editBottomSheet = editBottomsheet;
            this.filterPage = editFilterPage;
            this.editMenu = editMenu;
            this.stickerPage = editStickerPage;
            // The video-loading frame is stored from flVideoLoading, the eighth view argument.
            this.videoLoadingLayout = flVideoLoading;
            // The include binding for decoration is stored from the ninth argument.
            this.decorationInclude = includeDecoration;
        }

        /**
         * Implementations store the value in the loading field below.
         */
        public abstract void setLoading(final boolean loading);

        public abstract void setProgress(final Integer progress);

        public abstract void setListener(final ShortFormEditFragment.EditActionListener _listener);

        /**
         * The fields hold the current variable values for the generated implementation to read
         * during binding.
         */
        public boolean loading;
        public Integer progress;
        public ShortFormEditFragment.EditActionListener listener;
    }
