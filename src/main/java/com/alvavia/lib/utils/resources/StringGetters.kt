/*
 * Looks up an optional string resource, giving null for a null, zero or negative id.
 */
package com.alvavia.lib.utils.resources

import android.content.Context
import android.support.annotation.StringRes

fun Context.getNullableString(@StringRes stringRes: Int?): String? {
    return if (stringRes != null && stringRes > 0) {
        getString(stringRes)
    } else {
        null
    }
}
