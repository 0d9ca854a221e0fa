/*
 * Abstract binding base for the media post-writing screen. It keeps the views a caller works with
 * and declares setters for the bound variables, which a concrete subclass implements. inflate asks
 * the data-binding library to inflate the post-writing layout, and the result is that subclass.
 * The count and media values have getters, while the callback is only stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.fragment.PostMediaContentsWriteFragment;
import com.skt.jumpvr.model.post.Media;

public abstract class PostMediaContentsWriteBinding extends ViewDataBinding {
  public final ConstraintLayout clBackground;

  public final EmojiEditText etContents;

  public final ImageView ivThumbnail;

  public final ScrollView svContents;

  public final TextView tvAttachmentCount;

  public final TextView tvGuideFirst;

  public Integer mCount;

  public Media mMedia;

  public PostMediaContentsWriteFragment.ClickListener mCallback;

  /**
   * Takes every view of the layout but stores six; the rest are accepted only so the argument list
   * matches what the subclass passes.
   */
  public PostMediaContentsWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clFilmingNotice, ConstraintLayout clGuide,
      EmojiEditText etContents, ImageView ivThumbnail, ScrollView svContents,
      TextView tvAttachmentCount, TextView tvFilmingNoticeDesc, TextView tvFilmingNoticeMark,
      TextView tvFilmingNoticeTitle, TextView tvGuideDotFirst, TextView tvGuideDotSecond,
      TextView tvGuideFirst, TextView tvGuideSecond) {
    // _localFieldCount tells the library how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.etContents = etContents;
    this.ivThumbnail = ivThumbnail;
    this.svContents = svContents;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvGuideFirst = tvGuideFirst;
  }

  public abstract void setAttachmentCount(Integer attachmentCount);

  public abstract void setCount(Integer count);

  public abstract void setMedia(Media media);

  public abstract void setCallback(PostMediaContentsWriteFragment.ClickListener callback);

    public static PostMediaContentsWriteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the usual LayoutInflater meaning: when true, the inflated tree is added
        // to root.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_post_media_contents_write, root, attachToRoot, null);
    }
    public Integer getCount() { return mCount; }
    public Media getMedia() { return mMedia; }
}
