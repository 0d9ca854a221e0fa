/*
 * Pairs a point type label with its amount; either may be null.
 */
package com.skt.jumpvr.model.action

data class PntList(val pntType : String?, val pntAmt : Double?)
