/*
 * Product type that ProductType.parse returns for the "mfi" category.
 */
package com.alvavia.catalog.product

object Mfi : ProductType()
