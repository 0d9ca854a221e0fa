/*
 * Tests values in two ways chosen by ordinal. Ordinal 0 compares a LandLang's language code with
 * the stored string ignoring case, so "KO" matches "ko". Any other ordinal runs the stored Kotlin
 * function and unboxes its Boolean result.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.model.talk.ProfileTalkList;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class LangCodePredicate implements Predicate {

    public final int ordinal;
    public final Object value;
    public LangCodePredicate(Object value, int ordinal) {
        this.ordinal = ordinal;
        this.value = value;
    }

    @Override
    public final boolean test(Object o) {
        switch (ordinal) {
            case 0: {
                String langCd = (String) value;
                String code = ((LandLang) o).getLangCd();
                return code.equalsIgnoreCase(langCd);
            }
            default:
                return (Boolean) ((Function1) value).invoke(o);
        }
    }
}
