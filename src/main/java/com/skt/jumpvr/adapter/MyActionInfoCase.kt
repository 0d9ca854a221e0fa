/*
 * Enumerates the three kinds of action info card, and bundles for each one its badge background,
 * title text, title colour, icon and description resource ids. PARTNERSHIP reuses SPECIAL's badge,
 * colour, icon and description, and differs only in its title.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.skt.jumpvr.R
import resources.ContextDrawables

enum class MyActionInfoCase(
    val backgroundRes: Int,
    val tvText: Int,
    val tvColorRes: Int,
    val ivIconRes: Int,
    val descText: Int
){

    SPECIAL(
        R.drawable.badge_base_orange,
        R.string.title_special_story,
        R.color.TW1,
        R.drawable.img_special_story,
        R.string.desc_special_story,
    ),
    PARTNERSHIP(
        R.drawable.badge_base_orange,
        R.string.title_my_action_info_partnership_btn,
        R.color.TW1,
        R.drawable.img_special_story,
        R.string.desc_special_story,
    ),
    COUPON(
        R.drawable.badge_base_dark,
        R.string.title_my_action_info_coupon_btn,
        R.color.TW5,
        R.drawable.img_selfmade_coupon,
        R.string.desc_coupon
    );

    /**
     * These helpers resolve whichever id is passed, not the constant's own fields, so callers pass
     * fields such as `tvText` or `ivIconRes` explicitly.
     */
    fun getStringRes(context: Context, @StringRes res: Int): String = context.getString(res)
    fun getColorRes(context: Context, @ColorRes res: Int): Int = context.getColor(res)
    fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? = ContextDrawables.getDrawable(context, res)

}
