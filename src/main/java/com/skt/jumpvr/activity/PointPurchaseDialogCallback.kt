/*
 * Handles a point purchase dialog. The confirm action only dismisses it, while the cancel action
 * dismisses it and then requests the purchase of the given product.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointProduct

class PointPurchaseDialogCallback(
    private val dialog: TextDialog2,
    private val activity: PointShopActivity,
    private val product: PointProduct
) : TextDialog2.ActionListener {

    override fun onConfirm()
    {
        dialog.dismiss()
    }

    override fun onCancel()
    {
        dialog.dismiss()
        // A fresh random UUID string goes with each purchase request.
        activity.viewModel.requestPurchasePoint(product, java.util.UUID.randomUUID().toString())
    }
}
