/*
 * Modes a BLE service can be in, parsed from lowercase strings.
 */
package com.alvavia.catalog.product

enum class BleServiceMode {
    FACTORY,
    DEFAULT;

    companion object {

        /**
         * Matching is exact and case-sensitive, so "Factory" throws rather than returning FACTORY.
         */
        @JvmStatic
        fun parse(mode: String): BleServiceMode {
            return when (mode) {
                "factory" -> FACTORY
                "default" -> DEFAULT
                else -> throw IllegalArgumentException("Unknown BLE service mode = `$mode`")
            }
        }
    }
}
