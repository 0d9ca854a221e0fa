package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace
import com.skt.jumpvr.util.LogUtil

/** Logs the outcome of entering a home special space (as HomeSpaceClickCallback does for the other lists). */
class SpecialSpaceEnterCallback(private val space: HomeSpaceSpecialSpace) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialSpaceListAdapter.onClick:success:%s", space)
        } else {
            LogUtil.logInfoFormat("HomeFragment", "HomeSpaceSpecialSpaceListAdapter.onClick:fail:%s", space)
        }
    }
}
