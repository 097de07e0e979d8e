/*
 * Older flat list of product category keys, superseded by ProductType; its keys are the strings
 * ProductType.parse matches on.
 */
package com.alvavia.catalog.product

@Deprecated("Replaced by ProductType")
enum class ProductCategory(val key: String) {

    UNIFI("unifi"),
    UNIFI_VIDEO("unifi_video"),

    AIR_MAX("air_max"),
    EDGE_MAX("edge_max"),
    MFI("mfi"),
    TOUGHSWITCH("toughswitch"),
    AMPLIFI("amplifi"),
    AIRCUBE("aircube"),
    AIR_FIBER("air_fiber"),
    UFIBER("ufiber"),

    /**
     * Also reached by the literal key "unknown", not only as the fallback.
     */
    UNKNOWN("unknown");

    companion object {

        /** @return Parsed value of [ProductCategory] by its key, or [UNKNOWN]. */
        fun parse(key: String): ProductCategory =
                values().find { it.key == key } ?: UNKNOWN
    }
}
