/*
 * Registers a factory that builds a fresh device detail view model for each Bundle, filling its
 * four dependencies from the container.
 */
package com.alvavia.discovery.ui.devicelist.detail

import android.os.Bundle

import com.alvavia.lib.unimvvm2.viewmodel.ArgsViewModel

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

/**
 * Must be imported into a Kodein container before the factory can resolve.
 */
val diUiDeviceListDetailModule = Kodein.Module("ui.devicelist.detail") {

    // The factory argument is handed to the created view model when it accepts arguments
    bind<DeviceDetailViewModel>() with factory { args: Bundle ->
        DeviceDetailViewModelImpl(
                discovery = instance(),
                nativeApps = instance(),
                clipboardManager = instance(),
                analytics = instance()
        ).also { if (it is ArgsViewModel<*, *>) it.bindArgs(args) }
    }

}
