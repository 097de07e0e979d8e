package com.alvavia.discovery.ui.devicelist

import android.os.Bundle
import com.alvavia.discovery.ui.devicelist.detail.diUiDeviceListDetailModule
import com.alvavia.lib.unimvvm2.viewmodel.ArgsViewModel
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.bindings.Factory
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

val diUiDeviceListModule: Kodein.Module = Kodein.Module("ui.devicelist") {
    // Each call resolves the three dependencies again.
    val creator: BindingKodein<*>.() -> DeviceListViewModelImpl = {
        DeviceListViewModelImpl(
            discovery = instance(),
            wifiManager = instance(),
            settings = instance()
        )
    }
    // This is a factory, so every lookup with a Bundle builds a new view model for those
    // arguments.
    bind<DeviceListViewModel>() with Factory(
        contextType,
        TT(object : TypeReference<Bundle>() {}),
        TT(object : TypeReference<DeviceListViewModelImpl>() {})
    ) { args: Bundle ->
        val model = creator()
        /* Inject arguments into view models that accept them */
        if ((model as Any) is ArgsViewModel<*, *>) {
            // The arguments are bound before the caller receives the model.
            (model as Any as ArgsViewModel<*, *>).bindArgs(args)
        }
        model
    }
    import(diUiDeviceListDetailModule)
}
