/*
 * Supplies a base fragment that, during onCreate, can subscribe to the stream
 * bindToViewModelObservable builds from primaryViewModel, and passes that subscription to
 * disposeOnDestroy. The order is fixed: onBeforeBindToViewModel, then the bind subscription, and
 * later, once the view exists, onViewModelConnected followed by registerRequestEmitters.
 * Subclasses get extension helpers for Observable and Flowable that subscribe, optionally deliver
 * on the main thread, and hand each Disposable to a disposal function, disposeOnDestroy by
 * default.
 */
package com.alvavia.discovery.arch.ui.fragment

import android.os.Bundle
import android.view.View
import com.alvavia.lib.unimvvm2.view.PrimaryModelStatefulView
import com.alvavia.lib.unimvvm2.view.UnifiedStatefulView
import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class BaseStatefulFragment<VM : SealedViewModel<*, *>> : BaseReactiveFragment(), PrimaryModelStatefulView<VM>,
    UnifiedStatefulView {

    /**
     * When overridden to false, onCreate skips both the hook and the bind subscription, but
     * onViewCreated still calls onViewModelConnected.
     */
    open val bindLifecycleToViewModel = true

    /**
     * Invoked before bindToViewModelObservable subscription
     */
    open fun onBeforeBindToViewModel(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (bindLifecycleToViewModel) {
            onBeforeBindToViewModel(savedInstanceState)
            // Subscribes with no consumer, so emissions are not handled here; only the
            // subscription's side effects matter.
            bindToViewModelObservable(primaryViewModel).observe(this::disposeOnDestroy)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, after the bind from onCreate.
        onViewModelConnected(savedInstanceState)
        registerRequestEmitters(savedInstanceState)
    }

    /**
     * Helper method executing subscription for Observable
     */
    protected fun <T : Any> Observable<T>.observe(
        disposeFunc: (Disposable) -> Unit = ::disposeOnDestroy
    ) {
        // With no error callback, an error from the stream goes to RxJava's global error handler.
        val disposable = subscribe()
        disposeFunc.invoke(disposable)
    }

    /**
     * Helper method executing subscription for Observable in main thread
     */
    protected fun <T : Any> Observable<T>.observeBy(
        disposeFunc: (Disposable) -> Unit = ::disposeOnDestroy,
        consumer: Consumer<in T>
    ) {
        // Only delivery to the consumer moves to the main thread; upstream work keeps its own
        // scheduler.
        val disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
        disposeFunc.invoke(disposable)
    }

    /**
     * Helper method executing subscription for Observable in main thread
     * Lambda version
     */
    protected fun <T : Any> Observable<T>.observeBy(
        disposeFunc: (Disposable) -> Unit = ::disposeOnDestroy,
        consumer: (T) -> Unit
    ) {
        // Wraps the lambda so both overloads share the Consumer path.
        observeBy(disposeFunc, Consumer(consumer))
    }

    /**
     * Helper method executing subscription for Flowable
     */
    protected fun <T : Any> Flowable<T>.observe(
        disposeFunc: (Disposable) -> Unit = ::disposeOnDestroy
    ) {
        val disposable = subscribe()
        disposeFunc.invoke(disposable)
    }

    /**
     * Helper method executing subscription for Flowable in main thread
     */
    protected fun <T : Any> Flowable<T>.observeBy(
        disposeFunc: (Disposable) -> Unit = ::disposeOnDestroy,
        consumer: Consumer<in T>
    ) {
        val disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
        disposeFunc.invoke(disposable)
    }

    /**
     * Helper method executing subscription for Flowable in main thread
     * Lambda version
     */
    protected fun <T : Any> Flowable<T>.observeBy(
        disposeFunc: (Disposable) -> Unit = ::disposeOnDestroy,
        consumer: (T) -> Unit
    ) {
        // Delegates to the Consumer overload above, like the Observable version.
        observeBy(disposeFunc, Consumer(consumer))
    }

}
