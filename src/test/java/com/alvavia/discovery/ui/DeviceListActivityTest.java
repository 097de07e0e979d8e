package com.alvavia.discovery.ui;

import static com.alvavia.discovery.TestSupport.analyticsLogged;
import static com.alvavia.discovery.TestSupport.await;
import static com.alvavia.discovery.TestSupport.findText;
import static com.alvavia.discovery.TestSupport.registerActivity;
import static com.alvavia.discovery.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.alvavia.discovery.TestSupport;
import com.alvavia.discovery.app.R;
import com.alvavia.discovery.ui.blog.BlogActivity;
import com.alvavia.discovery.ui.devicelist.DeviceListActivity;
import com.alvavia.discovery.ui.devicelist.detail.DeviceDetailActivity;
import com.alvavia.discovery.ui.devicelist.detail.WifimanUpdateDialog;
import com.zopim.android.sdk.prechat.ZopimChatActivity;
import device.DeviceStandIn;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DeviceListActivityTest {
    private DeviceStandIn standIn;
    private ActivityController<DeviceListActivity> controller;

    @After
    public void tearDown() {
        // Both checks are needed: start() without devices leaves standIn null, and a test that
        // fails before start leaves controller null.
        if (controller != null) controller.pause().stop().destroy();
        if (standIn != null) standIn.close();
    }

    private DeviceListActivity start(String... devices) throws Exception {
        if (devices.length > 0) standIn = DeviceStandIn.start(devices);
        controller = Robolectric.buildActivity(DeviceListActivity.class).setup();
        return controller.get();
    }

    private static RecyclerView list(DeviceListActivity activity) {
        return activity.findViewById(R.id.vDevicesRecycler);
    }

    private static void awaitRows(DeviceListActivity activity, int rows) {
        // The adapter count can be right before the RecyclerView has laid the rows out, and row()
        // reads laid-out children, so both counts must match.
        await(rows + " rows", () -> list(activity).getAdapter().getItemCount() == rows && list(activity).getChildCount() == rows);
    }

    /**
     * Besides the single-row check, the row's joined text must begin with start, so a prefix such
     * as "office-ap|" picks the expected device.
     */
    private static void awaitOnlyRow(DeviceListActivity activity, String start) {
        await("only row " + start, () -> list(activity).getAdapter().getItemCount() == 1
                && list(activity).getChildCount() == 1 && row(activity, 0).startsWith(start));
    }

    private static String row(DeviceListActivity activity, int index) {
        View row = list(activity).getChildAt(index);
        StringBuilder text = new StringBuilder();
        for (int id : new int[] {R.id.vDeviceName, R.id.vDeviceModel, R.id.vDeviceIpAddress, R.id.vDeviceMacAddress}) {
            text.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return text.toString();
    }

    /**
     * Returns the first fragment of the given class, or null if none is attached. The cast assumes
     * any match is a DialogFragment.
     */
    private static DialogFragment dialog(DeviceListActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (DialogFragment) fragment;
        }
        return null;
    }

    private static DialogFragment wifiWarning(DeviceListActivity activity) {
        // Returns null while no warning is shown, which the tests use to detect that it was
        // dismissed.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wifi_warning_dialog");
    }

    /**
     * Clicks the negative button. This requires the prompt to be attached, since dialog returns
     * null otherwise.
     */
    private static void dismissWifimanPrompt(DeviceListActivity activity) {
        ((AlertDialog) dialog(activity, WifimanUpdateDialog.class).getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void answeringDevicesAreRowsAndUnknownModelsAreLeftOut() throws Exception {
        // Three devices answer but only two rows are expected, because FOREIGN is the one left
        // out.
        DeviceListActivity activity = start(TestSupport.UNIFI_AP, TestSupport.ROCKET, TestSupport.FOREIGN);

        awaitRows(activity, 2);
        // Once rows arrive, the progress indicator and the empty-list warning are both hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.vContentProgress).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vDeviceListWarning).getVisibility());
        String rows = row(activity, 0) + row(activity, 1);
        assertTrue(rows, rows.contains("office-ap|UniFi AP AC Pro|127.0.0.2|04:18:D6:A1:B2:C3|"));
        // an empty name shows the model
        assertTrue(rows, rows.contains("R5X-GPS|Rocket M5 X3 GPS|127.0.0.3|04:18:D6:00:00:02|"));
        assertNotNull(((ImageView) list(activity).getChildAt(0).findViewById(R.id.vDeviceImage)).getDrawable());

        // a tap opens the row's detail screen and logs the view
        int ap = row(activity, 0).startsWith("office-ap|") ? 0 : 1;
        // Row order is not fixed, so the access point's index is found by its name before
        // clicking.
        list(activity).getChildAt(ap).performClick();
        Application app = RuntimeEnvironment.getApplication();
        await("detail screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent's device_id has the same MAC#0 form that DeviceDetailActivityTest
        // opens with.
        assertEquals("0418D6A1B2C3#0", detail.getStringExtra("device_id"));
        assertTrue(analyticsLogged("view_item {firmware_version=4.0.80, item_category=UNIFI, item_id=U7PG2"));
    }

    @Test
    public void pullToRefreshForgetsDevicesAndRefillsFromTheRunningDiscovery() throws Exception {
        DeviceListActivity activity = start(TestSupport.UNIFI_AP);
        awaitRows(activity, 1);
        standIn.close();

        SwipeRefreshLayout swipe = activity.findViewById(R.id.vSwipeRefresh);
        // The refresh listener sits in SwipeRefreshLayout's private mListener field. Calling
        // onRefresh through reflection, after setRefreshing(true), acts like a user swipe without
        // touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

        // no device answers now: the list empties and warns
        await("empty-list warning", () -> activity.findViewById(R.id.vDeviceListWarning).isShown());
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertTrue(analyticsLogged("device_list_refreshed"));

        standIn = DeviceStandIn.start(TestSupport.UNIFI_AP);
        awaitRows(activity, 1);
        // The spinner set at the start of the refresh is cleared once devices return.
        assertFalse(swipe.isRefreshing());
        assertFalse(activity.findViewById(R.id.vDeviceListWarning).isShown());
    }

    @Test
    public void searchFiltersByNameOrModelIgnoringCase() throws Exception {
        DeviceListActivity activity = start(TestSupport.UNIFI_AP, TestSupport.ROCKET);
        awaitRows(activity, 2);
        Toolbar toolbar = activity.findViewById(R.id.vToolbar);
        // The search box is the action view of the toolbar's search item.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_activity_search).getActionView();

        // by name, then by the model the device reports ("XW")
        search.setQuery("OFFICE", false);
        // The upper-case "OFFICE" still matches "office-ap", so the match ignores case.
        awaitOnlyRow(activity, "office-ap|");
        search.setQuery("xw", false);
        awaitOnlyRow(activity, "R5X-GPS|");
        // The search term is logged exactly as it was typed.
        assertTrue(analyticsLogged("search {search_term=xw}"));
    }

    @Test
    public void filterDialogOpensWithTheCurrentFilterAndFiltersByCategory() throws Exception {
        DeviceListActivity activity = start(TestSupport.UNIFI_AP, TestSupport.ROCKET);
        awaitRows(activity, 2);

        // The activity shadow's clickMenuItem fires the options item as a toolbar tap would.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_filter);
        await("filter dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("device_filter_dialog") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("device_filter_dialog")).getDialog();
        // A fresh dialog preselects All and hides the Others option.
        assertTrue(((RadioButton) dialog.findViewById(R.id.vDiscoveryFilterOptionAll)).isChecked());
        assertEquals(View.GONE, dialog.findViewById(R.id.vDiscoveryFilterOptionOthers).getVisibility());
        ((RadioButton) dialog.findViewById(R.id.vDiscoveryFilterOptionAirMax)).setChecked(true);
        // The choice takes effect only when the positive button confirms it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        awaitOnlyRow(activity, "R5X-GPS|");
        assertTrue(analyticsLogged("content_type=filter, item_id=filter_airmax"));

        shadowOf(activity).clickMenuItem(R.id.menu_activity_filter);
        // Reopening must build a new dialog rather than return the old one, so the check compares
        // against the first dialog's reference and requires AirMax to be checked.
        await("filter dialog again", () -> {
            DialogFragment again = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("device_filter_dialog");
            return again != null && again.getDialog() != dialog && again.getDialog() != null
                    && ((RadioButton) again.getDialog().findViewById(R.id.vDiscoveryFilterOptionAirMax)).isChecked();
        });
    }

    @Test
    public void unifiWarningStaysUntilGotItAndNotAfterARestart() throws Exception {
        DeviceListActivity activity = start();
        // The warning is found by its "Got it" button text anywhere in the decor view, since it
        // has no tag to look up.
        await("UniFi warning", () -> findText(activity.getWindow().getDecorView(), "Got it") != null);
        findText(activity.getWindow().getDecorView(), "Got it").performClick();
        await("dismissal logged", () -> analyticsLogged("alert_id=unifi_not_discoverable"));
        // Destroying and rebuilding the activity acts as a restart, so the dismissal must outlive
        // the activity.
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(DeviceListActivity.class).setup();
        DeviceListActivity restarted = controller.get();
        // The other prompt appearing shows that startup has run. Only after that and settle does
        // the warning's absence mean it was not shown, rather than not yet shown.
        await("the list screen settles", () -> dialog(restarted, WifimanUpdateDialog.class) != null);
        settle();
        assertNull(findText(restarted.getWindow().getDecorView(), "Got it"));
    }

    @Test
    public void wifiWarningShowsWhenWifiIsOffAndItsDismissalReachesTheViewModel() throws Exception {
        DeviceListActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The Wi-Fi state is changed first, and the broadcast then lets the screen's receiver see
        // it.
        wifi.setWifiEnabled(false);
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        await("Wi-Fi warning", () -> wifiWarning(activity) != null);

        AlertDialog dialog = (AlertDialog) wifiWarning(activity).getDialog();
        // The positive button dismisses the warning, and the dismissal is logged.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("dialog gone", () -> wifiWarning(activity) == null);
        assertTrue(analyticsLogged("alert_id=not_on_wifi"));

        // dismissed: Wi-Fi going off again does not warn again
        wifi.setWifiEnabled(true);
        // Wi-Fi is turned on and then off again. settle runs any pending work, so the null check
        // below is not made too early.
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        wifi.setWifiEnabled(false);
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        settle();
        assertNull(wifiWarning(activity));
    }

    @Test
    public void wifiWarningShowsWhenWifiLeavesItsNetworkAndBackDismissesIt() throws Exception {
        DeviceListActivity activity = start();
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // A new WifiInfo is set as the connection info, and the COMPLETED supplicant state reports
        // the device as connected.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        // While connected, the connectivity broadcast raises no warning.
        assertNull(wifiWarning(activity));

        // A DISCONNECTED state on the same info object means Wi-Fi has left its network.
        shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await("Wi-Fi warning", () -> wifiWarning(activity) != null);
        // Pressing back on the dialog counts as a dismissal, just as the button does in the
        // previous test.
        wifiWarning(activity).getDialog().onBackPressed();
        await("dialog gone", () -> wifiWarning(activity) == null);

        // dismissed by back: connected, then Wi-Fi off, warns no more
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        wifi.setWifiEnabled(false);
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        settle();
        assertNull(wifiWarning(activity));
    }

    @Test
    public void wifimanPromptUntilDismissedAndUpgradeOpensTheAppOrItsStorePage() throws Exception {
        DeviceListActivity activity = start();
        Application app = RuntimeEnvironment.getApplication();
        await("WiFiman prompt", () -> dialog(activity, WifimanUpdateDialog.class) != null);
        // back from the background with the prompt still up: still one prompt
        controller.pause().stop().restart().resume();
        settle();
        // Counts the attached fragments of the prompt's class.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(WifimanUpdateDialog.class::isInstance).count());

        activity.findViewById(R.id.vWifimanUpgradeButton).performClick();
        // The click starts its intent at once, so no await is needed. Without the package
        // installed, the click opens the store page.
        assertEquals("market://details?id=com.alvavia.usurvey", shadowOf(app).getNextStartedActivity().getDataString());
        // With a launcher activity registered for the package, the same button starts that app
        // instead.
        registerActivity("com.alvavia.usurvey", new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        activity.findViewById(R.id.vWifimanUpgradeButton).performClick();
        assertEquals("com.alvavia.usurvey", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        dismissWifimanPrompt(activity);
        // The dismissal is stored as wifiman_dismissed in the "settings" preferences (mode 0,
        // private), which is what a later start reads.
        await("dismissal stored", () -> app.getSharedPreferences("settings", 0).getBoolean("wifiman_dismissed", false));
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(DeviceListActivity.class).setup();
        // settle lets startup finish before the check, so the missing prompt is not just late.
        settle();
        assertNull(dialog(controller.get(), WifimanUpdateDialog.class));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndIntents() throws Exception {
        DeviceListActivity activity = start();
        Application app = RuntimeEnvironment.getApplication();
        android.view.Menu drawer = ((android.support.design.widget.NavigationView) activity.findViewById(R.id.vNavigationView)).getMenu();
        // The version item's title shows the version name and the version code in parentheses.
        assertEquals("Version 1.4.1 (10401000)", drawer.findItem(R.id.nav_app_version).getTitle().toString());

        // performIdentifierAction fires the drawer item as a tap would. Each result is then read
        // with getNextStartedActivity.
        drawer.performIdentifierAction(R.id.nav_blog, 0);
        assertEquals(BlogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.nav_live_chat, 0);
        assertEquals(ZopimChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.nav_rate_app, 0);
        assertEquals("market://details?id=com.alvavia.discovery.app", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(analyticsLogged("content_type=navigation, item_id=rate_app"));

        // checkActivities(true) makes the shadow reject intents that no registered activity
        // resolves. With no mail app present, the bug report shows the toast instead.
        shadowOf(app).checkActivities(true);
        drawer.performIdentifierAction(R.id.nav_report_bug, 0);
        assertEquals("No e-mail app found", ShadowToast.getTextOfLatestToast());
        // A SENDTO handler for the mailto scheme lets the bug-report intent resolve.
        registerActivity("mail.app", new IntentFilter(Intent.ACTION_SENDTO) {{ addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto"); }});
        drawer.performIdentifierAction(R.id.nav_report_bug, 0);
        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body includes the app version as name/code.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("App=1.4.1/10401000"));

        // The blog screen is built on its own here, because the started intent above was only
        // recorded, not launched. Home on its toolbar finishes it.
        ActivityController<BlogActivity> blog = Robolectric.buildActivity(BlogActivity.class).setup();
        assertEquals("Blog", ((Toolbar) blog.get().findViewById(R.id.vToolbar)).getTitle().toString());
        shadowOf(blog.get()).clickMenuItem(android.R.id.home);
        assertTrue(blog.get().isFinishing());
    }
}
