package com.alvavia.lib.utils.nullability

/**
 * Container for value that does not make distinction between its absence or nullity.
 */
data class NullableValue<T>(val value: T?) {

    /**
     * Wrapping lets a missing value travel where only non-null objects fit; check it with these
     * instead of comparing the wrapper.
     */
    fun isNull(): Boolean {
        return value == null
    }

    fun isNotNull(): Boolean {
        return value != null
    }
}
