package com.alvavia.lib.unimvvm2.viewmodel.streams

import android.arch.lifecycle.Lifecycle
import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Observable
import kotlin.reflect.KProperty

class LifecycleObservableStreamDelegate<T>(
    private val viewModel: SealedViewModel<*, *>,
    private val isAtLeast: Lifecycle.State,
    private val cacheType: StreamCacheType,
    private val observableStreamFactory: () -> Observable<T>
) {

    /**
     * Built lazily once, so repeated reads return one Observable and share its cache.
     */
    private val internalStream: Observable<T>
            by lazy {
                LifecycleAwareStreams.create(viewModel, isAtLeast, cacheType, observableStreamFactory)
            }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Observable<T> = internalStream
}
