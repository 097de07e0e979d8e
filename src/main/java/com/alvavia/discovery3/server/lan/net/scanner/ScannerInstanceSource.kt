package com.alvavia.discovery3.server.lan.net.scanner

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/**
 * Emits a scanner instance for the current network and closes its socket when cancelled.
 */
internal class ScannerInstanceSource(
    private val scanner: UbiquitiProtocolScanner
) : FlowableOnSubscribe<UbiquitiProtocolScanner.Instance> {

    override fun subscribe(emitter: FlowableEmitter<UbiquitiProtocolScanner.Instance>) {
        val instance = scanner.instanceForNetwork(scanner.wifiManager.targetNetwork())
        emitter.setCancellable { instance.dispose() }
        emitter.onNext(instance)
    }
}
