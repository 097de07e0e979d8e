/*
 * The channels through which a device can be found; ordinal feeds UbntDevice.id.
 */
package com.alvavia.discovery3.base.model.device

enum class DeviceSource {
    LAN, WIFI_NETWORK, BLE
}
