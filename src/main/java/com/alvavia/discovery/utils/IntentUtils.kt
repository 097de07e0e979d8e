package com.alvavia.discovery.utils

import android.content.Intent
import android.net.Uri
import com.alvavia.discovery.DiscoveryApplication

/**
 * Null when the package is not installed or has no launcher activity.
 */
fun String.getIntentFromPackageName(): Intent? {
    return DiscoveryApplication.get().packageManager.getLaunchIntentForPackage(this)
}

fun String.isAppInstalled(): Boolean {
    return getIntentFromPackageName() != null
}

/**
 * Starting this throws ActivityNotFoundException if no app handles market: links.
 */
fun String.getPlayStoreIntent(): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$this"))
}
