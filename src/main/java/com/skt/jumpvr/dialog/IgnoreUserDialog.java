/*
 * Builds a confirmation dialog about one user from a nickname, with the nickname bold and coloured
 * in both the title and the description. The constructor inflates the layout, fills both texts
 * through buildNicknameText and hands the dialog and the caller's IgnoreListener to a
 * BlockDialogClickListener bound to the layout.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.IgnoreList;
import com.skt.jumpvr.util.StringUtil;

import app.databinding.DialogBlockCancelBinding;
import font.TypefaceLoader;

public class IgnoreUserDialog extends Dialog {

    public Context context;

    public DialogBlockCancelBinding binding;

    public IgnoreUserDialog(Context context, IgnoreList.IgnoreUser userInfo, IgnoreListener listener) {
        super(context);

        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_block_cancel, null, false);
        binding.titleText.setText(buildNicknameText(userInfo.userNickname,true/*title*/));
        binding.descriptionText.setText(buildNicknameText(userInfo.userNickname, false));

        setContentView(binding.getRoot());

        BlockDialogClickListener clickListener = new BlockDialogClickListener(this, listener);
        binding.setListener(clickListener);
    }

    /**
     * Formats the title or description string with the name, then styles only the first occurrence
     * of the name; the formatted string must contain it, since indexOf's -1 would give setSpan an
     * invalid start. Example: "Block Kim?" with name "Kim" gives start 6 and the span [6, 9).
     */
    public final SpannableStringBuilder buildNicknameText(String name, boolean title) {
        String str;

        if (title) {
            str = context.getString(R.string.block_dialog_title, name);
        } else {
            str = context.getString(R.string.block_dialog_description, name);
        }

        Typeface bold = Typeface.create(TypefaceLoader.getFont(context, R.font.pretendard_bold), Typeface.BOLD);

        SpannableStringBuilder str2 = new SpannableStringBuilder(str);
        int start = str2.toString().indexOf(name);
        // A TypefaceSpan that takes a Typeface exists only from API 28; older versions use
        // StringUtil.TypefaceSpan2 over the same range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            str2.setSpan(new TypefaceSpan(bold), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // span range [start...end)
        } else {
            str2.setSpan(new StringUtil.TypefaceSpan2(bold), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // span range [start...end)
        }
        
        // The title gets blue01 and the description gray_070, over the same range as the bold.
        if (title) {
            int color = ContextCompat.getColor(context, R.color.blue01);
            str2.setSpan(new ForegroundColorSpan(color), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // span range [start...end)
        } else {
            int color = ContextCompat.getColor(context, R.color.gray_070);
            str2.setSpan(new ForegroundColorSpan(color), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // span range [start...end)
        }
        
        return str2;
    }
    
    public interface IgnoreListener {
        void onConfirm();
    }
}
