/*
 * Turns a category string and an optional subcategory into a ProductType. Categories with
 * subcategory parsing delegate to their family's parser, others return a fixed object regardless
 * of subcategory, and unmatched categories give Unknown.
 */
package com.alvavia.catalog.product

sealed class ProductType {

    companion object {
        fun parse(category: String, subcategory: String?): ProductType =
            when (category) {
                "unifi" -> Unifi.Networking.parse(subcategory)
                "unifi_video" -> Unifi.Video.Unknown
                "amplifi" -> Amplifi.Unknown
                "aircube" -> AirCube.parse(subcategory)
                "air_fiber" -> AirFiber.parse(subcategory)
                "air_max" -> AirMax.parse(subcategory)
                "edge_max" -> EdgeMax.parse(subcategory)
                "ufiber" -> UFiber.Unknown
                "mfi" -> Mfi
                "toughswitch" -> Toughswitch
                else -> Unknown
            }
    }
}
