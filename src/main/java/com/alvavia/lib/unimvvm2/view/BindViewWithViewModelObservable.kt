/*
 * Wraps view-to-ViewModel binding in an Observable: subscribing binds and disposing unbinds, and
 * nothing is ever emitted.
 */
package com.alvavia.lib.unimvvm2.view

import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel

import io.reactivex.Observable
import io.reactivex.Observer

class BindViewWithViewModelObservable(
    private val view: StatefulView,
    private val viewModel: SealedViewModel<*, *>
) : Observable<Unit>() {

  /**
   * Because of share(), concurrent subscribers reuse one binding: the first subscription binds,
   * and disposing the last runs the cancellable.
   */
  private val innerObservable = Observable
      .create<Unit> { emitter ->
        view.bindToViewModel(viewModel)

        emitter.setCancellable {
          view.unbindFromViewModel(viewModel)
        }
      }
      .share()

  override fun subscribeActual(observer: Observer<in Unit>) {
    innerObservable.subscribe(observer)
  }
}
