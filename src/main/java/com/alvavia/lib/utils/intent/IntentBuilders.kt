/*
 * Creates an Intent from an optional action or a target class, then runs the caller's block on it
 * to configure it.
 */
package com.alvavia.lib.utils.intent

import android.content.Context
import android.content.Intent

fun intent(
    action: String? = null,
    builder: Intent.() -> Unit = {}
): Intent = Intent(action).apply(builder)

private inline fun <reified T> Context.intentForTarget(
    builder: Intent.() -> Unit = {}
): Intent = Intent(this, T::class.java).apply(builder)
