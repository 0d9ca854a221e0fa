/*
 * Handles confirm dialog callbacks for a web view client's dialog. Confirm dismisses the dialog,
 * clears the web view's dialog reference, sets result 0 on the hosting activity and finishes it.
 * Cancel only dismisses the dialog and clears the reference.
 */
package com.skt.jumpvr.custom;

import android.content.DialogInterface;

import com.skt.jumpvr.dialog.ConfirmDialog2;

public class IflandDialogListener implements ConfirmDialog2.ConfirmDialogListener {
    public final IflandWebView.PageWebViewClient owner;

    public IflandDialogListener(IflandWebView.PageWebViewClient owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        this.owner.webView.setDialog(null);
        this.owner.webView.getActivity().setResult(0);
        this.owner.webView.getActivity().finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        this.owner.webView.setDialog(null);
    }
}
