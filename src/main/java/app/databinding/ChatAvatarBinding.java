/*
 * Base binding for a chat avatar: it keeps the avatar image, its enclosing layout and a mask
 * image, and declares setters for mine, muted, pinned, position and an avatar listener that a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MeetupChatAdapter;

public abstract class ChatAvatarBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final RelativeLayout avatarLayout;

    public final ImageView maskImage;

    /**
     * Only mine has a backing field here; muted, pinned, position and the listener are stored, if
     * at all, by the subclass.
     */
    public boolean mMine;

    public abstract void setMine(boolean mine);
    public abstract void setMuted(boolean muted);
    public abstract void setPinned(boolean pinned);
    public abstract void setPosition(int position);
    public abstract void setListener(MeetupChatAdapter.ChatAvatarListener listener);

    public ChatAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, RelativeLayout avatarLayout, ImageView mask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatar;
        this.avatarLayout = avatarLayout;
        this.maskImage = mask;
    }
}
