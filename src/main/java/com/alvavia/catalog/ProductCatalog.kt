package com.alvavia.catalog

import com.alvavia.catalog.product.UbntProduct

/**
 * The products that discovered devices are matched against, filled once when the application starts.
 */
object ProductCatalog {

    @Volatile
    private var products: List<UbntProduct> = emptyList()

    fun init(products: List<UbntProduct>) {
        this.products = products.toList()
    }

    /**
     * Matches [UbntProduct.model] exactly; null when no product has that model.
     */
    fun findProductForModel(model: String): UbntProduct? = products.firstOrNull { it.model == model }

    /**
     * Matches any of the product's names exactly; null when no product has that name.
     */
    fun findProductForFullModel(fullModel: String?): UbntProduct? =
        fullModel?.let { name -> products.firstOrNull { name in it.names } }
}
