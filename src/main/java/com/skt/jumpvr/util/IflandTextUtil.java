/*
 * Attaches input filters to an EmojiEditText, using either a limit the caller gives or a limit
 * chosen from a field Type. Each setter stores the edit text and the limit in fields first, then
 * passes this object into the filters it builds. setFilters replaces any filters the view already
 * had.
 */
package com.skt.jumpvr.util;

import android.text.InputFilter;

import androidx.emoji.widget.EmojiEditText;

public class IflandTextUtil
{
    public interface LengthListener
    {
        void onLengthStart();

        void onLengthChanged();

        void onLengthEnd();
    }

    public interface LengthCallback
    {
        int getLimit();

        void onLengthChanged();

        void onLimitReached();

        void onInputCleared();
    }

    public interface InputCallback
    {
        void onInput();
    }

    public enum Type
    {
        NICKNAME, MEETUP_TITLE, MEETUP_NOTICE, MEETUP_CHAT, PROFILE_SNS, PROFILE_INTRODUCE, REPORT
    }

    public EmojiEditText editText;
    public int maxLength;

    public void setFilter(EmojiEditText editText, int maxLength, LengthCallback callback)
    {
        this.editText = editText;
        this.maxLength = maxLength;
        CountingLengthFilter nameFilter = new CountingLengthFilter(this, this.maxLength, null);
        this.editText.setFilters(new InputFilter[] { nameFilter });
    }

    public void setFilterByType(EmojiEditText editText, Type type, InputCallback inputCallback, LengthListener listener)
    {
        this.editText = editText;


        // MEETUP_CHAT has no case of its own and falls to the default of 50; NICKNAME, for
        // example, gives 16 and REPORT gives 500.
        switch(type)
        {
            case NICKNAME:
                maxLength = 16;
                break;
            case MEETUP_TITLE:
                maxLength = 60;
                break;
            case MEETUP_NOTICE:
                maxLength = 40;
                break;
            case PROFILE_SNS:
                maxLength = 74;
                break;
            case PROFILE_INTRODUCE:
                maxLength = 210;
                break;
            case REPORT:
                maxLength = 500;
                break;
            default:
                maxLength = 50;
                break;
        }

        MaxLinesInputFilter lineFilter = new MaxLinesInputFilter(this, null);
        CallbackLengthFilter nameFilter = new CallbackLengthFilter(this, maxLength, listener);

        // TextView applies filters in array order, so the line filter runs first and the length
        // filter sees its output.
        this.editText.setFilters(new InputFilter[] {lineFilter, nameFilter});

    }
}
