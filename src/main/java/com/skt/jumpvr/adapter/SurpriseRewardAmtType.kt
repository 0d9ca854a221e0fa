/*
 * Pairs the single reward kind PNT with a string resource and a drawable; getStringRes resolves
 * whichever string id it is given.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import com.skt.jumpvr.R

enum class SurpriseRewardAmtType(val amtString: Int, val amtImg: Int) {

    PNT(R.string.surprise_reward_pnt, R.drawable.ic_meetup_home_pnt_small);

    fun getStringRes(context: Context, res: Int): String {
        return context.getString(res)
    }

}
