package com.alvavia.lib.unimvvm2.viewmodel

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Base class for ViewModel in MVVM.
 *
 * ViewModel has two basic responsibilities:
 *  1. Manage View state
 *  2. Communicate with domain level (interactor, etc) and reflect result of communication to view state, send events to View, etc.
 *
 * __Implementation details__
 *
 * ##ViewRequest handling
 * (a.k.a Input, or Intents, or whatever)
 *
 * All ViewRequests should go to [dispatchToViewModel]. Use [accept] to make it subscribable in RX stream
 * like `viewModel.domainEvents.subscribe(viewModel)`
 *
 * __1. Handling View requests in ViewHost__ synchronously, immediately:
 * `viewRequests.subscribe(viewModel)`
 *
 * __2. Handling View requests directly in ViewModel__:
 * `viewModel.observeViewRequests(scheduler).smth().subscribe()`
 *
 * __ViewModel subscriptions__
 *
 * Structured disposal of subscriptions/resources. Don't create `CompositeDisposable` inside ViewModel.
 *
 * 1. `viewModel.disposeOnCleared(disposable)`:
 * The given disposable is disposed when the ViewModel is cleared.
 *
 * 2. `observable.subscribeUntilOnCleared { code() }`
 * The subscription lives until the ViewModel is cleared.
 */
abstract class SealedViewModel<ViewRequest, ViewModelEvent> : ViewModel(), LifecycleObserver, Consumer<ViewRequest> {

    /**
     * This is the default scheduler for observeViewRequests and lifecycleState. It is read at each
     * call, so an override takes effect there.
     */
    open val scheduler: Scheduler = VIEW_MODEL_SCHEDULER

    private val onClearedDisposable = CompositeDisposable()

    private val clearedSubject = PublishSubject.create<Unit>()

    /**
     * Order matters: tracked subscriptions are disposed before the cleared signal goes out, and
     * onViewModelCleared runs last. The override is final so subclasses cannot skip this sequence.
     */
    protected final override fun onCleared() {
        onClearedDisposable.dispose()
        // PublishSubject keeps nothing, so only current waitForCleared subscribers get this Unit.
        // Anyone subscribing after clearing receives only completion.
        clearedSubject.onNext(Unit)
        clearedSubject.onComplete()
        onViewModelCleared()
    }

    /**
     * Called when the ViewModel has been created
     */
    abstract fun onViewModelCreated()

    /**
     * Called from [onCleared] after the tracked subscriptions have been disposed
     */
    open fun onViewModelCleared() {}

    /**
     * Manually dispose given [disposable] on [onCleared] call
     */
    protected fun disposeOnCleared(disposable: Disposable): Unit {
        // Once onCleared has disposed the CompositeDisposable, any disposable added here is
        // disposed at once instead of being kept.
        onClearedDisposable.add(disposable)
    }

    /**
     * Handle subscription till [SealedViewModel.onCleared] call
     */
    protected fun <T> Observable<T>.subscribeUntilOnCleared(consumer: (T) -> Unit = {}) =
            subscribeUntilOnCleared(Consumer { consumer(it) })

    /**
     * No error consumer is given, so an error from the stream goes to RxJavaPlugins' error
     * handler.
     */
    protected fun <T> Observable<T>.subscribeUntilOnCleared(consumer: Consumer<in T>) =
            subscribe(consumer).let { disposeOnCleared(it) }

    /**
     * Subscribe to this [Observable] and pass the resulting disposable to [disposeFunc]
     *
     * @param disposeFunc By default, calls [disposeOnCleared]
     *
     * @see [disposeOnCleared]
     */
    protected fun <T> Observable<T>.observe(disposeFunc: (Disposable) -> Unit = ::disposeOnCleared) =
            subscribe().let(disposeFunc)

    protected fun Completable.observe(disposeFunc: (Disposable) -> Unit = ::disposeOnCleared) =
            subscribe().let(disposeFunc)

    /**
     * Subscribe on RX stream with dispatching result to view
     *
     * @param disposeFunc By default, calls [disposeOnCleared]
     *
     * @see [disposeOnCleared]
     */
    protected fun <T : ViewModelEvent> Observable<T>.observeByDispatch(disposeFunc: (Disposable) -> Unit = ::disposeOnCleared) =
            subscribe(Consumer { dispatchToView(it) }).let(disposeFunc)

    /**
     * Get [Observable] that will emit once ViewModel is cleared
     */
    internal fun waitForCleared(): Observable<Unit> = clearedSubject

