/*
 * Orders logging thresholds by Android priority, with NONE above every real priority.
 */
package com.alvavia.discovery3.base.model

import android.util.Log

enum class LogLevel(private val priority: Int) {
    NONE(Int.MAX_VALUE),
    ERROR(Log.ERROR),
    WARNING(Log.WARN),
    INFO(Log.INFO),
    VERBOSE(Log.VERBOSE);

    /**
     * INFO.isAtLeast(ERROR) is true since Log.INFO <= Log.ERROR; NONE.isAtLeast(ERROR) is false.
     */
    fun isAtLeast(level: LogLevel) = this.priority <= level.priority
}
