/*
 * UFiber has only Unknown, so ProductType.parse returns it for every ufiber subcategory.
 */
package com.alvavia.catalog.product

sealed class UFiber : ProductType() {

    object Unknown : UFiber()
}
