/*
 * Hides or shows the soft keyboard for an activity through the input method service.
 */
package com.alvavia.lib.utils.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Does nothing when no view has focus.
 */
fun Activity.hideKeyboard() {
  (this.currentFocus)?.let {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
  }
}

/**
 * Without an explicit target, this throws when no view has focus.
 */
fun Activity.showKeyboard(targetView: View = this.currentFocus!!, forced: Boolean = false) {
  val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.showSoftInput(targetView, if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
}
