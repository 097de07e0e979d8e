/*
 * Builds an IntentFilter that holds each given action; passing no actions yields an empty filter.
 */
package com.alvavia.lib.utils.intent

import android.content.IntentFilter

fun intentFilterOf(vararg actions: String): IntentFilter = IntentFilter().apply {
    actions.forEach(::addAction)
}
