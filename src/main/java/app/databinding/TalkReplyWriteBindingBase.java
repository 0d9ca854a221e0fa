/*
 * Abstract data-binding base for a reply-writing screen inflated from
 * fragment_profile_talk_reply_write. The screen has a back header, a talk list, an image list with
 * a separator, an emoji edit field, and photo-add and upload buttons. Most inputs are observable
 * holders: ObservableBoolean flags for the upload, photo, editable and busy states, and an
 * ObservableString title. Subclasses take these through their setters, along with a theme filter
 * and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.fragment.ProfileTalkReplyWriteFragment;
import com.skt.jumpvr.util.ObservableString;
import com.skt.jumpvr.util.ViewFilter;

public abstract class TalkReplyWriteBindingBase extends ViewDataBinding {
    /**
     * Zero is the value Android uses to mean no resource id.
     */
    public static final int NO_ID = 0;
    @NonNull
    public final ImageView headerBack;
    @NonNull
    public final EmojiEditTextCursorWatcher descriptionEdit;
    @NonNull
    public final RecyclerView talkList;
    @NonNull
    public final ImageButton uploadButton;
    @NonNull
    public final View imageListSeparator;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final ImageButton photoAddButton;
    public ViewFilter talkTheme;
    public ObservableString titleText;
    /**
     * These are observable holders, so a value can change later through the holder itself without
     * the setter being called again.
     */
    public ObservableBoolean uploadEnabled;
    public ObservableBoolean photoEnabled;
    public ObservableBoolean editable;
    public ObservableBoolean busy;
    public ProfileTalkReplyWriteFragment.ReplyWriteClickListener replyTalk;
    
    /**
     * Arguments are matched by position: imageButton is the photo-add button and imageButton2 the
     * upload button. recyclerView becomes imageList and recyclerView2 becomes talkList.
     */
    public TalkReplyWriteBindingBase(Object obj, View view, int i, ImageButton imageButton,
            ImageButton imageButton2, EmojiEditTextCursorWatcher editText, ImageView imageView, TextView textView,
            RecyclerView recyclerView, RecyclerView recyclerView2, View vImageListSep, View vInputBase, View vInputBase2) {
        super(obj, view, i);
        photoAddButton = imageButton;
        uploadButton = imageButton2;
        descriptionEdit = editText;
        headerBack = imageView;
        imageList = recyclerView;
        talkList = recyclerView2;
        imageListSeparator = vImageListSep;
    }
    
    public abstract void setBusy(@Nullable ObservableBoolean observableBoolean);
    
    public abstract void setEditable(@Nullable ObservableBoolean observableBoolean);
    
    public abstract void setPhotoEnabled(@Nullable ObservableBoolean observableBoolean);
    
    public abstract void setReplyTalk(@Nullable ProfileTalkReplyWriteFragment.ReplyWriteClickListener replyWriteClickListener);
    
    public abstract void setTalkTheme(@Nullable ViewFilter viewFilter);
    
    public abstract void setTitleText(@Nullable ObservableString observableString);
    
    public abstract void setUploadEnabled(@Nullable ObservableBoolean observableBoolean);

    public static TalkReplyWriteBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The given parent supplies the root's layout params. When attachToRoot is true the root
        // is also added to that parent.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_profile_talk_reply_write, root, attachToRoot, null);
    }
}
