/*
 * Sends discovery queries in both packet types to the broadcast address, repeatedly, on the
 * calling thread. queryDevices runs cyclesCount rounds, sleeping duration / cyclesCount ms after
 * each, but never less than 100 ms. With the defaults, 1500 / 10 gives 150 ms, so a run takes
 * about 1.5 s. stop() or a thread interrupt ends the loop after the current sleep.
 */
package com.alvavia.discovery3.server.lan.net.scanner.broadcast

import com.alvavia.discovery3.server.lan.net.scanner.util.DiscoveryPacketSender

import java.net.DatagramSocket
import java.net.InetAddress

internal class BroadcastQuery {
    /**
     * Volatile because stop() is called from a different thread than the one blocked in
     * queryDevices.
     */
    @Volatile
    private var queryRunning = false
    private var duration = DEFAULT_SCAN_ITERATION_DURATION
    private var cyclesCount = DEFAULT_SCAN_ITERATION_CYCLES
    private val packetSender = DiscoveryPacketSender(listOf(
        DiscoveryPacketSender.DiscoveryTarget(BCAST_ADDR, DiscoveryPacketSender.PacketType.STANDARD),
        DiscoveryPacketSender.DiscoveryTarget(BCAST_ADDR, DiscoveryPacketSender.PacketType.UNIFI_CLOUD_KEY)
    ))

    fun queryDevices(socket: DatagramSocket) {
        // Setting the flag here means a stop() called before this method has no effect.
        queryRunning = true

        // Local copies keep the timing fixed for the whole run.
        val duration = this.duration
        val cyclesCount = this.cyclesCount
        // For example, a duration of 500 with 10 cycles gives 50 ms, which is raised to 100 ms.
        val cycleFrameSleepTime = (duration / cyclesCount)
            .run { if (this < SHORTEST_SLEEP_TIME_MS) SHORTEST_SLEEP_TIME_MS else this }


        var cycleIndex = 1
        while (cycleIndex <= cyclesCount && queryRunning) {
            packetSender.sendDiscoveryPackets(socket)
            try {
                Thread.sleep(cycleFrameSleepTime)
            } catch (ex: InterruptedException) {
                // An interrupt cancels the scan; the thread keeps its interrupted status.
                Thread.currentThread().interrupt()
                queryRunning = false
            }
            cycleIndex++
        }
        // Clears the flag after a normal finish as well, so it shows the query is idle.
        queryRunning = false
    }

    fun stop() {
        queryRunning = false
    }

    companion object {
        const val DEFAULT_SCAN_ITERATION_DURATION: Long = 1500
        const val DEFAULT_SCAN_ITERATION_CYCLES = 10

        private const val SHORTEST_SLEEP_TIME_MS = 100L

        /**
         * 255.255.255.255, unless the "discovery.target" setting names another address.
         */
        private val BCAST_ADDR = InetAddress.getByName(System.getProperty("discovery.target", "255.255.255.255")).address
    }
}
