/*
 * Dialog button listener that branches on type, with first and second cast per branch: 0 applies a
 * list selection and redraws the ifland menu, 1 checks a typed code before showing the menu, and
 * other values close the dialog and open NFT details for a token.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.model.IflandMenuListData
import com.skt.jumpvr.util.StringUtil

class MultiActionDialogClickListener(
    private val first: Any,
    private val second: Any?,
    private val type: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {

        when (type) {
            0 -> {

                val listData = first as IflandMenuListData<String>
                val activity = second as IflandMenuActivity

                // The selection is applied to the list item first, so the redraw shows the new
                // value.
                listData.onItemSelected()

                activity.iflandMenuAdapter.notifyDataSetChanged()
            }
            1 -> {

                val editText = first as EditText
                val activity = second as IflandMenuActivity

                val input = editText.text.toString()
                // The typed text's bytes are compared with CommonConstant.CODE_BYTES; a mismatch
                // closes the activity and a match shows the menu.
                if (!StringUtil.isEqualBytes(CommonConstant.CODE_BYTES, input.toByteArray())) {
                    activity.finish()
                } else {
                    activity.showMenu()
                }
            }
            else -> {

                val activity = first as NftInventoryActivity
                val tkn = second as String

                di.dismiss()

                val intent = Intent(activity, NftDetailActivity::class.java)
                intent.putExtra(
                    "EXTRA_NFT_TKN",
                    tkn,
                )

                // The detail screen is opened with its buy button shown.
                intent.putExtra("EXTRA_SHOW_BUY_BTN", true)

                activity.startActivity(intent)

            }

        }
    }
}
