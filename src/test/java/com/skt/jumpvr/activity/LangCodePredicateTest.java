package com.skt.jumpvr.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.skt.jumpvr.model.dataset.LandLang;

import org.junit.Test;

import kotlin.jvm.functions.Function1;

/** The language filter of the meetup-create picker: a code match ignores case; other kinds defer to the given function. */
public class LangCodePredicateTest {

    @Test
    public void codeKindMatchesIgnoringCaseAndOtherKindsAskTheFunction() {
        LangCodePredicate byCode = new LangCodePredicate("KO", 0);
        assertTrue(byCode.test(new LandLang("ko", "Korean")));
        assertFalse(byCode.test(new LandLang("en", "English")));

        Function1<Object, Boolean> isEnglish = o -> "en".equals(((LandLang) o).getLangCd());
        LangCodePredicate byFunction = new LangCodePredicate(isEnglish, 1);
        assertTrue(byFunction.test(new LandLang("en", "English")));
        assertFalse(byFunction.test(new LandLang("ko", "Korean")));
    }
}
