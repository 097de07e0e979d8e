/*
 * Provides a read-only property delegate that builds an Observable from a factory and cuts it off
 * when the view model's waitForCleared stream emits. It can also share the latest value among
 * subscribers. The extension function builds the delegate with caching on by default.
 */
package com.alvavia.lib.unimvvm2.viewmodel.streams

import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Observable
import kotlin.reflect.KProperty

// The stream ends once the view model is cleared.
class ViewModelStreamDelegate<T: Any>(
        private val viewModel: SealedViewModel<*, *>,
        private val cacheLastValue: Boolean,
        private val observableStreamFactory: () -> Observable<T>
) {
    /**
     * Built lazily, so the factory runs at most once and every read of the property returns this
     * same Observable.
     */
    private val internalStream: Observable<T> by lazy {
        observableStreamFactory()
                .takeUntil(viewModel.waitForCleared())
                .let {
                    // replay(1).refCount() shares one upstream subscription among concurrent
                    // subscribers and hands late subscribers the most recent item.
                    if (cacheLastValue) it.replay(1).refCount()
                    else it
                }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Observable<T> {
        return internalStream
    }
}

fun <T: Any> SealedViewModel<*, *>.viewModelAwareStream(
        cacheLastValue: Boolean = true,
        observableStreamFactory: () -> Observable<T>
): ViewModelStreamDelegate<T> {
    return ViewModelStreamDelegate(
            viewModel = this,
            cacheLastValue = cacheLastValue,
            observableStreamFactory = observableStreamFactory
    )
}
