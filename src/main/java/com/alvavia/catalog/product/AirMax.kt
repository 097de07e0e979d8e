/*
 * Resolves an air_max subcategory string into a two-level type tree. The top-level parse routes by
 * prefix to the M or AC parser, which match exact keys, while a few other exact keys map straight
 * to top-level objects. Each level has its own Unknown, so a miss can land in M.Unknown,
 * AC.Unknown or AirMax.Unknown.
 */
package com.alvavia.catalog.product

sealed class AirMax : ProductType() {

    sealed class M : AirMax() {

        object M2 : M()
        object M3 : M()
        object M5 : M()
        object M6 : M()
        object M10 : M()
        object M25 : M()
        object M365 : M()
        object M900 : M()

        object Unknown : M()

        companion object {

            fun parse(subcategory: String): M =
                when (subcategory) {
                    "m2" -> M2
                    "m3" -> M3
                    "m5" -> M5
                    "m6" -> M6
                    "m10" -> M10
                    "m25" -> M25
                    "m365" -> M365
                    "m900" -> M900
                    else -> Unknown
                }
        }
    }

    sealed class AC : AirMax() {

        object AC2 : AC()
        object AC5 : AC()
        object AC25 : AC()

        object Unknown : AC()

        companion object {

            fun parse(subcategory: String): AC =
                when (subcategory) {
                    "ac2" -> AC2
                    "ac5" -> AC5
                    "ac25" -> AC25
                    else -> Unknown
                }
        }
    }

    object Installer : AirMax()

    object AirGateway : AirMax()

    object Unknown : AirMax()

    companion object {
        fun parse(subcategory: String?): AirMax =
            when {
                subcategory == null -> Unknown
                // Prefix checks run before the exact matches, so any key starting with "m" or "ac"
                // stays in that branch: "m7" gives M.Unknown and a bare "ac" gives AC.Unknown, not
                // AirMax.Unknown.
                subcategory.startsWith("m") -> M.parse(subcategory)
                subcategory.startsWith("ac") -> AC.parse(subcategory)
                subcategory == "air_gateway" -> AirGateway
                subcategory == "installer" -> Installer
                else -> Unknown
            }
    }
}
