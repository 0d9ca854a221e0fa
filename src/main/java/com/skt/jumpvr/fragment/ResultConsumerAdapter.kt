/*
 * Consumer whose type decides both how target is cast and what is done with the accepted value.
 * The cases open a store for a hot item, enter a special space, forward an error response, attach
 * a dismiss listener to a dialog, or re-enable clicks. A wrong pairing of target and type throws
 * ClassCastException.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.model.home.HomeSpaceHotItem
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace
import com.skt.jumpvr.network.RetrofitResponse
import java.util.function.Consumer

class ResultConsumerAdapter(private val target: Any, private val type: Int) :
    Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val item = target as HomeSpaceHotItem
                val link = t as LandLink
                val map = HashMap<String, Any>()
                // The item number is the only entry in the map, under the key "propNo".
                map["propNo"] = item.itemNo
                link.openIfHomeStore(map)
            }

            1 -> {
                // The space is also handed to SpecialSpaceEnterCallback, so the callback can act
                // on the same space after entering.
                val space = target as HomeSpaceSpecialSpace
                (t as LandLink).enterSpace(
                    false,
                    space.userIdx,
                    space.userNickname,
                    SpecialSpaceEnterCallback(space)
                )
            }

            2 -> {
                (target as MySpaceFragment).handleError(t as RetrofitResponse<Any>)
            }

            3 -> {
                // The accepted Dialog gets a type-1 FragmentDismissListener bound to this
                // CostumeDialog.
                val fragment = target as CostumeDialog
                (t as Dialog).setOnDismissListener(FragmentDismissListener(fragment, 1))
            }

            else -> {
                (target as SpecialLandFragment).ignoreClick = false
            }
        }
    }
}
