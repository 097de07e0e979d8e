/*
 * Describes intents as functions of a Context, so that building them waits until a caller supplies
 * one; lazyIntentForTarget aims the intent at class T.
 */
package com.alvavia.lib.utils.intent

import android.content.Context
import android.content.Intent

fun lazyIntentBuilder(builder: (Context) -> Intent): Function1<Context, Intent> = builder

private inline fun <reified T> lazyIntentForTarget(
    crossinline intentBuilder: Intent.() -> Unit = {}
): Function1<Context, Intent> = lazyIntentBuilder { context ->
    Intent(context, T::class.java).apply(intentBuilder)
}
