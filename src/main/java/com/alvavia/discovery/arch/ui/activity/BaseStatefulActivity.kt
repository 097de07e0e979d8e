/*
 * Binds an activity to its primary sealed view model during creation and offers Rx subscription
 * helpers whose Disposables go to a handler, disposeOnDestroy by default. onCreate binds the
 * primary view model first, then calls onViewModelConnected, then registerRequestEmitters. The
 * overrides choose which of the two inherited view interfaces supplies each default body.
 */
package com.alvavia.discovery.arch.ui.activity

import android.os.Bundle
import com.alvavia.lib.unimvvm2.util.rxjava.observeOnMainThread
import com.alvavia.lib.unimvvm2.view.PrimaryModelStatefulView
import com.alvavia.lib.unimvvm2.view.UnifiedStatefulView
import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class BaseStatefulActivity<VM : SealedViewModel<*, *>>
 : BaseReactiveActivity(), PrimaryModelStatefulView<VM>, UnifiedStatefulView {

    /**
     * Both interfaces declare these members, so Kotlin requires an explicit override; binding and
     * unbinding come from PrimaryModelStatefulView, while the connection and request steps come
     * from UnifiedStatefulView.
     */
    override fun bindToViewModelObservable(viewModel: SealedViewModel<*, *>): Observable<Unit> {
        return super<PrimaryModelStatefulView>.bindToViewModelObservable(viewModel)
    }

    override fun onViewModelConnected(savedInstanceState: Bundle?) {
        super<UnifiedStatefulView>.onViewModelConnected(savedInstanceState)
    }

    override fun registerRequestEmitters(savedInstanceState: Bundle?) {
        super<UnifiedStatefulView>.registerRequestEmitters(savedInstanceState)
    }

    override fun bindToViewModel(viewModel: SealedViewModel<*, *>) {
        super<PrimaryModelStatefulView>.bindToViewModel(viewModel)
    }

    override fun unbindFromViewModel(viewModel: SealedViewModel<*, *>) {
        super<PrimaryModelStatefulView>.unbindFromViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** Bind to ViewModel  */
        bindToViewModelObservable(primaryViewModel).observe()  // Automatically dispose after Activity destroyed
        /** Get Reference of ViewModels and register Requests  */
        onViewModelConnected(savedInstanceState)
        registerRequestEmitters(savedInstanceState)
    }

    /** Rx helpers **/
    protected fun <T> Observable<T>.observe(
            disposeFunc: (Disposable) -> Unit = this@BaseStatefulActivity::disposeOnDestroy
    ) {
        // Subscribes with no handlers, so only the chain's side effects run; the Disposable is
        // handed to disposeFunc, which decides its lifetime.
        this.observeOnMainThread().subscribe().let(disposeFunc)
    }

    protected fun <T> Observable<T>.observeBy(
            disposeFunc: (Disposable) -> Unit = this@BaseStatefulActivity::disposeOnDestroy,
            onNext: Consumer<in T>
    ) {
        this.observeOnMainThread().subscribe(onNext).let(disposeFunc)
    }

    /**
     * Wraps onNext in a Consumer and delegates to the Consumer overload, so both share the same
     * thread switch and disposal.
     */
    protected fun <T> Observable<T>.observeBy(
            disposeFunc: (Disposable) -> Unit = this@BaseStatefulActivity::disposeOnDestroy,
            onNext: (T) -> Unit
    ) = observeBy(disposeFunc, Consumer { onNext(it) })

    protected fun <T> Flowable<T>.observe(
            disposeFunc: (Disposable) -> Unit = this@BaseStatefulActivity::disposeOnDestroy
    ) {
        // Unlike the other helpers, this subscribes without switching threads, so emissions arrive
        // on whatever scheduler the Flowable already uses.
        this.subscribe().let(disposeFunc)
    }

    protected fun <T> Flowable<T>.observeBy(
            disposeFunc: (Disposable) -> Unit = this@BaseStatefulActivity::disposeOnDestroy,
            onNext: Consumer<in T>
    ) {
        // Calls AndroidSchedulers.mainThread() directly, so onNext runs on the main thread.
        this.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext).let(disposeFunc)
    }

    protected fun <T> Flowable<T>.observeBy(
            disposeFunc: (Disposable) -> Unit = this@BaseStatefulActivity::disposeOnDestroy,
            onNext: (T) -> Unit
    ) = observeBy(disposeFunc, Consumer { onNext(it) })


}
