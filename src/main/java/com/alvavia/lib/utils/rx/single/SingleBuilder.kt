/*
 * Wraps a blocking call in a Single that emits its result when subscribed, optionally subscribing
 * on the given scheduler.
 */
package com.alvavia.lib.utils.rx.single

import io.reactivex.Scheduler
import io.reactivex.Single

inline fun <T> single(scheduler: Scheduler? = null, noinline action: () -> T): Single<T> {
    var obs = Single.create<T> { it.onSuccess(action()) }
    if (scheduler != null) {
        obs = obs.subscribeOn(scheduler)
    }
    return obs
}
