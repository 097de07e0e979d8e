/*
 * Wraps an action in a Completable that runs it on each subscription, on the given scheduler or
 * else on the subscribing thread.
 */
package com.alvavia.lib.utils.rx.completable

import io.reactivex.Completable
import io.reactivex.Scheduler

fun complete(scheduler: Scheduler? = null, action: () -> Unit): Completable {
    return Completable.create { emitter ->
        action()
        emitter.onComplete()
    }.let {
        if (scheduler != null) {
            it.subscribeOn(scheduler)
        } else {
            it
        }
    }
}
