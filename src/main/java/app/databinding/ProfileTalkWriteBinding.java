/*
 * Declares the binding for the talk-writing screen. It keeps final references to the description
 * input, the photo and upload buttons, the image and talk lists and the empty-state views. It also
 * holds observable flags (uploading, empty, enabled, loading), an observable description string, a
 * network state, a filter and an action listener, all read by a concrete subclass when it binds.
 * Each abstract setter is the entry point that supplies one of those variables, and the observable
 * types can carry later value changes to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.fragment.ProfileTalkWriteFragment;
import com.skt.jumpvr.model.talk.TalkNetworkState;
import com.skt.jumpvr.util.ObservableString;
import com.skt.jumpvr.util.ViewFilter;

public abstract class ProfileTalkWriteBinding extends ViewDataBinding {

    /**
     * Being a blank final, this must be assigned exactly once, which the static initializer below
     * does with 0.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Setter names do not match these fields one-to-one. For example, setTalkState supplies the
     * WriteActionListener and setImageAttachState supplies the ViewFilter.
     */
    public TalkNetworkState mNETWORKSTATE;

    public ObservableBoolean mUPLOADING;

    public ObservableBoolean mEMPTY;

    public ObservableBoolean mENABLED;

    public ObservableString mDESCRIPTION;

    public ObservableBoolean mLOADING;

    public ViewFilter mDESCRIPTIONFILTER;

    public ProfileTalkWriteFragment.WriteActionListener mACTION;

    public final ImageButton photoAddButton;

    public final ImageButton uploadButton;

    public final EmojiEditTextCursorWatcher descriptionEdit;

    public final ImageView headerBackView;

    public final RecyclerView imageListView;

    public final RecyclerView talkListView;

    public final TextView talkEmptyText1;

    public final TextView talkEmptyText2;

    public final View imageListSeparator;

    public final View talkEmptyView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive in the layout's fixed order. Stored ones go to renamed fields, for example
     * etDescr to descriptionEdit and vImageListSep to imageListSeparator.
     */
    public ProfileTalkWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnPhotoAdd, ImageButton btnUpload,
            EmojiEditTextCursorWatcher etDescr, ImageView headerBack,
            TextView headerTitle, ImageView ivTalkEmpty,
            RecyclerView rvImageList, RecyclerView rvTalkList,
            TextView tvTalkEmpty1, TextView tvTalkEmpty2,
            View vImageListSep, View vInputBase,
            View vInputBase2, View vTalkEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoAddButton = btnPhotoAdd;
        this.uploadButton = btnUpload;
        this.descriptionEdit = etDescr;
        this.headerBackView = headerBack;
        this.imageListView = rvImageList;
        this.talkListView = rvTalkList;
        this.talkEmptyText1 = tvTalkEmpty1;
        this.talkEmptyText2 = tvTalkEmpty2;
        this.imageListSeparator = vImageListSep;
        this.talkEmptyView = vTalkEmpty;
    }

    public abstract void setEmpty(ObservableBoolean empty);

    public abstract void setLoading(ObservableBoolean loading);

    public abstract void setNetworkState(TalkNetworkState networkState);

    public abstract void setDescriptionText(ObservableString descriptionText);

    public abstract void setEnabled(ObservableBoolean enabled);

    public abstract void setUploading(ObservableBoolean uploading);

    public abstract void setImageAttachState(ViewFilter imageAttachState);

    public abstract void setTalkState(ProfileTalkWriteFragment.WriteActionListener talkState);
}
