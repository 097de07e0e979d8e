/*
 * Turns view requests into discovery, filter and settings calls, and derives the screen's loading,
 * pull-refresh, empty-list and list outputs from one device stream. That stream is discovery
 * results passed through a DevicesFilter that the search and category requests update, so filter
 * changes reach the list through it. UniFi and Wi-Fi warnings go out as one-off events, and all
 * request handlers are wired when the view model is created.
 */
package com.alvavia.discovery.ui.devicelist

import android.arch.lifecycle.Lifecycle
import com.alvavia.discovery.api.discovery.DiscoveryManager
import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice
import com.alvavia.discovery.api.network.CustomWifiManager
import com.alvavia.discovery.api.settings.AppSettings
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import com.alvavia.lib.unimvvm2.viewmodel.streams.lifecycleAwareFlowable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

internal class DeviceListViewModelImpl(
    private val discovery: DiscoveryManager,
    private val settings: AppSettings,
    private val wifiManager: CustomWifiManager
) : DeviceListViewModel() {

    /**
     * Updated by the search and category handlers, applied in discoveredDevicesStream, and read by
     * getActiveDeviceFilter.
     */
    private val filter: DevicesFilter = DevicesFilter()

    override fun onViewModelCreated() {
        // The pull-refresh spinner turned on by this request turns off when
        // discoveredDevicesStream next emits.
        observeViewRequests(scheduler)
            .ofType(DeviceListViewModel.Request.RefreshDeviceList::class.java)
            .flatMapCompletable { discovery.forgetDevices() }
            .observe()

        observeViewRequests(scheduler)
            .ofType(DeviceListViewModel.Request.SearchQueryChanged::class.java)
            .flatMapCompletable { filter.updateSearchFilter(it.searchQuery) }
            .observe()

        observeViewRequests(scheduler)
            .ofType(DeviceListViewModel.Request.DeviceCategoryFilterSelected::class.java)
            .flatMapCompletable { filter.updateTypeFilter(it.filter) }
            .observe()

        observeViewRequests(scheduler)
            .ofType(DeviceListViewModel.Request.UnifiWarningConfirmed::class.java)
            .flatMapCompletable { settings.setUnifiWarningDismissed() }
            .observe()

        observeShowUnifiWarning()
        observeWifiState()
    }

    private fun observeShowUnifiWarning() {
        settings.observeUnifiWarningDismissed()
            // Read once the screen is started, so the screen already observes the event.
            .delaySubscription(lifecycleState().filter { it.isAtLeast(Lifecycle.State.STARTED) }.toObservable())
            .take(1)
            .filter { !it }
            .map { DeviceListViewModel.Event.ShowUnifiWarning() }
            .observeByDispatch()
    }

    /**
     * Warns each time Wi-Fi goes off or disconnects, until the screen reports the warning dismissed.
     */
    private fun observeWifiState() {
        // Mapping to true for off or disconnected, then distinctUntilChanged and filter, warns
        // only on entering that state: connected, off, off, connected, off gives two warnings.
        wifiManager.observeWifiState()
            .map { !it.enabled || !it.connected }
            .distinctUntilChanged()
            .filter { it }
            .takeUntil(observeViewRequests(scheduler).ofType(DeviceListViewModel.Request.WifiWarningDismissed::class.java))
            .map { DeviceListViewModel.Event.ShowWifiWarning() }
            .observeByDispatch()
    }

    /**
     * Emits true at once, false after the first list, then completes, so later lists never show
     * loading again.
     */
    override fun isLoadingShown(): Observable<Boolean> =
        Observable.concat(Observable.just(true), discoveredDevicesStream.take(1).map { false }.toObservable())

    override fun isPullRefreshShown(): Observable<Boolean> = Observable.merge(
        observeViewRequests(scheduler)
            .ofType(DeviceListViewModel.Request.RefreshDeviceList::class.java)
            .map { true },
        discoveredDevicesStream
            .map { false }
            .toObservable()
    )

    /**
     * The leading false keeps the warning hidden until the first list arrives.
     */
    override fun isDeviceListWarningShown(): Observable<Boolean> = discoveredDevicesStream
        .map { it.isEmpty() }
        .startWith(false)
        .toObservable()

    override fun deviceList(): Observable<List<DiscoveredDevice>> = discoveredDevicesStream
        .map {
            // Keys on the hash of the LAN address for LanUbntDevice, else of the name, so the same
            // devices keep one order whatever order discovery reports them in.
            it.sortedBy { device ->
                when (device.device) {
                    is LanUbntDevice -> device.device.inetAddress.hashCode()
                    else             -> device.device.name.hashCode()
                }
            }
        }
        .toObservable()

    /**
     * Errors if filter.observe() completes without emitting.
     */
    override fun getActiveDeviceFilter(): Single<Int> = filter.observe()
        .firstOrError()
        .map { it.type }

    /**
     * Feeds all four list outputs above, with the stream tied to the STARTED lifecycle state.
     */
    private val discoveredDevicesStream: Flowable<List<DiscoveredDevice>> by lifecycleAwareFlowable(Lifecycle.State.STARTED) {
        discovery.observeDevices()
            .compose(filter.applyDeviceFilter())
    }
}
