package com.alvavia.discovery3.server.lan.net.scanner.observer

import com.alvavia.discovery3.base.util.libLogInfo
import com.alvavia.discovery3.base.util.libLogVerbose
import com.alvavia.discovery3.base.util.libLogWarning
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import com.alvavia.discovery3.server.lan.processing.PacketParsingManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Scheduler

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetSocketAddress

class DiscoveryPacketObserver(private val scheduler: Scheduler) {
    fun observePackets(socket: DatagramSocket): Flowable<LanUbntDevice> {
        return Flowable.create(FlowableOnSubscribe { subscriber ->

            val buffer = ByteArray(2048)

            // Cancellation is checked only between receives, so a loop blocked in receive stays
            // there until a datagram arrives or the socket is closed.
            while (!subscriber.isCancelled) {
                try {
                    val device = queryForDevice(socket, buffer)
                    if (device != null) {
                        subscriber.onNext(device)
                    }
                } catch (e: InterruptedException) {
                    // An interrupt is only logged, and receiving continues.
                    libLogInfo("scanningThread - interrupted")
                } catch (e: IOException) {
                    subscriber.onComplete()
                    break
                } catch (e: Exception) {
                    if (!subscriber.isCancelled) {
                        subscriber.onError(e)
                    } else {
                        libLogWarning("scanningThread - exception after isCancelled", e)
                    }
                }
            }
            libLogVerbose("observePackets - subscriber is cancelled")
        }, BackpressureStrategy.DROP)
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
    }

    @Throws(IOException::class)
    private fun queryForDevice(socket: DatagramSocket, buffer: ByteArray): LanUbntDevice? {
        val packet = DatagramPacket(buffer, buffer.size)
        // Blocks until a datagram arrives. A datagram longer than 2048 bytes is truncated, and the
        // next receive overwrites the buffer.
        socket.receive(packet)

        (packet.socketAddress as? InetSocketAddress)
            ?.address
            ?.let { it as? Inet4Address }
            ?.let { src ->
                if (src.hostAddress != "255.255.255.255") {
                    // A null result from the parser is skipped by the loop, just like a filtered
                    // sender.
                    return PacketParsingManager.parseDevicePacket(src, packet)
                }
            }

        return null
    }
}
