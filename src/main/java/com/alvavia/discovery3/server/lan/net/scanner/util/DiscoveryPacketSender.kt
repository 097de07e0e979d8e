/*
 * Sends one query packet to each configured address, over a socket the caller opens and closes.
 * Each target's packet type supplies the query bytes, and every packet goes to UDP port 10001.
 */
package com.alvavia.discovery3.server.lan.net.scanner.util

import com.alvavia.discovery3.base.util.libLogWarning
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

internal class DiscoveryPacketSender(private val targets: List<DiscoveryTarget>) {

    /**
     * Sends each target its query on the discovery port; a failed send is logged and the others
     * still go out.
     */
    fun sendDiscoveryPackets(socket: DatagramSocket) {
        targets.forEach { target ->
            val query = target.type.query
            try {
                // getByAddress accepts only 4- or 16-byte addresses. Any other length throws
                // UnknownHostException, which is an IOException, so it is logged like a failed
                // send.
                socket.send(DatagramPacket(query, query.size, InetAddress.getByAddress(target.address), DISCOVERY_PORT))
            } catch (e: IOException) {
                libLogWarning("sendDiscoveryPackets - ${target.type} not sent", e)
            }
        }
    }

    /**
     * address is the raw address bytes, not a host name.
     */
    class DiscoveryTarget(val address: ByteArray, val type: PacketType)

    enum class PacketType(val query: ByteArray) {
        STANDARD(byteArrayOf(0x01, 0x00, 0x00, 0x00)),
        UNIFI_CLOUD_KEY(byteArrayOf(0x02, 0x08, 0x00, 0x00))
    }

    companion object {
        const val DISCOVERY_PORT = 10001
    }
}