    // region Lifecycle
    /**
     * Get emitter of [Lifecycle.State] events
     */
    @Deprecated("Replaced with backpressured lifecycleState()", ReplaceWith("lifecycleState()"))
    open fun watchLifecycleState() = lifecycleState().toObservable()


    /**
     * Get backpressured [Flowable] of [Lifecycle.State] events
     */
    open fun lifecycleState(): Flowable<Lifecycle.State> = currentLifecycleState
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(scheduler)

    /**
     * BehaviorSubject starts at INITIALIZED and replays the latest state to each new subscriber.
     * It is serialized so onNext calls from different threads are not interleaved.
     */
    private val currentLifecycleState: Subject<Lifecycle.State> by lazy {
        BehaviorSubject.createDefault(Lifecycle.State.INITIALIZED).toSerialized()
    }

    internal var currentLifecycle: Lifecycle? = null

    /**
     * ON_ANY fires for every lifecycle event. The state is read from currentLifecycle rather than
     * derived from the event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private fun onLifecycleStateChanged() {
        val currentLifecycle = this.currentLifecycle
        // currentLifecycle must be set before this observer is registered, otherwise the first
        // event throws.
        val currentState = currentLifecycle?.currentState
                ?: throw IllegalStateException("onLifecycleStateChanged callback called, but currentLifecycle = null")
        currentLifecycleState.onNext(currentState)
    }
    // endregion

    /**
     * Dispatch all [ViewRequest] from View to ViewModel
     */
    @Deprecated("Dispatch requests directly to ViewModel", ReplaceWith("dispatchToViewModel(event)"))
    fun postRequest(event: ViewRequest) = dispatchToViewModel(event)

    /**
     * Dispatch all [ViewRequest] from View to ViewModel
     */
    fun dispatchToViewModel(request: ViewRequest) = accept(request)

    /** @suppress */
    override fun accept(request: ViewRequest) = viewRequestHandler.onNext(request)

    /**
     * PublishSubject drops requests sent while nothing observes it, so observeViewRequests must be
     * subscribed before the View dispatches. It is serialized so accept may be called from any
     * thread.
     */
    private val viewRequestHandler: Subject<ViewRequest> by lazy {
        PublishSubject.create<ViewRequest>().toSerialized()
    }

    /**
     * Watch `RX` stream with [ViewRequest]
     * @param [scheduler] [Scheduler] provider for RX stream
     */
    protected fun observeViewRequests(scheduler: Scheduler = this.scheduler): Observable<ViewRequest> {
        // observeOn moves request handling onto the scheduler, so accept returns without running
        // the handlers.
        return viewRequestHandler.observeOn(scheduler)
    }

    /**
     * @suppress
     * @see [observeViewRequests]
     */
    private inline fun <reified T : ViewRequest> observeViewRequest(scheduler: Scheduler = this.scheduler): Observable<T> =
            observeViewRequests(scheduler).ofType(T::class.java)


    // region Events handling
    protected fun dispatchToView(event: ViewModelEvent) = viewModelEventEmitter.onNext(event)

    /**
     * Nothing is dispatched until the Completable is subscribed, and each subscription dispatches
     * the event again.
     */
    protected fun dispatchToViewAsync(event: ViewModelEvent) = Completable.create {
        dispatchToView(event)
        it.onComplete()
    }

    /**
     * Events dispatched while no View observes are lost, since PublishSubject does not buffer.
     */
    private val viewModelEventEmitter: Subject<ViewModelEvent> by lazy {
        PublishSubject.create<ViewModelEvent>().toSerialized()
    }

    /**
     * Watch `RX` stream with [ViewModelEvent]
     * @param [scheduler] [Scheduler] provider for RX stream
     */
    fun observeEvents(scheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<ViewModelEvent> {
        return viewModelEventEmitter.observeOn(scheduler)
    }

    /**
     * Watch `RX` stream with specified [ViewModelEvent]
     * @param [scheduler] [Scheduler] provider for RX stream
     */
    fun <T : ViewModelEvent> observeEvent(clazz: Class<T>, scheduler: Scheduler): Observable<T> {
        // Filtering by type comes before observeOn, so only matching events are handed to the
        // scheduler.
        return viewModelEventEmitter.ofType(clazz).observeOn(scheduler)
    }

    /**
     * @suppress
     * @see [observeEvent]
     */
    private inline fun <reified T : ViewModelEvent> observeEvent(scheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<T> =
            observeEvent(T::class.java, scheduler)
    // endregion
}
