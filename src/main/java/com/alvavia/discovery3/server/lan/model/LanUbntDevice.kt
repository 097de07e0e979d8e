package com.alvavia.discovery3.server.lan.model

import com.alvavia.discovery3.base.model.device.DeviceSource
import com.alvavia.discovery3.base.model.device.UbntDevice
import com.alvavia.discovery3.base.util.encodeHex
import java.net.InetAddress

/**
 * A device that answered the discovery query on the local network; its uid is its MAC address.
 */
class LanUbntDevice(
    val inetAddress: InetAddress,
    val hwAddr: ByteArray,
    override val model: String,
    override val name: String,
    val productName: String?,
    val firmware: Firmware?,
    override val state: State
) : UbntDevice() {

    init {
        deviceUid = hwAddr.encodeHex()
    }

    override val source: DeviceSource
        get() = DeviceSource.LAN

    /**
     * [version] is the dotted number after "v", e.g. 6.1.7 in XW.ar934x.v6.1.7.32555.180523.1754,
     * or null when the string has none.
     */
    class Firmware(val string: String) {
        val version: String? = VERSION.find(string)?.groupValues?.get(1)

        private companion object {
            val VERSION = Regex("""\.v(\d+\.\d+\.\d+)""")
        }
    }
}
