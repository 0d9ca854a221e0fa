/*
 * Maps the Y and N outcomes to a drawable and a description string. getStringRes ignores the
 * constant's own fields and resolves whatever string id is passed.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import com.skt.jumpvr.R

enum class SurpriseRewardCompleteCase(val img: Int, val desc: Int) {

    Y(
        img = R.drawable.ic_meetup_take,
        desc = R.string.desc_surprise_reward_take
    ),
    N(
        img = R.drawable.ic_meetup_pass,
        desc = R.string.desc_surprise_reward_pass
    );

    fun getStringRes(context: Context, res: Int): String {
        return context.getString(res)
    }

}
