package com.alvavia.discovery.ui;

import static com.alvavia.discovery.TestSupport.analyticsLogged;
import static com.alvavia.discovery.TestSupport.await;
import static com.alvavia.discovery.TestSupport.registerActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.alvavia.discovery.TestSupport;
import com.alvavia.discovery.app.R;
import com.alvavia.discovery.ui.devicelist.detail.DeviceDetailActivity;
import device.DeviceStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {
    /**
     * The first twelve characters are the MAC that the found-device test expects back as
     * 04:18:D6:A1:B2:C3.
     */
    private static final String AP_ID = "0418D6A1B2C3#0";
    /** airFiber has no companion app. */
    private static final String AIR_FIBER = "0418D6000004,link,AF24,airFiber 24G,AF24.v4.1.0,0";

    private final Application app = RuntimeEnvironment.getApplication();
    private DeviceStandIn standIn;
    private ActivityController<DeviceDetailActivity> controller;

    @Before
    public void startDevices() throws Exception {
        // Both devices answer in every test, so the unknown-id test depends on neither of them
        // having the all-zero id it opens.
        standIn = DeviceStandIn.start(TestSupport.UNIFI_AP, AIR_FIBER);
    }

    @After
    public void tearDown() {
        // controller is assigned only in open, so this teardown assumes the test opened a screen.
        controller.pause().stop().destroy();
        standIn.close();
    }

    private DeviceDetailActivity open(String id) {
        // setup() takes the activity through create, start and resume. Building the intent with
        // the activity's companion keeps the extra key in step with what the activity reads.
        controller = Robolectric.buildActivity(DeviceDetailActivity.class, DeviceDetailActivity.Companion.newIntent(app, id)).setup();
        return controller.get();
    }

    private static String text(DeviceDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void awaitText(DeviceDetailActivity activity, int id, String text) {
        // The expected text doubles as await's label, so a wait that never succeeds is named by
        // the value it was waiting for.
        await(text, () -> text.equals(text(activity, id)));
    }

    @Test
    public void foundDeviceShowsItsDetails() {
        DeviceDetailActivity activity = open(AP_ID);
        // The fields are filled in later, so the name is awaited first and the other fields are
        // read only after it has appeared.
        awaitText(activity, R.id.vDeviceName, "office-ap");
        assertEquals("UniFi AP AC Pro", text(activity, R.id.vDeviceModel));
        assertEquals("4.0.80", text(activity, R.id.vDeviceFirmwareValue));
        assertEquals("127.0.0.2", text(activity, R.id.vDeviceIpAddressValue));
        assertEquals("04:18:D6:A1:B2:C3", text(activity, R.id.vDeviceMacAddressValue));
        assertEquals("Open in UniFi", text(activity, R.id.vDeviceSpecificAppButton));
        // A non-null drawable shows that a product image was resolved for the model.
        assertNotNull(((ImageView) activity.findViewById(R.id.vDeviceImage)).getDrawable());
    }

    @Test
    public void unknownIdShowsTheUnknownTexts() {
        DeviceDetailActivity activity = open("000000000000#0");
        awaitText(activity, R.id.vDeviceName, "Unknown device");
        assertEquals("Unknown model", text(activity, R.id.vDeviceModel));
    }

    @Test
    public void browseOpensTheDeviceAddress() {
        DeviceDetailActivity activity = open(AP_ID);
        awaitText(activity, R.id.vDeviceName, "office-ap");
        activity.findViewById(R.id.vDeviceBrowse).performClick();
        await("browser intent", () -> {
            Intent intent = shadowOf(app).peekNextStartedActivity();
            // peekNextStartedActivity leaves the intent queued. Both the data URI and the action
            // must match, because a started intent with a different action would not count.
            return intent != null && "http://127.0.0.2".equals(intent.getDataString()) && Intent.ACTION_VIEW.equals(intent.getAction());
        });
        assertEquals(true, analyticsLogged("item_id=open_in_browser"));
    }

    @Test
    public void companionAppOpensTheDeviceElseItsLauncherElseItsStorePage() {
        DeviceDetailActivity activity = open(AP_ID);
        awaitText(activity, R.id.vDeviceName, "office-ap");
        View appButton = activity.findViewById(R.id.vDeviceSpecificAppButton);
        // the companion app is missing, so the button shows the store icon
        await("app button", () -> appButton.getVisibility() == View.VISIBLE);
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 1 is
        // the icon above the button text.
        assertEquals(R.drawable.ic_google_play, shadowOf(((TextView) appButton).getCompoundDrawables()[1]).getCreatedFromResId());

        appButton.performClick();
        // The await only peeks, and the next line consumes the intent with getNextStartedActivity.
        // This empties the queue so the later peeks see only the intent from the following click.
        await("store page", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.alvavia.easyunifi", shadowOf(app).getNextStartedActivity().getDataString());

        // Registering a launcher activity for the package changes the same button from the store
        // page to launching the installed app.
        registerActivity("com.alvavia.easyunifi", new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        appButton.performClick();
        await("launcher", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_MAIN, shadowOf(app).getNextStartedActivity().getAction());
        await("open_installed logged", () -> analyticsLogged("native_app_action {action_type=open_installed, app_package_name=com.alvavia.easyunifi}"));

        // Once the package also handles the device action, that intent wins over the plain
        // launcher.
        registerActivity("com.alvavia.easyunifi", new IntentFilter("com.alvavia.OPEN_DEVICE"));
        appButton.performClick();
        await("device intent", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alvavia.OPEN_DEVICE", open.getAction());
        // The device intent carries the model code, hostname and full product name as string
        // extras.
        assertEquals("U7PG2", open.getStringExtra("ubnt_device_product_model"));
        assertEquals("office-ap", open.getStringExtra("ubnt_device_hostname"));
        assertEquals("UniFi AP AC Pro", open.getStringExtra("ubnt_device_product_model_full"));
    }

    @Test
    public void productWithoutCompanionAppHidesTheButton() {
        DeviceDetailActivity activity = open("0418D6000004#0");
        awaitText(activity, R.id.vDeviceName, "link");
        // GONE rather than INVISIBLE, so the button takes no space in the layout.
        await("button hidden", () -> activity.findViewById(R.id.vDeviceSpecificAppButton).getVisibility() == View.GONE);
    }

    @Test
    public void longPressCopiesIpThenMac() {
        DeviceDetailActivity activity = open(AP_ID);
        awaitText(activity, R.id.vDeviceName, "office-ap");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        activity.findViewById(R.id.vDeviceIpAddressValue).performLongClick();
        // hasPrimaryClip guards the first read, before anything has been copied. The MAC check
        // needs no guard because a clip already exists by then.
        await("IP copied", () -> clipboard.hasPrimaryClip() && "127.0.0.2".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        activity.findViewById(R.id.vDeviceMacAddressValue).performLongClick();
        await("MAC copied", () -> "04:18:D6:A1:B2:C3".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals(true, analyticsLogged("item_id=copy_mac_address"));
    }
}
