/*
 * Declares typed references to nine views of an inflated layout, plus two bound values, content
 * and background, whose setters are abstract. The constructor receives fifteen views from the
 * mapping, passes the binding component, root and field count to ViewDataBinding, and keeps nine
 * of them. FragmentPostTextBindingImpl implements the setters: each writes its field here and then
 * requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.PostTextFragment;

public abstract class FragmentPostTextBinding extends ViewDataBinding {
        public final ConstraintLayout backgroundLayout;
        public final ConstraintLayout fragmentLayout;
        public final EmojiEditText editor;
        public final ImageView backgroundImage;
        public final ImageView backgroundChangeImage;
        public final ImageView closeImage;
        public final RecyclerView backgroundList;
        public final EmojiTextView editHelper;
        public final TextView guideFirst;

        public FragmentPostTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ConstraintLayout clBackground
                , ConstraintLayout clBackgroundList
                , ConstraintLayout clEditor
                , ConstraintLayout clFragment
                , ConstraintLayout clGuide
                , EmojiEditText etEditor
                , ImageView ivBackground
                , ImageView ivBackgroundChange
                , ImageView ivClose
                , RecyclerView rvBackground
                , EmojiTextView tvEditHelper
                , TextView tvGuideDotFirst
                , TextView tvGuideDotSecond
                , TextView tvGuideFirst
                , TextView tvGuideSecond
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.backgroundLayout = clBackground;
            this.fragmentLayout = clFragment;
            this.editor = etEditor;
            this.backgroundImage = ivBackground;
            this.backgroundChangeImage = ivBackgroundChange;
            this.closeImage = ivClose;
            this.backgroundList = rvBackground;
            this.editHelper = tvEditHelper;
            this.guideFirst = tvGuideFirst;
        }

        /**
         * Implementations store the value in content; in FragmentPostTextBindingImpl it becomes
         * the image source loaded into backgroundImage.
         */
        public abstract void setContent(final String content);

        /**
         * In FragmentPostTextBindingImpl this listener is shared by clicks on fragmentLayout,
         * backgroundChangeImage and closeImage.
         */
        public abstract void setBackground(final PostTextFragment.ClickListener background);

        /**
         * Plain mutable fields written by the setters and read by executeBindings; unlike the
         * dirty flags, they are not guarded by the lock.
         */
        public PostTextFragment.ClickListener background;
        public String content;
    }
