/*
 * Reads one extra from the activity's current intent on every property read, picking the typed
 * getter by the requested class; classes other than String, Int, Long, Boolean and String array
 * throw.
 */
package com.alvavia.lib.utils.activity

import android.app.Activity
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@Deprecated("Replaced by typed delegates")
open class IntentExtraDelegate<T : Any>(
  private val activity: Activity,
  protected val key: String,
  private val targetClazz: KClass<T>,
  private val defaultValue: T? = null
) {

  open operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
    val intent = activity.intent

    return when {
      targetClazz == String::class -> intent.getStringExtra(key) ?: defaultValue
      // A missing Int extra yields the default, or 0 when none was given, so the result is never
      // null here.
      targetClazz == Int::class -> intent.getIntExtra(key, (defaultValue as Int? ?: 0))
      targetClazz == Long::class -> intent.getLongExtra(key, defaultValue as Long? ?: 0L)
      targetClazz == Boolean::class -> intent.getBooleanExtra(key, defaultValue as Boolean? ?: false)
      targetClazz == Array<String>::class -> intent.getStringArrayExtra(key) ?: defaultValue
      else -> throw IllegalStateException("Unsupported argument type - $targetClazz")
    } as? T
  }
}
