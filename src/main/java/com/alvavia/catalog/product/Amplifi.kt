package com.alvavia.catalog.product

/**
 * ProductType.parse maps every "amplifi" product to Unknown, as the catalogue gives no subcategory.
 */
sealed class Amplifi : ProductType() {

    object Unknown : Amplifi()
}
