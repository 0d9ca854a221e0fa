/*
 * Abstract binding for a short-form post editor: a thumbnail with a change prompt, a scrolling
 * text editor, guide text and an encoding progress bar. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps seven of its sixteen views.
 * The encoding progress and a click callback are set through abstract setters into nullable
 * fields. inflate takes the parent and the attach flag from the caller.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

public abstract class ShortFormPostWriteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout;
    @NonNull
    public final android.widget.ProgressBar encodingProgressBar;
    @NonNull
    public final EmojiEditText contentsEditText;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final android.widget.ScrollView contentsScroll;
    @NonNull
    public final TextView guideFirstText;
    @NonNull
    public final TextView thumbnailChangeText;

    /**
     * The kept views are stored by position. For example, etContents becomes contentsEditText,
     * encodingProgress becomes encodingProgressBar and tvThumbnailChange becomes
     * thumbnailChangeText.
     */
    public ShortFormPostWriteBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBackground
        , androidx.constraintlayout.widget.ConstraintLayout clFilmingNotice
        , androidx.constraintlayout.widget.ConstraintLayout clGuide
        , androidx.constraintlayout.widget.ConstraintLayout clThumbnail
        , android.widget.ProgressBar encodingProgress
        , EmojiEditText etContents
        , android.widget.ImageView ivThumbnail
        , android.widget.ScrollView svContents
        , TextView tvFilmingNoticeDesc
        , TextView tvFilmingNoticeMark
        , TextView tvFilmingNoticeTitle
        , TextView tvGuideDotFirst
        , TextView tvGuideDotSecond
        , TextView tvGuideFirst
        , TextView tvGuideSecond
        , TextView tvThumbnailChange
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = clBackground;
        this.encodingProgressBar = encodingProgress;
        this.contentsEditText = etContents;
        this.thumbnailImage = ivThumbnail;
        this.contentsScroll = svContents;
        this.guideFirstText = tvGuideFirst;
        this.thumbnailChangeText = tvThumbnailChange;
    }

    @Nullable
    public Integer getEncodingProgress() {
        return mEncodingProgress;
    }

    public abstract void setEncodingProgress(@Nullable Integer EncodingProgress);

    public abstract void setPostCallback(@Nullable com.skt.jumpvr.fragment.ShortFormPostWriteFragment.OnClickListener PostCallback);

    @Nullable
    public Integer mEncodingProgress;
    @Nullable
    public com.skt.jumpvr.fragment.ShortFormPostWriteFragment.OnClickListener mPostCallback;

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    public static ShortFormPostWriteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_short_form_post_write, root, attachToRoot, null);
    }
}
