/*
 * java.util.function.Function whose behaviour is chosen by kind, with one shared instance for each
 * kind.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.util.OnceValue;

import java.util.function.Function;

import kotlin.Pair;

public final class LandLangFunction implements Function {

    public static final LandLangFunction LAND_LANG_CODE = new LandLangFunction(0);
    public static final LandLangFunction PROFILE_MY = new LandLangFunction(1);
    public static final LandLangFunction PAIR_SECOND = new LandLangFunction(2);
    public static final LandLangFunction PAIR_FROM_RESULT= new LandLangFunction(3);

    public final int kind;

    public LandLangFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 upper-cases a LandLang's language code, 1 returns a ProfileMy's profile, 2
        // returns a Pair's second value as an Integer, and 3 or any other kind takes a Pair out of
        // an OnceValue; a wrong argument type throws ClassCastException.
        switch (kind) {
            case 0:
                return ((LandLang) arg).getLangCd().toUpperCase();
            case 1:
                return ((ProfileMy) arg).profile;
            case 2:
                return (Integer) ((Pair<?, ?>) arg).getSecond();
            default:
                return (Pair) ((OnceValue) arg).take();
        }
    }
}
