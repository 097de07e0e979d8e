/*
 * Lets a view component supply its content either as a layout resource or from a factory method.
 */
package com.alvavia.lib.unimvvm2.view

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.View

interface UnifiedView {

  companion object {
    /**
     * Sentinel for layoutResId meaning there is no layout resource to inflate.
     */
    const val NO_LAYOUT = -1
  }

  @get:LayoutRes
  val layoutResId: Int

  @Suppress("MemberVisibilityCanBePrivate")
  fun createView(savedInstanceState: Bundle?) {
    // A real layout id wins; otherwise viewFactory is asked, and a null result leaves setView
    // uncalled.
    if (layoutResId != NO_LAYOUT) {
      setView(layoutResId)
    } else viewFactory(savedInstanceState)?.let {
      setView(it)
    }
  }

  fun setView(view: View)

  fun setView(@LayoutRes layoutId: Int)

  fun viewFactory(savedInstanceState: Bundle?): View? = null

  fun prepareView(savedInstanceState: Bundle?) {
  }
}
