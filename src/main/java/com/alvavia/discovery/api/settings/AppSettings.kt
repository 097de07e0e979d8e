/*
 * Keeps two dismissal flags in a private preferences file named settings. Both default to false
 * and are only ever set to true. Reads go through a reactive wrapper that also emits later
 * changes, while writes edit the preferences directly.
 */
package com.alvavia.discovery.api.settings

import android.content.Context

import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class AppSettings(private val context: Context) {

    companion object {
        private const val PREF_UNIFI_WARNING_DISMISSED = "unifi_warning_dismissed"
        private const val PREF_WIFIMAN_DISMISSED = "wifiman_dismissed"
    }

    private val sharedPrefs by lazy {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    private val rxPrefs by lazy {
        RxSharedPreferences.create(sharedPrefs)
    }

    fun observeUnifiWarningDismissed(): Observable<Boolean> {
        return rxPrefs.getBoolean(PREF_UNIFI_WARNING_DISMISSED, false).asObservable()
    }

    fun setUnifiWarningDismissed(): Completable {
        // Nothing is written until the Completable is subscribed. apply() saves in the background,
        // so it completes before the value reaches disk.
        return Completable.create { sharedPrefs.edit().putBoolean(PREF_UNIFI_WARNING_DISMISSED, true).apply(); it.onComplete() }
    }

    fun getWifimanDismissed(): Single<Boolean> {
        // firstOrError() keeps only the current value, so later changes are not delivered.
        return rxPrefs.getBoolean(PREF_WIFIMAN_DISMISSED, false).asObservable().firstOrError()
    }

    fun setWifimanDismissed() {
        sharedPrefs.edit().putBoolean(PREF_WIFIMAN_DISMISSED, true).apply()
    }
}
