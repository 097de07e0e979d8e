/*
 * Combines Int bit flags with OR. hasFlag is true only when every bit of flag is set; an empty
 * bitFlags call makes reduce throw.
 */
package com.alvavia.lib.utils

inline fun bitFlags(vararg flags: Int): Int {
    return flags.reduce { acc, flag -> acc or flag }
}

inline infix fun Int.hasFlag(flag: Int): Boolean {
    return this and flag == flag
}

inline infix fun Int.with(flag: Int): Int {
    return this or flag
}
