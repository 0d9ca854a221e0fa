/*
 * Bundles one page of results: points, categories and transactions, with totalCount, pageNo and
 * rowPerPage for paging.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class TransactionList (
    @field:FieldKey("pntList")
    val pntList: ArrayList<Point>,
    @field:FieldKey("totalCount")
    val totalCount: Int,
    @field:FieldKey("pageNo")
    val pageNo: Int,
    @field:FieldKey("rowPerPage")
    val rowPerPage: Int,
    @field:FieldKey("ctgList")
    val ctgList: ArrayList<Category>,
    @field:FieldKey("transactionList")
    val transactionList: ArrayList<Transaction>
)
