/*
 * Screen that shows a toolbar with the blog title, whose up arrow behaves like the back button.
 */
package com.alvavia.discovery.ui.blog

import android.support.v7.app.ActionBar
import android.view.MenuItem
import com.alvavia.discovery.app.R
import com.alvavia.discovery.arch.ui.activity.BaseActivity

class BlogActivity : BaseActivity() {

  override val layoutResId: Int = R.layout.activity_blog

  override fun onToolbarBoundToActivity() = withActionBar {
    setTitle(R.string.activity_blog_title)
    setDisplayHomeAsUpEnabled(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar's home/up item is handled as back navigation and consumed by returning true;
      // other items go to the base class.
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
