/*
 * Sets the report menu's block option from a profile response, enabling it unless isOwnIgnore is
 * set.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.model.dataset.ProfileOther
import com.skt.jumpvr.network.RetrofitResponse

class CheckUserCallback (private val menu: ReportMenuPopup): (RetrofitResponse<ProfileOther>?) -> Unit {

    override fun invoke(resp: RetrofitResponse<ProfileOther>?) {

        if (resp?.status == 200) {
            // Null data or profile keeps this false, leaving block enabled.
            var isBlocked = false
            resp?.data?.let { body ->
                body.profile?.let { p ->
                    isBlocked = p.isOwnIgnore
                }
            }
            menu?.setBlockEnabled(!isBlocked)
        }

    }
}
