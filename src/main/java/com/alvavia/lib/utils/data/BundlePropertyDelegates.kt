/*
 * Builds the bundle property delegates, one pair per value type. Each Bundle extension wraps its
 * receiver in a constant lambda and forwards to the matching ...Of function, whose supplier
 * parameter is called at access time. The owner type is fixed to Any?, so the delegates fit
 * properties in any class.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Bundle.stringValue(key: String, defaultValue: String? = null) = stringValueOf({ this }, key, defaultValue)
/**
 * A supplier lets the delegate follow a bundle that is created or replaced after the property is
 * declared.
 */
fun stringValueOf(bundle: () -> Bundle, key: String, defaultValue: String? = null): BundleStringPropertyDelegate<Any?>
  = BundleStringPropertyDelegate(bundle, key, defaultValue)


/**
 * When omitted, the Int default is 0, so a missing key and a stored 0 read the same.
 */
fun Bundle.intValue(key: String, defaultValue: Int = 0) = intValueOf({ this }, key, defaultValue)
fun intValueOf(bundle: () -> Bundle, key: String, defaultValue: Int = 0): BundleIntPropertyDelegate<Any?>
  = BundleIntPropertyDelegate(bundle, key, defaultValue)


fun Bundle.longValue(key: String, defaultValue: Long = 0) = longValueOf({ this }, key, defaultValue)
fun longValueOf(bundle: () -> Bundle, key: String, defaultValue: Long = 0): BundleLongPropertyDelegate<Any?>
  = BundleLongPropertyDelegate(bundle, key, defaultValue)

fun Bundle.booleanValue(key: String, defaultValue: Boolean = false) = booleanValueOf({ this }, key, defaultValue)
fun booleanValueOf(bundle: () -> Bundle, key: String, defaultValue: Boolean = false): BundleBooleanPropertyDelegate<Any?>
  = BundleBooleanPropertyDelegate(bundle, key, defaultValue)

fun <T: Parcelable> Bundle.parcelableValue(key: String) = parcelableValueOf<T>({ this }, key)
fun <T: Parcelable> parcelableValueOf(bundle: () -> Bundle, key: String): BundleParcelablePropertyDelegate<Any?, T>
  = BundleParcelablePropertyDelegate<Any?, T>(bundle, key)

fun <T: Serializable> Bundle.serializableValue(key: String) = serializableValueOf<T>({ this }, key)
fun <T: Serializable> serializableValueOf(bundle: () -> Bundle, key: String): BundleSerializablePropertyDelegate<Any?, T>
  = BundleSerializablePropertyDelegate<Any?, T>(bundle, key)
