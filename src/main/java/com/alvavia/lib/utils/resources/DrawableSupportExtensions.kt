/*
 * Applies a single tint color or a state-dependent tint list through DrawableCompat instead of
 * Drawable's own methods.
 */
package com.alvavia.lib.utils.resources

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.v4.graphics.drawable.DrawableCompat

fun Drawable.setTintCompat(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}

fun Drawable.setTintListCompat(colorList: ColorStateList) {
    DrawableCompat.setTintList(this, colorList)
}
