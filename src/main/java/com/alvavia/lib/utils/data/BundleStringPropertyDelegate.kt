/*
 * Delegates a nullable String property to one bundle key, fetching the bundle again on every
 * access.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleStringPropertyDelegate<in T>(
        private val bundle: () -> Bundle,
        private val key: String,
        private val defaultValue: String?
) {

    operator fun getValue(thisRef: T, property: KProperty<*>): String? {
        // Gives defaultValue when the key is absent or holds null.
        return bundle().getString(key, defaultValue)
    }

    operator fun setValue(thisRef: T, property: KProperty<*>, value: String?) {
        bundle().putString(key, value)
    }
}
