/*
 * Adds a String-to-Uri conversion that parses the receiver.
 */
package com.alvavia.lib.utils.data

import android.net.Uri

fun String.toUri(): Uri {
    return Uri.parse(this)
}
