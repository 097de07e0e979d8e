/*
 * Wraps the nullable intent-extra delegate so that a read yields a non-null value or fails.
 */
package com.alvavia.lib.utils.activity

import android.app.Activity
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@Deprecated("Replaced by typed delegates")
class NonNullIntentExtraDelegate<T : Any>(activity: Activity, key: String, targetClazz: KClass<T>, defaultValue: T? = null) :
  IntentExtraDelegate<T>(activity, key, targetClazz, defaultValue) {

  /**
   * Throws, naming the key and property, when the base read is null even after the default is
   * applied.
   */
  override operator fun getValue(thisRef: Any?, property: KProperty<*>): T
    = super.getValue(thisRef, property) ?: throw IllegalStateException("Intent extra '$key' is missing, unable to provide ${property.name}")
}
