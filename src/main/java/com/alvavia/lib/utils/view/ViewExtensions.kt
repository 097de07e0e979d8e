/*
 * Reads and sets a View's visibility as VISIBLE, INVISIBLE or GONE, and runs a configuration block
 * with the view as its receiver.
 */
package com.alvavia.lib.utils.view

import android.view.View

fun View.isVisible(): Boolean = visibility == View.VISIBLE
fun View.isGone(): Boolean = visibility == View.GONE
fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Applies the configuration block to this view.
 */
inline fun <T : View> T.applyConfiguration(crossinline apply: T.() -> Unit) {
    apply()
}
