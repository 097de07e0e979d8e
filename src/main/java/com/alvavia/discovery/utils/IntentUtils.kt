/*
 * Checks whether an app is installed by asking the package manager for its launch intent, and
 * builds or starts a Play Store market URI for a package name.
 */
package com.alvavia.discovery.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alvavia.discovery.DiscoveryApplication

/**
 * Returns null when the package isn't installed or has no launcher activity; isAppInstalled treats
 * both cases as not installed.
 */
fun String.getIntentFromPackageName(): Intent? {
    return DiscoveryApplication.get().packageManager.getLaunchIntentForPackage(this)
}

fun isAppInstalled(packageName: String): Boolean {
    return packageName.getIntentFromPackageName() != null
}

fun getPlayStoreIntent(packageName: String): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}

fun Context.openAppInGooglePlay(packageName: String) {
    startActivity(getPlayStoreIntent(packageName))
}
