/*
 * Property delegate that builds one lifecycle-aware Flowable on first read and returns that same
 * instance on every later read, so all readers share its caching.
 */
package com.alvavia.lib.unimvvm2.viewmodel.streams

import android.arch.lifecycle.Lifecycle
import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Flowable
import kotlin.reflect.KProperty

class LifecycleFlowableStreamDelegate<T>(
    private val viewModel: SealedViewModel<*, *>,
    private val isAtLeast: Lifecycle.State,
    private val cacheType: StreamCacheType,
    private val flowableStreamFactory: () -> Flowable<T>
) {

    /**
     * Built lazily, so the factory is not wired up before the first access.
     */
    private val internalStream: Flowable<T>
            by lazy {
                LifecycleAwareStreams.create(
                    viewModel,
                    isAtLeast,
                    cacheType,
                    flowableStreamFactory
                )
            }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Flowable<T> = internalStream
}
