/*
 * Carries the settings for opening a land screen as one Serializable value, with an optional
 * Android Bundle for extra data.
 */
package com.skt.jumpvr.model.link

import android.os.Bundle
import com.skt.jumpvr.constant.CommonConstant
import java.io.Serializable

/**
 * Called with no arguments, it describes meet 0 in IF_SQUARE with default loading, flag "Y" and an
 * empty password and page.
 */
data class LandLinkData(
    var landType: CommonConstant.LandType = CommonConstant.LandType.IF_SQUARE,
    var loadingType: CommonConstant.LoadingType = CommonConstant.LoadingType.LAND_DEFAULT,
    var meetNo: Int = 0,
    var meetupMainYN: String = "Y",
    var password: String = "",
    var reqPage: String = "",
    var bundle: Bundle? = null
) : Serializable {

    // The arguments are passed on; the bundle is left null.
    constructor(
        landType: CommonConstant.LandType,
        loadingType: CommonConstant.LoadingType,
        meetNo: Int,
        meetupMainYN: String,
        password: String,
        reqPage: String
    ) : this(landType, loadingType, meetNo, meetupMainYN, password, reqPage, null)
}
