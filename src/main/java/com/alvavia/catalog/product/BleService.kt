/*
 * Pairs a BLE service UUID string with the mode it runs in.
 */
package com.alvavia.catalog.product

data class BleService(
        val uuid: String,
        val mode: BleServiceMode
) {
}
