/*
 * Forwards CustomLogger calls to Timber, keeping priority and tag and attaching the exception when
 * one is given.
 */
package com.alvavia.discovery.utils

import com.alvavia.discovery3.base.log.CustomLogger
import timber.log.Timber

class CustomDiscoveryLogger : CustomLogger {

    override fun logMessage(priority: Int, tag: String, message: String, exception: Throwable?) {
        // Timber's tag applies only to the next log call.
        Timber.tag(tag)
        exception?.let {
            Timber.log(priority, exception, message)
        } ?: run {
            Timber.log(priority, message)
        }
    }
}
