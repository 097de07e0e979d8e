/*
 * Lets callers pass an Intent-building lambda with Context as its receiver, which runs against
 * this Activity just before launch. All overloads funnel into one startActivityForResult call.
 */
package com.alvavia.lib.utils.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Extensions starting activities with intents created from the activity context.
 */

fun Activity.startActivityForResult(intent: Context.() -> Intent, requestCode: Int, options: Bundle?) {
    startActivityForResult(intent(this), requestCode, options)
}

fun Activity.startActivityForResult(intent: Context.() -> Intent, requestCode: Int) {
    startActivityForResult(intent, requestCode, null)
}

fun Activity.startActivity(intent: Context.() -> Intent, options: Bundle?) {
    // A negative request code, here -1, makes Android start the activity without delivering a
    // result.
    startActivityForResult(intent, -1, options)
}

fun Activity.startActivity(intent: Context.() -> Intent) {
    startActivity(intent, null)
}
