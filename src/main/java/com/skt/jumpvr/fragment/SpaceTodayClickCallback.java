/*
 * Kotlin Function1 callback that receives whether entering a space from the home list succeeded.
 * It logs the outcome with zonCd filled into the message and the space, and on success sets the
 * enter mission code HOME_IFHOME_SOAR. It returns Unit.INSTANCE on both paths.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceOn;
import com.skt.jumpvr.repository.MyActionInstanceRepository;
import com.skt.jumpvr.util.LogUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpaceTodayClickCallback implements Function1 {
    public final String zonCd;
    public final HomeSpaceOn space;

    @Override
    public final Object invoke(final Object isSuccess) {
        final String zonCd = this.zonCd;
        final HomeSpaceOn space = this.space;
        // The argument is cast and unboxed as Boolean, so a null or non-Boolean value throws.
        if ((Boolean) isSuccess) {
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTrendingIfhomeListAdapter.Callback.%s.internalClickSpaceTodaySpace:success:%s", zonCd, space);
            // On success the action repository instance is made sure of before the mission code is
            // set.
            MyActionInstanceRepository.getInstance();
            MyActionInstanceRepository.Companion.setEnterMissionCode("HOME_IFHOME_SOAR");
        } else {
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceTrendingIfhomeListAdapter.Callback.%s.internalClickSpaceTodaySpace:fail:%s", zonCd, space);
        }
        return Unit.INSTANCE;
    }

    public SpaceTodayClickCallback(final String zonCd, final HomeSpaceOn space) {
        this.zonCd = zonCd;
        this.space = space;
    }
}
