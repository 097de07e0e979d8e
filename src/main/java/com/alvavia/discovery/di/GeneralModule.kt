/*
 * Combines the API and UI dependency bindings into one Kodein module.
 */
package com.alvavia.discovery.di

import com.alvavia.discovery.api.diApiModule
import com.alvavia.discovery.ui.diUiModule
import org.kodein.di.Kodein

val generalModule = Kodein.Module {

  import(diApiModule)
  import(diUiModule)
}
