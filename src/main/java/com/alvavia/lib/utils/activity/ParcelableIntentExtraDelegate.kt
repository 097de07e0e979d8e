/*
 * Property delegate that returns a Parcelable extra from the activity's current intent on each
 * read, or null when the extra is absent.
 */
package com.alvavia.lib.utils.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

@Deprecated("Replaced by typed delegates")
class ParcelableIntentExtraDelegate<T : Parcelable>(private val activity: Activity, private val key: String) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
    return activity.intent.getParcelableExtra(key)
  }
}
