/*
 * Backs a Long property with a bundle entry, calling the bundle supplier on every read and write;
 * absent keys read as the default.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleLongPropertyDelegate<T>(
  private val bundle: () -> Bundle,
  private val key: String,
  private val defaultValue: Long
) {
  operator fun getValue(thisRef: T, property: KProperty<*>): Long = bundle().getLong(key, defaultValue)
  operator fun setValue(thisRef: T, property: KProperty<*>, value: Long) {
    bundle().putLong(key, value)
  }
}
