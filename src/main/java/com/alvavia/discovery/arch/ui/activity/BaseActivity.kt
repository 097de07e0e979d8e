/*
 * Base activity that locks sensor portrait orientation and builds its view through createView and
 * prepareView. It binds the toolbar last, so the activity lookup can find a Toolbar in any content
 * set by then. When a menu resource is set, it inflates and tints the options menu. It maps the
 * home button to back and routes back presses first to BackPressAware fragments, then to itself,
 * then to the platform default.
 */
package com.alvavia.discovery.arch.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.alvavia.discovery.api.analytics.AnalyticsManager
import com.alvavia.discovery.arch.ui.BackPressAware
import com.alvavia.discovery.arch.ui.OptionMenuScreen
import com.alvavia.discovery.arch.ui.ToolbarScreen
import com.alvavia.lib.unimvvm2.view.UnifiedView

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/*
* Base class from activities.
*
* Provides mechanism for option menu tinting and back-button handling
 */
abstract class BaseActivity : AppCompatActivity(), KodeinAware, ToolbarScreen, UnifiedView, OptionMenuScreen {

  override val kodein by closestKodein()

  protected val analytics: AnalyticsManager by instance()

  final override var toolbar: Toolbar? = null

  override val layoutResId: Int = -1

  /**
   * This is derived from toolbarMenuResId, so a subclass that overrides only the menu resource
   * gets a menu. With NO_MENU, the platform's default menu handling runs.
   */
  override val toolbarHasMenu: Boolean get() = toolbarMenuResId != ToolbarScreen.NO_MENU

  override val toolbarMenuResId: Int = ToolbarScreen.NO_MENU

  // set portrait orientation only
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    createView(savedInstanceState)
    prepareView(savedInstanceState)
    bindToolbarToActivity(this)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (toolbarHasMenu) {
      if (toolbarMenuResId != ToolbarScreen.NO_MENU) {
        menuInflater.inflate(toolbarMenuResId, menu)
      }

      applyIconTint(this@BaseActivity, menu)
      onMenuCreated().invoke(menu)

      return true
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Home goes through the final onBackPressed, so the up arrow gets the same fragment and
        // BackPressAware checks as the back key.
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun setView(view: View) {
    setContentView(view)
  }

  override fun setView(layoutId: Int) {
    setContentView(layoutId)
  }

  final override fun onBackPressed() {

    //check fragments
    val fragmentsHandleBackPressed = supportFragmentManager.fragments.any {
      (it is BackPressAware) && it.handleBackPressed()
    }

    // any stops at the first fragment that handles the press, so later fragments are not asked,
    // and the activity's own handler is skipped.
    if (fragmentsHandleBackPressed) {
      return
    }

    //check itself
    if (this is BackPressAware) {
      if (handleBackPressed()) {
        return
      }
    }

    super.onBackPressed()
  }
}
