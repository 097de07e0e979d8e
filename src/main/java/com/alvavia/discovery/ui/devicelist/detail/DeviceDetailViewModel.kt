/*
 * Declares what a device-detail view model must expose: streams of the device, its matching native
 * app and a loading flag, and the requests it accepts through ArgsViewModel. Device and
 * DeviceNativeApp wrap the lookup result in Found or NotFound cases, so the view handles both
 * without null checks. Device.Found computes its fields from the wrapped DiscoveredDevice on every
 * access. Only a LanUbntDevice yields firmware, IP and MAC; any other device kind gives null for
 * all three.
 */
package com.alvavia.discovery.ui.devicelist.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice
import com.alvavia.discovery.api.nativeapp.datamodel.NativeApp
import com.alvavia.discovery3.server.lan.format.LanDeviceFormat
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import com.alvavia.lib.unimvvm2.viewmodel.ArgsViewModel

import io.reactivex.Observable

abstract class DeviceDetailViewModel : ArgsViewModel<DeviceDetailViewModel.Request, Any>() {

    companion object {
        const val ARG_DEVICE_ID = "device_id"
    }

    abstract fun device(): Observable<Device>
    abstract fun nativeApp(): Observable<DeviceNativeApp>
    abstract fun isLoadingShown(): Observable<Boolean>

    sealed class Request {
        class CopyIpToClipboard : Request()
        class CopyMacToClipboard : Request()

        // The internal constructor limits creation of these requests to this module; each carries
        // the caller's Context.
        data class OpenSpecificApp internal constructor(val context: Context) : Request()
        data class OpenInBrowser internal constructor(val context: Context) : Request()
    }

    sealed class Event {
        class ShowCopiedToClipboard : Event()
    }

    sealed class Device {
        class NotFound : Device()
        data class Found internal constructor(private val discovered: DiscoveredDevice) : Device() {
            val name get() = discovered.device.name
            val model get() = discovered.product.name
            val firmwareVersion
                get() = when (val dev = discovered.device) {
                    is LanUbntDevice -> dev.firmware?.version
                    else -> null
                }
            val ipAddress
                get() = when (val dev = discovered.device) {
                    is LanUbntDevice -> LanDeviceFormat.ipAddressString(dev)
                    else -> null
                }
            /**
             * The MAC address is formatted with ":" between its parts.
             */
            val macAddress
                get() = when (val dev = discovered.device) {
                    is LanUbntDevice -> LanDeviceFormat.macAddressString(dev, ":")
                    else -> null
                }

            fun getImage(context: Context) : Drawable? {
                // No image is returned when the product has no nodpi resource id.
                val productResID = discovered.product.image.nodpiResID ?: return null
                // The themed overload exists from Lollipop (API 21); older versions fall back to
                // the unthemed call.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    context.resources.getDrawable(productResID, context.theme)
                } else {
                    context.resources.getDrawable(productResID)
                }
            }
        }
    }

    sealed class DeviceNativeApp {
        class NotFound : DeviceNativeApp()
        data class Found internal constructor(private val nativeApp: NativeApp): DeviceNativeApp() {
            /**
             * The name is resolved from a string resource on each call, using the given context's
             * resources.
             */
            fun getName(context: Context) = context.getString(nativeApp.nameResId)
            val packageName get() = nativeApp.packageName
        }
    }

}
