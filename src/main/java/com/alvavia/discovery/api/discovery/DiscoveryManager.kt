/*
 * Turns LAN discovery results into a shared stream of known devices. Each result is matched to a
 * catalog product on a single-thread scheduler, merged into a cache keyed by device id, and
 * throttled before it is emitted. Clearing goes through a separate processor merged into the same
 * stream, so subscribers see the reset without the throttle.
 */
package com.alvavia.discovery.api.discovery

import com.alvavia.catalog.ProductCatalog
import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice
import com.alvavia.discovery.api.discovery.datamodel.SearchResponse
import com.alvavia.discovery3.base.model.device.UbntDevice
import com.alvavia.discovery3.server.lan.BroadcastDiscoveryServer
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DiscoveryManager {

  internal val internalProcessingScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

  internal val lanServer = BroadcastDiscoveryServer()
  private val deviceCache: MutableList<DiscoveredDevice> = mutableListOf()
  internal val internalNotifier: PublishProcessor<List<DiscoveredDevice>> = PublishProcessor.create<List<DiscoveredDevice>>()

  /**
   * Built lazily and shared: replay(1) gives each new subscriber the latest list, and refCount
   * keeps the LAN subscription alive only while subscribers exist. toList copies the live cache,
   * so each emitted list is a snapshot.
   */
  private val deviceObservable: Flowable<List<DiscoveredDevice>> by lazy {
    Flowable.merge(
        this.internalNotifier,
        lanServer.observeResults()
            .observeOn(internalProcessingScheduler)
            .map { updateCacheWith(it) }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
    )
      .map { it.toList() }
      .replay(1)
      .refCount()
  }

  internal fun updateCacheWith(device: UbntDevice): List<DiscoveredDevice> {
    synchronized(deviceCache) {
      // The full product name is tried only for LAN devices. Devices with no catalog match are
      // dropped, and the cache is returned unchanged.
      val product = ProductCatalog.findProductForModel(device.model) ?:
          if (device is LanUbntDevice) { ProductCatalog.findProductForFullModel(device.productName) } else { null }

      if (product != null) {
        val newDiscoveredDevice = DiscoveredDevice(device, product, System.currentTimeMillis())

        // Searching by id makes a re-seen device replace its entry, so each id keeps one entry
        // with a refreshed lastSeen.
        var index = -1
        for (i in deviceCache.indices) {
          if (deviceCache[i].device.id == device.id) {
            index = i
            break
          }
        }

        if (index != -1) {
          deviceCache[index] = newDiscoveredDevice
        } else {
          deviceCache.add(newDiscoveredDevice)
        }
      }
    }

    return deviceCache
  }

  fun observeDevices(): Flowable<List<DiscoveredDevice>> {
    return deviceObservable
  }

  fun observeDevice(id: String): Flowable<SearchResponse> {
    return observeDevices().map {
      SearchResponse(it.firstOrNull { it.device.id == id } )
    }
  }

  fun forgetDevices(): Completable {
    return Completable.create {
      synchronized(deviceCache) {
        deviceCache.clear()
        internalNotifier.onNext(deviceCache)
      }
      it.onComplete()
    }.subscribeOn(internalProcessingScheduler)
  }

}
