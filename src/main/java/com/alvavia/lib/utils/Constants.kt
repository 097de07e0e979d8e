/*
 * Declares a shared compile-time constant for the empty string.
 */
package com.alvavia.lib.utils

const val EMPTY_STRING = ""
