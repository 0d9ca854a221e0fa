/*
 * Declares the data-binding contract for a list of visit traces with pull-to-refresh, a write
 * button, a close area and a reaction animation overlay. Four boolean flags cover loading, empty,
 * error and reaction states, while a selected position, a view model and a visit-action listener
 * feed the bound views; each variable has an abstract setter that a generated subclass implements.
 * The static inflate method builds the layout detached from any parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceTraceFragment;
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel;

public abstract class AbstractMySpaceTraceBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final androidx.constraintlayout.widget.ConstraintLayout closeLayout;

    public final android.widget.TextView emptyTraceMessage;

    public final android.widget.TextView errorTraceMessage;

    public final androidx.constraintlayout.widget.ConstraintLayout reactLayout;

    /**
     * Lottie animation view shown inside reactLayout, whose visibility follows reactVisible.
     */
    public final com.airbnb.lottie.LottieAnimationView reactLottie;

    public final com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx swipeRefreshTrace;

    public final android.widget.TextView titleText;

    public final android.widget.TextView totalCountText;

    public final androidx.constraintlayout.widget.ConstraintLayout traceEmptyLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout traceErrorLayout;

    public final androidx.recyclerview.widget.RecyclerView traceList;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton writeButton;

    public MySpaceTraceFragment.VisitActionListener listener;

    /**
     * Each state flag is a separate boolean, so keeping a single state shown at a time is up to
     * whoever calls the setters.
     */
    public boolean loadingVisible;

    public boolean emptyVisible;

    public boolean errorVisible;

    public boolean reactVisible;

    public MySpaceTraceViewModel viewModel;

    /**
     * Boxed, so it can hold null as well as any position, including 0.
     */
    public Integer selectedPosition;

    /**
     * Parameters follow the generated mapping order and are stored under role names: close becomes
     * closeLayout, title becomes titleText, totalCount becomes totalCountText and writeTrace
     * becomes writeButton.
     */
    public AbstractMySpaceTraceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearchMeetup, androidx.constraintlayout.widget.ConstraintLayout close, android.widget.ImageView emptyTraceImage, android.widget.TextView emptyTraceMessage, android.widget.ImageView errorTraceImage, android.widget.TextView errorTraceMessage, androidx.constraintlayout.widget.ConstraintLayout reactLayout, com.airbnb.lottie.LottieAnimationView reactLottie, com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx swipeRefreshTrace, android.widget.TextView title, androidx.constraintlayout.widget.ConstraintLayout titleLayout, android.widget.TextView totalCount, androidx.constraintlayout.widget.ConstraintLayout traceEmptyLayout, androidx.constraintlayout.widget.ConstraintLayout traceErrorLayout, androidx.recyclerview.widget.RecyclerView traceList, com.google.android.material.floatingactionbutton.FloatingActionButton writeTrace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeLayout = close;
        this.emptyTraceMessage = emptyTraceMessage;
        this.errorTraceMessage = errorTraceMessage;
        this.reactLayout = reactLayout;
        this.reactLottie = reactLottie;
        this.swipeRefreshTrace = swipeRefreshTrace;
        this.titleText = title;
        this.totalCountText = totalCount;
        this.traceEmptyLayout = traceEmptyLayout;
        this.traceErrorLayout = traceErrorLayout;
        this.traceList = traceList;
        this.writeButton = writeTrace;
    }

    public abstract void setListener(MySpaceTraceFragment.VisitActionListener listener);

    public abstract void setLoadingVisible(boolean loadingVisible);

    public abstract void setEmptyVisible(boolean emptyVisible);

    public abstract void setErrorVisible(boolean errorVisible);

    public abstract void setReactVisible(boolean reactVisible);

    public abstract void setSelectedPosition(Integer selectedPosition);

    public abstract void setViewModel(MySpaceTraceViewModel viewModel);


    /**
     * Inflates with a null parent and attachToParent false, so the root gets no container layout
     * params until the caller adds it somewhere.
     */
    public static AbstractMySpaceTraceBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_trace, null, false, null);
    }
}
