package com.alvavia.discovery.arch.ui.activity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseReactiveActivity : BaseActivity() {

  private var onDestroyDisposable: CompositeDisposable? = null
  private var onStopDisposable: CompositeDisposable? = null
  private var onPauseDisposable: CompositeDisposable? = null


  override fun onStart() {
    super.onStart()
    // The previous composite was disposed in onStop. A disposed CompositeDisposable disposes
    // anything added later at once, so a fresh one is created on the next add. One filled before
    // the first start is still live and is released at destroy.
    onStopDisposable?.let { if (!it.isDisposed) disposeOnDestroy(it) }
    onStopDisposable = null
  }

  override fun onResume() {
    super.onResume()
    // Reset for the same reason as onStopDisposable.
    onPauseDisposable?.let { if (!it.isDisposed) disposeOnDestroy(it) }
    onPauseDisposable = null
  }

  override fun onPause() {
    // Subscriptions are disposed before super, while the activity is still in its resumed state.
    onPauseDisposable?.dispose()
    super.onPause()
  }

  override fun onStop() {
    onStopDisposable?.dispose()
    super.onStop()
  }

  override fun onDestroy() {
    onDestroyDisposable?.dispose()
    super.onDestroy()
  }

  protected fun disposeOnDestroy(disposable: Disposable) {
    if (onDestroyDisposable == null) {
      onDestroyDisposable = CompositeDisposable()
    }
    onDestroyDisposable?.add(disposable)
  }

  protected fun disposeOnStop(disposable: Disposable) {
    if (onStopDisposable == null) {
      onStopDisposable = CompositeDisposable()
    }
    onStopDisposable?.add(disposable)
  }

  protected fun disposeOnPause(disposable: Disposable) {
    if (onPauseDisposable == null) {
      onPauseDisposable = CompositeDisposable()
    }
    onPauseDisposable?.add(disposable)
  }
}
