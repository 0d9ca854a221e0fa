package com.skt.jumpvr.model.unity

/**
 * instanceId is not part of the incoming JSON and defaults to -1 until assigned.
 */
data class MySpaceDeleteItemPopup(
    val productId: String,
    val propNo: Int,
    val propName: String,
    var instanceId: Int = -1
)

/**
{
	"productId": "productAcet_43",
	"propNo": 43,
	"propName": "제품명"
}
 */
