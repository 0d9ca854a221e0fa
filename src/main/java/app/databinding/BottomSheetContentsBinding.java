/*
 * Declares the abstract data-binding base for a bottom sheet that shows paged contents with a
 * title and a comment field. It keeps direct references to six of the views passed to its
 * constructor, along with two Integer variables for the current content index and the total count.
 * Concrete bindings must implement the two abstract setters for those variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BottomSheetContentsBinding extends ViewDataBinding {

    /**
     * Binding variables for the content index and total count; both stay null until a subclass
     * assigns them.
     */
    public Integer mContentIdx;
    public Integer mTotalCount;

    public final ConstraintLayout btLinedCommentParent;

    public final ViewPager2 btLinedViewPager;

    public final ImageView btnContentsClose;

    public final LinearLayout clsLinedMusicTitle;

    public final TextView btnCommentOk;

    public final EmojiTextView tvLinedTitle;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then keeps
     * six of the given views. The parameter names differ from the field names they feed (for
     * example, contentsEndViewPager becomes btLinedViewPager), so match them by position when
     * changing the layout.
     */
    public BottomSheetContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomSheetLayout, ConstraintLayout clCommentFieldParent,
        ViewPager2 contentsEndViewPager, EmojiTextView etCommentWrite, ImageView ivContentsEndClose,
        LinearLayout llMusicTitle, TextView tvCommentConfirm, EmojiTextView tvContentsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLinedCommentParent = clCommentFieldParent;
        this.btLinedViewPager = contentsEndViewPager;
        this.btnContentsClose = ivContentsEndClose;
        this.clsLinedMusicTitle = llMusicTitle;
        this.btnCommentOk = tvCommentConfirm;
        this.tvLinedTitle = tvContentsTitle;
    }

    /**
     * Entry points for the two Integer variables; the subclass decides how a new value reaches the
     * views.
     */
    public abstract void setContentIdx(Integer setContentIdx);
    public abstract void setTotalCount(Integer setTotalCount);


}
