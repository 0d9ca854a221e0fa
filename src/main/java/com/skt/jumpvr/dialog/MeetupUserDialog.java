/*
 * Dialog that asks for confirmation before removing a user from a meetup. The constructor inflates
 * dialog_user_kick, picks the checkbox text from the repository's homeMode, and builds a title
 * with the user's nickname set in bold and colored. It then hands a MeetupClickListener to the
 * binding, and that listener reads binding and user back through this dialog's public fields.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.util.StringUtil;

import app.databinding.DialogUserKickBinding;
import font.TypefaceLoader;

public class MeetupUserDialog extends Dialog {
    public Context context;
    public MeetupRoomUser user;
    public DialogUserKickBinding binding;

    public MeetupUserDialog(Context context, MeetupRoomUser user, long meetupNo) {
        super(context);
        this.context = context;
        this.user = user;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_user_kick, null, false);
        // The box starts unchecked, so OK sends 0 for it unless the user ticks it.
        binding.setChecked(false);

        if (MeetUpRoomRepository2.getInstance().homeMode) {
            binding.tvCheck.setText(context.getString(R.string.msg_meetup_do_not_allow_room));

        } else {
            binding.tvCheck.setText(context.getString(R.string.msg_meetup_do_not_allow));
        }

        String name = user.getUserNickname();

        final String message;
        final int pos;

        // Nicknames of 9 or more characters use meetup_ban_msg2, and shorter ones use msg1. An
        // 8-character name takes msg1.
        if (name.length() >= 9) {
            message = this.context.getString(R.string.meetup_ban_msg2, name);
            // pos is the first place the name occurs in the formatted text. setSpan needs pos >=
            // 0, which holds as long as the string resource formats the name into the message.
            pos = message.indexOf(name);

        } else {
            message = this.context.getString(R.string.meetup_ban_msg1, name);
            pos = message.indexOf(name);
        }

        Typeface boldTypeface = TypefaceLoader.getFont(this.context, R.font.noto_sans_bold);
        // The BOLD style is requested on top of the loaded bold font face.
        Typeface bold = Typeface.create(boldTypeface, Typeface.BOLD);

        SpannableStringBuilder spannable = new SpannableStringBuilder(message);

        // The TypefaceSpan constructor that takes a Typeface exists only from API 28 (P), so older
        // versions use StringUtil.TypefaceSpan2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(new TypefaceSpan(bold), pos, pos + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannable.setSpan(new StringUtil.TypefaceSpan2(bold), pos, pos + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int primColor = ContextCompat.getColor(this.context, R.color.color_def5f5f);

        // The color covers the same range as the font. With EXCLUSIVE_EXCLUSIVE, text inserted at
        // either edge is not styled.
        spannable.setSpan(new ForegroundColorSpan(primColor), pos, pos + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTitle.setText(spannable);

        setContentView(binding.getRoot());

        binding.setConfirmDialogInfo(new MeetupClickListener(this));
    }

    public interface ClickListener {
        void onClick(View view);
    }
}
