/*
 * Maps a nullable Kotlin property onto one Intent extra. Reading gives null when no extra with
 * that key exists, and otherwise defers to the subclass readValue. Assigning null removes the
 * extra, and any other value goes to writeValue.
 */
package com.alvavia.discovery.utils.intent

import android.content.Intent
import kotlin.reflect.KProperty

abstract class IntentPropertyDelegate<T>(protected val name: String, protected val typeClass: Class<T>) {
    operator fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        // Checking presence first means a subclass default only applies when the extra exists but
        // holds no value of the expected type.
        if (!thisRef.hasExtra(name)) {
            return null
        }
        return readValue(thisRef)
    }

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value == null) {
            thisRef.removeExtra(name)
        } else {
            writeValue(thisRef, value)
        }
    }

    abstract fun readValue(intent: Intent): T?

    abstract fun writeValue(intent: Intent, value: T)

}
