/*
 * Builders for the typed delegates, used with by on an Intent property; the receiver Intent itself
 * is unused, only name and default are passed on.
 */
package com.alvavia.discovery.utils.intent

import android.content.Intent

fun Intent.booleanProperty(name: String, defaultValue: Boolean = false) = BooleanIntentPropertyDelegate(name, defaultValue)

fun Intent.stringProperty(name: String, defaultValue: String? = null) = StringIntentPropertyDelegate(name, defaultValue)

fun Intent.stringArrayProperty(name: String, defaultValue: Array<String>? = null) = StringArrayIntentPropertyDelegate(name, defaultValue)
