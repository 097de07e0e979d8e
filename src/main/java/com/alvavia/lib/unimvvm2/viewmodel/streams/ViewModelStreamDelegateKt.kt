package com.alvavia.lib.unimvvm2.viewmodel.streams

import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Observable

/**
 * Caching is on by default here. Pass false to get a plain, unshared stream.
 */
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
