/*
 * Defines the device-list screen's view-model contract: the requests the view may send and the
 * one-off warning events it may receive. It also declares the streams the view observes for the
 * list, loading, pull-refresh and warning states. Implementations supply those streams, and the
 * sealed types let handlers match requests and events exhaustively.
 */
package com.alvavia.discovery.ui.devicelist

import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice
import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Observable
import io.reactivex.Single

abstract class DeviceListViewModel : SealedViewModel<DeviceListViewModel.Request, DeviceListViewModel.Event>() {

  sealed class Request {
    data class DeviceCategoryFilterSelected(val filter: Int) : Request()
    class RefreshDeviceList() : Request()
    class UnifiWarningConfirmed() : Request()
    class WifiWarningDismissed() : Request()
    data class SearchQueryChanged(val searchQuery: String) : Request()
  }

  sealed class Event {
    class ShowUnifiWarning() : Event()
    class ShowWifiWarning() : Event()
  }


  abstract fun getActiveDeviceFilter(): Single<Int>

  abstract fun deviceList(): Observable<List<DiscoveredDevice>>

  abstract fun isLoadingShown(): Observable<Boolean>

  abstract fun isPullRefreshShown(): Observable<Boolean>

  abstract fun isDeviceListWarningShown(): Observable<Boolean>
}
