/*
 * Lets any object log through the library's configured CustomLogger, tagged with the caller's
 * class name. Each function first checks the configured LogLevel threshold and passes the matching
 * android.util.Log priority. With level WARNING, only warning and error calls reach the logger,
 * and NONE silences all four.
 */
package com.alvavia.discovery3.base.util

import android.util.Log
import com.alvavia.discovery3.base.UbiquitiDiscovery
import com.alvavia.discovery3.base.log.CustomLogger
import com.alvavia.discovery3.base.model.LogLevel

private const val SHARED_TAG = "DiscoveryLib"

private val logLevel: LogLevel
    get() = UbiquitiDiscovery.config.logLevel
private val logger: CustomLogger
    get() = UbiquitiDiscovery.config.logger

/**
 * For a receiver of class Scanner this gives "[DiscoveryLib] Scanner"; anonymous classes have an
 * empty simple name.
 */
private fun tag(clazzInstance: Any): String = "[$SHARED_TAG] ${clazzInstance.javaClass.simpleName}"

fun Any.libLogVerbose(message: String) {
    with(UbiquitiDiscovery.config) {
        // The config is read on every call, so a changed level applies from the next message;
        // VERBOSE passes only when the configured level is VERBOSE.
        if (logLevel.isAtLeast(LogLevel.VERBOSE))
            logger.logMessage(Log.VERBOSE, tag(this@libLogVerbose), message)
    }
}

fun Any.libLogInfo(message: String) {
    with(UbiquitiDiscovery.config) {
        if (logLevel.isAtLeast(LogLevel.INFO))
            logger.logMessage(Log.INFO, tag(this@libLogInfo), message)
    }
}

fun Any.libLogWarning(message: String, exception: Throwable? = null) {
    with(UbiquitiDiscovery.config) {
        if (logLevel.isAtLeast(LogLevel.WARNING))
            // this@libLogWarning names the receiver object, since a plain this inside with refers
            // to the config.
            logger.logMessage(Log.WARN, tag(this@libLogWarning), message, exception)
    }
}

fun Any.libLogError(message: String, exception: Throwable? = null) {
    with(UbiquitiDiscovery.config) {
        if (logLevel.isAtLeast(LogLevel.ERROR))
            logger.logMessage(Log.ERROR, tag(this@libLogError), message, exception)
    }
}
