/*
 * Holds a product's optional image resource IDs, and each one stays null until it is set.
 */
package com.alvavia.catalog.product

data class UbntProductImage(
        var vectorResID: Int? = null,
        var scaledResID: Int? = null,
        var nodpiResID: Int? = null
)
