// Stand-in for the Crashlytics crash reporter (not served here): logs what it is handed.
package com.crashlytics.android

import android.util.Log

class Crashlytics {
    companion object {
        private const val TAG = "Crashlytics"

        @JvmStatic
        fun log(priority: Int, tag: String?, message: String) {
            Log.println(priority, TAG, "${tag ?: "-"}: $message")
        }

        @JvmStatic
        fun logException(throwable: Throwable) {
            Log.e(TAG, "exception reported", throwable)
        }
    }
}
