/*
 * Backs an Int property with a bundle entry, calling the bundle supplier on every read and write;
 * absent keys read as the default.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleIntPropertyDelegate<T>(
  private val bundle: () -> Bundle,
  private val key: String,
  private val defaultValue: Int
) {
  operator fun getValue(thisRef: T, property: KProperty<*>): Int = bundle().getInt(key, defaultValue)
  operator fun setValue(thisRef: T, property: KProperty<*>, value: Int) {
    bundle().putInt(key, value)
  }
}
