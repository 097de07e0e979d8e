/*
 * Builds streams that run a factory-made stream only while a view model's lifecycle state is at
 * least a given state, and can share them with a cached last value. The two overloads apply the
 * same steps, one to Observable and one to Flowable.
 */
package com.alvavia.lib.unimvvm2.viewmodel.streams

import android.arch.lifecycle.Lifecycle
import com.jakewharton.rx.replayingShare
import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Flowable
import io.reactivex.Observable

internal object LifecycleAwareStreams {
    fun <T> create(
        viewModel: SealedViewModel<*, *>,
        isAtLeast: Lifecycle.State,
        cacheType: StreamCacheType = StreamCacheType.NONE,
        observableStreamFactory: () -> Observable<T>
    ): Observable<T> {
        // Only changes of the boolean matter. With isAtLeast STARTED, the states CREATED, STARTED,
        // RESUMED map to false, true, true, so one inner stream starts and RESUMED does not
        // restart it.
        var observable = viewModel.watchLifecycleState()
            .map { it.isAtLeast(isAtLeast) }
            .distinctUntilChanged()
            .filter { it }
            .switchMap {
                // Each new entry calls the factory again, and the inner stream ends once a state
                // below the threshold arrives.
                observableStreamFactory().takeUntil(
                    viewModel.watchLifecycleState()
                        .filter { !it.isAtLeast(isAtLeast) }
                )
            }

        // CACHE_PERMANENT replays the last value to later subscribers, while
        // CACHE_WHILE_SUBSCRIBED shares one upstream subscription and its last value while it is
        // subscribed.
        observable = when (cacheType) {
            StreamCacheType.CACHE_PERMANENT -> observable.replayingShare()
            StreamCacheType.CACHE_WHILE_SUBSCRIBED -> observable.replay(1).refCount()
            else -> observable
        }

        return observable
    }

    fun <T> create(
        viewModel: SealedViewModel<*, *>,
        isAtLeast: Lifecycle.State,
        cacheType: StreamCacheType = StreamCacheType.NONE,
        observableStreamFactory: () -> Flowable<T>
    ): Flowable<T> {
        var flowable = viewModel.lifecycleState()
            .map { it.isAtLeast(isAtLeast) }
            .distinctUntilChanged()
            .filter { it }
            .switchMap {
                observableStreamFactory().takeUntil(
                    viewModel.lifecycleState()
                        .filter { !it.isAtLeast(isAtLeast) }
                )
            }

        flowable = when (cacheType) {
            StreamCacheType.CACHE_PERMANENT -> flowable.replayingShare()
            StreamCacheType.CACHE_WHILE_SUBSCRIBED -> flowable.replay(1).refCount()
            else -> flowable
        }

        return flowable
    }
}
