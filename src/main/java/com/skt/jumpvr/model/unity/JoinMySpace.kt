/*
 * Every field has a default and is a var, so an instance can be built with no arguments and
 * changed later; deviceModelName reads Build.MODEL each time one is built.
 */
package com.skt.jumpvr.model.unity

import android.os.Build
import com.skt.jumpvr.constant.CommonConstant
import java.io.Serializable

data class JoinMySpace(
    var spaceID: Int = 0,
    var userType:Int = 1,
    var clientVersion:String = "4.2.2.1060",
    var platformType:Int = 1,
    var deviceModelName:String = Build.MODEL,
    var accountType:Int = 0,
    var memberType:Int = 1,
    var mySpaceExist: Boolean = false,
    var loadingType : CommonConstant.LoadingType = CommonConstant.LoadingType.IFHOME
): Serializable
