/*
 * Resolves colors and color state lists from resource ids, using the theme-aware overloads from
 * API 23 and the deprecated ones below it.
 */
package com.alvavia.lib.utils.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.app.Fragment

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int?, @ColorInt fallbackColor: Int = -1, @ColorRes fallbackColorRes: Int = -1): Int {
    // With no color resource the fallback color is returned; -1 (white) counts as unset only when
    // a fallback resource is given.
    if (colorRes == null && (fallbackColor != -1 || fallbackColorRes == -1)) {
        return fallbackColor
    }

    // Here a null colorRes means a fallback resource was given with fallbackColor left at -1, so
    // that resource is resolved instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        resources.getColor(colorRes ?: fallbackColorRes, theme)
    } else {
        @Suppress("DEPRECATION")
        resources.getColor(colorRes ?: fallbackColorRes)
    }
}

fun Context.getColorStateListCompat(@ColorRes colorListRes: Int): ColorStateList? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        resources.getColorStateList(colorListRes, theme)
    } else {
        @Suppress("DEPRECATION")
        resources.getColorStateList(colorListRes)
    }
}

@ColorInt
fun Fragment.getColorCompat(@ColorRes color: Int): Int {
    // requireContext throws if the fragment is not attached.
    return requireContext().getColorCompat(color)
}
