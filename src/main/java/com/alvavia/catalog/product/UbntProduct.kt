/*
 * Catalog entry for one product model, identified only by its model string. The primary
 * constructor derives both the type and the deprecated category from the same category string, and
 * every other constructor delegates to it. Equality and hashing use only the model, so two entries
 * with different names or images still compare equal.
 */
package com.alvavia.catalog.product

class UbntProduct {

    lateinit var type: ProductType
        private set

    val model: String
    val names: Array<String>

    @Deprecated("Replaced by type")
    var subcategory: ProductSubcategory? = null

    val image: UbntProductImage
    var bleServices = arrayOf<BleService>()
    var boards = arrayOf<String>()

    constructor(model: String, names: Array<String>, category: String, image: UbntProductImage) {
        this.model = model
        // The array is cloned so later changes to the caller's array do not change this product's
        // names.
        this.names = names.clone()
        // The type is set here without a subcategory. Calling updateType later replaces it with a
        // value that can use one.
        updateType(category, null)

        this.category = ProductCategory.parse(category)
        this.image = image
    }
    constructor(model: String, name: String, category: String, image: UbntProductImage): this(model, arrayOf(name), category, image)
    constructor(model: String, name: String, category: String): this(model, name, category, UbntProductImage())
    constructor(model: String, names: Array<String>, category: String): this(model, names, category, UbntProductImage())

    fun updateType(category: String, subcategory: String?) {
        type = ProductType.parse(category, subcategory)
    }

    /**
     * Reads the first name, so an empty names array makes this getter throw.
     */
    val name: String get() = names[0]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as UbntProduct

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
    @Deprecated("Replaced by type")
    val category: ProductCategory
}
