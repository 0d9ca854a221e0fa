/*
 * Bundles a prop item's ids and its launch and ownership flags. Every field is nullable.
 */
package com.skt.jumpvr.viewmodel

data class PropInfo(val propId:Long?,
                    val isLaunchedPropItem:Boolean?,
                    val hasPropItem:Boolean?,
                    val productId:String?,
                    val storeItemNumber:Int?,
                    val itemMenuNo:Int?)
