/*
 * Pairs a discovered device with its catalog product and last-seen time in milliseconds.
 */
package com.alvavia.discovery.api.discovery.datamodel

import com.alvavia.catalog.product.UbntProduct
import com.alvavia.discovery3.base.model.device.UbntDevice

data class DiscoveredDevice(
    val device: UbntDevice,
    val product: UbntProduct,
    var lastSeen: Long
)
