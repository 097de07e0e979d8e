package com.alvavia.discovery.ui.devicelist

import com.alvavia.discovery.ui.devicelist.detail.diUiDeviceListDetailModule
import com.alvavia.lib.unimvvm2.kodein.viewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

val diUiDeviceListModule: Kodein.Module = Kodein.Module("ui.devicelist") {
    // This is a factory, so every lookup with a Bundle builds a new view model for those
    // arguments, and each call resolves the three dependencies again.
    bind<DeviceListViewModel>() with viewModel {
        DeviceListViewModelImpl(
            discovery = instance(),
            wifiManager = instance(),
            settings = instance()
        )
    }
    import(diUiDeviceListDetailModule)
}
