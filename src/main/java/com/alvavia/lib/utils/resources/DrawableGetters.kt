/*
 * Loads a drawable with the theme-aware overload from API 21, optionally mutating it so later
 * changes such as tint stay off other uses of the same resource.
 */
package com.alvavia.lib.utils.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.annotation.DrawableRes

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int, mutate: Boolean = false): Drawable? {
    val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        resources.getDrawable(drawableRes, theme)
    } else {
        @Suppress("DEPRECATION")
        resources.getDrawable(drawableRes)
    }

    return if (mutate) drawable?.mutate() else drawable
}

/**
 * Runs the block on the loaded drawable, after any mutation.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int, mutate: Boolean = false, apply: Drawable.() -> Unit): Drawable? {
    return getDrawableCompat(drawableRes, mutate)?.apply(apply)
}
