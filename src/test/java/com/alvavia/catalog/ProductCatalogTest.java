package com.alvavia.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alvavia.catalog.generator.UbiquitiProducts;
import com.alvavia.catalog.product.AirCube;
import com.alvavia.catalog.product.AirFiber;
import com.alvavia.catalog.product.AirMax;
import com.alvavia.catalog.product.Amplifi;
import com.alvavia.catalog.product.EdgeMax;
import com.alvavia.catalog.product.Mfi;
import com.alvavia.catalog.product.ProductType;
import com.alvavia.catalog.product.Toughswitch;
import com.alvavia.catalog.product.UFiber;
import com.alvavia.catalog.product.Unifi;
import com.alvavia.catalog.product.Unknown;
import org.junit.Test;

/**
 * Checks catalogue look-ups and ProductType parsing against the generated product list. Each test
 * calls init itself, because ProductCatalog is a single object shared for the whole process and
 * init replaces its list.
 */
public class ProductCatalogTest {
    @Test
    public void modelFirstFullNameAsFallbackElseNothing() {
        ProductCatalog.INSTANCE.init(UbiquitiProducts.getSupportedProducts());

        // findProductForModel compares only the model field, so the display name in the next line
        // finds nothing.
        assertEquals("UniFi AP AC Pro", ProductCatalog.INSTANCE.findProductForModel("U7PG2").getName());
        assertNull(ProductCatalog.INSTANCE.findProductForModel("UniFi AP AC Pro"));
        // any of a product's names matches
        assertEquals("EP-R6", ProductCatalog.INSTANCE.findProductForFullModel("EdgePoint R6").getModel());
        // A model code is not among a product's names, so it fails here. A null argument returns
        // null without searching.
        assertNull(ProductCatalog.INSTANCE.findProductForFullModel("U7PG2"));
        assertNull(ProductCatalog.INSTANCE.findProductForFullModel(null));
    }

    @Test
    public void typeFollowsCategoryAndSubcategory() {
        ProductCatalog.INSTANCE.init(UbiquitiProducts.getSupportedProducts());
        // A product's type is the same singleton that parse returns, so assertSame holds.
        assertSame(Unifi.Networking.Ap.INSTANCE, ProductCatalog.INSTANCE.findProductForModel("U7PG2").getType());

        // parse maps a category string plus an optional subcategory string to a singleton from the
        // sealed type hierarchy.
        assertSame(Unifi.Networking.Switch.INSTANCE, ProductType.Companion.parse("unifi", "switch"));
        assertSame(Unifi.Video.Unknown.INSTANCE, ProductType.Companion.parse("unifi_video", null));
        assertSame(Amplifi.Unknown.INSTANCE, ProductType.Companion.parse("amplifi", null));
        assertSame(AirCube.ISP.INSTANCE, ProductType.Companion.parse("aircube", "isp"));
        assertSame(AirFiber.LTU.INSTANCE, ProductType.Companion.parse("air_fiber", "af_ltu"));
        assertSame(AirMax.M.M5.INSTANCE, ProductType.Companion.parse("air_max", "m5"));
        assertSame(AirMax.AC.AC5.INSTANCE, ProductType.Companion.parse("air_max", "ac5"));
        assertSame(AirMax.AirGateway.INSTANCE, ProductType.Companion.parse("air_max", "air_gateway"));
        assertSame(EdgeMax.EdgeRouter.INSTANCE, ProductType.Companion.parse("edge_max", "edge_router"));
        // The "ufiber_olt" subcategory is expected to give UFiber.Unknown.
        assertSame(UFiber.Unknown.INSTANCE, ProductType.Companion.parse("ufiber", "ufiber_olt"));
        // These categories map to a single object, so the subcategory is null here.
        assertSame(Mfi.INSTANCE, ProductType.Companion.parse("mfi", null));
        assertSame(Toughswitch.INSTANCE, ProductType.Companion.parse("toughswitch", null));
        // A category parse does not know gives the top-level Unknown.
        assertSame(Unknown.INSTANCE, ProductType.Companion.parse("something_else", null));
    }
}
