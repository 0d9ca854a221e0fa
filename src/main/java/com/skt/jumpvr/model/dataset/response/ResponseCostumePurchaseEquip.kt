/*
 * Mutable holder for a costume purchase-and-equip response: the member's point balances and the
 * store item list, each null until assigned.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import java.math.BigDecimal

class ResponseCostumePurchaseEquip {
    @FieldKey("myPtInfo")
    var myPtInfo : MyPntInfo? = null

    @FieldKey("storeItemList")
    var storeItemList : ArrayList<AvatarStoreAvatarItemList.AvatarItemList>? = null

    /**
     * Holds two amounts as BigDecimal, so decimal values keep their exact digits and scale.
     */
    class MyPntInfo {
        @FieldKey("pntAmt")
        var pntAmt : BigDecimal? = null

        @FieldKey("stnAmt")
        var stnAmt : BigDecimal? = null

        override fun toString(): String {
            return buildString {
                append("MyPntInfo(")
                append("pntAmt=").append(pntAmt).append(", ")
                append("stnAmt=").append(stnAmt)
                append(")")
            }
        }
    }

    /**
     * Prints only myPtInfo; storeItemList does not appear in the text.
     */
    override fun toString(): String {
        return buildString {
            append("ResponseCostumePurchaseEquip(")
            append("myPtInfo=").append(myPtInfo).append("")
            append(")")
        }
    }
}
