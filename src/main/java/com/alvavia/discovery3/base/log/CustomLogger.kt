package com.alvavia.discovery3.base.log

/**
 * Receives the library's log messages; priority is one of android.util.Log's levels.
 */
interface CustomLogger {
    fun logMessage(priority: Int, tag: String, message: String, exception: Throwable? = null)
}
