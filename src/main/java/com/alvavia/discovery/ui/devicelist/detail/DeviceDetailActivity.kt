/*
 * Shows the details of one discovered device and a button for its companion app. onCreate first
 * tints the browse button's icons. It then turns clicks and long clicks on the browse button, the
 * app button, the IP field and the MAC field into request objects, which observeBy hands to the
 * view model. Last, it subscribes to the view model's device and native-app streams, which fill
 * the views with device data or fallback text and show or hide the app button. newIntent builds
 * the launching intent, carrying the device id under the "device_id" extra.
 */
package com.alvavia.discovery.ui.devicelist.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.MenuItem

import com.jakewharton.rxbinding2.internal.AnyToUnit as VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.alvavia.discovery.app.R
import com.alvavia.discovery.arch.ui.activity.BaseStatefulActivity
import com.alvavia.discovery.utils.isAppInstalled
import com.alvavia.lib.unimvvm2.kodein.viewModel
import com.alvavia.lib.utils.view.setGone
import com.alvavia.lib.utils.view.setVisible

import kotlinx.android.synthetic.main.activity_device_detail.*

class DeviceDetailActivity : BaseStatefulActivity<DeviceDetailViewModel>() {

    // view model is created from the activity's intent extras
    override val primaryViewModel: DeviceDetailViewModel by viewModel()
    override val layoutResId = R.layout.activity_device_detail

    //region device image placeholder
    private val devicePlaceholder by lazy {
        // Loaded once, on first use, and reused by both the not-found state and a found device
        // that has no image; a null result from getDrawable throws instead of leaving a blank
        // image.
        ContextCompat.getDrawable(this, R.drawable.img_logo_ubnt)
                ?: throw IllegalStateException("img_logo_ubnt_big drawable not found")
    }
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the four compound drawables (left, top, right, bottom); slots with no drawable are
        // null, hence the check.
        // Below API 23 the tint takes effect on the wrapped drawables only, so they are set back.
        val drawables = vDeviceBrowse.compoundDrawables.map { it?.let(DrawableCompat::wrap) }
        drawables.forEach {
            if (it != null) {
                DrawableCompat.setTint(it, resources.getColor(R.color.global_color_accent))
            }
        }
        // Passing the list back by position keeps each wrapped drawable in its original slot, and
        // the intrinsic-bounds call sizes each one from its own dimensions.
        vDeviceBrowse.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
        // OpenInBrowser and OpenSpecificApp receive this activity, while the clipboard requests
        // below take no argument.
        RxView.clicks(vDeviceBrowse)
                .map(VoidToUnit)
                .map { DeviceDetailViewModel.Request.OpenInBrowser(this) }
                .observeBy(onNext = primaryViewModel)

        RxView.clicks(vDeviceSpecificAppButton)
                .map(VoidToUnit)
                .map { DeviceDetailViewModel.Request.OpenSpecificApp(this) }
                .observeBy(onNext = primaryViewModel)

        // Only a long press copies a value; a normal tap on the IP or MAC field sends nothing.
        RxView.longClicks(vDeviceIpAddressValue)
                .map(VoidToUnit)
                .map { DeviceDetailViewModel.Request.CopyIpToClipboard() }
                .observeBy(onNext = primaryViewModel)

        RxView.longClicks(vDeviceMacAddressValue)
                .map(VoidToUnit)
                .map { DeviceDetailViewModel.Request.CopyMacToClipboard() }
                .observeBy(onNext = primaryViewModel)
        // Runs last in onCreate, so every click listener is in place before the first device or
        // app value updates the views.
        observeViewModel()
    }
    //endregion

    //region observing
    private fun observeViewModel() {
        primaryViewModel.device().observeBy { updateDevice(it) }
        primaryViewModel.nativeApp().observeBy { updateNativeAppBanner(it) }
    }

    private fun updateDevice(device: DeviceDetailViewModel.Device) {
        when (device) {
            is DeviceDetailViewModel.Device.NotFound -> fillEmptyDeviceDetails()
            is DeviceDetailViewModel.Device.Found -> fillInDeviceDetails(device)
        }
    }

    // Only the image, name and model are reset here; the firmware, IP and MAC fields keep whatever
    // text they already had.
    private fun fillEmptyDeviceDetails() {
        vDeviceImage.setImageDrawable(devicePlaceholder)
        vDeviceName.text = getString(R.string.activity_device_detail_unknown_device)
        vDeviceModel.text = getString(R.string.activity_device_detail_unknown_model)
    }

    // Each nullable field falls back to its own "unknown" string, so a device whose ipAddress is
    // null shows the unknown-IP text; a null image falls back to the placeholder.
    private fun fillInDeviceDetails(device: DeviceDetailViewModel.Device.Found) {
        vDeviceImage.setImageDrawable(device.getImage(this) ?: devicePlaceholder)
        vDeviceName.text = device.name
        vDeviceModel.text = device.model
        vDeviceFirmwareValue.text = device.firmwareVersion
                ?: getString(R.string.activity_device_detail_unknown_version)
        vDeviceIpAddressValue.text = device.ipAddress
                ?: getString(R.string.activity_device_detail_unknown_ip_address)
        vDeviceMacAddressValue.text = device.macAddress
                ?: getString(R.string.activity_device_detail_unknown_mac_address)
    }

    // Every state other than Found hides the button, so no empty button is left on screen.
    private fun updateNativeAppBanner(nativeApp: DeviceDetailViewModel.DeviceNativeApp) {
        when (nativeApp) {
            is DeviceDetailViewModel.DeviceNativeApp.Found -> fillNativeAppDetails(nativeApp)
            else -> vDeviceSpecificAppButton.setGone()
        }
    }

    private fun fillNativeAppDetails(nativeApp: DeviceDetailViewModel.DeviceNativeApp.Found) {
        // Made visible first, so a Found value that follows a hidden state brings the button back.
        vDeviceSpecificAppButton.setVisible()
        vDeviceSpecificAppButton.text = nativeApp.getName(this)
        // The icon depends on whether the companion app is installed; if the drawable is null, the
        // top slot stays empty.
        val drawable =
                (if (isAppInstalled(nativeApp.packageName)) { ContextCompat.getDrawable(this, R.drawable.ic_exit_to_app)} else { ContextCompat.getDrawable(this, R.drawable.ic_google_play)})
                ?.run {
                    // Below API 23 the tint takes effect on the wrapped drawable only.
                    val wrapped = DrawableCompat.wrap(this)
                    DrawableCompat.setTint(wrapped, resources.getColor(R.color.global_color_accent))
                    wrapped
                }
        // The icon goes only in the top slot, and the left, right and bottom slots are cleared.
        vDeviceSpecificAppButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
    //endregion

    override fun onToolbarBoundToActivity() = withActionBar {
        // The up arrow enabled on the next line is handled in onOptionsItemSelected as
        // android.R.id.home.
        setTitle(R.string.activity_device_detail_title)
        setDisplayHomeAsUpEnabled(true)
    }

    // The up arrow acts like the back button and returns true to mark the item handled; any other
    // item goes to the superclass.
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_DEVICE_IDENTIFIER = "device_id"

        /**
         * For example, newIntent(ctx, "abc") returns an intent for DeviceDetailActivity carrying
         * the String extra device_id = "abc".
         */
        fun newIntent(context: Context, deviceId: String): Intent {
            val intent = Intent(context, DeviceDetailActivity::class.java)
            intent.putExtra(EXTRA_DEVICE_IDENTIFIER, deviceId)
            return intent
        }
    }
}
