/*
 * Resolves air_fiber subcategories: only "af_ltu" gives LTU, and anything else, null included,
 * gives AF.
 */
package com.alvavia.catalog.product

sealed class AirFiber : ProductType() {

    object AF : AirFiber()

    object LTU : AirFiber()

    companion object {

        fun parse(subcategory: String?): AirFiber =
            if (subcategory == "af_ltu") LTU else AF
    }
}
