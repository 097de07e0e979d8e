/*
 * Builds a stream of devices found by UDP discovery. scanForDevices takes each socket-holding
 * Instance emitted by scannerInstance and, for it, listens for parsed replies through the shared
 * networkObserver while the subclass's getPacketSender sends queries on the same socket. switchMap
 * drops the previous instance's listener as soon as a new instance arrives. Each listener also
 * ends once its sender completes, because takeUntil then sees a Unit.
 */
package com.alvavia.discovery3.server.lan.net.scanner

import com.alvavia.discovery3.base.util.libLogVerbose
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import com.alvavia.discovery3.server.lan.net.scanner.observer.DiscoveryPacketObserver
import com.alvavia.discovery3.server.lan.net.wifi.TargetNetwork
import com.alvavia.discovery3.server.lan.net.wifi.WifiNetworkManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.net.DatagramSocket

/**
 * This is basic scanner implementation responsible for udp packets send and receive. It is designed to be used by extending classes.
 */
abstract class UbiquitiProtocolScanner constructor(observeScheduler: Scheduler) {

    internal var wifiManager = WifiNetworkManager()

    /**
     * Must send discovery packets on instance.socket and then complete; an error here fails the
     * scan stream.
     */
    protected abstract fun getPacketSender(instance: Instance): Completable


    /*
        Scanning
     */

    fun scanForDevices(): Flowable<LanUbntDevice> {
        // Instance creation and teardown run on the io scheduler.
        val scheduler = Schedulers.io()

        return scannerInstance(scheduler)
            .switchMap { instance ->
                libLogVerbose("scanForDevices - new scanner instance")
                // The sender's completion becomes a single Unit, which stops this listener;
                // replies received before then are passed downstream.
                networkObserver.observePackets(instance.socket)
                    .takeUntil(
                        getPacketSender(instance)
                            .andThen(Flowable.just(Unit))
                    )
            }
    }

    private fun scannerInstance(scheduler: Scheduler): Flowable<Instance> {
        // With ERROR, if the source emits more instances than switchMap has requested, the stream
        // fails with a backpressure error.
        return Flowable.create(ScannerInstanceSource(this), BackpressureStrategy.ERROR)
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
    }

    internal fun instanceForNetwork(network: TargetNetwork?): Instance {
        // Port 0 lets the system pick a free local port; broadcast must be on so packets can go to
        // the broadcast address.
        return DatagramSocket(0).apply {
            broadcast = true
            // If binding to the network fails, the socket is closed before the exception is
            // rethrown, so a failed setup leaves no open socket; a null network keeps the default
            // binding.
            try {
                network?.let { network -> network.bindSocket(this) }
            } catch (e: Exception) {
                close()
                throw e
            }
        }.let { socket -> Instance(socket) }
    }


    /*
        Observing network responses
     */

    protected val networkObserver = DiscoveryPacketObserver(observeScheduler)


    /*
        Helpers
     */

    data class Instance constructor(val socket: DatagramSocket) {
        fun isClosed(): Boolean {
            return socket.isClosed
        }

        // The isClosed check makes repeated dispose calls do nothing.
        fun dispose() {
            if (!socket.isClosed) {
                socket.close()
            }
        }
    }
}
