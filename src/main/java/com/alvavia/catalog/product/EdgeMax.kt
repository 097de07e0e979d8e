/*
 * Maps an edge_max subcategory to router, switch or point singletons; null and unmatched strings
 * both yield Unknown, so callers cannot tell a missing subcategory from an unrecognised one.
 */
package com.alvavia.catalog.product

sealed class EdgeMax : ProductType() {

    object EdgeRouter : EdgeMax()

    object EdgeSwitch : EdgeMax()

    object EdgePoint : EdgeMax()

    object Unknown : EdgeMax()

    companion object {

        fun parse(subcategory: String?): EdgeMax =
                when (subcategory) {
                    "edge_router" -> EdgeRouter
                    "edge_switch" -> EdgeSwitch
                    "edge_point" -> EdgePoint
                    else -> Unknown
                }
    }
}
