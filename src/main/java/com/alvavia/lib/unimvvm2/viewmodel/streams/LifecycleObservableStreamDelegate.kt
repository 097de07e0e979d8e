/*
 * Provides property delegates that expose lifecycle-aware Observable and Flowable streams from a
 * view model. The extension functions resolve the caching choice and construct a delegate. Each
 * delegate builds its stream once, lazily, through LifecycleAwareStreams. The deprecated function
 * only forwards to lifecycleAwareObservable.
 */
package com.alvavia.lib.unimvvm2.viewmodel.streams

import android.arch.lifecycle.Lifecycle
import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlin.reflect.KProperty

class LifecycleObservableStreamDelegate<T>(
    private val viewModel: SealedViewModel<*, *>,
    private val isAtLeast: Lifecycle.State,
    private val cacheType: StreamCacheType,
    private val observableStreamFactory: () -> Observable<T>
) {

    /**
     * Lazy creation means the stream is built once, on the first property read, and every read
     * returns that same instance.
     */
    private val internalStream: Observable<T>
            by lazy {
                LifecycleAwareStreams.create(viewModel, isAtLeast, cacheType, observableStreamFactory)
            }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Observable<T> = internalStream
}

/**
 * Creates delegate for ObservableStream. When [cacheLastValue] is set, it overrides [cacheType].
 */
@Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Renamed to lifecycleAwareObservable",
        replaceWith = ReplaceWith("lifecycleAwareObservable(isAtLeast, cacheLastValue, cacheType, observableStreamFactory)")
)
fun <T: Any> SealedViewModel<*, *>.lifecycleAwareStream(
        isAtLeast: Lifecycle.State,
        cacheLastValue: Boolean? = null,
        cacheType: StreamCacheType = StreamCacheType.NONE,
        observableStreamFactory: () -> Observable<T>
): LifecycleObservableStreamDelegate<T> {
    // Arguments pass through unchanged, so the behaviour matches the renamed function.
    return lifecycleAwareObservable(isAtLeast, cacheLastValue, cacheType, observableStreamFactory)
}

/**
 * Creates delegate for ObservableStream. When [cacheLastValue] is set, it overrides [cacheType].
 */
fun <T: Any> SealedViewModel<*, *>.lifecycleAwareObservable(
        isAtLeast: Lifecycle.State,
        cacheLastValue: Boolean? = null,
        cacheType: StreamCacheType = StreamCacheType.NONE,
        observableStreamFactory: () -> Observable<T>
): LifecycleObservableStreamDelegate<T> {

    // The shadowed cacheType replaces the parameter. For example, cacheLastValue true gives
    // CACHE_WHILE_SUBSCRIBED even if CACHE_PERMANENT was passed, false gives NONE, and only null
    // keeps the caller's cacheType.
    @Suppress("NAME_SHADOWING")
    val cacheType = when (cacheLastValue) {
        null  -> cacheType
        true  -> StreamCacheType.CACHE_WHILE_SUBSCRIBED
        false -> StreamCacheType.NONE
    }

    return LifecycleObservableStreamDelegate(
            viewModel = this,
            isAtLeast = isAtLeast,
            cacheType = cacheType,
            observableStreamFactory = observableStreamFactory
    )
}

/**
 * Creates delegate for FlowableStream.
 */
fun <T: Any> SealedViewModel<*, *>.lifecycleAwareFlowable(
        isAtLeast: Lifecycle.State,
        cacheType: StreamCacheType = StreamCacheType.NONE,
        flowableStreamFactory: () -> Flowable<T>
): LifecycleFlowableStreamDelegate<T> {
    // Flowable delegates take no cacheLastValue, so the given cacheType is used as it is.
    return LifecycleFlowableStreamDelegate(
            viewModel = this,
            isAtLeast = isAtLeast,
            cacheType = cacheType,
            flowableStreamFactory = flowableStreamFactory
    )
}
