/*
 * Adds a Boolean visibility property to View, where false means GONE.
 */
package com.alvavia.discovery.utils

import android.view.View

/**
 * INVISIBLE also reads as false.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Java callers see this as setVisibility(boolean).
 */
@JvmName("setVisibility")
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}
