/*
 * Tints every icon in an options menu with one color, which is white unless an implementer
 * overrides retrieveMenuTintColor.
 */
package com.alvavia.discovery.arch.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.support.annotation.ColorInt
import android.view.Menu

interface OptionMenuScreen : ToolbarScreen {

  @ColorInt
  fun retrieveMenuTintColor(context: Context): Int {
    return Color.WHITE
  }

  fun applyIconTint(context: Context, menu: Menu) {
    val tintColor = retrieveMenuTintColor(context)
    for (i in 0..menu.size() - 1) {
      val item = menu.getItem(i) ?: continue
      if (item.icon != null) {
        // mutate gives this item its own drawable state, so the color filter does not spread to
        // other uses of the same icon resource.
        val icon = item.icon.mutate()
        icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        item.icon = icon
      }
    }
  }

}
