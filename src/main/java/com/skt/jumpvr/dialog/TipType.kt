package com.skt.jumpvr.dialog

import android.content.Context
import androidx.annotation.StringRes
import com.skt.sktbslib.R

/**
 * 팁의 종류.
 *
 * @property[titleRes] 팁의 제목으로 사용되는 String의 resource id
 * @property[defaultTipRes] 기본 팁으로 사용되는 String의 resource id
 *
 **/
enum class TipType(@StringRes val titleRes: Int, @StringRes val defaultTipRes: Int) {
    SURPRISE_TIP(R.string.action_surprise_mission_tip_title, R.string.action_surprise_mission_default_tip),
    DAILY_TIP(R.string.action_daily_mission_tip_title, R.string.action_daily_mission_default_tip),
    ;

    /**
     * Resolves any given resource with the context; it does not use this entry's own ids.
     */
    fun getStringRes(context: Context, @StringRes res: Int): String {
        return context.getString(res)
    }
}
