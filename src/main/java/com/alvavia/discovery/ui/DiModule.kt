/*
 * Groups UI-layer Kodein bindings under the name "ui", pulling in the device-list bindings.
 */
package com.alvavia.discovery.ui

import com.alvavia.discovery.ui.devicelist.diUiDeviceListModule
import org.kodein.di.Kodein

val diUiModule = Kodein.Module("ui") {
  import(diUiDeviceListModule)
}
