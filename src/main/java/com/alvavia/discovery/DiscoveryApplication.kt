/*
 * Application entry point that owns a lazily built Kodein container and sets up the process in
 * onCreate. In order, it stores the static instance, starts Crashlytics and Timber logging, starts
 * chat, configures discovery with error-level logging through a custom logger, and loads the
 * product catalog. Last, it installs a global RxJava error handler. That handler sorts
 * undeliverable errors, ignoring network and interrupt errors, rethrowing some programming errors
 * and logging the rest.
 */
package com.alvavia.discovery

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import android.util.Log

import com.crashlytics.android.Crashlytics
import com.alvavia.catalog.ProductCatalog
import com.alvavia.catalog.generator.UbiquitiProducts
import com.alvavia.discovery.di.generalModule
import com.alvavia.discovery.utils.CustomDiscoveryLogger
import com.alvavia.discovery.utils.logging.CrashlyticsTree
import com.alvavia.discovery3.base.UbiquitiDiscovery
import com.alvavia.discovery3.base.model.DiscoveryConfig
import com.alvavia.discovery3.base.model.LogLevel
import com.zopim.android.sdk.api.ZopimChat

import io.fabric.sdk.android.Fabric
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.support.androidSupportModule

import timber.log.Timber

class DiscoveryApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy defers building the bindings until the container is first used.
     */
    override val kodein = Kodein.lazy {
        import(androidSupportModule(this@DiscoveryApplication))
        import(generalModule)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // before any other app code runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // get() throws if it is called before this assignment.
        instance = this

        Fabric.with(this, Crashlytics())

        setupLogging()


        ZopimChat.init(AppConfig.ZOPIM_ACCOUNT_KEY)

        val loggerInstance = CustomDiscoveryLogger()

        val discoveryConfig = DiscoveryConfig(LogLevel.ERROR, loggerInstance)

        UbiquitiDiscovery.initialize(this, discoveryConfig)

        ProductCatalog.init(UbiquitiProducts.getSupportedProducts())

        // Receives errors that RxJava could not deliver to a subscriber. An UndeliverableException
        // is unwrapped to its cause so the checks below test the underlying exception.
        RxJavaPlugins.setErrorHandler { er ->
            val e = if (er is UndeliverableException && er.cause != null) {
                er.cause!!
            } else {
                er
            }

            // Checks both the exception and its direct cause, so an error that wraps a
            // SocketException is also dropped.
            if (e is IOException || e is SocketException || e.cause is IOException || e.cause is SocketException) {
                // network errors are ignored
                return@setErrorHandler
            }

            if (e is InterruptedException) {
                // thread interrupted
                return@setErrorHandler
            }

            if (e is NullPointerException || e is IllegalArgumentException) {
                // Passes the error to the current thread's uncaught exception handler, which
                // normally ends the process.
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }

            if (e is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }

            // Any other error is only logged and does not stop the app.
            Log.e("RxJava", "Undeliverable exception received, not sure what to do", e)
        }
    }

    private fun setupLogging() {
        Timber.plant(CrashlyticsTree())
    }

    companion object {
        private lateinit var instance: DiscoveryApplication

        fun get(): DiscoveryApplication = instance
    }
}
