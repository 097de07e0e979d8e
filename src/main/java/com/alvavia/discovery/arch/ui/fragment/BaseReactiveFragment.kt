/*
 * Ties RxJava disposables to the fragment lifecycle: items passed to disposeOnPause, disposeOnStop
 * and disposeOnDestroy are disposed in onPause, onStop and onDestroy. Each scope has a
 * CompositeDisposable created on first use. onStart and onResume drop the stop and pause
 * containers, so each visible or resumed period gets a new one.
 */
package com.alvavia.discovery.arch.ui.fragment

import android.support.annotation.CallSuper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseReactiveFragment : BaseFragment() {

    private var onDestroyDisposable: CompositeDisposable? = null
    private var onStopDisposable: CompositeDisposable? = null
    private var onPauseDisposable: CompositeDisposable? = null

    @CallSuper
    override fun onStart() {
        super.onStart()
        // A disposed CompositeDisposable disposes anything added later right away, so it is
        // dropped here and disposeOnStop creates a fresh one. One filled before the first start is
        // still live and is released at destroy.
        onStopDisposable?.let { if (!it.isDisposed) disposeOnDestroy(it) }
        onStopDisposable = null
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // As in onStart: a pause container filled before the first resume is moved to the destroy
        // scope.
        onPauseDisposable?.let { if (!it.isDisposed) disposeOnDestroy(it) }
        onPauseDisposable = null
    }

    @CallSuper
    override fun onPause() {
        // Disposal happens before the superclass pause runs.
        onPauseDisposable?.dispose()
        super.onPause()
    }

    @CallSuper
    override fun onStop() {
        onStopDisposable?.dispose()
        super.onStop()
    }

    @CallSuper
    override fun onDestroy() {
        // This container is never replaced, so anything added after destroy is disposed
        // immediately.
        onDestroyDisposable?.dispose()
        super.onDestroy()
    }

    protected fun disposeOnDestroy(disposable: Disposable) {
        // The first call creates the container and later calls add to it until it is disposed.
        onDestroyDisposable = (onDestroyDisposable ?: CompositeDisposable()).apply {
            add(disposable)
        }
    }

    protected fun disposeOnStop(disposable: Disposable) {
        // Between onStop and the next onStart the old container is already disposed, so an item
        // added then is disposed at once.
        onStopDisposable = (onStopDisposable ?: CompositeDisposable()).apply {
            add(disposable)
        }
    }

    protected fun disposeOnPause(disposable: Disposable) {
        onPauseDisposable = (onPauseDisposable ?: CompositeDisposable()).apply {
            add(disposable)
        }
    }

}
