package com.alvavia.discovery3.server.lan

import com.alvavia.discovery3.base.model.device.UbntDevice
import com.alvavia.discovery3.server.lan.net.scanner.UbiquitiProtocolScanner
import com.alvavia.discovery3.server.lan.net.scanner.broadcast.BroadcastQuery
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * Scans with the broadcast query, round after round, for as long as its results are subscribed.
 */
class BroadcastDiscoveryServer : UbiquitiProtocolScanner(Schedulers.io()) {

    /**
     * Repeats the query until the instance's socket is closed; runs apart from the receiving thread.
     */
    override fun getPacketSender(instance: Instance): Completable =
        Completable.fromAction { BroadcastQuery().queryDevices(instance.socket) }
            .repeatUntil { instance.isClosed() }
            .subscribeOn(Schedulers.io())

    fun observeResults(): Flowable<UbntDevice> = scanForDevices().cast(UbntDevice::class.java)
}
