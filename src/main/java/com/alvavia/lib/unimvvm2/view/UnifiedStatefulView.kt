/*
 * Adds optional hooks that take the saved-state Bundle and do nothing by default.
 */
package com.alvavia.lib.unimvvm2.view

import android.os.Bundle

interface UnifiedStatefulView : UnifiedView {

  fun onViewModelConnected(savedInstanceState: Bundle?) {
  }

  fun registerRequestEmitters(savedInstanceState: Bundle?) {
  }
}
