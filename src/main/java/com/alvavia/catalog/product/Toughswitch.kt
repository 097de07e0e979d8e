/*
 * Product type that ProductType.parse returns for the "toughswitch" category.
 */
package com.alvavia.catalog.product

object Toughswitch : ProductType()
