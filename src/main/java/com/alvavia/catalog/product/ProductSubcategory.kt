/*
 * Older flat list of subcategory keys across product families, with predicates that group entries
 * by family. Unlike ProductCategory, parse returns null for an unmatched key, and some keys the
 * newer parsers accept, such as "loco", have no entry here.
 */
package com.alvavia.catalog.product

@Deprecated("Replaced by ProductType")
enum class ProductSubcategory(val key: String) {

    AirMax_M2("m2"),
    AirMax_M3("m3"),
    AirMax_M5("m5"),
    AirMax_M6("m6"),
    AirMax_M10("m10"),
    AirMax_M25("m25"),
    AirMax_M365("m365"),
    AirMax_M900("m900"),
    AirMax_AC25("ac25"),
    AirMax_AC2("ac2"),
    AirMax_AC5("ac5"),
    AirMax_AirGateway("air_gateway"),
    /**
     * Installer is covered by none of the predicates below.
     */
    AirMax_Installer("installer"),

    AirFiber("af"),
    AirFiber_LTU("af_ltu"),

    EdgeMax_EdgeRouter("edge_router"),
    EdgeMax_EdgeSwitch("edge_switch"),
    EdgeMax_EdgePoint("edge_point"),

    /**
     * The key "ac" belongs to AirCube here, while "ac2", "ac5" and "ac25" belong to AirMax; parse
     * compares whole keys, so the shared prefix does not mix them.
     */
    AirCube_Ac("ac"),
    AirCube_Isp("isp"),

    UFiber_OLT("ufiber_olt"),
    UFiber_NanoG("ufiber_nano_g");

    fun isAirMaxM(): Boolean =
        (this == AirMax_M2
                || this == AirMax_M3
                || this == AirMax_M5
                || this == AirMax_M6
                || this == AirMax_M10
                || this == AirMax_M25
                || this == AirMax_M365
                || this == AirMax_M900)

    fun isAirMaxAirGW(): Boolean =
        this == AirMax_AirGateway

    fun isAirMaxAC(): Boolean =
        (this == AirMax_AC2
                || this == AirMax_AC5
                || this == AirMax_AC25)

    fun isAirFiber(): Boolean =
        (this == AirFiber
                || this == AirFiber_LTU)

    fun isAirCube(): Boolean =
        this == AirCube_Ac || this == AirCube_Isp

    fun isUFiber(): Boolean =
        this == UFiber_OLT || this == UFiber_NanoG

    companion object {

        /** @return Parsed value of [ProductSubcategory] by its key, or `null`. */
        fun parse(key: String): ProductSubcategory? =
            values().find { it.key == key }
    }
}
