/*
 * Gives space-land fragments shared dialog and navigation helpers. A back-alert confirm dialog
 * either refreshes the social menu of an IfhomeFragment two parents up or goes back through
 * ViewFinder, depending on the flag passed to showConfirmDialog. A text input dialog is set up
 * through argument keys, and its result is flattened to one line and handed to onInputTextEntered,
 * which subclasses override. Message dialogs show only a confirm button, which dismisses them.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.DialogWindowUtil
import navigation.ViewFinder

abstract class BaseSpaceLandFragment : BaseMainGenericFragment() {

    // The home fragment sits two levels above this fragment
    fun notifyHomeFragment() {
        parentFragment?.parentFragment?.let { parent ->
            if (parent is IfhomeFragment) {
                parent.refreshSocialMenuIfOpen()
            }
        }
    }

    fun navigateBack() {
        ViewFinder.of(this).goBack()
    }

    /**
     * Cancel only dismisses; confirm dismisses and then either refreshes the home menu or
     * navigates back, never both.
     */
    fun showConfirmDialog(notifyHomeOnConfirm: Boolean) {
        val dialog = ConfirmDialog2(requireActivity(),
                getString(R.string.popup_back_alert),
                getString(R.string.cancel),
                getString(R.string.close))
        dialog.listener = ConfirmDialogListener(notifyHomeOnConfirm, this)
        dialog.show()
    }

    open fun showInputTextDialog(hintText: String?,
            defaultText: String, maxLength: Int, maxLine: Int, firstBlankMode: Boolean)
    {
        val positiveText = getString(R.string.str_registration)

        val dialog = TextInputDialogFragment().apply {
            arguments = bundleOf(
                    "extraInputText" to defaultText,
                    "extraHintText" to hintText,
                    "extraMaxLength" to maxLength,
                    "extraMaxLine" to maxLine,
                    "extraMultiLine" to false,
                    "extraHideScrollbar" to true,
                    "extraMaxAllowBlankLine" to 1,
                    "extraPositiveText" to positiveText,
                    "extraFirstBlankText" to firstBlankMode)
        }

        DialogWindowUtil.setupFragmentDialog(dialog)
        // The callback receives the result bundle; nothing is delivered unless resultSuccess is
        // true and the returned text is non-null.
        dialog.showDialog(childFragmentManager, viewLifecycleOwner, null) {
            if (it.getBoolean("resultSuccess")) {
                val text = it.getString("extraCustomInputText")
                text?.let {
                    // Each line break becomes a space, so two lines "a" and "b" arrive as "a b".
                    onInputTextEntered(it.replace("\n", " "))
                }
            }
        }
    }

    /**
     * Empty by default, so entered text is dropped unless a subclass overrides this.
     */
    open fun onInputTextEntered(inputText: String?) {

    }

    fun showMessageDialog(message: String?) {
        val dialog = ConfirmDialog2(requireActivity(), message, null, getString(R.string.str_confirm))
        dialog.listener = DismissDialogListener()
        dialog.show()
    }

    class ConfirmDialogListener(private val mNotifyHome: Boolean,
            private val mFragment: BaseSpaceLandFragment) : ConfirmDialog2.ConfirmDialogListener
    {
        override fun onConfirm(dialog: DialogInterface) {
            dialog.dismiss()
            if (mNotifyHome) {
                // Same lookup as notifyHomeFragment: if either parent is null or the grandparent
                // is not an IfhomeFragment, nothing happens after dismissal.
                mFragment.parentFragment?.parentFragment?.let { parent ->
                    if (parent is IfhomeFragment) {
                        parent.refreshSocialMenuIfOpen()
                    }
                }
            } else {
                mFragment.navigateBack()
            }
        }

        override fun onCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    class DismissDialogListener : ConfirmDialog2.ConfirmDialogListener {
        override fun onConfirm(dialog: DialogInterface) {
            dialog.dismiss()
        }

        override fun onCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
