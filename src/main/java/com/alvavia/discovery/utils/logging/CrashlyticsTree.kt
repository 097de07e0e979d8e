package com.alvavia.discovery.utils.logging

import com.crashlytics.android.Crashlytics
import timber.log.Timber

/**
 * Hands everything Timber logs to the crash reporter, exceptions included.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Crashlytics.log(priority, tag, message)
        t?.let { Crashlytics.logException(it) }
    }
}
