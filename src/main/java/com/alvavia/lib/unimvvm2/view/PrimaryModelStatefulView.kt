/*
 * A StatefulView that exposes one main ViewModel typed as VM.
 */
package com.alvavia.lib.unimvvm2.view

import com.alvavia.lib.unimvvm2.viewmodel.SealedViewModel

interface PrimaryModelStatefulView<VM : SealedViewModel<*, *>> : StatefulView {
  val primaryViewModel: VM
}
