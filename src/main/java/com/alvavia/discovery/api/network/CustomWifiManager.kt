/*
 * Turns Android broadcasts about wifi state and connectivity into one shared RxJava stream of
 * enabled and connected flags. The first subscriber registers a single receiver and the last one
 * to leave unregisters it. Every broadcast produces a fresh status, and a subscriber that joins
 * later first gets the latest one.
 */
package com.alvavia.discovery.api.network

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager

import io.reactivex.Observable

/**
 * This class is intended to provide simpler interface to wifi state changes.
 */
class CustomWifiManager(
        internal val application: Application,
        internal val wifiManager: WifiManager
) {

    data class WifiStatus(var enabled: Boolean, var connected: Boolean)

    /**
     * replay(1) caches the last status and refCount() shares one receiver among all subscribers,
     * so extra subscribers don't register extra receivers.
     */
    private val sharedObservable = Observable.create<WifiStatus> { subscriber ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // The connection counts as connected only when the supplicant state is COMPLETED,
                // and a null connection info counts as not connected.
                subscriber.onNext(WifiStatus(wifiManager.isWifiEnabled, wifiManager.connectionInfo?.supplicantState == SupplicantState.COMPLETED))
            }
        }

        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        application.registerReceiver(receiver, filter)

        /**
         * Unregistering on cancel keeps the receiver from outliving its subscribers, which would
         * leak it on the application context.
         */
        subscriber.setCancellable {
            application.unregisterReceiver(receiver)
        }
    }.replay(1).refCount()

    /**
     * Emits [WifiStatus] when wifi is enabled or disabled or when the user connects to different network
     */
    fun observeWifiState(): Observable<WifiStatus> {
        return sharedObservable
    }
}
