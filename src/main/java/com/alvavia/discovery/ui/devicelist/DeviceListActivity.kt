/*
 * Shows discovered devices in a list and turns user input into Request objects for
 * DeviceListViewModel: swipe refresh, search text, the chosen filter and warning acknowledgements.
 * The view model's streams for loading, pull refresh, warning visibility and the device list drive
 * the views and the adapter. Its one-off events open the UniFi snackbar or the Wi-Fi dialog. A
 * navigation drawer leads to the blog, live chat, app rating and a feedback email, and most
 * actions are also logged to analytics. A fresh launch covers the screen with a splash overlay for
 * two seconds, and each start may show the update dialog.
 */
package com.alvavia.discovery.ui.devicelist

import android.content.ActivityNotFoundException
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.view.GravityCompat
import android.support.v7.app.ActionBar
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.alvavia.discovery.app.R
import com.alvavia.discovery.api.analytics.AnalyticsManager
import com.alvavia.discovery.api.settings.AppSettings
import com.alvavia.discovery.arch.ui.activity.BaseStatefulActivity
import com.alvavia.discovery.ui.blog.BlogActivity
import com.alvavia.discovery.ui.devicelist.DeviceListViewModel.Request
import com.alvavia.discovery.ui.devicelist.detail.DeviceDetailActivity
import com.alvavia.discovery.ui.devicelist.detail.WifimanUpdateDialog
import com.alvavia.discovery.ui.devicelist.detail.openWifiman
import com.alvavia.discovery.ui.devicelist.filterdialog.DeviceFilterDialog
import com.alvavia.discovery.ui.devicelist.wifiwarning.WifiWarningDialog
import com.alvavia.discovery.utils.Const
import com.alvavia.discovery.utils.EmailIntent
import com.alvavia.discovery.utils.openAppInGooglePlay
import com.alvavia.discovery.utils.setVisible
import com.alvavia.lib.unimvvm2.kodein.viewModel
import com.zopim.android.sdk.prechat.ZopimChatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.activity_device_list.*

import org.jetbrains.anko.startActivity
import org.kodein.di.generic.instance

/**
 * Implements the filter dialog's and the Wi-Fi warning dialog's callback interfaces.
 * onFilterSelected and onWifiDialogDismissed below turn those dialog results into view model
 * requests and analytics events.
 */
