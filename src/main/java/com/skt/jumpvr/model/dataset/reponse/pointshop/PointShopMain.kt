/*
 * Groups the stone and point product lists, the balance info and the first-charge event; only
 * myPtInfo can be reassigned.
 */
package com.skt.jumpvr.model.dataset.reponse.pointshop

data class PointShopMain(
    val stnPrdList: List<StoneProduct>,
    val ageCheckYn: String,
    var myPtInfo: MyPointInfo,
    val exchPsblStn: Int,
    val pntPrdList: List<PointProduct>,
    val fstChgeEvtPrd: FirstChargeEventProduct
)
