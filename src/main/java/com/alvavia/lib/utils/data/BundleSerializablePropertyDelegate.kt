/*
 * Exposes a Serializable bundle entry under one key as a delegated property. The bundle is fetched
 * anew through the supplied function on each get and set.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle
import java.io.Serializable
import kotlin.reflect.KProperty

class BundleSerializablePropertyDelegate<T, U>(
        private val bundle: () -> Bundle, private val key: String
) where U : Serializable {

    operator fun getValue(thisRef: T, property: KProperty<*>): U? {
        val value = bundle().getSerializable(key)
        // A missing key reads as null instead of throwing.
        return if (value is Serializable) value as U else null
    }

    operator fun setValue(thisRef: T, property: KProperty<*>, value: U) {
        bundle().putSerializable(key, value)
    }
}
