/*
 * Holds the four child views of a title bar that has a RelativeLayout root. bind looks up each
 * required child in order and throws a NullPointerException that names the first one it cannot
 * find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.skt.jumpvr.R;

import navigation.ViewFinder;

public final class TitleBarBinding {
    public final ImageView buttonBack;

    public final ImageView buttonClose;

    public final TextView commonTitle;

    public final ConstraintLayout titleLayout;

    public TitleBarBinding(RelativeLayout rootView,
            ImageView buttonBack,
            ImageView buttonClose,
            TextView commonTitle,
            ConstraintLayout titleLayout,
            RelativeLayout titleLayouts) {
        this.buttonBack = buttonBack;
        this.buttonClose = buttonClose;
        this.commonTitle = commonTitle;
        this.titleLayout = titleLayout;
    }

    // Static factory method to bind to an existing view hierarchy.
    public static TitleBarBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it holds the id of the missing view.
        // For example, if the back and close buttons are found but commonTitle is not, the message
        // names commonTitle.
        int id = R.id.button_back;
        ImageView buttonBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (buttonBack != null) {
            id = R.id.button_close;
            ImageView buttonClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (buttonClose != null) {
                id = R.id.commonTitle;
                TextView commonTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (commonTitle != null) {
                    id = R.id.titleLayout;
                    ConstraintLayout titleLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                    if (titleLayout != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                        return new TitleBarBinding((RelativeLayout) rootView,
                                buttonBack,
                                buttonClose,
                                commonTitle,
                                titleLayout,
                                rootLayout);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
