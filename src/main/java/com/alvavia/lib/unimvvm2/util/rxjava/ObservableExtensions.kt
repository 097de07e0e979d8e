/*
 * Moves an Observable's downstream delivery to Android's main-thread scheduler.
 */
package com.alvavia.lib.unimvvm2.util.rxjava

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
