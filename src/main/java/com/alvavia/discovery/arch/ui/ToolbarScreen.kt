/*
 * Describes a screen that owns a toolbar. bindToolbarToActivity finds the Toolbar view, stores it
 * in toolbar, installs it as the activity's support action bar, then applies the
 * onToolbarBoundToActivity block to that action bar. The hook methods return lambdas, so
 * implementers override them with withMenu or withActionBar blocks.
 */
package com.alvavia.discovery.arch.ui

import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.ViewGroup

import com.alvavia.discovery.app.R

import timber.log.Timber

interface ToolbarScreen {

  companion object {
    const val NO_MENU = 0
  }

  val toolbarHasMenu: Boolean

  val toolbarMenuResId: Int

  val toolbarViewId: Int
    get() = R.id.vToolbar

  var toolbar: Toolbar?

  fun onMenuCreated(): (Menu) -> Unit = {}

  fun requireToolbar(): Toolbar {
    return requireNotNull(toolbar)
  }

  fun withMenu(body: Menu.() -> Unit): Menu.() -> Unit {
    return body
  }

  fun onToolbarBoundToActivity(): ActionBar.() -> Unit = {}

  fun withActionBar(body: ActionBar.() -> Unit): ActionBar.() -> Unit {
    return body
  }

  fun bindToolbarToActivity(activity: AppCompatActivity, rootView: ViewGroup? = null) {
    // A negative id skips binding entirely and leaves toolbar as it was.
    if (toolbarViewId < 0) {
      return
    }

    val toolbarView = rootView?.findViewById<Toolbar?>(toolbarViewId)
      ?: activity.findViewById<Toolbar?>(toolbarViewId)

    // This is assigned before the null check, so a missing view clears toolbar, and requireToolbar
    // then throws.
    toolbar = toolbarView

    if (toolbarView == null) {
      Timber.w("toolbarViewId specified (${activity.resources.getResourceName(toolbarViewId)}), " +
          "but view not found. rootView = $rootView; activity = $activity")
      return
    }

    activity.setSupportActionBar(toolbarView)
    onToolbarBoundToActivity().invoke(activity.supportActionBar ?: throw IllegalStateException("supportActionBar = null after setting it!!!"))
  }

}
