package com.alvavia.discovery.arch.ui

/**
 * Generic interface for any BackPress-aware UI component
 */
interface BackPressAware {

  /**
   * @return 'true' if back press handled correctly
   */
  fun handleBackPressed(): Boolean
}
