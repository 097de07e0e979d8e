/*
 * Builds implicit view, dial and send-to intents for browser, map, dialer and email apps, and
 * launches them only when some activity can handle them. Each helper builds its intent with
 * intent() and passes it to startActivityIfResolvable, whose Boolean tells the caller whether
 * anything was launched.
 */
package com.alvavia.lib.utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.alvavia.lib.utils.data.toUri

/**
 * Resolution is checked first, so an intent that no installed activity handles yields false and is
 * never started.
 */
fun Context.startActivityIfResolvable(intent: Intent): Boolean =
    if (intent.isActivityResolvable(this)) {
        startActivity(intent)
        true
    } else {
        false
    }

fun Context.openLinkInBrowser(url: String): Boolean {
    // A url that fails the check throws IllegalArgumentException before any intent is built.
    require(Patterns.WEB_URL.toRegex().matches(url)) { "Argument url is not a valid URL (must match Patterns.WEB_URL)" }

    return intent(Intent.ACTION_VIEW) {
        // WEB_URL also matches addresses without a scheme, which no browser takes, so http is added.
        data = Uri.parse(if (url.contains(Regex("^(?i)(https?|rtsp)://"))) url else "http://$url")
    }.let(::startActivityIfResolvable)
}

fun Context.openMapApp(latitude: String, longitude: String): Boolean {
    return intent {
        action = Intent.ACTION_VIEW
        data = "geo:$latitude,$longitude?q=$latitude,$longitude".toUri()
    }.let(::startActivityIfResolvable)
}

fun Context.openMapApp(query: String): Boolean {
    return intent {
        action = Intent.ACTION_VIEW
        // Reserved characters in the query are encoded, so "Main St" becomes q=Main%20St.
        data = "geo:0,0?q=${Uri.encode(query)}".toUri()
    }.let(::startActivityIfResolvable)
}

fun Context.openDialerWith(phoneNumber: String): Boolean {
    return intent {
        action = Intent.ACTION_DIAL
        data = "tel:$phoneNumber".toUri()
    }.let(::startActivityIfResolvable)
}

@Suppress("MemberVisibilityCanBePrivate")
fun Context.openEmailClient(
    email: String? = null,
    emails: Array<String>? = null,
    subject: String? = null,
    text: String? = null
): Boolean {
    return intent(Intent.ACTION_SENDTO) {
        data = Uri.parse("mailto:")
        // A single email takes precedence over emails; with both null, no recipient extra is set.
        if (email != null) {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        } else emails?.let {
            putExtra(Intent.EXTRA_EMAIL, emails)
        }

        subject?.also {
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        text?.also {
            putExtra(Intent.EXTRA_TEXT, text)
        }
    }.let(::startActivityIfResolvable)
}
