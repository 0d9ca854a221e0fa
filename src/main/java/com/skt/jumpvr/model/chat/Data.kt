/*
 * Holds the payload of a donation or thank-you chat event, read from serialized keys through
 * FieldKey, and turns it into display values. The amount helpers format dntAmt and the type code
 * as text. The resource lookups map productIdx onto drawable, color and raw animation ids through
 * the companion constants, and the two thank-you lookups use thkImgType instead. Every lookup
 * falls back to a fixed resource for unknown or null codes, and no method changes a field, so they
 * can be called in any order after parsing.
 */
package com.skt.jumpvr.model.chat

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import com.skt.jumpvr.R

import serialization.FieldKey

import java.util.Locale

class Data {
    /**
     * Sender of the event; DonationMetadata reads its nickname for fromName and fromNameHtml.
     */
    @FieldKey("from")
    var from: Person? = null

    /**
     * Recipient of the event; DonationMetadata reads its nickname and compares its userIdx with
     * the session in isMine.
     */
    @FieldKey("to")
    var to: Person? = null

    /**
     * Amount as a Double; the formatting helpers drop any fractional part.
     */
    @FieldKey("dnt_amt")
    var dntAmt: Double? = null

    /**
     * Type code; only "05" produces a unit suffix in convertDntTypeToString.
     */
    @FieldKey("dnt_type")
    var dntType: String? = null

    @FieldKey("sponsor_alert")
    var sponsorAlert: Int? = null

    @FieldKey("sponsor_alert_scr_sh")
    var sponsorAlertScrSh: Int? = null

    @FieldKey("sponsor_alert_full_scr")
    var sponsorAlertFullScr: Int? = null

    /**
     * Product code compared with META_DONATION_PRODUCT_IDX_1 to _6 by the resource lookups; any
     * other value, including null, takes the else branch.
     */
    @FieldKey("product_idx")
    var productIdx: String? = null

    /**
     * Thank-you image code, matched against META_DONATION_THANK_YOU_TYPE_1 to _4 by the two
     * thank-you lookups.
     */
    @FieldKey("thk_img_type")
    var thkImgType: String? = null

    fun convertAmountToString(): String {
        // toLong truncates toward zero, and Locale.ENGLISH fixes comma grouping whatever the
        // device locale, so 12345.9 becomes "12,345".
        return String.format(Locale.ENGLISH, "%,d", dntAmt?.toLong())
    }

    fun convertAmountToStringWithUnit(): String {
        // Joins amount and unit with one space, so 1500.0 with type "05" gives "1,500 S".
        return "${convertAmountToString()} ${convertDntTypeToString()}"
    }

    fun convertDntTypeToString(): String {
        // Only the exact code "05" maps to "S"; every other code, or null, yields an empty string.
        return if (dntType == "05") "S" else ""
    }

    @DrawableRes
    fun getDonationAlertRibbonRsIdByProductIdx(): Int {
        // Products 4, 5 and 6 and any unmatched code share one ribbon, so only products 1 to 3 get
        // distinct ribbons; the background, text color, animation and chat-to lookups below follow
        // the same pattern.
        return when (productIdx) {
            META_DONATION_PRODUCT_IDX_1 -> R.drawable.donation_alert_yellow_00296d7
            META_DONATION_PRODUCT_IDX_2 -> R.drawable.donation_alert_green_c1aa018
            META_DONATION_PRODUCT_IDX_3 -> R.drawable.donation_alert_pink_0at6r311
            META_DONATION_PRODUCT_IDX_4 -> R.drawable.donation_alert_blue_b928ccf
            META_DONATION_PRODUCT_IDX_5 -> R.drawable.donation_alert_blue_b928ccf
            META_DONATION_PRODUCT_IDX_6 -> R.drawable.donation_alert_blue_b928ccf
            else -> R.drawable.donation_alert_blue_b928ccf
        }
    }

    @DrawableRes
    fun getDonationAlertBgRsIdByProductIdx(): Int {
        return when (productIdx) {
            META_DONATION_PRODUCT_IDX_1 -> R.drawable.gift_alert_yellow_l8x231b3
            META_DONATION_PRODUCT_IDX_2 -> R.drawable.gift_alert_green_c1a46ad
            META_DONATION_PRODUCT_IDX_3 -> R.drawable.gift_alert_red_bars9z03
            META_DONATION_PRODUCT_IDX_4 -> R.drawable.gift_alert_gray_wo9y8ay
            META_DONATION_PRODUCT_IDX_5 -> R.drawable.gift_alert_gray_wo9y8ay
            META_DONATION_PRODUCT_IDX_6 -> R.drawable.gift_alert_gray_wo9y8ay
            else -> R.drawable.gift_alert_gray_wo9y8ay
        }
    }

    @ColorRes
    fun getDonationAlertTxtColorRsIdByProductIdx(): Int {
        return when (productIdx) {
            META_DONATION_PRODUCT_IDX_1 -> R.color.d7fad1c
            META_DONATION_PRODUCT_IDX_2 -> R.color.n1hca0012
            META_DONATION_PRODUCT_IDX_3 -> R.color.d2faa92
            META_DONATION_PRODUCT_IDX_4 -> R.color.sc9l87yq
            META_DONATION_PRODUCT_IDX_5 -> R.color.sc9l87yq
            META_DONATION_PRODUCT_IDX_6 -> R.color.sc9l87yq
            else -> R.color.sc9l87yq
        }
    }

