/*
 * Turns a LAN device's address fields into display strings.
 */
package com.alvavia.discovery3.server.lan.format

import com.alvavia.discovery3.base.util.encodeHex
import com.alvavia.discovery3.server.lan.model.LanUbntDevice

object LanDeviceFormat {

    fun ipAddressString(device: LanUbntDevice): String = device.inetAddress.hostAddress

    /**
     * Upper-case hex pairs joined by [separator], e.g. "AA:BB:CC:DD:EE:FF".
     */
    fun macAddressString(device: LanUbntDevice, separator: String): String = device.hwAddr.encodeHex(separator)
}
