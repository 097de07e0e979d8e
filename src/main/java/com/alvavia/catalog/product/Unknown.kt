package com.alvavia.catalog.product

/**
 * The type of a product whose category ProductType.parse does not know.
 */
object Unknown : ProductType()