class DeviceListActivity : BaseStatefulActivity<DeviceListViewModel>(),
        DeviceFilterDialog.DialogFilterResultListener,
        WifiWarningDialog.WifiWarningDialogCallback {

    /**
     * Assigned in setupDrawer during onCreate. onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected all read it, so they rely on onCreate having run first.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    /**
     * Receives every Request from this screen and supplies the state streams that observeViewModel
     * binds to views.
     */
    override val primaryViewModel: DeviceListViewModel by viewModel()

    override val layoutResId: Int get() = R.layout.activity_device_list

    override val toolbarMenuResId: Int get() = R.menu.menu_activity_main

    /**
     * Filled from the view model's deviceList stream. Its itemClicks stream opens the detail
     * screen.
     */
    private val devicesAdapter = DeviceListAdapter()

    /**
     * Injected by Kodein and read in onStart to decide whether the update dialog is still due.
     */
    private val appSettings: AppSettings by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Runs only on a fresh creation, so a recreated activity, for example after rotation, does
        // not replay the splash.
        if (savedInstanceState == null) {
            vSplashOverlay.setVisible(true)
            // Hides the overlay after SPLASH_SCREEN_DELAY_MILLIS, 2000 ms, through the view's
            // message queue.
            vSplashOverlay.postDelayed({ vSplashOverlay.setVisible(false) }, SPLASH_SCREEN_DELAY_MILLIS)
        }

        setupDrawer()
        setupRecycler()

        // Each swipe gesture becomes a new RefreshDeviceList request and is logged before it
        // reaches the view model.
        val deviceRefresh = RxSwipeRefreshLayout.refreshes(vSwipeRefresh)
                .map { Request.RefreshDeviceList() }
                .doOnNext { analytics.logEvent(AnalyticsManager.EVENT_DEVICE_LIST_REFRESHED) }

        // The view model itself is the consumer of these refresh requests.
        deviceRefresh.observeBy(onNext = primaryViewModel)
        observeViewModel()

        vWifimanUpgradeButton.setOnClickListener { openWifiman(this) }
    }

    override fun onStart() {
        super.onStart()
        // Disposed on stop and queried again on each start, so the dialog comes back on every
        // return to the screen until the dismissal is stored; one still shown is not shown twice.
        disposeOnStop(appSettings.getWifimanDismissed()
                .subscribeBy(onSuccess = { dismissed ->
                    if (!dismissed && supportFragmentManager.findFragmentByTag(WIFIMAN_DIALOG_TAG) == null) {
                        WifimanUpdateDialog().show(supportFragmentManager, WIFIMAN_DIALOG_TAG)
                    }
                }))
    }

    /**
     * The toggle is registered as a drawer listener so its indicator follows the drawer as it
     * opens and closes. The version menu item's title is filled from nav_app_version_text with two
     * fixed format arguments.
     */
    private fun setupDrawer() {
        drawerToggle = ActionBarDrawerToggle(this, vDrawerLayout,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close)

        vDrawerLayout.addDrawerListener(drawerToggle)

        val appVersionMenuItem = vNavigationView.menu.findItem(R.id.nav_app_version)
        appVersionMenuItem.title = resources.getString(
                R.string.nav_app_version_text, "1.4.1", 10401000)
    }

    private fun setupRecycler() {
        vDevicesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vDevicesRecycler.setHasFixedSize(true)
        vDevicesRecycler.itemAnimator = DefaultItemAnimator()
        vDevicesRecycler.adapter = devicesAdapter

        // Returning false keeps the tapped item from being marked as selected in the navigation
        // view. onNavItemSelected does the actual work.
        vNavigationView.setNavigationItemSelectedListener { item ->
            onNavItemSelected(item)
            false
        }

        // Each click carries a device and its product. The detail screen receives only the device
        // id, while analytics gets both.
        devicesAdapter.itemClicks().observeBy(onNext = {
            startActivity(DeviceDetailActivity.newIntent(this, it.device.id))
            analytics.logDeviceView(it.device, it.product)
        })
    }

    /**
     * Unknown ids do nothing, but the drawer still closes for every item.
     */
    private fun onNavItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.nav_blog -> {
                startActivity<BlogActivity>()
                analytics.logContentSelected(AnalyticsManager.CONTENT_BLOG, AnalyticsManager.CONTENT_TYPE_NAVIGATION)
            }
            R.id.nav_live_chat -> {
                startActivity<ZopimChatActivity>()
                analytics.logContentSelected(AnalyticsManager.CONTENT_LIVE_CHAT, AnalyticsManager.CONTENT_TYPE_NAVIGATION)
            }
            R.id.nav_rate_app -> {
                openGooglePlayRating()
                analytics.logContentSelected(AnalyticsManager.CONTENT_RATE_APP, AnalyticsManager.CONTENT_TYPE_NAVIGATION)
            }
            R.id.nav_report_bug -> {
                sendFeedbackEmail()
                analytics.logContentSelected(AnalyticsManager.CONTENT_REPORT_BUG, AnalyticsManager.CONTENT_TYPE_NAVIGATION)
            }
            else -> { /* no-op */ }
        }

        vDrawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * When no app can handle the email intent, ActivityNotFoundException is caught and a short
     * toast is shown instead of crashing. The body embeds the text from gatherFeedbackInfo.
     */
    private fun sendFeedbackEmail() {
        try {
            val intent = EmailIntent().apply {
                to = arrayOf(Const.FEEDBACK_EMAIL)
                subject = getString(R.string.feedback_subject)
                body = getString(R.string.feedback_body, gatherFeedbackInfo())
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(this, R.string.activity_device_list_no_email_client_found,
                    Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * trimIndent strips the shared indentation and the blank first and last lines, leaving three
     * lines. The Phone line joins device, model and manufacturer with slashes.
     */
    private fun gatherFeedbackInfo(): String {
        return """
            Android=${Build.VERSION.RELEASE}
            Phone=${Build.DEVICE}/${Build.MODEL}/${Build.MANUFACTURER}
            App=1.4.1/10401000
        """.trimIndent()
    }

    private fun openGooglePlayRating() {
        openAppInGooglePlay(packageName)
    }

    /**
     * Enabling home-as-up gives the toolbar a home button, which drawerToggle consumes in
     * onOptionsItemSelected to open or close the drawer.
     */
    override fun onToolbarBoundToActivity(): ActionBar.() -> Unit = withActionBar {
        setTitle(R.string.activity_main_title)
        setDisplayHomeAsUpEnabled(true)
    }

    /**
     * State streams feed RxBinding consumers for view visibility and refreshing directly. The two
     * events are observed on the main thread because their handlers build UI.
     */
    private fun observeViewModel() {
        primaryViewModel.isLoadingShown().observeBy(onNext = RxView.visibility(vContentProgress))
        primaryViewModel.isPullRefreshShown().observeBy(onNext = RxSwipeRefreshLayout.refreshing(vSwipeRefresh))
        primaryViewModel.isDeviceListWarningShown()
                .observeBy(onNext = RxView.visibility(vDeviceListWarning))
        primaryViewModel.deviceList().observeBy(onNext = { devicesAdapter.updateDevices(it) })

        primaryViewModel.observeEvent(DeviceListViewModel.Event.ShowUnifiWarning::class.java,
                AndroidSchedulers.mainThread()).observeBy(onNext = { showUnifiWarning() })
        primaryViewModel.observeEvent(DeviceListViewModel.Event.ShowWifiWarning::class.java,
                AndroidSchedulers.mainThread()).observeBy(onNext = { showWifiWarning() })
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed. Only tapping the action sends
     * UnifiWarningConfirmed; any other dismissal sends no request.
     */
    private fun showUnifiWarning() {
        Snackbar.make(vDrawerLayout, R.string.activity_device_list_unifi_warning,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.activity_device_list_action_got_it) {
                    onConfirmedUnifiWarning()
                }
                .show()
        analytics.logAlertAction(AnalyticsManager.ALERT_UNIFI_NOT_DISCOVERABLE, AnalyticsManager.ALERT_ACTION_SHOWN)
    }

    private fun onConfirmedUnifiWarning() {
        primaryViewModel.postRequest(Request.UnifiWarningConfirmed())
        analytics.logAlertAction(AnalyticsManager.ALERT_UNIFI_NOT_DISCOVERABLE, AnalyticsManager.ALERT_ACTION_DISMISSED)
    }

    /**
     * The dialog reports its dismissal through onWifiDialogDismissed, which tells the view model
     * and logs the dismissal.
     */
    private fun showWifiWarning() {
        WifiWarningDialog().show(supportFragmentManager, WIFI_WARNING_DIALOG_TAG)
        analytics.logAlertAction(AnalyticsManager.ALERT_NOT_ON_WIFI, AnalyticsManager.ALERT_ACTION_SHOWN)
    }

    /**
     * Syncing after the activity state is restored makes the indicator match whether the drawer is
     * currently open.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * The drawer toggle gets the first chance to consume the item, which handles the home button.
     * After that, the filter item opens the picker and anything else goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle.isDrawerIndicatorEnabled) {
            if (drawerToggle.onOptionsItemSelected(item)) {
                return true
            }
        }
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        when (item.itemId) {
            R.id.menu_activity_filter -> {
                showFilterPicker()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads the active filter once so the dialog opens with it preselected. The dialog's choice
     * returns through onFilterSelected.
     */
    private fun showFilterPicker() {
        primaryViewModel.getActiveDeviceFilter()
                .subscribeBy(onSuccess = {
                    DeviceFilterDialog
                            .createWithSelected(it)
                            .show(supportFragmentManager, DEVICE_FILTER_DIALOG_TAG)
                    analytics.logContentSelected(AnalyticsManager.CONTENT_OPTION_FILTER, AnalyticsManager.CONTENT_TYPE_SCREEN_OPTION)
                })
    }

    /**
     * Runs each time the menu is prepared and attaches the listener again. If the search item or
     * its action view is missing, the safe calls leave no listener.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val searchView = menu?.findItem(R.id.menu_activity_search)?.actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only clears focus, since every keystroke has already been applied through
            // onQueryTextChange.
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return true
            }

            // Every change is dispatched and logged, including the empty string when the query is
            // cleared.
            override fun onQueryTextChange(newText: String): Boolean {
                primaryViewModel.dispatchToViewModel(Request.SearchQueryChanged(newText))
                analytics.logSearchQuery(newText)
                return true
            }
        })
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The filter arrives as an int constant from DevicesFilter, chosen in the dialog.
     */
    override fun onFilterSelected(filter: Int) {
        primaryViewModel.dispatchToViewModel(Request.DeviceCategoryFilterSelected(filter))
        // The id is dispatched even when it is not mapped here; unmapped ids are only logged as
        // "filter_unknown". FILTER_NONE stands for showing all devices.
        val filterName = when (filter) {
            DevicesFilter.FILTER_NONE -> AnalyticsManager.CONTENT_FILTER_ALL
            DevicesFilter.FILTER_UNIFI -> AnalyticsManager.CONTENT_FILTER_UNIFI
            DevicesFilter.FILTER_AIR_MAX -> AnalyticsManager.CONTENT_FILTER_AIRMAX
            DevicesFilter.FILTER_EDGE_MAX -> AnalyticsManager.CONTENT_FILTER_EDGEMAX
            else -> AnalyticsManager.CONTENT_FILTER_UNKNOWN
        }
        analytics.logContentSelected(filterName, AnalyticsManager.CONTENT_TYPE_FILTER)
    }

    override fun onWifiDialogDismissed() {
        primaryViewModel.postRequest(Request.WifiWarningDismissed())
        analytics.logAlertAction(AnalyticsManager.ALERT_NOT_ON_WIFI, AnalyticsManager.ALERT_ACTION_DISMISSED)
    }

    /**
     * The tags let the fragment manager find shown dialogs, as onStart does to avoid stacking the
     * update dialog.
     */
    companion object {
        private const val DEVICE_FILTER_DIALOG_TAG = "device_filter_dialog"
        private const val WIFI_WARNING_DIALOG_TAG = "wifi_warning_dialog"
        private const val WIFIMAN_DIALOG_TAG = "wifiman_dialog"
        private const val SPLASH_SCREEN_DELAY_MILLIS = 2000L
    }
}
