/*
 * Lets fragments start activities from a lambda that builds the Intent with the fragment's
 * context. The Intent is created only at call time. All overloads end in the three-argument
 * startActivityForResult.
 */
package com.alvavia.lib.utils.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

fun Fragment.startActivityForResult(
        intent: Context.() -> Intent, requestCode: Int, options: Bundle?
) {
    // requireContext throws when the fragment has no context, before the lambda runs.
    startActivityForResult(requireContext().intent(), requestCode, options)
}

inline fun Fragment.startActivityForResult(noinline intent: Context.() -> Intent, requestCode: Int) {
    return startActivityForResult(intent, requestCode, null)
}

inline fun Fragment.startActivity(noinline intent: Context.() -> Intent, options: Bundle?) {
    // A negative request code, here -1, starts the activity without expecting a result.
    return startActivityForResult(intent, -1, options)
}

inline fun Fragment.startActivity(noinline intent: Context.() -> Intent) {
    return startActivity(intent, null)
}
