/*
 * Packs several one-line getters into a single java.util.function.Function, where the ordinal
 * given at construction picks which cast and getter apply runs. The input must be of the type that
 * branch casts to, or apply throws ClassCastException. Some ordinals share a branch body: 3 and 9
 * read the same view pager, 4 and 6 the same landLink, and 5 and 7 the same OnceValue take.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.model.chat.ChatMessage;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.util.OnceValue;
import com.skt.jumpvr.util.ext.MessageData;
import com.skt.jumpvr.viewmodel.MainViewModel;

import java.util.function.Function;

import kotlin.Pair;

import app.databinding.SpaceBannerBinding;

public final class FunctionSelector implements Function {

    public static final FunctionSelector LANG_CODE_GETTER = new FunctionSelector(0);
    public static final FunctionSelector VIEW_MODEL_VALUE_GETTER = new FunctionSelector(1);
    public static final FunctionSelector SUBMIT_TIME_GETTER = new FunctionSelector(2);
    public static final FunctionSelector VIEW_PAGER_GETTER = new FunctionSelector(3);
    public static final FunctionSelector LAND_LINK_GETTER = new FunctionSelector(4);
    public static final FunctionSelector PAIR_VALUE_GETTER = new FunctionSelector(5);
    public static final FunctionSelector BASE_LAND_LINK_GETTER = new FunctionSelector(6);
    public static final FunctionSelector BASE_PAIR_VALUE_GETTER = new FunctionSelector(7);
    public static final FunctionSelector SECOND_INTEGER_GETTER = new FunctionSelector(8);
    public static final FunctionSelector RECOMMEND_VIEW_PAGER_GETTER = new FunctionSelector(9);
    public static final FunctionSelector COMBINED_MESSAGE_CREATOR = new FunctionSelector(10);

    public final int ordinal;
    public FunctionSelector(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object apply(Object o) {
        // Ordinals outside 0 to 9, including COMBINED_MESSAGE_CREATOR's 10, fall to the default
        // branch. A new constant added without its own case would therefore build a combined chat
        // message.
        switch (ordinal) {
            case 0:
                return ((LandLang) o).getLangCd();
            case 1:
                return ((MainViewModel.ProfileState) o).getProfile();
            case 2:
                return ((HomeSpacePost)o).updateSubmitTime();
            case 3:
                return ((SpaceBannerBinding) o).homeSpaceBanner.getViewPager();
            case 4:
                return ((BaseActivity)o).landLink;
            case 5:
                // The result of take is cast to Pair here, so a value of another type fails inside
                // apply rather than at the caller.
                return (Pair) ((OnceValue)o).take();
            case 6:
                return ((BaseActivity)o).landLink;
            case 7:
                return (Pair) ((OnceValue)o).take();
            case 8:
                // Gives the pair's second element as an Integer; a second element of another type
                // throws ClassCastException.
                return (Integer) ((Pair)o).getSecond();
            case 9:
                return ((SpaceBannerBinding) o).homeSpaceBanner.getViewPager();
            default:
                return ChatMessage.Companion.createCombinedMessage(((MessageData)o).getMessageType(), ((MessageData)o).getContents(), ((MessageData)o).getMetadata(), ((MessageData)o).getFromUid(), ((MessageData)o).getToUid(), ((MessageData)o).getTimeToken());
        }
    }
}
