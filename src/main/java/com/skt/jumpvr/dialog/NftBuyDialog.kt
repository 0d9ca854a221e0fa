/*
 * A confirmation dialog for buying an NFT with three description check boxes, where isAllChecked
 * reports whether all three are ticked. The binding is inflated at construction, DialogWindowUtil
 * configures the window, and a ConfirmDialogListener wrapping this dialog is bound to the layout.
 */
package com.skt.jumpvr.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DialogWindowUtil
import app.databinding.NftBuyDialogBinding
import java.util.function.Consumer

class NftBuyDialog(context: Context, val onCheckedCallback: Consumer<in Boolean>?) :
    Dialog(context) {
    val binding: NftBuyDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            getContext()
        ), R.layout.dialog_nft_buy, null, false
    )

    init {
        setContentView(binding.getRoot())
        DialogWindowUtil.setupWindow(this)
        // The OK button's starting state follows the boxes as they were inflated, so if any box is
        // unchecked, OK starts disabled.
        binding.btnOk.setEnabled(isAllChecked())
        binding.setNftBuyData(ConfirmDialogListener(this))
    }

    /**
     * Gives false as soon as any one of the three boxes is unchecked.
     */
    fun isAllChecked(): Boolean {
        return binding.nftDescFirst.checkBox.isChecked() &&
                binding.nftDescSecond.checkBox.isChecked() &&
                binding.nftDescThird.checkBox.isChecked()
    }

    interface CheckListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
        fun onClick(view: View)
    }
}
