/*
 * Exposes the views of a notice input screen, along with the text, hint and fragment callback it
 * is configured with. The constructor only stores the view references. The three abstract setters
 * are how a caller pushes those values into the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.fragment.MeetupNoticeFragment;

public abstract class NoticeInputBinding extends ViewDataBinding {

    public final Button btnNoticeInputClose;
    public final ConstraintLayout clNoticeInput;
    public final EmojiEditText etNoticeInput;
    public final TextView txtInputNoticeCount;
    public final TextView txtNoticeDone;
    /**
     * Plain public object fields with no initialiser, so both read null until something assigns
     * them.
     */
    public String noticeTextValue;
    public String noticeTextHint;

    public MeetupNoticeFragment.Callback noticeType;

    /**
     * txtNoticeInputMsg is accepted here but not kept in a field, so it is reachable only through
     * the root view.
     */
    public NoticeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNoticeInputClose, ConstraintLayout clNoticeInput, EmojiEditText etNoticeInput, TextView txtInputNoticeCount, TextView txtNoticeDone, TextView txtNoticeInputMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoticeInputClose = btnNoticeInputClose;
        this.clNoticeInput = clNoticeInput;
        this.etNoticeInput = etNoticeInput;
        this.txtInputNoticeCount = txtInputNoticeCount;
        this.txtNoticeDone = txtNoticeDone;
    }

    /**
     * Implementations receive the fragment's callback; its type comes from MeetupNoticeFragment.
     */
    public abstract void setNoticeType(MeetupNoticeFragment.Callback noticeType);

    public abstract void setNoticeText(String noticeTextValue);

    public abstract void setNoticeHint(String noticeTextHint);
}
