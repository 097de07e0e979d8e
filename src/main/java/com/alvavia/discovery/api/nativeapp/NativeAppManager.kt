/*
 * Maps a discovered device's product type to a companion app and opens that app with an
 * open-device intent. The intent carries the device's model and name, plus address details for LAN
 * devices. getNativeAppForProduct picks the app in a Single, and openInNativeApp chains it into
 * open, so a product with no matching app fails before any intent is built. open tries the
 * device-specific intent, then the app's launcher intent, then optionally the Play Store. It logs
 * analytics only for the two fallbacks.
 */
package com.alvavia.discovery.api.nativeapp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.alvavia.catalog.product.AirCube
import com.alvavia.catalog.product.AirMax
import com.alvavia.catalog.product.Amplifi
import com.alvavia.catalog.product.EdgeMax
import com.alvavia.catalog.product.Mfi
import com.alvavia.catalog.product.UbntProduct
import com.alvavia.catalog.product.Unifi
import com.alvavia.discovery.api.analytics.AnalyticsManager
import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice
import com.alvavia.discovery.api.nativeapp.datamodel.NativeApp
import com.alvavia.discovery.api.nativeapp.exception.NativeAppNotInstalledException
import com.alvavia.discovery.api.nativeapp.exception.NoNativeAppAvailableException
import com.alvavia.discovery.app.R
import com.alvavia.discovery.utils.getPlayStoreIntent
import com.alvavia.discovery3.server.lan.model.LanUbntDevice

import io.reactivex.Completable
import io.reactivex.Single

class NativeAppManager(
        private val packageManager: PackageManager,
        private val analytics: AnalyticsManager
) {

    /**
     * AirMax, EdgeMax and AirCube all map to APP_UMOBILE; any unmatched type throws inside create,
     * so the Single fails with NoNativeAppAvailableException instead of emitting.
     */
    fun getNativeAppForProduct(product: UbntProduct): Single<NativeApp> = Single.create { emitter ->
        val app: NativeApp = when (product.type) {
            is AirMax,
            is EdgeMax,
            is AirCube -> APP_UMOBILE
            is Mfi -> APP_MFI
            is Unifi.Networking -> APP_UNIFI
            is Unifi.Video -> APP_UNIFI_VIDEO
            is Amplifi -> APP_AMPLIFI
            else -> throw NoNativeAppAvailableException()
        }
        emitter.onSuccess(app)
    }

    fun openInNativeApp(
            context: Context,
            device: DiscoveredDevice,
            openPlayStoreIfNotInstalled: Boolean = false
    ): Completable = getNativeAppForProduct(device.product)
            .flatMapCompletable { open(it, context, device, openPlayStoreIfNotInstalled) }

    private fun open(
            app: NativeApp,
            context: Context,
            discovered: DiscoveredDevice,
            openPlayStoreIfNotInstalled: Boolean
    ): Completable = Completable.create { emitter ->
        val intent = Intent(UBNT_OPEN_DEVICE_ACTION).apply {
            // setPackage limits resolution to the chosen app, so another app handling the same
            // action cannot receive the device details.
            setPackage(app.packageName)
            // Model and name are sent for every device, but address extras are added only when the
            // device is a LanUbntDevice, so receivers must treat them as optional.
            putExtra(UBNT_DEVICE_PRODUCT_MODEL, discovered.device.model)
            putExtra(UBNT_DEVICE_NAME, discovered.device.name)

            (discovered.device as? LanUbntDevice)?.also { lanDevice ->
                putExtra(UBNT_DEVICE_IP_ADDRESS, lanDevice.inetAddress)
                putExtra(UBNT_DEVICE_MAC_ADDRESS, lanDevice.hwAddr)
                putExtra(UBNT_DEVICE_PRODUCT_MODEL_FULL, lanDevice.productName)
            }
        }

        // A null result means the app is missing or does not handle the open-device action; the
        // launcher intent tried next carries none of the device extras.
        if (packageManager.resolveActivity(intent, 0) != null) {
            context.startActivity(intent)
        } else {
            val installedIntent = packageManager.getLaunchIntentForPackage(app.packageName)

            if (installedIntent != null) {
                context.startActivity(installedIntent)
                analytics.logNativeAppAction(AnalyticsManager.ACTION_OPEN_INSTALLED, app.packageName)
            } else if (openPlayStoreIfNotInstalled) {
                context.startActivity(getPlayStoreIntent(app.packageName))
                analytics.logNativeAppAction(AnalyticsManager.ACTION_OPEN_PLAY_STORE, app.packageName)
            } else {
                // Thrown inside create, this becomes the Completable's error, and the onComplete
                // below is not reached.
                throw NativeAppNotInstalledException()
            }
        }

        emitter.onComplete()
    }

    /**
     * Each NativeApp pairs a display-name string resource with the package name used for
     * setPackage, the launcher lookup and the Play Store intent.
     */
    companion object {
        val APP_UMOBILE = NativeApp(
                R.string.ubnt_app_name_umobile,
                "com.alvavia.umobile"
        )

        val APP_MFI = NativeApp(
                R.string.ubnt_app_name_mpower,
                "com.alvavia.mpower"
        )

        val APP_UNIFI = NativeApp(
                R.string.ubnt_app_name_unifi,
                "com.alvavia.easyunifi"
        )

        val APP_UNIFI_VIDEO = NativeApp(
                R.string.ubnt_app_name_unifi_video,
                "com.alvavia.unifivideo"
        )

        val APP_AMPLIFI = NativeApp(
                R.string.ubnt_app_name_amplifi,
                "com.alvavia.unifihome"
        )
    }
}
