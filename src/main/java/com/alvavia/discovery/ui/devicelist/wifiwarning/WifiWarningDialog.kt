/*
 * Shows a one-button Wi-Fi warning and tells the host activity when the user leaves it, by
 * acknowledging or by cancelling. onAttach picks up the callback only if the activity implements
 * WifiWarningDialogCallback; otherwise both paths close without notifying anyone.
 */
package com.alvavia.discovery.ui.devicelist.wifiwarning

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.alvavia.discovery.app.R

class WifiWarningDialog : DialogFragment() {

    interface WifiWarningDialogCallback {
        fun onWifiDialogDismissed()
    }

    private var callback: WifiWarningDialogCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The positive button needs no dismiss call, because AlertDialog closes itself after a
        // button click; the callback runs first.
        return AlertDialog.Builder(context ?: throw IllegalStateException("Context is null"))
                .setTitle(R.string.dialog_wifi_warning_title)
                .setMessage(R.string.dialog_wifi_warning_message)
                .setPositiveButton(R.string.action_acknowledge) { _, _ ->
                    callback?.onWifiDialogDismissed()
                }
                .create()
    }

    /**
     * Back press or a touch outside; the fragment replaces the dialog's own cancel and dismiss
     * listeners, so it is told here.
     */
    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        callback?.onWifiDialogDismissed()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is WifiWarningDialogCallback) {
            callback = context
        }
    }

}
