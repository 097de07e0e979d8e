/*
 * Tests DevicesFilter on the plain JVM by passing a fixed list of five devices through its
 * applyDeviceFilter transformer after each search or category change. names runs the transformer
 * over a single-list Flowable and keeps the device names in their order, so each assertion also
 * checks that order is preserved. Every update returns a Completable and is awaited with
 * blockingAwait before the next read, so the filter state is settled when it is applied. The last
 * steps show that the search and category filters combine.
 */
package com.alvavia.discovery.ui;

import static org.junit.Assert.assertEquals;

import com.alvavia.catalog.product.UbntProduct;
import com.alvavia.discovery.api.discovery.datamodel.DiscoveredDevice;
import com.alvavia.discovery.ui.devicelist.DevicesFilter;
import com.alvavia.discovery3.base.model.device.UbntDevice;
import com.alvavia.discovery3.server.lan.model.LanUbntDevice;
import io.reactivex.Flowable;
import java.net.InetAddress;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class DevicesFilterTest {
    /**
     * The counter gives each device a distinct last MAC byte. It is static, so it keeps counting
     * across tests in the same JVM.
     */
    private static int next = 1;

    private static DiscoveredDevice device(String name, String model, String category) throws Exception {
        byte[] mac = {0, 0, 0, 0, 0, (byte) next++};
        UbntDevice device = new LanUbntDevice(InetAddress.getByName("192.0.2.1"), mac, model, name, null, null, UbntDevice.State.NO_INFO);
        // The UbntProduct's category string decides which family filter a device falls under.
        return new DiscoveredDevice(device, new UbntProduct(model, name, category), 0L);
    }

    private static List<String> names(DevicesFilter filter, List<DiscoveredDevice> devices) {
        // blockingFirst takes the first list the filtered stream emits.
        return Flowable.just(devices).compose(filter.applyDeviceFilter()).blockingFirst()
                .stream().map(d -> d.getDevice().getName()).collect(Collectors.toList());
    }

    @Test
    public void queryMatchesNameOrModelAndCategoryPicksTheFamily() throws Exception {
        List<DiscoveredDevice> devices = List.of(
                device("Office AP", "U7PG2", "unifi"),
                device("Camera", "UVC", "unifi_video"),
                device("Roof", "N5N", "air_max"),
                device("Router", "ER-X", "edge_max"),
                device("Link", "AF5", "air_fiber"));
        DevicesFilter filter = new DevicesFilter();
        assertEquals(List.of("Office AP", "Camera", "Roof", "Router", "Link"), names(filter, devices));

        filter.updateSearchFilter("ro").blockingAwait();
        // "ro" matches the names "Roof" and "Router" and no model.
        assertEquals(List.of("Roof", "Router"), names(filter, devices));
        filter.updateSearchFilter("u7p").blockingAwait();
        // "u7p" matches only the model U7PG2, so the query checks models too and ignores case.
        assertEquals(List.of("Office AP"), names(filter, devices));

        // Clearing the query first makes the category results depend on the category alone.
        filter.updateSearchFilter("").blockingAwait();
        filter.updateTypeFilter(DevicesFilter.FILTER_UNIFI).blockingAwait();
        // FILTER_UNIFI takes both the unifi and unifi_video categories.
        assertEquals(List.of("Office AP", "Camera"), names(filter, devices));
        filter.updateTypeFilter(DevicesFilter.FILTER_EDGE_MAX).blockingAwait();
        assertEquals(List.of("Router"), names(filter, devices));
        filter.updateTypeFilter(DevicesFilter.FILTER_OTHERS).blockingAwait();
        // FILTER_OTHERS picks the one device whose category is none of unifi, unifi_video, air_max
        // or edge_max.
        assertEquals(List.of("Link"), names(filter, devices));

        // query and category together
        filter.updateTypeFilter(DevicesFilter.FILTER_AIR_MAX).blockingAwait();
        filter.updateSearchFilter("ro").blockingAwait();
        // Both filters apply: Router matches "ro" but is edge_max, so only Roof remains.
        assertEquals(List.of("Roof"), names(filter, devices));
        filter.updateTypeFilter(DevicesFilter.FILTER_NONE).blockingAwait();
        // FILTER_NONE drops the category and leaves the query, so both "ro" matches come back.
        assertEquals(List.of("Roof", "Router"), names(filter, devices));
    }
}
