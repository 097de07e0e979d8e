/*
 * Backs a nullable Parcelable property with a bundle entry, calling the supplier on each access;
 * reads return null when the key is absent.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KProperty

class BundleParcelablePropertyDelegate<T, U: Parcelable>(
  private val bundle: () -> Bundle,
  private val key: String
  ) {
  operator fun getValue(thisRef: T, property: KProperty<*>): U? = bundle().getParcelable<U>(key)
  operator fun setValue(thisRef: T, property: KProperty<*>, value: U) {
    bundle().putParcelable(key, value)
  }
}
