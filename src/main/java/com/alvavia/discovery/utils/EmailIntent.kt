/*
 * Defines an ACTION_SENDTO intent with a mailto: data URI; its recipient, subject and body
 * properties read and write the standard email extras.
 */
package com.alvavia.discovery.utils

import android.content.Intent
import android.net.Uri
import com.alvavia.discovery.utils.intent.stringArrayProperty
import com.alvavia.discovery.utils.intent.stringProperty

class EmailIntent : Intent(Intent.ACTION_SENDTO) {

    init {
        // A bare mailto: URI limits matching apps to email clients, while recipients travel in
        // EXTRA_EMAIL.
        data = Uri.parse("mailto:")
    }

    var to by stringArrayProperty(Intent.EXTRA_EMAIL)
    var cc by stringArrayProperty(Intent.EXTRA_CC)
    var bcc by stringArrayProperty(Intent.EXTRA_BCC)
    var subject by stringProperty(Intent.EXTRA_SUBJECT)
    var body by stringProperty(Intent.EXTRA_TEXT)
}
