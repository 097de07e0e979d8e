/*
 * Sets a Button's compound drawables from resource IDs, tinting each with an optional color and/or
 * color state list. The top and left helpers forward one resource to setCompoundDrawables. It
 * resolves all four sides through getDrawableFromRes and passes them together to
 * setCompoundDrawablesWithIntrinsicBounds, so any side given no resource is cleared.
 */
package com.alvavia.lib.utils.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.widget.Button
import com.alvavia.lib.utils.resources.setTintCompat
import com.alvavia.lib.utils.resources.setTintListCompat

/**
 * Set top drawable with optional tint color/tint color state list
 */
fun Button.setTopDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int? = null, colorStateList: ColorStateList? = null) {
    // The other sides are passed as null, so this removes any existing left, right and bottom
    // drawables.
    setCompoundDrawables(topDrawableRes = drawableRes, color = color, colorStateList = colorStateList)
}

/**
 * Set left drawable with optional tint color/tint color state list
 */
fun Button.setLeftDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int? = null, colorStateList: ColorStateList? = null) {
    setCompoundDrawables(leftDrawableRes = drawableRes, color = color, colorStateList = colorStateList)
}

fun Button.setCompoundDrawables(@DrawableRes leftDrawableRes: Int? = null,
                                @DrawableRes topDrawableRes: Int? = null,
                                @DrawableRes rightDrawableRes: Int? = null,
                                @DrawableRes bottomDrawableRes: Int? = null,
                                @ColorInt color: Int? = null,
                                colorStateList: ColorStateList? = null) {
    val leftDrawable = context.getDrawableFromRes(leftDrawableRes, color, colorStateList)
    val topDrawable = context.getDrawableFromRes(topDrawableRes, color, colorStateList)
    val rightDrawable = context.getDrawableFromRes(rightDrawableRes, color, colorStateList)
    val bottomDrawable = context.getDrawableFromRes(bottomDrawableRes, color, colorStateList)

    // This variant sizes each drawable to its intrinsic dimensions, so no setBounds call is needed
    // first.
    setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
}

private fun Context.getDrawableFromRes(@DrawableRes drawableRes: Int?, @ColorInt color: Int? = null, colorStateList: ColorStateList? = null): Drawable? {
    // A null resource yields no drawable for that side.
    drawableRes ?: return null
    val resDrawable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resources.getDrawable(drawableRes, theme)
            } else {
                resources.getDrawable(drawableRes)
            }
    // mutate() gives this drawable its own state, so tinting it leaves other drawables loaded from
    // the same resource unchanged.
    val drawable = resDrawable?.mutate()

    drawable ?: return null

    color?.let { drawable.setTintCompat(color) }
    // When both a color and a state list are given, the state list is set second.
    colorStateList?.let { drawable.setTintListCompat(colorStateList) }

    return drawable
}