    @RawRes
    fun getDonationAlertAnimRsIdByProductIdx(): Int {
        return when (productIdx) {
            META_DONATION_PRODUCT_IDX_1 -> R.raw.large_yellow
            META_DONATION_PRODUCT_IDX_2 -> R.raw.large_green
            META_DONATION_PRODUCT_IDX_3 -> R.raw.large_red
            META_DONATION_PRODUCT_IDX_4 -> R.raw.large_silver
            META_DONATION_PRODUCT_IDX_5 -> R.raw.large_silver
            META_DONATION_PRODUCT_IDX_6 -> R.raw.large_silver
            else -> R.raw.large_silver
        }
    }

    @DrawableRes
    fun getDonationChatBgRsIdByProductIdx(isMine: Boolean): Int {
        // isMine picks the from-side drawable, otherwise the to-side one; unlike the other
        // lookups, products 5 and 6 have their own pairs here, and unmatched codes reuse the
        // product 4 pair.
        return when (productIdx) {
            META_DONATION_PRODUCT_IDX_1 -> if (isMine) R.drawable.gift_chat_from_yellow_f9fvkj else R.drawable.gift_chat_to_yellow_xcqg98
            META_DONATION_PRODUCT_IDX_2 -> if (isMine) R.drawable.gift_chat_from_green_1yztfm else R.drawable.gift_chat_to_green_00pla80
            META_DONATION_PRODUCT_IDX_3 -> if (isMine) R.drawable.gift_chat_from_red_000ay7v1 else R.drawable.gift_chat_to_red_sj0w36
            META_DONATION_PRODUCT_IDX_4 -> if (isMine) R.drawable.gift_chat_from_gray_w4i54f else R.drawable.gift_chat_to_gray_dz25i7
            META_DONATION_PRODUCT_IDX_5 -> if (isMine) R.drawable.img_chatting_me_05 else R.drawable.img_chatting_05
            META_DONATION_PRODUCT_IDX_6 -> if (isMine) R.drawable.img_chatting_me_06 else R.drawable.img_chatting_06
            else -> if (isMine) R.drawable.gift_chat_from_gray_w4i54f else R.drawable.gift_chat_to_gray_dz25i7
        }
    }

    @DrawableRes
    fun getDonationChatToBgRsIdByProductIdx(): Int {
        return when (productIdx) {
            META_DONATION_PRODUCT_IDX_1 -> R.drawable.gift_to_yellow_ww1t69
            META_DONATION_PRODUCT_IDX_2 -> R.drawable.gift_to_green_1bzl49
            META_DONATION_PRODUCT_IDX_3 -> R.drawable.gift_to_red_2xk69p
            META_DONATION_PRODUCT_IDX_4 -> R.drawable.gift_to_silver_r894visg
            META_DONATION_PRODUCT_IDX_5 -> R.drawable.gift_to_silver_r894visg
            META_DONATION_PRODUCT_IDX_6 -> R.drawable.gift_to_silver_r894visg
            else -> R.drawable.gift_to_silver_r894visg
        }
    }

    @DrawableRes
    fun getThankyouChatBgRsIdByProductIdx(isMine: Boolean): Int {
        // Keys on thkImgType rather than productIdx despite the method name; type 4 and unmatched
        // codes share one pair.
        return when (thkImgType) {
            META_DONATION_THANK_YOU_TYPE_1 -> if (isMine) R.drawable.thankyou_chat_from_yellow_n43bk2t3 else R.drawable.thankyou_chat_to_yellow_xc43a02a
            META_DONATION_THANK_YOU_TYPE_2 -> if (isMine) R.drawable.thankyou_chat_from_green_0802l9oap else R.drawable.thankyou_chat_to_green_7el9vj
            META_DONATION_THANK_YOU_TYPE_3 -> if (isMine) R.drawable.thankyou_chat_from_red_dyv88tp else R.drawable.thankyou_chat_to_red_hivgv5
            META_DONATION_THANK_YOU_TYPE_4 -> if (isMine) R.drawable.thankyou_chat_from_gray_8uqkxeeo else R.drawable.thankyou_chat_to_gray_1cf397ze
            else -> if (isMine) R.drawable.thankyou_chat_from_gray_8uqkxeeo else R.drawable.thankyou_chat_to_gray_1cf397ze
        }
    }

    @DrawableRes
    fun getThankyouChatToBgRsIdByProductIdx(): Int {
        // Also keyed on thkImgType; type 4 and the fallback return the same drawable.
        return when (thkImgType) {
            META_DONATION_THANK_YOU_TYPE_1 -> R.drawable.thankyou_to_chat_yellow_411oiqz
            META_DONATION_THANK_YOU_TYPE_2 -> R.drawable.thankyou_to_chat_green_jy4hkgu
            META_DONATION_THANK_YOU_TYPE_3 -> R.drawable.thankyou_to_chat_red_sa0fuuz
            META_DONATION_THANK_YOU_TYPE_4 -> R.drawable.thankyou_to_chat_gray_djl69k
            else -> R.drawable.thankyou_to_chat_gray_djl69k
        }
    }

    /**
     * Product and thank-you constants reuse the values "1" to "4" but are matched against
     * different fields, so equal strings do not link the two sets.
     */
    companion object {
        const val META_DONATION_PRODUCT_IDX_1 = "1"
        const val META_DONATION_PRODUCT_IDX_2 = "2"
        const val META_DONATION_PRODUCT_IDX_3 = "3"
        const val META_DONATION_PRODUCT_IDX_4 = "4"
        const val META_DONATION_PRODUCT_IDX_5 = "5"
        const val META_DONATION_PRODUCT_IDX_6 = "6"

        const val META_DONATION_THANK_YOU_TYPE_1 = "1"
        const val META_DONATION_THANK_YOU_TYPE_2 = "2"
        const val META_DONATION_THANK_YOU_TYPE_3 = "3"
        const val META_DONATION_THANK_YOU_TYPE_4 = "4"
    }
}
