/*
 * Default wiring that attaches a SealedViewModel to this owner's lifecycle as an observer and
 * later detaches it.
 */
package com.alvavia.lib.unimvvm2.view

import android.arch.lifecycle.LifecycleOwner

import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel

import io.reactivex.Observable

import kotlin.Unit

interface StatefulView : LifecycleOwner {

  fun bindToViewModel(viewModel: SealedViewModel<*, *>) {
    // The lifecycle is stored first, so it is already set when addObserver dispatches the events
    // that catch the observer up to the current state.
    viewModel.currentLifecycle = lifecycle
    lifecycle.addObserver(viewModel)
  }

  fun bindToViewModelObservable(viewModel: SealedViewModel<*, *>): Observable<Unit> {
    return BindViewWithViewModelObservable(this, viewModel)
  }

  fun unbindFromViewModel(viewModel: SealedViewModel<*, *>) {
    lifecycle.removeObserver(viewModel)
    // This reverses the binding order, removing the observer before the stored lifecycle is
    // cleared.
    viewModel.currentLifecycle = null
  }
}
