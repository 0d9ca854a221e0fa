/*
 * Declares the binding for the comment reply bottom sheet layout. It holds typed references to
 * eight of that layout's views and three observable variables, and leaves the setters and bind
 * logic to a generated subclass. Callers get an instance from inflate and keep it while the sheet
 * is shown. They push values in through setReplyCount and setReactSelected, which the subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.custom.CommentReplyView;

public abstract class CommentReplyBottomSheetBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout commentReplyBottomSheet;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ConstraintLayout reactLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CommentReplyView commentReplyView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView reactAnimation;
    @NonNull
    public final TextView commentReplyCountText;
    @NonNull
    public final ConstraintLayout commentReplyBottomSheetBg;
    /**
     * Boxed so the value can be null, which it is until first assigned; the same holds for
     * reactSelected and screenWidth.
     */
    @Bindable
    public Integer replyCount;
    @Bindable
    public Boolean reactSelected;
    /** The screen width in pixels, set by the fragment when it inflates the sheet. */
    @Bindable
    public Integer screenWidth;

    public CommentReplyBottomSheetBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , View bottomEmptyView, ConstraintLayout clCommentReplyBottomSheet, LinearLayout clEmptyLayout
            , ConstraintLayout clReact, ConstraintLayout clRoot, ConstraintLayout commentReplyBottomSheetBg
            , CommentReplyView commentReplyView, ImageView ivCommentEmpty, ImageView ivCommentReplyThumb
            , LottieAnimationView lottieReact, TextView tvCommentReplyCount, TextView tvCommentReplyTitle
    ) {
        // The superclass must run first, as Java requires; it records root as the binding's root
        // view and sizes its observable-field tracking from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.commentReplyBottomSheet = clCommentReplyBottomSheet;
        this.emptyLayout = clEmptyLayout;
        this.reactLayout = clReact;
        this.rootLayout = clRoot;
        this.commentReplyBottomSheetBg = commentReplyBottomSheetBg;
        this.commentReplyView = commentReplyView;
        this.reactAnimation = lottieReact;
        this.commentReplyCountText = tvCommentReplyCount;
    }

    public abstract void setReplyCount(@Nullable Integer replyCount);

    public abstract void setReactSelected(@Nullable Boolean reactSelected);

    /**
     * Inflates the sheet's layout resource and returns its binding. With attachToRoot true the
     * inflated view is added to root; otherwise root only supplies layout parameters. No binding
     * component is passed, so the binding gets null for it.
     */
    public static CommentReplyBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_comment_reply_bottom_sheet, root, attachToRoot, null);
    }
}
