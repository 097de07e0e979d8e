package com.alvavia.discovery.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvavia.discovery.TestSupport;
import com.alvavia.discovery.api.discovery.DiscoveryManager;
import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice;
import com.alvavia.discovery3.server.lan.format.LanDeviceFormat;
import com.alvavia.discovery3.server.lan.model.LanUbntDevice;
import device.DeviceStandIn;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryManagerTest {
    @Test
    public void answeringDevicesInTheCatalogueAreListed() throws Exception {
        try (DeviceStandIn ignored = DeviceStandIn.start(TestSupport.UNIFI_AP, TestSupport.ROCKET, TestSupport.FOREIGN)) {
            DiscoveryManager manager = TestSupport.inject(DiscoveryManager.class);
            // Lists arrive as devices answer, so the filter waits for one with at least two
            // entries. The timeout makes the test fail after 15 s instead of hanging.
            List<DiscoveredDevice> devices = manager.observeDevices()
                    .filter(list -> list.size() >= 2)
                    .timeout(15, TimeUnit.SECONDS)
                    .blockingFirst();

            // Exactly two, because FOREIGN matches no catalogue model or name.
            assertEquals(2, devices.size());
            LanUbntDevice ap = (LanUbntDevice) devices.stream()
                    .filter(d -> d.getProduct().getModel().equals("U7PG2")).findFirst().get().getDevice();
            assertEquals("127.0.0.2", LanDeviceFormat.INSTANCE.ipAddressString(ap));
            // UNIFI_AP's first field, 0418D6A1B2C3, is formatted as upper-case pairs joined by
            // colons.
            assertEquals("04:18:D6:A1:B2:C3", LanDeviceFormat.INSTANCE.macAddressString(ap, ":"));
            assertEquals("office-ap", ap.getName());
            // The firmware string BZ.qca956x.v4.0.80.10875.200111.2335 gives "4.0.80", the dotted
            // triple after ".v".
            assertEquals("4.0.80", ap.getFirmware().getVersion());
            // matched by its full model name, as its platform is no catalogue model
            assertTrue(devices.stream().anyMatch(d -> d.getProduct().getModel().equals("R5X-GPS")));
        }
    }
}
