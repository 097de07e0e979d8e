/*
 * Backs a device detail screen by turning one stream of discovery responses into screen state and
 * acting on user requests. The device id in the ARG_DEVICE_ID argument selects that stream, and it
 * feeds the loading flag, the found or not-found device state and the native app lookup.
 * onViewModelCreated wires three request handlers. Each one reads the device from the same stream
 * when a request arrives, then copies an address, opens a native app or opens the device's IP in a
 * browser, and most log the action to analytics.
 */
package com.alvavia.discovery.ui.devicelist.detail

import android.arch.lifecycle.Lifecycle
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import com.alvavia.discovery.api.analytics.AnalyticsManager
import com.alvavia.discovery.api.discovery.DiscoveryManager
import com.alvavia.discovery.api.discovery.datamodel.SearchResponse
import com.alvavia.discovery.api.nativeapp.NativeAppManager
import com.alvavia.discovery3.server.lan.format.LanDeviceFormat
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import com.alvavia.lib.unimvvm2.viewmodel.streams.lifecycleAwareFlowable
import com.alvavia.lib.utils.nullability.NullableValue
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import timber.log.Timber

class DeviceDetailViewModelImpl(
    private val discovery: DiscoveryManager,
    private val nativeApps: NativeAppManager,
    private val clipboardManager: ClipboardManager,
    private val analytics: AnalyticsManager
) : DeviceDetailViewModel() {

    /**
     * Lifecycle-aware stream of responses for the ARG_DEVICE_ID argument, tied to the STARTED state.
     */
    private val deviceStream: Flowable<SearchResponse> by lifecycleAwareFlowable(Lifecycle.State.STARTED) {
        discovery.observeDevice(getArgs().getString(ARG_DEVICE_ID))
    }

    /**
     * Handlers are wired once here, so requests are only acted on after the view model is created.
     */
    override fun onViewModelCreated() {
        handleOpenDeviceInBrowser()
        handleOpenNativeApp()
        handleCopyToClipboard()
    }

    /**
     * Copies the device's IP or MAC address; devices without a LAN address copy nothing.
     */
    private fun handleCopyToClipboard() {
        // For each copy request, firstOrError takes the first response deviceStream yields at that
        // moment. For example, CopyMacToClipboard on a LanUbntDevice copies the MAC formatted with
        // ":" separators and logs ACTION_COPY_MAC_ADDRESS.
        observeViewRequests(scheduler)
            .filter { it is Request.CopyIpToClipboard || it is Request.CopyMacToClipboard }
            .flatMapSingle { request -> deviceStream.firstOrError().map { request to it } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeUntilOnCleared { (request, response) ->
                (response.discovered?.device as? LanUbntDevice)?.let { device ->
                    val (text, action) = if (request is Request.CopyIpToClipboard) {
                        LanDeviceFormat.ipAddressString(device) to AnalyticsManager.ACTION_COPY_IP_ADDRESS
                    } else {
                        LanDeviceFormat.macAddressString(device, ":") to AnalyticsManager.ACTION_COPY_MAC_ADDRESS
                    }
                    // The clip label is the analytics action constant and the clip text is the
                    // formatted address.
                    clipboardManager.primaryClip = ClipData.newPlainText(action, text)
                    analytics.logDeviceAction(action)
                }
            }
    }

    /**
     * Pairs each request's context with the discovered entry from the first response, then passes
     * both to openInNativeApp with the flag set to true.
     */
    private fun handleOpenNativeApp() {
        observeViewRequests(scheduler)
            .ofType(Request.OpenSpecificApp::class.java)
            .map { request -> request.context }
            .flatMapSingle { context ->
                Singles.zip(
                    deviceStream.firstOrError().map { searchResponse -> searchResponse.discovered!! },
                    Single.just(context)
                )
            }
            .flatMapCompletable { (discoveredDevice, context) ->
                nativeApps.openInNativeApp(context, discoveredDevice, true)
            }
            .observe()
    }

    private fun handleOpenDeviceInBrowser() {
        (
            Observables.combineLatest(
                observeViewRequests(scheduler)
                    .ofType(Request.OpenInBrowser::class.java)
                    .map { request -> request.context },
                deviceStream
                    .take(1)
                    .map { searchResponse ->
                        NullableValue((searchResponse.discovered?.device as? LanUbntDevice)
                            ?.let { device -> LanDeviceFormat.ipAddressString(device) }
                        )
                    }
                    .toObservable()
            )
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribeUntilOnCleared { (context, ipAddress) ->
            ipAddress.value?.let { ipAddress: String ->
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("http://$ipAddress"))
                    )
                } catch (e: ActivityNotFoundException) {
                    // If no activity can handle the URL, only the stack trace is printed, and the
                    // browser action is still logged below.
                    e.printStackTrace()
                }

                analytics.logDeviceAction(AnalyticsManager.ACTION_OPEN_IN_BROWSER)

            } ?: Timber.w("ipAddress is null")
        }
    }

    /**
     * Emits true at once, then false when the first device response arrives. It stays true if no
     * response ever comes.
     */
    override fun isLoadingShown(): Observable<Boolean> {
        return Observable.concat(
            Observable.just(true),
            deviceStream.take(1).map { false }.toObservable()
        )
    }

    /**
     * Maps every response, not just the first, so the screen switches between Found and NotFound
     * as discovery updates.
     */
    override fun device() =
        deviceStream
            .map { response ->
                response.discovered
                    ?.let { device -> Device.Found(device) }
                    ?: Device.NotFound()
            }
            .toObservable()

    /**
     * Looks up the native app for each response's product. Lookup errors and missing devices both
     * become NotFound, so the stream keeps running.
     */
    override fun nativeApp() =
        deviceStream
            .flatMapSingle { response ->
                response.discovered
                    ?.let { device ->
                        nativeApps.getNativeAppForProduct(device.product)
                            .map<DeviceNativeApp>(DeviceNativeApp::Found)
                            .onErrorResumeNext(Single.just(DeviceNativeApp.NotFound()))
                    }
                    ?: Single.just(DeviceNativeApp.NotFound())
            }
            .toObservable()
}
