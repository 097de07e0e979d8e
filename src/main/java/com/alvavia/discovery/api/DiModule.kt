/*
 * Builds the Kodein module "api", which binds six managers as singletons, so each is created once
 * on first request and shared after that. Any container that imports this module must also bind
 * Application, PackageManager and WifiManager, because these constructors resolve them.
 */
package com.alvavia.discovery.api

import android.app.Application
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import com.alvavia.discovery.api.analytics.AnalyticsManager
import com.alvavia.discovery.api.discovery.DiscoveryManager
import com.alvavia.discovery.api.feedback.FeedbackManager
import com.alvavia.discovery.api.nativeapp.NativeAppManager
import com.alvavia.discovery.api.network.CustomWifiManager
import com.alvavia.discovery.api.settings.AppSettings
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val diApiModule = Kodein.Module(
    name = "api",
    init = {
        bind<DiscoveryManager>() with singleton {
            DiscoveryManager()
        }
        bind<FeedbackManager>() with singleton {
            FeedbackManager(instance<Application>())
        }
        bind<AppSettings>() with singleton {
            AppSettings(instance<Application>())
        }
        bind<NativeAppManager>() with singleton {
            // The analytics manager is resolved before the package manager
            val analyticsManager = instance<AnalyticsManager>()
            // Binding order does not matter here: AnalyticsManager's binding comes later, but
            // instance lookups run only when this singleton is first built.
            NativeAppManager(instance<PackageManager>(), analyticsManager)
        }
        bind<AnalyticsManager>() with singleton {
            AnalyticsManager(instance<Application>())
        }
        bind<CustomWifiManager>() with singleton {
            // Both arguments come from the container, so a missing WifiManager binding fails only
            // when this singleton is first requested.
            CustomWifiManager(instance<Application>(), instance<WifiManager>())
        }
    }
)
