/*
 * Packages one of two deferred actions as a Consumer, so a caller can run it later by passing the
 * missing value to accept. The constructor used fixes kind and decides what owner, flag and
 * keyValue hold. accept casts them back by kind: it either adds a file part to a
 * MultipartBodyBuilder or starts an NFT purchase.
 */
package com.skt.jumpvr.network.talk

import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.viewmodel.NftDetailViewModel
import okhttp3.MediaType
import java.io.File
import java.util.function.Consumer

class PartAction: Consumer<Any?> {
    enum class PartActionKind {addPartFile, buyItem}
    private val kind: PartActionKind
    private val owner: Any
    /**
     * For addPartFile, owner is the builder, flag the file-type function and keyValue the part
     * name; for buyItem, they are the view model, the activity and the category.
     */
    private val flag: Any?
    private val keyValue: String
    constructor(builder: MultipartBodyBuilder,
                keyValue: String,
                getFileType: ((File)->MediaType?)?) : super() {
        this.kind = PartActionKind.addPartFile
        this.owner = builder
        this.keyValue = keyValue
        this.flag = getFileType
    }

    constructor(
        model: NftDetailViewModel,
        activity: BaseActivity,
        category: String
    ): super() {
        this.kind = PartActionKind.buyItem
        this.owner = model
        this.keyValue = category
        this.flag = activity
    }

    /**
     * Casting flag to a function type is unchecked because of erasure, so a wrong function shape
     * fails only when invoked.
     */
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    override fun accept(data: Any?) {
        when (kind) {
            PartActionKind.addPartFile -> {
                val builder = (owner as MultipartBodyBuilder)
                // A null file passes the cast and is then skipped by addPartFile; any non-File
                // value throws ClassCastException.
                val file = (data as File?)
                builder.addPartFile(keyValue, file, flag as ((File) -> MediaType?)?)
            }
            PartActionKind.buyItem -> {
                val model = (owner as NftDetailViewModel)
                val activity = (flag as BaseActivity)
                val category = keyValue
                // data must be a non-null Boolean, or this cast throws before the purchase is
                // reached.
                val item = (data as Boolean)
                LogUtil.logDebug("NftDetailViewModel", "buyItem : category = $category")
                // If there is no display data or token detail, nothing is bought.
                model.displayData.value?.tokenDetail?.let { tokenDetail ->
                    NftManager.buyItem(activity,
                        tokenDetail.nftTkn,
                        category,
                        tokenDetail.productPrc
                    )
                }
            }
        }
    }
}
