/*
 * Shows the action bar's up button with a drawable loaded against the bar's themed context and
 * tinted white.
 */
package com.alvavia.lib.utils.view

import android.graphics.Color
import android.os.Build
import android.support.annotation.DrawableRes
import android.support.v7.app.ActionBar
import com.alvavia.lib.utils.resources.setTintCompat

fun ActionBar.setHomeCustomDrawable(@DrawableRes drawableRes: Int) {
    this.setDisplayHomeAsUpEnabled(true)
    val themedContext = this.themedContext
    // The getDrawable overload that takes a theme exists only from Lollipop, so older versions use
    // the single-argument call.
    val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        themedContext.resources.getDrawable(drawableRes, themedContext.theme)
    } else {
        themedContext.resources.getDrawable(drawableRes)
    }
    drawable?.setTintCompat(Color.WHITE)

    this.setHomeAsUpIndicator(drawable)
}
