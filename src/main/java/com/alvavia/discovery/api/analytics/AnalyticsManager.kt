/*
 * Sends the app's analytics events to Firebase Analytics. Every public method funnels into
 * logEvent, which builds a Bundle of parameters and passes it, with the event name, to the
 * Firebase instance held by the class. The other methods fix the event name and fill in their own
 * parameter keys, mixing Firebase's predefined names with custom ones. The companion object holds
 * the names and values callers pass in, so events and fields stay consistent across screens.
 */
package com.alvavia.discovery.api.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.alvavia.catalog.product.UbntProduct
import com.alvavia.discovery3.base.model.device.UbntDevice
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import org.jetbrains.anko.bundleOf

class AnalyticsManager constructor(private val applicationContext: Context) {

    /**
     * The Firebase instance is fetched on the first logged event, not when the manager is built.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(applicationContext) }

    fun logEvent(event: String, argsBuilder: (Bundle.() -> Unit)? = null) {
        // With a null argsBuilder the event is still sent, carrying an empty Bundle.
        analytics.logEvent(event, bundleOf().apply { argsBuilder?.invoke(this) })
    }

    /**
     * The content string goes in as the item id and the type as the content type, so one Firebase
     * event covers navigation, filters, screen options and device actions.
     */
    fun logContentSelected(content: String, type: String) =
        logEvent(EVENT_CONTENT_SELECTED) {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
            putString(FirebaseAnalytics.Param.ITEM_ID, content)
        }

    fun logAlertAction(alert: String, action: String) =
        logEvent(EVENT_ALERT) {
            putString(FIELD_ALERT_ID, alert)
            putString(FIELD_ACTION_TYPE, action)
        }

    fun logSearchQuery(query: String) =
        logEvent(EVENT_SEARCH_QUERY) {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        }

    /**
     * The model, name and category come from the catalog product, while the firmware version can
     * only come from the discovered device.
     */
    fun logDeviceView(device: UbntDevice, product: UbntProduct) =
        logEvent(EVENT_VIEW_ITEM) {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.model)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category.name)
            // Non-LAN devices, and LAN devices with no firmware, get no firmware_version field;
            // the rest of the event is sent as usual.
            if (device is LanUbntDevice && device.firmware != null) {
                putString(FIELD_FIRMWARE_VERSION, checkNotNull(device.firmware).version)
            }
        }

    fun logNativeAppAction(type: String, packageName: String) =
        logEvent(EVENT_NATIVE_APP_ACTION) {
            putString(FIELD_ACTION_TYPE, type)
            putString(FIELD_APP_PACKAGE_NAME, packageName)
        }

    /**
     * A device action is sent as a select_content event with the device_action content type and
     * the action as its item id.
     */
    fun logDeviceAction(action: String) = logContentSelected(action, CONTENT_TYPE_DEVICE_ACTION)

    /**
     * Content-type values pair with the content values listed under them, and the alert values are
     * the ids and actions for logAlertAction.
     */
    companion object {
        // events
        const val EVENT_DEVICE_LIST_REFRESHED = "device_list_refreshed"
        const val EVENT_CONTENT_SELECTED = FirebaseAnalytics.Event.SELECT_CONTENT
        const val EVENT_ALERT = "alert"
        const val EVENT_VIEW_ITEM = FirebaseAnalytics.Event.VIEW_ITEM
        const val EVENT_SEARCH_QUERY = FirebaseAnalytics.Event.SEARCH
        const val EVENT_NATIVE_APP_ACTION = "native_app_action"
        // fields
        const val FIELD_ACTION_TYPE = "action_type"
        const val FIELD_FIRMWARE_VERSION = "firmware_version"
        const val FIELD_ALERT_ID = "alert_id"
        const val FIELD_APP_PACKAGE_NAME = "app_package_name"
        // content types
        const val CONTENT_TYPE_NAVIGATION = "navigation"
        const val CONTENT_TYPE_DEVICE_ACTION = "device_action"
        const val CONTENT_TYPE_FILTER = "filter"
        const val CONTENT_TYPE_SCREEN_OPTION = "screen_option"
        // navigation content
        const val CONTENT_BLOG = "blog"
        const val CONTENT_LIVE_CHAT = "live_chat"
        const val CONTENT_REPORT_BUG = "report_bug"
        const val CONTENT_RATE_APP = "rate_app"
        // device_action content
        const val ACTION_OPEN_IN_BROWSER = "open_in_browser"
        const val ACTION_OPEN_INSTALLED = "open_installed"
        const val ACTION_OPEN_PLAY_STORE = "open_play_store"
        const val ACTION_COPY_IP_ADDRESS = "copy_ip_address"
        const val ACTION_COPY_MAC_ADDRESS = "copy_mac_address"
        // filter content
        const val CONTENT_FILTER_UNKNOWN = "filter_unknown"
        const val CONTENT_FILTER_ALL = "filter_all"
        const val CONTENT_FILTER_UNIFI = "filter_unifi"
        const val CONTENT_FILTER_EDGEMAX = "filter_edgemax"
        const val CONTENT_FILTER_AIRMAX = "filter_airmax"
        // screen_option content
        const val CONTENT_OPTION_FILTER = "option_filter"
        // alert
        const val ALERT_ACTION_SHOWN = "shown"
        const val ALERT_ACTION_DISMISSED = "dismissed"
        const val ALERT_NOT_ON_WIFI = "not_on_wifi"
        const val ALERT_UNIFI_NOT_DISCOVERABLE = "unifi_not_discoverable"
    }

}
