/*
 * Declares the views and variables of the trace recommendation dialog layout for a subclass, which
 * implements the setters for the button callback and the pending text. The constructor receives
 * every mapped view but keeps only some as fields: the exit and message texts, and the two trace
 * rows with their labels.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceTraceRecommendDialog;

public abstract class MySpaceTraceDialogBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView exitSpaceText;
    public final TextView messageText;
    public final ConstraintLayout quickTraceLayout;
    public final TextView quickTraceText;
    public final TextView writeGuestbookText;
    public final ConstraintLayout writeTraceLayout;
    /**
     * These are the layout's variables; the abstract setters below are the entry points for
     * changing them, and a subclass supplies their bodies.
     */
    public MySpaceTraceRecommendDialog.ButtonCallback dialogCallback;
    public String pendingText;

    public MySpaceTraceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutButtons,
                                     ConstraintLayout layoutRoot, TextView textViewExit, TextView textViewTitle, ConstraintLayout layoutTraceQuick,
                                     ImageView imageViewTraceQuick, TextView textViewTraceQuick, ImageView imageViewTraceWrite,
                                     TextView textViewTraceWrite, ConstraintLayout layoutTraceWrite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitSpaceText = textViewExit;
        this.messageText = textViewTitle;
        this.quickTraceLayout = layoutTraceQuick;
        this.quickTraceText = textViewTraceQuick;
        this.writeGuestbookText = textViewTraceWrite;
        this.writeTraceLayout = layoutTraceWrite;
    }

    public abstract void setDialogCallback(MySpaceTraceRecommendDialog.ButtonCallback MySpaceTraceCallback);

    public abstract void setPendingText(String pendingText);

    /**
     * Inflates the dialog layout with no parent, unattached and with no binding component, so the
     * caller must place the returned root view itself.
     */
    public static MySpaceTraceDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.my_space_trace_recommend_dialog, null, false, null);
    }
}
