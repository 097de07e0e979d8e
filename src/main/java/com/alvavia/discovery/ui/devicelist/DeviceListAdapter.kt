/*
 * Shows discovered devices as rows in a RecyclerView and reports taps as a stream. Callers replace
 * the whole list through updateDevices, which redraws every row. Each bound row fills its image,
 * name, model, IP and MAC views from the device. Each row also pushes its device into a subject
 * that itemClicks exposes.
 */
package com.alvavia.discovery.ui.devicelist

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice
import com.alvavia.discovery.app.R
import com.alvavia.discovery.utils.setVisible
import com.alvavia.discovery3.server.lan.format.LanDeviceFormat
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_discovered_device.view.*

class DeviceListAdapter : RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

  // Emits only to subscribers present at click time; earlier clicks are not replayed to later
  // subscribers.
  private val clickSubject = PublishSubject.create<DiscoveredDevice>()

  private val devices = mutableListOf<DiscoveredDevice>()

  fun itemClicks(): Observable<DiscoveredDevice> = clickSubject

  // A null list empties the adapter, leaving zero rows.
  fun updateDevices(newDevices: List<DiscoveredDevice>?) {
    synchronized(devices) {
      devices.clear()
      if (newDevices != null) {
        devices.addAll(newDevices)
      }
    }
    // Called after the swap, outside the lock, so the view rebinds all rows from the new contents.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discovered_device, parent, false)
    return DeviceViewHolder(view)
  }

  override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
    with(holder.itemView) {
      val item = devices[position]
      val discoveredProduct = item.product
      val discoveredDevice = item.device

      // Falls back to a generic logo when the product has no image resource.
      val image = discoveredProduct.image.nodpiResID ?: R.drawable.img_logo_ubnt
      // Devices with an empty name show the product model instead.
      val name = if (discoveredDevice.name.isNotEmpty()) discoveredDevice.name else discoveredProduct.model
      // Only LAN devices carry address data; other devices get a fixed MAC text and no IP.
      val macAddress = if (discoveredDevice is LanUbntDevice) LanDeviceFormat.macAddressString(discoveredDevice, ":") else "00:00:00:00:00:00"
      val ipAddress = if (discoveredDevice is LanUbntDevice) LanDeviceFormat.ipAddressString(discoveredDevice) else null

      vDeviceImage.setImageDrawable(ContextCompat.getDrawable(context, image))
      vDeviceName.text = name
      vDeviceModel.text = discoveredProduct.name
      vDeviceIpAddress.text = ipAddress
      // The IP view is hidden when no address exists, which happens for every non-LAN device.
      vDeviceIpAddress.setVisible(ipAddress != null)
      vDeviceMacAddress.text = macAddress

      // The listener is set again on every bind, so a recycled row reports the device it currently
      // shows.
      setOnClickListener {
        clickSubject.onNext(item)
      }
    }
  }

  override fun getItemCount(): Int {
    return devices.size
  }

  class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
