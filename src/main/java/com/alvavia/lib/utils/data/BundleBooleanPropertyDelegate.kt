/*
 * Backs a Boolean property with a bundle entry, calling the bundle supplier on every read and
 * write; absent keys read as the default.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleBooleanPropertyDelegate<T>(
  private val bundle: () -> Bundle,
  private val key: String,
  private val defaultValue: Boolean
) {
  operator fun getValue(thisRef: T, property: KProperty<*>): Boolean = bundle().getBoolean(key, defaultValue)
  operator fun setValue(thisRef: T, property: KProperty<*>, value: Boolean) {
    bundle().putBoolean(key, value)
  }
}
