package com.alvavia.discovery.ui.devicelist

import com.alvavia.catalog.product.ProductCategory
import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables

/**
 * Filter holder that allows updating the filter and applying it to a list of devices.
 */
class DevicesFilter {

    // holds the latest filter and emits it to its subscribers
    private val filterProcessor = BehaviorProcessor.createDefault(Filter(null, FILTER_NONE))

    /* Invoke */

    /**
     * To be used in rx's compose method to apply this filter to an [Flowable] of [DiscoveredDevice] list
     */
    fun applyDeviceFilter(): FlowableTransformer<List<DiscoveredDevice>, List<DiscoveredDevice>> {
        return FlowableTransformer {
            // Re-filters whenever either the filter or the device list emits. The filter starts
            // with a default, so the first device list is filtered at once. The emitted filter is
            // ignored; applyToList reads the current value instead.
            Flowables.combineLatest(filterProcessor, it) { _, devices ->
                applyToList(devices)
            }
        }
    }

    /**
     * Observe the latest [Filter] value
     */
    fun observe(): Flowable<Filter> {
        // Subscribers get the current filter immediately, then every later update.
        return filterProcessor
    }

    /* Actions */

    /**
     * Update and apply the search query filter
     *
     * @param searchQuery the search query
     */
    fun updateSearchFilter(searchQuery: String): Completable {
        // Nothing changes until the returned Completable is subscribed; each subscription applies
        // the update again.
        return updateFilter { filter -> filter.copy(searchQuery = searchQuery) }
    }

    /**
     * Update and apply the type filter
     *
     * @param type the type filter
     */
    fun updateTypeFilter(type: Int): Completable {
        return updateFilter { filter -> filter.copy(type = type) }
    }

    /* Internal */

    /**
     * Apply the current filters to the given list
     *
     * @return the filtered list
     */
    internal fun applyToList(devices: List<DiscoveredDevice>): List<DiscoveredDevice> {
        // get the current filter
        val currentFilter = filterProcessor.value ?: return devices

        // A null query skips text matching; otherwise the name or model must contain it, ignoring
        // case.
        var updatedDevices = devices

        // apply the search query filter on the device name or model
        currentFilter.searchQuery?.let { updatedDevices = updatedDevices.filter { d -> d.device.name.contains(it, true) || d.device.model.contains(it, true) } }

        // apply the type filter
        if (currentFilter.type != FILTER_NONE) {
            // get the selected type filter
            val types = getCategoriesForType(currentFilter.type)

            // filter the device by their product categories
            updatedDevices = updatedDevices.filter { types.contains(it.product.category) }
        }

        // return the filtered list
        return updatedDevices
    }

    /**
     * Update the current filter
     */
    private fun updateFilter(updater: (Filter) -> Filter): Completable {
        // Reads, transforms and republishes the current value at subscription time; a throw here
        // reaches the subscriber as an error.
        return Completable.create { emitter ->
            checkNotNull(filterProcessor.value) { "filterProcessor has no value" }
                .let { updater(it) }
                .let { filterProcessor.onNext(it) }
            emitter.onComplete()
        }
    }

    /**
     * Gets the list of [ProductCategory] associated with the given [type] argument.
     * See [ProductCategory] to learn more about it.
     *
     * @param type the type observed
     * @return the list of product categories associated with the given type
     */
    private fun getCategoriesForType(type: Int): Array<ProductCategory> {
        // FILTER_NONE never gets here because the caller checks it first. Any other unlisted value
        // throws, which errors the combined device stream.
        return when (type) {
            FILTER_UNIFI -> arrayOf(ProductCategory.UNIFI, ProductCategory.UNIFI_VIDEO)
            FILTER_AIR_MAX -> arrayOf(ProductCategory.AIR_MAX)
            FILTER_EDGE_MAX -> arrayOf(ProductCategory.EDGE_MAX)
            FILTER_OTHERS -> arrayOf(ProductCategory.UNKNOWN, ProductCategory.AIRCUBE, ProductCategory.AIR_FIBER, ProductCategory.AMPLIFI, ProductCategory.MFI, ProductCategory.TOUGHSWITCH, ProductCategory.UFIBER)
            else -> throw IllegalStateException("Unknown type")
        }
    }

    /* Inner classes */

    /**
     * Immutable filter class
     */
    data class Filter(val searchQuery: String?, val type: Int)

    /* Companion object */

    companion object {

        /**
         * FILTER_NONE turns off type filtering.
         */
        const val FILTER_UNIFI = 1
        const val FILTER_AIR_MAX = 2
        const val FILTER_EDGE_MAX = 3
        const val FILTER_OTHERS = 4
        const val FILTER_NONE = -1
    }
}
