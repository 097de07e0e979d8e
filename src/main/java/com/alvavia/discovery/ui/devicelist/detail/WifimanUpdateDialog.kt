/*
 * Shows an alert urging the user to move to WiFiman. Accepting launches WiFiman or its store page
 * through openWifiman, declining records the refusal in app settings, and each button dismisses
 * the dialog.
 */
package com.alvavia.discovery.ui.devicelist.detail

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog

import com.alvavia.discovery.api.settings.AppSettings
import com.alvavia.discovery.app.R

import org.kodein.di.android.support.closestKodein
import org.kodein.di.generic.instance

class WifimanUpdateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's context, which throws if the fragment is detached.
        return AlertDialog.Builder(requireContext())
                .setIcon(R.drawable.ic_wifiman_launcher)
                .setTitle("Important update")
                .setMessage("We’ve improved the Discovery app and changed its name. Discovery will not be available after some time, but WiFiman does it all and more. Please let us know what you think!")
                .setPositiveButton("Upgrade to wifiman") { _, _ ->
                    openWifiman(requireContext())
                    dismiss()
                }
                .setNegativeButton("No, thank you") { _, _ ->
                    val kodein by closestKodein()
                    // Settings are looked up lazily from the nearest Kodein container only when
                    // the user declines, so accepting never touches them.
                    val appSettings by kodein.instance<AppSettings>()
                    appSettings.setWifimanDismissed()
                    dismiss()
                }
                .create()
    }
}
