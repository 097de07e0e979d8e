/*
 * Reports whether the package manager finds an activity to handle an intent.
 */
package com.alvavia.lib.utils.intent

import android.content.Context
import android.content.Intent

fun Intent.isActivityResolvable(context: Context): Boolean = resolveActivity(context.packageManager) != null
