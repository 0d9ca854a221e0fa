/*
 * Describes one transaction entry: day, time, category, route, icon and amounts, each bound by
 * FieldKey to its key.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class Transaction (
    @field:FieldKey("tranDay")
    val tranDay: String,
    @field:FieldKey("tranTime")
    val tranTime: String,
    @field:FieldKey("ctgType")
    val ctgType: String,
    @field:FieldKey("ctgName")
    val ctgName: String,
    @field:FieldKey("tranRoute")
    val tranRoute: String,
    @field:FieldKey("tranAmt")
    val tranAmt: String,
    @field:FieldKey("tranTotalAmt")
    val tranTotalAmt: String,
    @field:FieldKey("tranIconUrl")
    val tranIconUrl: String
)
