package com.alvavia.discovery.ui.devicelist.detail

import android.content.Context

import com.alvavia.discovery.utils.getPlayStoreIntent

// Launches WiFiman when installed, otherwise opens its store page
fun openWifiman(context: Context) {
    // startActivity returns Unit, so the store fallback runs only when the launch intent is null.
    context.packageManager.getLaunchIntentForPackage("com.alvavia.usurvey")?.let(context::startActivity)
            ?: context.startActivity(getPlayStoreIntent("com.alvavia.usurvey"))
}
