/*
 * Maps an aircube subcategory string to one of a few singleton product types; null or any
 * unmatched string yields Unknown.
 */
package com.alvavia.catalog.product

sealed class AirCube : ProductType() {

    object Loco : AirCube()

    object ISP : AirCube()

    object AC : AirCube()

    object Unknown : AirCube()

    companion object {

        fun parse(subcategory: String?): AirCube =
            when (subcategory) {
                "loco" -> Loco
                "isp" -> ISP
                "ac" -> AC
                else -> Unknown
            }
    }
}
