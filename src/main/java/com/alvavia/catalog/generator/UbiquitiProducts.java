/*
 * Builds a catalogue of product entries as a list of UbntProduct objects, one per model code, in a
 * fixed source order. Each entry is created from three things: a model code, an array of one or
 * more name strings, and a family string. It is then optionally refined with a subcategory parsed
 * from a short string, a matching updateType call that repeats the family and that subcategory,
 * image fields set on the object returned by getImage(), board strings, and for a few entries two
 * BleService records. Nothing is shared between calls: each call to the single static method
 * allocates new entry objects and a new list.
 */
package com.alvavia.catalog.generator;

import com.alvavia.catalog.product.BleService;
import com.alvavia.catalog.product.BleServiceMode;
import com.alvavia.catalog.product.ProductSubcategory;
import com.alvavia.catalog.product.UbntProduct;
import com.alvavia.discovery.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so there is no state to set up or reset; the static method below can be called
 * without any prior initialisation and without creating an instance.
 */
public final class UbiquitiProducts {
	/**
	 * Works as straight-line code: each block builds one entry, configures it through its setters
	 * and appends it, and the method returns after the last append. Nothing is cached, so two
	 * calls give two distinct lists holding distinct entry objects. A caller may sort, filter or
	 * change what it receives without affecting later calls, at the cost of every entry being
	 * rebuilt on each call.
	 */
	public static List<UbntProduct> getSupportedProducts() {
		// An ArrayList keeps insertion order, so an entry's index in the returned list is exactly
		// its position among the add calls below. Moving a block changes which entry a caller
		// meets first when it scans in order.
		List<UbntProduct> products = new ArrayList<>();

		// bz2 shows the full pattern most later blocks follow. The constructor takes the model
		// code, the name array and the family string; the next calls add the subcategory, the type
		// pair and an image; the last call appends the object. All configuration is done on the
		// local variable before the add, so the appended object already carries every value set in
		// its block.
		UbntProduct bz2 = new UbntProduct("BZ2", new String[] {"UniFi AP"}, "unifi");
		// The subcategory is obtained by handing a short string to parse on ProductSubcategory's
		// Companion member rather than by naming a constant. The string here, "ap", is the same
		// one passed as updateType's second argument on the next line, and that pairing holds in
		// every block below that calls both.
		bz2.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		// updateType receives the family string already given to the constructor and the
		// subcategory string used just above. No block in this method passes values that differ
		// from those two, so an edited or added block should keep both arguments in step with
		// them.
		bz2.updateType("unifi", "ap");
		// The image is configured through the object returned by getImage(), here with only a
		// nodpi field. The R.drawable field named here must exist for the file to compile, so
		// renaming or deleting it breaks the build instead of failing at run time.
		bz2.getImage().setNodpiResID(R.drawable.bz2_nodpi);
		// Every block ends with this add. A block that configured its variable but left out the
		// add would silently leave that entry out of the returned list.
		products.add(bz2);

		// Same shape as bz2, with a different model code, name and drawable. Each block declares
		// its own local variable, so a copied block needs a fresh name: Java rejects a second
		// declaration of the same local in one scope.
		UbntProduct bz2lr = new UbntProduct("BZ2LR", new String[] {"UniFi AP LR"}, "unifi");
		bz2lr.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		bz2lr.updateType("unifi", "ap");
		bz2lr.getImage().setNodpiResID(R.drawable.bz2lr_nodpi);
		products.add(bz2lr);

		// u2s48 carries the same single name string as bz2, so the name array alone does not tell
		// these two entries apart; the model codes "BZ2" and "U2S48" do.
		UbntProduct u2s48 = new UbntProduct("U2S48", new String[] {"UniFi AP"}, "unifi");
		u2s48.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2s48.updateType("unifi", "ap");
		u2s48.getImage().setNodpiResID(R.drawable.u2s48_nodpi);
		products.add(u2s48);

		// Likewise, u2l48 repeats the name of bz2lr. Any lookup that must find one specific entry
		// has to key on the model code, not on a name string.
		UbntProduct u2l48 = new UbntProduct("U2L48", new String[] {"UniFi AP LR"}, "unifi");
		u2l48.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2l48.updateType("unifi", "ap");
		u2l48.getImage().setNodpiResID(R.drawable.u2l48_nodpi);
		products.add(u2l48);

		// From bz2 down to u7hd, every block uses the subcategory string "ap" and the same family
		// string. Only the model code, the name and the drawable field change from block to block.
		UbntProduct u2hsr = new UbntProduct("U2HSR", new String[] {"UniFi AP Outdoor+"}, "unifi");
		u2hsr.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2hsr.updateType("unifi", "ap");
		u2hsr.getImage().setNodpiResID(R.drawable.u2hsr_nodpi);
		products.add(u2hsr);

		// u2o and u5o differ only in model code, name and drawable. Their drawable fields are the
		// lowercased model code with a _nodpi suffix, the naming used by most entries in this
		// method.
		UbntProduct u2o = new UbntProduct("U2O", new String[] {"UniFi AP Outdoor"}, "unifi");
		u2o.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2o.updateType("unifi", "ap");
		u2o.getImage().setNodpiResID(R.drawable.u2o_nodpi);
		products.add(u2o);

		UbntProduct u5o = new UbntProduct("U5O", new String[] {"UniFi AP Outdoor 5G"}, "unifi");
		u5o.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u5o.updateType("unifi", "ap");
		u5o.getImage().setNodpiResID(R.drawable.u5o_nodpi);
		products.add(u5o);

		// u7o's block repeats the four configuration calls in the same order: subcategory, type,
		// image, add. Keeping that order makes a missing step easy to spot when comparing
		// neighbouring blocks.
		UbntProduct u7o = new UbntProduct("U7O", new String[] {"UniFi AP AC Outdoor"}, "unifi");
		u7o.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7o.updateType("unifi", "ap");
		u7o.getImage().setNodpiResID(R.drawable.u7o_nodpi);
		products.add(u7o);

		// u7p and u7pg2 differ only by the suffix of their model code, and their drawable fields
		// follow it as u7p_nodpi and u7pg2_nodpi.
		UbntProduct u7p = new UbntProduct("U7P", new String[] {"UniFi AP Pro"}, "unifi");
		u7p.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7p.updateType("unifi", "ap");
		u7p.getImage().setNodpiResID(R.drawable.u7p_nodpi);
		products.add(u7p);

		UbntProduct u7pg2 = new UbntProduct("U7PG2", new String[] {"UniFi AP AC Pro"}, "unifi");
		u7pg2.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7pg2.updateType("unifi", "ap");
		u7pg2.getImage().setNodpiResID(R.drawable.u7pg2_nodpi);
		products.add(u7pg2);

		// u7edu sets exactly the same subcategory and type as the blocks around it. Nothing here
		// derives those values from the model code; they are written out in each block.
		UbntProduct u7edu = new UbntProduct("U7EDU", new String[] {"UniFi AP AC EDU"}, "unifi");
		u7edu.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7edu.updateType("unifi", "ap");
		u7edu.getImage().setNodpiResID(R.drawable.u7edu_nodpi);
		products.add(u7edu);

		UbntProduct u7lr = new UbntProduct("U7LR", new String[] {"UniFi AP AC LR"}, "unifi");
		u7lr.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7lr.updateType("unifi", "ap");
		u7lr.getImage().setNodpiResID(R.drawable.u7lr_nodpi);
		products.add(u7lr);

		// u7lt's block is identical in structure to u7lr's above. A new entry in this run needs
		// all four configuration lines copied, not just the constructor.
		UbntProduct u7lt = new UbntProduct("U7LT", new String[] {"UniFi AP AC Lite"}, "unifi");
		u7lt.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7lt.updateType("unifi", "ap");
		u7lt.getImage().setNodpiResID(R.drawable.u7lt_nodpi);
		products.add(u7lt);

		// u2m, u2iw and u7iw follow the same five-call pattern. Nothing in this method checks that
		// a model code is unique, so a new block reusing an existing code would give the list two
		// entries with that code.
		UbntProduct u2m = new UbntProduct("U2M", new String[] {"UniFi AP Mini"}, "unifi");
		u2m.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2m.updateType("unifi", "ap");
		u2m.getImage().setNodpiResID(R.drawable.u2m_nodpi);
		products.add(u2m);

		UbntProduct u2iw = new UbntProduct("U2IW", new String[] {"UniFi AP In Wall"}, "unifi");
		u2iw.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2iw.updateType("unifi", "ap");
		u2iw.getImage().setNodpiResID(R.drawable.u2iw_nodpi);
		products.add(u2iw);

		UbntProduct u7iw = new UbntProduct("U7IW", new String[] {"UniFi AP AC In Wall"}, "unifi");
		u7iw.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7iw.updateType("unifi", "ap");
		u7iw.getImage().setNodpiResID(R.drawable.u7iw_nodpi);
		products.add(u7iw);

		// u7e's model code is a prefix of u7ev2's below. Each is passed as a whole string, so the
		// two remain separate entries whatever their textual overlap.
		UbntProduct u7e = new UbntProduct("U7E", new String[] {"UniFi AP AC"}, "unifi");
		u7e.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7e.updateType("unifi", "ap");
		u7e.getImage().setNodpiResID(R.drawable.u7e_nodpi);
		products.add(u7e);

		// The model code keeps its mixed case, "U7Ev2", exactly as written, while the variable and
		// drawable names are lowercased. The Java identifiers therefore do not show the case of
		// the string the entry carries.
		UbntProduct u7ev2 = new UbntProduct("U7Ev2", new String[] {"UniFi AP AC v2"}, "unifi");
		u7ev2.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7ev2.updateType("unifi", "ap");
		u7ev2.getImage().setNodpiResID(R.drawable.u7ev2_nodpi);
		products.add(u7ev2);

		// "U2Sv2" and the next code "U2Lv2" also keep a lower-case v in the string while the
		// identifiers are fully lowercased, the same rule as for u7ev2.
		UbntProduct u2sv2 = new UbntProduct("U2Sv2", new String[] {"UniFi AP v2"}, "unifi");
		u2sv2.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2sv2.updateType("unifi", "ap");
		u2sv2.getImage().setNodpiResID(R.drawable.u2sv2_nodpi);
		products.add(u2sv2);

		UbntProduct u2lv2 = new UbntProduct("U2Lv2", new String[] {"UniFi AP LR v2"}, "unifi");
		u2lv2.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u2lv2.updateType("unifi", "ap");
		u2lv2.getImage().setNodpiResID(R.drawable.u2lv2_nodpi);
		products.add(u2lv2);

		// u7msh and u7mp are two more "ap" entries with single names. Their drawables follow the
		// lowercased-code rule, u7msh_nodpi and u7mp_nodpi.
		UbntProduct u7msh = new UbntProduct("U7MSH", new String[] {"UniFi AP AC Mesh"}, "unifi");
		u7msh.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7msh.updateType("unifi", "ap");
		u7msh.getImage().setNodpiResID(R.drawable.u7msh_nodpi);
		products.add(u7msh);

		UbntProduct u7mp = new UbntProduct("U7MP", new String[] {"UniFi AP AC Mesh Pro"}, "unifi");
		u7mp.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7mp.updateType("unifi", "ap");
		u7mp.getImage().setNodpiResID(R.drawable.u7mp_nodpi);
		products.add(u7mp);

		// u7hd closes the first run of "ap" blocks; the next block changes the subcategory string.
		UbntProduct u7hd = new UbntProduct("U7HD", new String[] {"UniFi AP AC HD"}, "unifi");
		u7hd.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7hd.updateType("unifi", "ap");
		u7hd.getImage().setNodpiResID(R.drawable.u7hd_nodpi);
		products.add(u7hd);

		// us8 starts a run of "switch" blocks that continues through us48p750. The subcategory
		// string and updateType's second argument both become "switch", while the family string
		// stays as in the access-point blocks, so the family alone does not separate these groups.
		UbntProduct us8 = new UbntProduct("US8", new String[] {"UniFi Switch 8"}, "unifi");
		us8.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us8.updateType("unifi", "switch");
		us8.getImage().setNodpiResID(R.drawable.us8_nodpi);
		products.add(us8);

		UbntProduct us8p60 = new UbntProduct("US8P60", new String[] {"UniFi Switch 8 POE 60W"}, "unifi");
		us8p60.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us8p60.updateType("unifi", "switch");
		us8p60.getImage().setNodpiResID(R.drawable.us8p60_nodpi);
		products.add(us8p60);

		// Nothing here parses a model code such as "US8P150"; it is passed straight to the
		// constructor as an opaque string, and the subcategory comes only from the literal given
		// to parse.
		UbntProduct us8p150 = new UbntProduct("US8P150", new String[] {"UniFi Switch 8 POE 150W"}, "unifi");
		us8p150.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us8p150.updateType("unifi", "switch");
		us8p150.getImage().setNodpiResID(R.drawable.us8p150_nodpi);
		products.add(us8p150);

		UbntProduct us16p150 = new UbntProduct("US16P150", new String[] {"UniFi Switch 16 POE 150W"}, "unifi");
		us16p150.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us16p150.updateType("unifi", "switch");
		us16p150.getImage().setNodpiResID(R.drawable.us16p150_nodpi);
		products.add(us16p150);

		UbntProduct usxg = new UbntProduct("USXG", new String[] {"UniFi Switch XG"}, "unifi");
		usxg.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		usxg.updateType("unifi", "switch");
		usxg.getImage().setNodpiResID(R.drawable.usxg_nodpi);
		products.add(usxg);

		// us24 and its neighbours keep the same two calls with "switch". If the subcategory string
		// changes in one of them, updateType's second argument must change with it to keep the
		// pairing the rest of the method relies on.
		UbntProduct us24 = new UbntProduct("US24", new String[] {"UniFi Switch 24"}, "unifi");
		us24.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us24.updateType("unifi", "switch");
		us24.getImage().setNodpiResID(R.drawable.us24_nodpi);
		products.add(us24);

		UbntProduct us24p250 = new UbntProduct("US24P250", new String[] {"UniFi Switch 24 POE 250W"}, "unifi");
		us24p250.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us24p250.updateType("unifi", "switch");
		us24p250.getImage().setNodpiResID(R.drawable.us24p250_nodpi);
		products.add(us24p250);

		UbntProduct us24p500 = new UbntProduct("US24P500", new String[] {"UniFi Switch 24 POE 500W"}, "unifi");
		us24p500.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us24p500.updateType("unifi", "switch");
		us24p500.getImage().setNodpiResID(R.drawable.us24p500_nodpi);
		products.add(us24p500);

		// us48's block is structurally the same as us8's; only the three constructor values and
		// the drawable field differ.
		UbntProduct us48 = new UbntProduct("US48", new String[] {"UniFi Switch 48"}, "unifi");
		us48.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us48.updateType("unifi", "switch");
		us48.getImage().setNodpiResID(R.drawable.us48_nodpi);
		products.add(us48);

		UbntProduct us48p500 = new UbntProduct("US48P500", new String[] {"UniFi Switch 48 POE 500W"}, "unifi");
		us48p500.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us48p500.updateType("unifi", "switch");
		us48p500.getImage().setNodpiResID(R.drawable.us48p500_nodpi);
		products.add(us48p500);

		UbntProduct us48p750 = new UbntProduct("US48P750", new String[] {"UniFi Switch 48 POE 750W"}, "unifi");
		us48p750.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us48p750.updateType("unifi", "switch");
		us48p750.getImage().setNodpiResID(R.drawable.us48p750_nodpi);
		products.add(us48p750);

		// ugw3, ugw4 and ugw8 form a "gateway" run, with the same string passed to parse and to
		// updateType.
		UbntProduct ugw3 = new UbntProduct("UGW3", new String[] {"UniFi Security Gateway 3P"}, "unifi");
		ugw3.setSubcategory(ProductSubcategory.Companion.parse("gateway"));
		ugw3.updateType("unifi", "gateway");
		ugw3.getImage().setNodpiResID(R.drawable.ugw3_nodpi);
		products.add(ugw3);

		UbntProduct ugw4 = new UbntProduct("UGW4", new String[] {"UniFi Security Gateway 4P"}, "unifi");
		ugw4.setSubcategory(ProductSubcategory.Companion.parse("gateway"));
		ugw4.updateType("unifi", "gateway");
		ugw4.getImage().setNodpiResID(R.drawable.ugw4_nodpi);
		products.add(ugw4);

		UbntProduct ugw8 = new UbntProduct("UGW8", new String[] {"UniFi Security Gateway 8P"}, "unifi");
		ugw8.setSubcategory(ProductSubcategory.Companion.parse("gateway"));
		ugw8.updateType("unifi", "gateway");
		ugw8.getImage().setNodpiResID(R.drawable.ugw8_nodpi);
		products.add(ugw8);

		// The phone run begins here. up5 and the later up5c share one name string, as do up5t and
		// up5tc, so in this run too only the model code tells those pairs apart.
		UbntProduct up5 = new UbntProduct("UP5", new String[] {"UniFi Phone"}, "unifi");
		up5.setSubcategory(ProductSubcategory.Companion.parse("phone"));
		up5.updateType("unifi", "phone");
		up5.getImage().setNodpiResID(R.drawable.up5_nodpi);
		products.add(up5);

		UbntProduct up5t = new UbntProduct("UP5t", new String[] {"UniFi Phone Pro"}, "unifi");
		up5t.setSubcategory(ProductSubcategory.Companion.parse("phone"));
		up5t.updateType("unifi", "phone");
		up5t.getImage().setNodpiResID(R.drawable.up5t_nodpi);
		products.add(up5t);

		// up7 and up4 use the "phone" subcategory like the rest of the run; their single name
		// strings are not repeated by any other entry in this run.
		UbntProduct up7 = new UbntProduct("UP7", new String[] {"UniFi Phone Executive"}, "unifi");
		up7.setSubcategory(ProductSubcategory.Companion.parse("phone"));
		up7.updateType("unifi", "phone");
		up7.getImage().setNodpiResID(R.drawable.up7_nodpi);
		products.add(up7);

		UbntProduct up4 = new UbntProduct("UP4", new String[] {"UniFi Phone X"}, "unifi");
		up4.setSubcategory(ProductSubcategory.Companion.parse("phone"));
		up4.updateType("unifi", "phone");
		up4.getImage().setNodpiResID(R.drawable.up4_nodpi);
		products.add(up4);

		// up5c is an entry separate from up5, with its own drawable field up5c_nodpi, even though
		// its name array holds the same string.
		UbntProduct up5c = new UbntProduct("UP5c", new String[] {"UniFi Phone"}, "unifi");
		up5c.setSubcategory(ProductSubcategory.Companion.parse("phone"));
		up5c.updateType("unifi", "phone");
		up5c.getImage().setNodpiResID(R.drawable.up5c_nodpi);
		products.add(up5c);

		UbntProduct up5tc = new UbntProduct("UP5tc", new String[] {"UniFi Phone Pro"}, "unifi");
		up5tc.setSubcategory(ProductSubcategory.Companion.parse("phone"));
		up5tc.updateType("unifi", "phone");
		up5tc.getImage().setNodpiResID(R.drawable.up5tc_nodpi);
		products.add(up5tc);

		UbntProduct up7c = new UbntProduct("UP7c", new String[] {"Phone Executive"}, "unifi");
		up7c.setSubcategory(ProductSubcategory.Companion.parse("phone"));
		up7c.updateType("unifi", "phone");
		up7c.getImage().setNodpiResID(R.drawable.up7c_nodpi);
		products.add(up7c);

		// Subcategory "ap" appears again after the phone run, so entries of one subcategory are
		// not contiguous in the list. Code that groups entries must filter by subcategory rather
		// than rely on list position.
		UbntProduct u7shd = new UbntProduct("U7SHD", new String[] {"UniFi AP-AC-SHD"}, "unifi");
		u7shd.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7shd.updateType("unifi", "ap");
		u7shd.getImage().setNodpiResID(R.drawable.u7shd_nodpi);
		products.add(u7shd);

		UbntProduct u7nhd = new UbntProduct("U7NHD", new String[] {"UniFi AP-NANO-HD"}, "unifi");
		u7nhd.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7nhd.updateType("unifi", "ap");
		u7nhd.getImage().setNodpiResID(R.drawable.u7nhd_nodpi);
		products.add(u7nhd);

		// ucxg, uxsdm and uxbsdm use model codes that do not share the prefix of the earlier
		// access-point codes, yet receive the same "ap" subcategory. The subcategory is set
		// explicitly in each block and is never derived from the code.
		UbntProduct ucxg = new UbntProduct("UCXG", new String[] {"UniFi AP-XG"}, "unifi");
		ucxg.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		ucxg.updateType("unifi", "ap");
		ucxg.getImage().setNodpiResID(R.drawable.ucxg_nodpi);
		products.add(ucxg);

		UbntProduct uxsdm = new UbntProduct("UXSDM", new String[] {"UniFi AP-BaseStationXG"}, "unifi");
		uxsdm.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		uxsdm.updateType("unifi", "ap");
		uxsdm.getImage().setNodpiResID(R.drawable.uxsdm_nodpi);
		products.add(uxsdm);

		UbntProduct uxbsdm = new UbntProduct("UXBSDM", new String[] {"UniFi AP-BlackBaseStationXG"}, "unifi");
		uxbsdm.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		uxbsdm.updateType("unifi", "ap");
		uxbsdm.getImage().setNodpiResID(R.drawable.uxbsdm_nodpi);
		products.add(uxbsdm);

		// u7iwp's name string uses hyphens where the earlier in-wall entry's name used spaces. The
		// strings are stored exactly as written, so both spellings exist in the list.
		UbntProduct u7iwp = new UbntProduct("U7IWP", new String[] {"UniFi AP-AC-In Wall Pro"}, "unifi");
		u7iwp.setSubcategory(ProductSubcategory.Companion.parse("ap"));
		u7iwp.updateType("unifi", "ap");
		u7iwp.getImage().setNodpiResID(R.drawable.u7iwp_nodpi);
		products.add(u7iwp);

		// The switch blocks resume here with codes starting "S2". They are configured exactly like
		// us8, including the same "switch" string for parse and updateType.
		UbntProduct s28150 = new UbntProduct("S28150", new String[] {"UniFi Switch 8 AT-150W"}, "unifi");
		s28150.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		s28150.updateType("unifi", "switch");
		s28150.getImage().setNodpiResID(R.drawable.s28150_nodpi);
		products.add(s28150);

		UbntProduct s216150 = new UbntProduct("S216150", new String[] {"UniFi Switch 16 AT-150W"}, "unifi");
		s216150.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		s216150.updateType("unifi", "switch");
		s216150.getImage().setNodpiResID(R.drawable.s216150_nodpi);
		products.add(s216150);

		// us24pl2 sits between two S2-prefixed entries. Block order does not follow the model-code
		// prefix, so the list is not sorted by code.
		UbntProduct us24pl2 = new UbntProduct("US24PL2", new String[] {"UniFi Switch 24 L2 POE"}, "unifi");
		us24pl2.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us24pl2.updateType("unifi", "switch");
		us24pl2.getImage().setNodpiResID(R.drawable.us24pl2_nodpi);
		products.add(us24pl2);

		UbntProduct s224250 = new UbntProduct("S224250", new String[] {"UniFi Switch 24 AT-250W"}, "unifi");
		s224250.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		s224250.updateType("unifi", "switch");
		s224250.getImage().setNodpiResID(R.drawable.s224250_nodpi);
		products.add(s224250);

		// s224500 and s224250 differ only in the trailing figures of code, name and drawable; the
		// subcategory and type calls are word for word the same.
		UbntProduct s224500 = new UbntProduct("S224500", new String[] {"UniFi Switch 24 AT-500W"}, "unifi");
		s224500.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		s224500.updateType("unifi", "switch");
		s224500.getImage().setNodpiResID(R.drawable.s224500_nodpi);
		products.add(s224500);

		UbntProduct us48pl2 = new UbntProduct("US48PL2", new String[] {"UniFi Switch 48 L2 POE"}, "unifi");
		us48pl2.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		us48pl2.updateType("unifi", "switch");
		us48pl2.getImage().setNodpiResID(R.drawable.us48pl2_nodpi);
		products.add(us48pl2);

		// s248500 and s248750 close this second switch run. The following block returns to the
		// "gateway" subcategory.
		UbntProduct s248500 = new UbntProduct("S248500", new String[] {"UniFi Switch 48 AT-500W"}, "unifi");
		s248500.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		s248500.updateType("unifi", "switch");
		s248500.getImage().setNodpiResID(R.drawable.s248500_nodpi);
		products.add(s248500);

		UbntProduct s248750 = new UbntProduct("S248750", new String[] {"UniFi Switch 48 AT-750W"}, "unifi");
		s248750.setSubcategory(ProductSubcategory.Companion.parse("switch"));
		s248750.updateType("unifi", "switch");
		s248750.getImage().setNodpiResID(R.drawable.s248750_nodpi);
		products.add(s248750);

		UbntProduct ugwhd4 = new UbntProduct("UGWHD4", new String[] {"UniFi Security Gateway HD"}, "unifi");
		ugwhd4.setSubcategory(ProductSubcategory.Companion.parse("gateway"));
		ugwhd4.updateType("unifi", "gateway");
		products.add(ugwhd4);

		// ugwxg is the last block in the method with subcategory "gateway"; later gateway-like
		// blocks use a different subcategory string.
		UbntProduct ugwxg = new UbntProduct("UGWXG", new String[] {"UniFi Security Gateway XG-8"}, "unifi");
		ugwxg.setSubcategory(ProductSubcategory.Companion.parse("gateway"));
		ugwxg.updateType("unifi", "gateway");
		ugwxg.getImage().setNodpiResID(R.drawable.ugwxg_nodpi);
		products.add(ugwxg);

		// uas is the first block with more than one name string: its array holds three, one of
		// which equals the model code itself. It is also the only entry whose subcategory is
		// "server".
		UbntProduct uas = new UbntProduct("UAS", new String[] {"UniFi Application Server", "UAS", "UASXG"}, "unifi");
		uas.setSubcategory(ProductSubcategory.Companion.parse("server"));
		uas.updateType("unifi", "server");
		uas.getImage().setNodpiResID(R.drawable.uas_nodpi);
		// setBleServices takes an array of BleService objects, each built from an identifier
		// string and a mode from BleServiceMode.parse. Every block that calls it passes exactly
		// two services, the "factory" one first and the "default" one second. The identifier
		// literals must be copied exactly, because nothing here checks their format.
		uas.setBleServices(new BleService[] {
				new BleService("6868ac9f-fb18-4f2c-9b01-50ab0743907d", BleServiceMode.parse("factory")),
				new BleService("8eeb0dea-f4cd-4c8a-8e6e-5e385ca18dae", BleServiceMode.parse("default"))
		});
		products.add(uas);

		// uck, uck_v2, uck_v3, uckg2 and uckp make up the "cloudkey" run. Only the last three
		// attach BleService records; uck and uck_v2 are configured with subcategory, type and
		// image alone.
		UbntProduct uck = new UbntProduct("UCK", new String[] {"UniFi Cloud Key"}, "unifi");
		uck.setSubcategory(ProductSubcategory.Companion.parse("cloudkey"));
		uck.updateType("unifi", "cloudkey");
		uck.getImage().setNodpiResID(R.drawable.uck_nodpi);
		products.add(uck);

		// The model code "UCK-v2" contains a hyphen, which a Java identifier cannot hold, so the
		// variable is uck_v2 and the drawable field puts an underscore in the same place.
		UbntProduct uck_v2 = new UbntProduct("UCK-v2", new String[] {"UniFi Cloud Key v2"}, "unifi");
		uck_v2.setSubcategory(ProductSubcategory.Companion.parse("cloudkey"));
		uck_v2.updateType("unifi", "cloudkey");
		uck_v2.getImage().setNodpiResID(R.drawable.uck_v2_nodpi);
		products.add(uck_v2);

		UbntProduct uck_v3 = new UbntProduct("UCK-v3", new String[] {"UniFi Cloud Key v3"}, "unifi");
		uck_v3.setSubcategory(ProductSubcategory.Companion.parse("cloudkey"));
		uck_v3.updateType("unifi", "cloudkey");
		uck_v3.getImage().setNodpiResID(R.drawable.uck_v3_nodpi);
		// uck_v3 gets its own identifier pair. No identifier string in this method is used by two
		// entries, so each entry's factory and default identifiers are distinct from every other
		// entry's.
		uck_v3.setBleServices(new BleService[] {
				new BleService("bc3caa52-e57c-4eb3-a609-ed7310564517", BleServiceMode.parse("factory")),
				new BleService("054e1ac8-1ad8-4c10-a0de-e55fc4f268e5", BleServiceMode.parse("default"))
				});
		products.add(uck_v3);

		UbntProduct uckg2 = new UbntProduct("UCKG2", new String[] {"UniFi Cloud Key Gen2"}, "unifi");
		uckg2.setSubcategory(ProductSubcategory.Companion.parse("cloudkey"));
		uckg2.updateType("unifi", "cloudkey");
		uckg2.getImage().setNodpiResID(R.drawable.uckg2_nodpi);
		// uckg2 follows the same two-element layout: the factory service at index 0 and the
		// default service at index 1.
		uckg2.setBleServices(new BleService[] {
				new BleService("78c68045-eba1-40f3-bf5e-52bc7f9ed797", BleServiceMode.parse("factory")),
				new BleService("45caadb4-6de8-4466-9680-313f1a692594", BleServiceMode.parse("default"))
		});
		products.add(uckg2);

		// uckp has two name strings, the second written in a hyphenated upper-case form. The extra
		// string is simply another element of the names array, with no separate setter.
		UbntProduct uckp = new UbntProduct("UCKP", new String[] {"UniFi Cloud Key Gen2 Plus", "UCK-G2-PLUS"}, "unifi");
		uckp.setSubcategory(ProductSubcategory.Companion.parse("cloudkey"));
		uckp.updateType("unifi", "cloudkey");
		uckp.getImage().setNodpiResID(R.drawable.uckp_nodpi);
		uckp.setBleServices(new BleService[] {
				new BleService("59352787-2e1d-4dcd-874d-d351b6a8938d", BleServiceMode.parse("factory")),
				new BleService("9287211b-af83-4542-97fb-f9a845475309", BleServiceMode.parse("default"))
		});
		products.add(uckp);

		// nvr starts the video group. The constructor's third argument and updateType's first
		// argument change together to a new family string, shared by every camera block down to
		// uvcG3Flex. nvr also carries two name strings.
		UbntProduct nvr = new UbntProduct("NVR", new String[] {"UniFi NVR", "UniFi NVR BT"}, "unifi_video");
		nvr.setSubcategory(ProductSubcategory.Companion.parse("nvr"));
		nvr.updateType("unifi_video", "nvr");
		nvr.getImage().setNodpiResID(R.drawable.nvr_nodpi);
		products.add(nvr);

		// Model codes in this group contain spaces, such as "UVC Dome", so a model code is not
		// always a single token. Variables use camel case and drawable fields use underscores in
		// place of the spaces.
		UbntProduct uvc = new UbntProduct("UVC", new String[] {"UniFi Video Camera"}, "unifi_video");
		uvc.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvc.updateType("unifi_video", "uvc");
		uvc.getImage().setNodpiResID(R.drawable.uvc_nodpi);
		products.add(uvc);

		UbntProduct uvcDome = new UbntProduct("UVC Dome", new String[] {"UniFi Video Camera Dome"}, "unifi_video");
		uvcDome.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcDome.updateType("unifi_video", "uvc");
		// The drawable field uvc_dome_nodpi is the model code lowercased with its space replaced
		// by an underscore, the same mapping used for the other camera drawables.
		uvcDome.getImage().setNodpiResID(R.drawable.uvc_dome_nodpi);
		products.add(uvcDome);

		UbntProduct uvcPro = new UbntProduct("UVC Pro", new String[] {"UniFi Video Camera PRO"}, "unifi_video");
		uvcPro.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcPro.updateType("unifi_video", "uvc");
		uvcPro.getImage().setNodpiResID(R.drawable.uvc_pro_nodpi);
		products.add(uvcPro);

		// uvcMicro keeps the "uvc" subcategory. The cameras differ only in model code, name and
		// drawable, never in subcategory.
		UbntProduct uvcMicro = new UbntProduct("UVC Micro", new String[] {"UniFi Video Camera Micro"}, "unifi_video");
		uvcMicro.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcMicro.updateType("unifi_video", "uvc");
		uvcMicro.getImage().setNodpiResID(R.drawable.uvc_micro_nodpi);
		products.add(uvcMicro);

		UbntProduct uvcG3 = new UbntProduct("UVC G3", new String[] {"UniFi Video Camera G3"}, "unifi_video");
		uvcG3.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcG3.updateType("unifi_video", "uvc");
		uvcG3.getImage().setNodpiResID(R.drawable.uvc_g3_nodpi);
		products.add(uvcG3);

		// The G3 variants also keep "uvc"; the generation appears only in the model code and name
		// strings, not in any separate field.
		UbntProduct uvcG3Dome = new UbntProduct("UVC G3 Dome", new String[] {"UniFi Video Camera G3 Dome"}, "unifi_video");
		uvcG3Dome.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcG3Dome.updateType("unifi_video", "uvc");
		uvcG3Dome.getImage().setNodpiResID(R.drawable.uvc_g3_dome_nodpi);
		products.add(uvcG3Dome);

		UbntProduct uvcG3Micro = new UbntProduct("UVC G3 Micro", new String[] {"UniFi Video Camera G3 Micro"}, "unifi_video");
		uvcG3Micro.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcG3Micro.updateType("unifi_video", "uvc");
		products.add(uvcG3Micro);

		UbntProduct uvcG3Go = new UbntProduct("UVC G3 Go", new String[] {"UniFi Video Camera G3 Go"}, "unifi_video");
		uvcG3Go.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcG3Go.updateType("unifi_video", "uvc");
		products.add(uvcG3Go);

		UbntProduct uvcG3Pro = new UbntProduct("UVC G3 Pro", new String[] {"UniFi Video Camera G3 Pro"}, "unifi_video");
		uvcG3Pro.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcG3Pro.updateType("unifi_video", "uvc");
		products.add(uvcG3Pro);

		UbntProduct uvcG3Flex = new UbntProduct("UVC G3 Flex", new String[] {"UniFi Video Camera G3 Flex"}, "unifi_video");
		uvcG3Flex.setSubcategory(ProductSubcategory.Companion.parse("uvc"));
		uvcG3Flex.updateType("unifi_video", "uvc");
		products.add(uvcG3Flex);

		// These three entries are created and appended in one expression, with no variable and no
		// further calls, so each carries only what the constructor sets. Configuring one later
		// means first pulling it into a local variable.
		products.add(new UbntProduct("AB5-GPS", new String[] {"Airbeam 5 GPS"}, "air_max"));
		products.add(new UbntProduct("P5X-GPS", new String[] {"PowerBridge M5 X3 GPS"}, "air_max"));
		products.add(new UbntProduct("R5X-GPS", new String[] {"Rocket M5 X3 GPS"}, "air_max"));

		// r36gps is the first block that sets both a vector and a nodpi drawable and calls
		// setBoards. Its subcategory "m365" goes through the same parse-and-updateType pairing as
		// the earlier groups.
		UbntProduct r36gps = new UbntProduct("R36-GPS", new String[] {"Rocket M365 GPS"}, "air_max");
		r36gps.setSubcategory(ProductSubcategory.Companion.parse("m365"));
		r36gps.updateType("air_max", "m365");
		// In every block that sets both image fields, the vector field is assigned before the
		// nodpi field on the same object from getImage().
		r36gps.getImage().setVectorResID(R.drawable.r36_gps_vector);
		r36gps.getImage().setNodpiResID(R.drawable.r36_gps_nodpi);
		// setBoards takes an array of short board strings, here the single element "xm". The
		// strings are passed as written and are not interpreted in this method.
		r36gps.setBoards(new String[] {"xm"});
		products.add(r36gps);

		// rm3gps follows r36gps with subcategory "m3"; the three GPS-suffixed codes before it were
		// only constructed, while these blocks are fully configured.
		UbntProduct rm3gps = new UbntProduct("RM3-GPS", new String[] {"Rocket M3 GPS"}, "air_max");
		rm3gps.setSubcategory(ProductSubcategory.Companion.parse("m3"));
		rm3gps.updateType("air_max", "m3");
		rm3gps.getImage().setVectorResID(R.drawable.rm3_gps_vector);
		rm3gps.getImage().setNodpiResID(R.drawable.rm3_gps_nodpi);
		rm3gps.setBoards(new String[] {"xm"});
		products.add(rm3gps);

		UbntProduct r2ngps = new UbntProduct("R2N-GPS", new String[] {"Rocket M2 GPS"}, "air_max");
		r2ngps.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		r2ngps.updateType("air_max", "m2");
		r2ngps.getImage().setVectorResID(R.drawable.r2n_gps_vector);
		r2ngps.getImage().setNodpiResID(R.drawable.r2n_gps_nodpi);
		r2ngps.setBoards(new String[] {"xm"});
		products.add(r2ngps);

		// r5ngps lists two boards, "xm" and "xw". The array can hold several strings, passed to
		// setBoards in the order written.
		UbntProduct r5ngps = new UbntProduct("R5N-GPS", new String[] {"Rocket M5 GPS"}, "air_max");
		r5ngps.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		r5ngps.updateType("air_max", "m5");
		r5ngps.getImage().setVectorResID(R.drawable.r5n_gps_vector);
		r5ngps.getImage().setNodpiResID(R.drawable.r5n_gps_nodpi);
		r5ngps.setBoards(new String[] {"xm", "xw"});
		products.add(r5ngps);

		// r9ngps introduces subcategory "m900" with a single "xm" board; the later non-GPS m900
		// blocks repeat that subcategory.
		UbntProduct r9ngps = new UbntProduct("R9N-GPS", new String[] {"Rocket M900 GPS"}, "air_max");
		r9ngps.setSubcategory(ProductSubcategory.Companion.parse("m900"));
		r9ngps.updateType("air_max", "m900");
		r9ngps.getImage().setVectorResID(R.drawable.r9n_gps_vector);
		r9ngps.getImage().setNodpiResID(R.drawable.r9n_gps_nodpi);
		r9ngps.setBoards(new String[] {"xm"});
		products.add(r9ngps);

		// r5tgps has two name strings and a board pair starting with "ti" instead of "xm". Entries
		// in one subcategory, such as r5ngps and r5tgps in "m5", can therefore carry different
		// board arrays.
		UbntProduct r5tgps = new UbntProduct("R5T-GPS", new String[] {"Rocket M5 Titanium GPS", "Rocket M5 Titanium"}, "air_max");
		r5tgps.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		r5tgps.updateType("air_max", "m5");
		r5tgps.getImage().setVectorResID(R.drawable.r5t_gps_vector);
		r5tgps.getImage().setNodpiResID(R.drawable.r5t_gps_nodpi);
		r5tgps.setBoards(new String[] {"ti", "xw"});
		products.add(r5tgps);

		// rp5_gen2's names include "R5C", which also appears in the name arrays of r5ac_ptmp,
		// r5ac_ptp, r5ac_lite and r5ac_prism_m. A search by that string can match several entries;
		// only the model code singles one out. Its "ac5" subcategory and "xc" board recur in those
		// entries as well.
		UbntProduct rp5_gen2 = new UbntProduct("RP-5AC-Gen2", new String[] {"Rocket Prism 5AC Gen2", "RP-5AC-Gen2", "R5C"}, "air_max");
		rp5_gen2.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		rp5_gen2.updateType("air_max", "ac5");
		rp5_gen2.getImage().setVectorResID(R.drawable.rp_5ac_gen2_vector);
		rp5_gen2.getImage().setNodpiResID(R.drawable.rp_5ac_gen2_nodpi);
		rp5_gen2.setBoards(new String[] {"xc"});
		products.add(rp5_gen2);

		// From bs5hp down to the LNS3 entry, no block sets a subcategory, type or boards; each one
		// sets at most image fields. These entries keep whatever the constructor gives those
		// properties.
		UbntProduct bs5hp = new UbntProduct("BS5-HP", new String[]{"Bullet5 HP"}, "air_max");
		bs5hp.getImage().setNodpiResID(R.drawable.bs5_hp_nodpi);
		products.add(bs5hp);

		// The model code "pS2-HP" begins with a lower-case letter. Later the list holds both "PS2"
		// and "pS2", and both "PS5" and "pS5", codes that are distinct only when compared
		// case-sensitively.
		UbntProduct ps2_hp = new UbntProduct("pS2-HP", new String[]{"PicoStation2 HP"}, "air_max");
		ps2_hp.getImage().setVectorResID(R.drawable.ps2_hp_vector);
		ps2_hp.getImage().setNodpiResID(R.drawable.ps2_hp_nodpi);
		products.add(ps2_hp);

		UbntProduct ls2 = new UbntProduct("LS2", new String[]{"LiteStation2"}, "air_max");
		ls2.getImage().setNodpiResID(R.drawable.ls2_nodpi);
		products.add(ls2);

		UbntProduct ps2 = new UbntProduct("PS2", new String[]{"PowerStation2"}, "air_max");
		ps2.getImage().setNodpiResID(R.drawable.ps2_nodpi);
		products.add(ps2);

		// Hyphens in "PS2-17D" become underscores in both the variable and the drawable field, the
		// same mapping used for uck_v2.
		UbntProduct ps2_17d = new UbntProduct("PS2-17D", new String[]{"PowerStation2 17D"}, "air_max");
		ps2_17d.getImage().setNodpiResID(R.drawable.ps2_17d_nodpi);
		products.add(ps2_17d);

		UbntProduct ps2_18v = new UbntProduct("PS2-18V", new String[]{"PowerStation2 18V"}, "air_max");
		ps2_18v.getImage().setNodpiResID(R.drawable.ps2_18v_nodpi);
		products.add(ps2_18v);

		UbntProduct ps2_ext = new UbntProduct("PS2-EXT", new String[]{"PowerStation2 EXT"}, "air_max");
		ps2_ext.getImage().setNodpiResID(R.drawable.ps2_ext_nodpi);
		products.add(ps2_ext);

		// ns2 sets both vector and nodpi fields yet leaves subcategory and type untouched, so the
		// image setters do not depend on the type calls having run.
		UbntProduct ns2 = new UbntProduct("NS2", new String[]{"NanoStation2"}, "air_max");
		ns2.getImage().setVectorResID(R.drawable.ns2_vector);
		ns2.getImage().setNodpiResID(R.drawable.ns2_nodpi);
		products.add(ns2);

		// MS2 and BS2 are appended inline with nothing beyond the constructor, like the three
		// inline entries near the start of this family.
		products.add(new UbntProduct("MS2", new String[]{"MiniStation2"}, "air_max"));
		products.add(new UbntProduct("BS2", new String[]{"Bullet2"}, "air_max"));

		UbntProduct bh2 = new UbntProduct("BH2", new String[]{"Bullet2 Hi-Power"}, "air_max");
		bh2.getImage().setNodpiResID(R.drawable.bh2_nodpi);
		products.add(bh2);

		products.add(new UbntProduct("BM2", new String[]{"BulletStation2 Mini"}, "air_max"));

		// lc2's name string differs from ns2's only by a trailing letter, while the model codes
		// "LC2" and "NS2" differ completely. Name strings and codes are independent values.
		UbntProduct lc2 = new UbntProduct("LC2", new String[]{"NanoStation2 L"}, "air_max");
		lc2.getImage().setVectorResID(R.drawable.lc2_vector);
		lc2.getImage().setNodpiResID(R.drawable.lc2_nodpi);
		products.add(lc2);

		// LS9 and pS2 are again constructor-only. The "pS2" entry here is distinct from the "PS2"
		// block above, which has its own nodpi field.
		products.add(new UbntProduct("LS9", new String[]{"LiteStation9"}, "air_max"));
		products.add(new UbntProduct("pS2", new String[]{"PicoStation2"}, "air_max"));

		UbntProduct ap1 = new UbntProduct("AP1", new String[]{"AP-1000"}, "air_max");
		ap1.getImage().setNodpiResID(R.drawable.ap1_nodpi);
		products.add(ap1);

		UbntProduct ls5 = new UbntProduct("LS5", new String[]{"LiteStation5"}, "air_max");
		ls5.getImage().setNodpiResID(R.drawable.ls5_nodpi);
		products.add(ls5);

		UbntProduct ps5 = new UbntProduct("PS5", new String[]{"PowerStation5"}, "air_max");
		ps5.getImage().setNodpiResID(R.drawable.ps5_nodpi);
		products.add(ps5);

		// ps5_22v and ps5_ext map their hyphenated codes to underscored identifiers, following the
		// same rule as the PS2 variants.
		UbntProduct ps5_22v = new UbntProduct("PS5-22V", new String[]{"PowerStation5 22V"}, "air_max");
		ps5_22v.getImage().setNodpiResID(R.drawable.ps5_22v_nodpi);
		products.add(ps5_22v);

		UbntProduct ps5_ext = new UbntProduct("PS5-EXT", new String[]{"PowerStation5 EXT"}, "air_max");
		ps5_ext.getImage().setNodpiResID(R.drawable.ps5_ext_nodpi);
		products.add(ps5_ext);

		UbntProduct ns5 = new UbntProduct("NS5", new String[]{"NanoStation5"}, "air_max");
		ns5.getImage().setVectorResID(R.drawable.ns5_vector);
		ns5.getImage().setNodpiResID(R.drawable.ns5_nodpi);
		products.add(ns5);

		UbntProduct ms5 = new UbntProduct("MS5", new String[]{"WispStation5"}, "air_max");
		ms5.getImage().setNodpiResID(R.drawable.ms5_nodpi);
		products.add(ms5);

		products.add(new UbntProduct("BS5", new String[]{"Bullet5"}, "air_max"));
		products.add(new UbntProduct("LC5", new String[]{"NanoStation5 L"}, "air_max"));

		// The variable is ps5_ because ps5 is already declared above for the "PS5" entry. Both are
		// locals of the same method, so their names must differ even though the model codes differ
		// only by case.
		UbntProduct ps5_ = new UbntProduct("pS5", new String[]{"PicoStation5"}, "air_max");
		ps5_.getImage().setVectorResID(R.drawable.ps5_vector);
		ps5_.getImage().setNodpiResID(R.drawable.ps5_nodpi);
		products.add(ps5_);

		// LNS3 is the last constructor-only entry of this run; the next block resumes full
		// configuration.
		products.add(new UbntProduct("LNS3", new String[]{"NanoStation3"}, "air_max"));

		// n5n starts a long run of configured blocks in this family. Each sets a subcategory from
		// a short string such as "m5" or "m2", the matching updateType pair, usually vector and
		// nodpi images, and a boards array. A few constructor-only entries (FST, TS2, AW5, AMG)
		// are interleaved further down.
		UbntProduct n5n = new UbntProduct("N5N", new String[]{"NanoStation M5"}, "air_max");
		n5n.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		n5n.updateType("air_max", "m5");
		n5n.getImage().setVectorResID(R.drawable.n5n_vector);
		n5n.getImage().setNodpiResID(R.drawable.n5n_nodpi);
		n5n.setBoards(new String[] {"xm", "xw"});
		products.add(n5n);

		// n6n uses subcategory "m6" with one "xm" board, while n5n above lists "xm" and "xw". The
		// board arrays are written per entry.
		UbntProduct n6n = new UbntProduct("N6N", new String[]{"NanoStation M6"}, "air_max");
		n6n.setSubcategory(ProductSubcategory.Companion.parse("m6"));
		n6n.updateType("air_max", "m6");
		n6n.getImage().setVectorResID(R.drawable.n6n_vector);
		n6n.getImage().setNodpiResID(R.drawable.n6n_nodpi);
		n6n.setBoards(new String[] {"xm"});
		products.add(n6n);

		// r2n uses "m2" and a single board. Its drawable fields r2n_vector and r2n_nodpi follow
		// the lowercased-code rule.
		UbntProduct r2n = new UbntProduct("R2N", new String[]{"Rocket M2"}, "air_max");
		r2n.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		r2n.updateType("air_max", "m2");
		r2n.getImage().setVectorResID(R.drawable.r2n_vector);
		r2n.getImage().setNodpiResID(R.drawable.r2n_nodpi);
		r2n.setBoards(new String[] {"xm"});
		products.add(r2n);

		// r2t and r5n have two boards each, while their neighbours r2n and r6n have one. Board
		// arrays are chosen per entry and are not implied by subcategory.
		UbntProduct r2t = new UbntProduct("R2T", new String[]{"Rocket M2 Titanium"}, "air_max");
		r2t.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		r2t.updateType("air_max", "m2");
		r2t.getImage().setVectorResID(R.drawable.r2t_vector);
		r2t.getImage().setNodpiResID(R.drawable.r2t_nodpi);
		r2t.setBoards(new String[] {"ti", "xw"});
		products.add(r2t);

		UbntProduct r5n = new UbntProduct("R5N", new String[]{"Rocket M5"}, "air_max");
		r5n.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		r5n.updateType("air_max", "m5");
		r5n.getImage().setVectorResID(R.drawable.r5n_vector);
		r5n.getImage().setNodpiResID(R.drawable.r5n_nodpi);
		r5n.setBoards(new String[] {"xm", "xw"});
		products.add(r5n);

		UbntProduct r6n = new UbntProduct("R6N", new String[]{"Rocket M6"}, "air_max");
		r6n.setSubcategory(ProductSubcategory.Companion.parse("m6"));
		r6n.updateType("air_max", "m6");
		r6n.getImage().setVectorResID(R.drawable.r6n_vector);
		r6n.getImage().setNodpiResID(R.drawable.r6n_nodpi);
		r6n.setBoards(new String[] {"xm"});
		products.add(r6n);

		// b2n, b2t, b5n and b5t each set a single "xm" board, with subcategories "m2" or "m5"
		// matching the digit in their constructor names.
		UbntProduct b2n = new UbntProduct("B2N", new String[]{"Bullet M2"}, "air_max");
		b2n.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		b2n.updateType("air_max", "m2");
		b2n.getImage().setVectorResID(R.drawable.b2n_vector);
		b2n.getImage().setNodpiResID(R.drawable.b2n_nodpi);
		b2n.setBoards(new String[] {"xm"});
		products.add(b2n);

		UbntProduct b2t = new UbntProduct("B2T", new String[]{"Bullet M2 Titanium"}, "air_max");
		b2t.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		b2t.updateType("air_max", "m2");
		b2t.getImage().setVectorResID(R.drawable.b2t_vector);
		b2t.getImage().setNodpiResID(R.drawable.b2t_nodpi);
		b2t.setBoards(new String[] {"xm"});
		products.add(b2t);

		UbntProduct b5n = new UbntProduct("B5N", new String[]{"Bullet M5"}, "air_max");
		b5n.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		b5n.updateType("air_max", "m5");
		b5n.getImage().setVectorResID(R.drawable.b5n_vector);
		b5n.getImage().setNodpiResID(R.drawable.b5n_nodpi);
		b5n.setBoards(new String[] {"xm"});
		products.add(b5n);

		UbntProduct b5t = new UbntProduct("B5T", new String[]{"Bullet M5 Titanium"}, "air_max");
		b5t.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		b5t.updateType("air_max", "m5");
		b5t.getImage().setVectorResID(R.drawable.b5t_vector);
		b5t.getImage().setNodpiResID(R.drawable.b5t_nodpi);
		b5t.setBoards(new String[] {"xm"});
		products.add(b5t);

		// ag2 begins four blocks that pair subcategories "m2" and "m5" with the "xm" board, each
		// setting both image fields.
		UbntProduct ag2 = new UbntProduct("AG2", new String[]{"AirGrid M2"}, "air_max");
		ag2.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		ag2.updateType("air_max", "m2");
		ag2.getImage().setVectorResID(R.drawable.ag2_vector);
		ag2.getImage().setNodpiResID(R.drawable.ag2_nodpi);
		ag2.setBoards(new String[] {"xm"});
		products.add(ag2);

		// The model code "AG2-HP" becomes variable ag2hp but drawable fields ag2_hp_vector and
		// ag2_hp_nodpi. Variable and drawable names do not follow one identical rule, and only the
		// drawable field name has to match an existing field.
		UbntProduct ag2hp = new UbntProduct("AG2-HP", new String[]{"AirGrid M2 HP"}, "air_max");
		ag2hp.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		ag2hp.updateType("air_max", "m2");
		ag2hp.getImage().setVectorResID(R.drawable.ag2_hp_vector);
		ag2hp.getImage().setNodpiResID(R.drawable.ag2_hp_nodpi);
		ag2hp.setBoards(new String[] {"xm"});
		products.add(ag2hp);

		UbntProduct ag5hp = new UbntProduct("AG5-HP", new String[]{"AirGrid M5 HP"}, "air_max");
		ag5hp.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		ag5hp.updateType("air_max", "m5");
		ag5hp.getImage().setVectorResID(R.drawable.ag5_hp_vector);
		ag5hp.getImage().setNodpiResID(R.drawable.ag5_hp_nodpi);
		ag5hp.setBoards(new String[] {"xm"});
		products.add(ag5hp);

		UbntProduct ag5 = new UbntProduct("AG5", new String[]{"AirGrid M5"}, "air_max");
		ag5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		ag5.updateType("air_max", "m5");
		ag5.getImage().setVectorResID(R.drawable.ag5_vector);
		ag5.getImage().setNodpiResID(R.drawable.ag5_nodpi);
		ag5.setBoards(new String[] {"xm"});
		products.add(ag5);

		// p2n and p5n keep the lower-case first letter of their codes "p2N" and "p5N" in the
		// variable names, and the strings are passed with their mixed case intact.
		UbntProduct p2n = new UbntProduct("p2N", new String[]{"PicoStation M2"}, "air_max");
		p2n.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		p2n.updateType("air_max", "m2");
		p2n.getImage().setVectorResID(R.drawable.p2n_vector);
		p2n.getImage().setNodpiResID(R.drawable.p2n_nodpi);
		p2n.setBoards(new String[] {"xm"});
		products.add(p2n);

		UbntProduct p5n = new UbntProduct("p5N", new String[]{"PicoStation M5"}, "air_max");
		p5n.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		p5n.updateType("air_max", "m5");
		p5n.getImage().setVectorResID(R.drawable.p5n_vector);
		p5n.getImage().setNodpiResID(R.drawable.p5n_nodpi);
		p5n.setBoards(new String[] {"xm"});
		products.add(p5n);

		// lm2 sets one board while lm5 below sets two, "xm" and "xw", in the same pattern as n5n.
		UbntProduct lm2 = new UbntProduct("LM2", new String[]{"NanoStation Loco M2"}, "air_max");
		lm2.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		lm2.updateType("air_max", "m2");
		lm2.getImage().setVectorResID(R.drawable.lm2_vector);
		lm2.getImage().setNodpiResID(R.drawable.lm2_nodpi);
		lm2.setBoards(new String[] {"xm"});
		products.add(lm2);

		UbntProduct lm5 = new UbntProduct("LM5", new String[]{"NanoStation Loco M5"}, "air_max");
		lm5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		lm5.updateType("air_max", "m5");
		lm5.getImage().setVectorResID(R.drawable.lm5_vector);
		lm5.getImage().setNodpiResID(R.drawable.lm5_nodpi);
		lm5.setBoards(new String[] {"xm", "xw"});
		products.add(lm5);

		// m25 sets only a nodpi field. Its subcategory "m25" is parsed and passed to updateType
		// like every other subcategory.
		UbntProduct m25 = new UbntProduct("M25", new String[]{"LiteStation M25"}, "air_max");
		m25.setSubcategory(ProductSubcategory.Companion.parse("m25"));
		m25.updateType("air_max", "m25");
		m25.getImage().setNodpiResID(R.drawable.m25_nodpi);
		m25.setBoards(new String[] {"xm"});
		products.add(m25);

		// n5b's name array holds the same name with and without a space. Every later block through
		// n2b400 repeats this two-spelling pattern except n2b13, and all of them set board "xw".
		UbntProduct n5b = new UbntProduct("N5B", new String[]{"NanoBeam M5", "NanoBeamM5"}, "air_max");
		n5b.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		n5b.updateType("air_max", "m5");
		n5b.getImage().setNodpiResID(R.drawable.n5b_nodpi);
		n5b.setBoards(new String[] {"xw"});
		products.add(n5b);

		// n5b16 sets a vector field that n5b lacks; whether an entry gets a vector field is
		// decided block by block.
		UbntProduct n5b16 = new UbntProduct("N5B-16", new String[]{"NanoBeam M5 16", "NanoBeamM5 16"}, "air_max");
		n5b16.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		n5b16.updateType("air_max", "m5");
		n5b16.getImage().setVectorResID(R.drawable.n5b_16_vector);
		n5b16.getImage().setNodpiResID(R.drawable.n5b_16_nodpi);
		n5b16.setBoards(new String[] {"xw"});
		products.add(n5b16);

		UbntProduct n5b19 = new UbntProduct("N5B-19", new String[]{"NanoBeam M5 19", "NanoBeamM5 19"}, "air_max");
		n5b19.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		n5b19.updateType("air_max", "m5");
		n5b19.getImage().setVectorResID(R.drawable.n5b_19_vector);
		n5b19.getImage().setNodpiResID(R.drawable.n5b_19_nodpi);
		n5b19.setBoards(new String[] {"xw"});
		products.add(n5b19);

		UbntProduct n5b300 = new UbntProduct("N5B-300", new String[]{"NanoBeam M5 300", "NanoBeamM5 300"}, "air_max");
		n5b300.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		n5b300.updateType("air_max", "m5");
		n5b300.getImage().setNodpiResID(R.drawable.n5b_300_nodpi);
		n5b300.setBoards(new String[] {"xw"});
		products.add(n5b300);

		// n5b400 sets only the nodpi field, like n5b300 above. Within this run the vector field is
		// present for n5b16 and n5b19 only.
		UbntProduct n5b400 = new UbntProduct("N5B-400", new String[]{"NanoBeam M5 400", "NanoBeamM5 400"}, "air_max");
		n5b400.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		n5b400.updateType("air_max", "m5");
		n5b400.getImage().setNodpiResID(R.drawable.n5b_400_nodpi);
		n5b400.setBoards(new String[] {"xw"});
		products.add(n5b400);

		UbntProduct n5bclient = new UbntProduct("N5B-Client", new String[]{"NanoBeam M5 Client", "NanoBeamM5 Client"}, "air_max");
		n5bclient.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		n5bclient.updateType("air_max", "m5");
		n5bclient.setBoards(new String[] {"xw"});
		products.add(n5bclient);

		UbntProduct n2b = new UbntProduct("N2B", new String[]{"NanoBeam M2", "NanoBeamM2"}, "air_max");
		n2b.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		n2b.updateType("air_max", "m2");
		n2b.getImage().setNodpiResID(R.drawable.n2b_nodpi);
		n2b.setBoards(new String[] {"xw"});
		products.add(n2b);

		// n2b13 has a single name string, unlike the blocks on either side, but the same "m2"
		// subcategory and "xw" board as n2b.
		UbntProduct n2b13 = new UbntProduct("N2B-13", new String[]{"NanoBeam M2 13"}, "air_max");
		n2b13.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		n2b13.updateType("air_max", "m2");
		n2b13.getImage().setNodpiResID(R.drawable.n2b_13_nodpi);
		n2b13.setBoards(new String[] {"xw"});
		products.add(n2b13);

		UbntProduct n2b400 = new UbntProduct("N2B-400", new String[]{"NanoBeam M2 400", "NanoBeamM2 400"}, "air_max");
		n2b400.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		n2b400.updateType("air_max", "m2");
		n2b400.getImage().setNodpiResID(R.drawable.n2b_400_nodpi);
		n2b400.setBoards(new String[] {"xw"});
		products.add(n2b400);

		// p2b400 has three name strings, the third a shorter form without the trailing figure.
		// p5b300 below uses the same three-string layout.
		UbntProduct p2b400 = new UbntProduct("P2B-400", new String[]{"PowerBeam M2 400", "PowerBeamM2 400", "PowerBeam M2"}, "air_max");
		p2b400.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		p2b400.updateType("air_max", "m2");
		p2b400.getImage().setVectorResID(R.drawable.p2b_400_vector);
		p2b400.getImage().setNodpiResID(R.drawable.p2b_400_nodpi);
		p2b400.setBoards(new String[] {"xw"});
		products.add(p2b400);

		UbntProduct p5b300 = new UbntProduct("P5B-300", new String[]{"PowerBeam M5 300", "PowerBeamM5 300", "PowerBeam M5"}, "air_max");
		p5b300.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		p5b300.updateType("air_max", "m5");
		p5b300.getImage().setVectorResID(R.drawable.p5b_300_vector);
		p5b300.getImage().setNodpiResID(R.drawable.p5b_300_nodpi);
		p5b300.setBoards(new String[] {"xw"});
		products.add(p5b300);

		// ISO variants get entries of their own rather than a flag on the base entry. p5b300_iso
		// differs from p5b300 only in model code, name and drawable fields.
		UbntProduct p5b300_iso = new UbntProduct("P5B-300-ISO", new String[]{"PowerBeam M5 300-ISO"}, "air_max");
		p5b300_iso.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		p5b300_iso.updateType("air_max", "m5");
		p5b300_iso.getImage().setVectorResID(R.drawable.p5b_300_iso_vector);
		p5b300_iso.getImage().setNodpiResID(R.drawable.p5b_300_iso_nodpi);
		p5b300_iso.setBoards(new String[] {"xw"});
		products.add(p5b300_iso);

		UbntProduct p5b400 = new UbntProduct("P5B-400", new String[]{"PowerBeam M5 400"}, "air_max");
		p5b400.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		p5b400.updateType("air_max", "m5");
		p5b400.getImage().setVectorResID(R.drawable.p5b_400_vector);
		p5b400.getImage().setNodpiResID(R.drawable.p5b_400_nodpi);
		p5b400.setBoards(new String[] {"xw"});
		products.add(p5b400);

		UbntProduct p5b400_iso = new UbntProduct("P5B-400-ISO", new String[]{"PowerBeam M5 400-ISO"}, "air_max");
		p5b400_iso.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		p5b400_iso.updateType("air_max", "m5");
		p5b400_iso.getImage().setVectorResID(R.drawable.p5b_400_iso_vector);
		p5b400_iso.getImage().setNodpiResID(R.drawable.p5b_400_iso_nodpi);
		p5b400_iso.setBoards(new String[] {"xw"});
		products.add(p5b400_iso);

		UbntProduct p5b620 = new UbntProduct("P5B-620", new String[]{"PowerBeam M5 620"}, "air_max");
		p5b620.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		p5b620.updateType("air_max", "m5");
		p5b620.getImage().setVectorResID(R.drawable.p5b_620_vector);
		p5b620.getImage().setNodpiResID(R.drawable.p5b_620_nodpi);
		p5b620.setBoards(new String[] {"xw"});
		products.add(p5b620);

		// lb5_120 and lb5 both use "m5" with board "xw" and set both image fields; the underscore
		// in lb5_120 stands for the hyphen in its code.
		UbntProduct lb5_120 = new UbntProduct("LB5-120", new String[]{"LiteBeam M5 120"}, "air_max");
		lb5_120.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		lb5_120.updateType("air_max", "m5");
		lb5_120.getImage().setVectorResID(R.drawable.lb5_120_vector);
		lb5_120.getImage().setNodpiResID(R.drawable.lb5_120_nodpi);
		lb5_120.setBoards(new String[] {"xw"});
		products.add(lb5_120);

		UbntProduct lb5 = new UbntProduct("LB5", new String[]{"LiteBeam M5"}, "air_max");
		lb5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		lb5.updateType("air_max", "m5");
		lb5.getImage().setVectorResID(R.drawable.lb5_vector);
		lb5.getImage().setNodpiResID(R.drawable.lb5_nodpi);
		lb5.setBoards(new String[] {"xw"});
		products.add(lb5);

		// pap, lap_hp and lap use subcategory "m2" with board "xm". Codes that do not start like
		// the other m2 codes still get it, because the subcategory is written out in each block.
		UbntProduct pap = new UbntProduct("PAP", new String[]{"PowerAP N"}, "air_max");
		pap.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		pap.updateType("air_max", "m2");
		pap.getImage().setNodpiResID(R.drawable.pap_nodpi);
		pap.setBoards(new String[] {"xm"});
		products.add(pap);

		UbntProduct lap_hp = new UbntProduct("LAP-HP", new String[]{"AirRouter HP"}, "air_max");
		lap_hp.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		lap_hp.updateType("air_max", "m2");
		lap_hp.getImage().setVectorResID(R.drawable.lap_hp_vector);
		lap_hp.getImage().setNodpiResID(R.drawable.lap_hp_nodpi);
		lap_hp.setBoards(new String[] {"xm"});
		products.add(lap_hp);

		UbntProduct lap = new UbntProduct("LAP", new String[]{"AirRouter"}, "air_max");
		lap.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		lap.updateType("air_max", "m2");
		lap.getImage().setVectorResID(R.drawable.lap_vector);
		lap.getImage().setNodpiResID(R.drawable.lap_nodpi);
		lap.setBoards(new String[] {"xm"});
		products.add(lap);

		// agw starts the "air_gateway" subcategory. Its board string "AirGW" is mixed-case, unlike
		// the lower-case boards elsewhere, and since boards are passed through as written the case
		// must be kept when copying it.
		UbntProduct agw = new UbntProduct("AGW", new String[]{"airGateway", "AirGateway"}, "air_max");
		agw.setSubcategory(ProductSubcategory.Companion.parse("air_gateway"));
		agw.updateType("air_max", "air_gateway");
		agw.getImage().setNodpiResID(R.drawable.agw_nodpi);
		agw.setBoards(new String[] {"AirGW"});
		products.add(agw);

		// agwlr has three name strings that differ only in case and spacing, so all three
		// spellings are carried by one entry.
		UbntProduct agwlr = new UbntProduct("AGW-LR", new String[]{"airGateway LR", "AirGateway LR", "Air Gateway LR"}, "air_max");
		agwlr.setSubcategory(ProductSubcategory.Companion.parse("air_gateway"));
		agwlr.updateType("air_max", "air_gateway");
		agwlr.getImage().setNodpiResID(R.drawable.agw_lr_nodpi);
		agwlr.setBoards(new String[] {"AirGW"});
		products.add(agwlr);

		// agwpro and agwInstaller share board "AirGWP", while agw and agwlr share "AirGW". One
		// board string can be shared by entries with different model codes.
		UbntProduct agwpro = new UbntProduct("AGW-Pro", new String[]{"airGateway Pro", "AGW-Pro"}, "air_max");
		agwpro.setSubcategory(ProductSubcategory.Companion.parse("air_gateway"));
		agwpro.updateType("air_max", "air_gateway");
		agwpro.getImage().setNodpiResID(R.drawable.agw_pro_nodpi);
		agwpro.setBoards(new String[] {"AirGWP"});
		products.add(agwpro);

		UbntProduct agwInstaller = new UbntProduct("AGW-Installer", new String[]{"airGateway Installer", "AGW-Installer"}, "air_max");
		agwInstaller.setSubcategory(ProductSubcategory.Companion.parse("air_gateway"));
		agwInstaller.updateType("air_max", "air_gateway");
		agwInstaller.getImage().setNodpiResID(R.drawable.agw_installer_nodpi);
		agwInstaller.setBoards(new String[] {"AirGWP"});
		products.add(agwInstaller);

		// ubi is the only "installer" entry. It does not call setBoards, so its boards stay as the
		// constructor leaves them.
		UbntProduct ubi = new UbntProduct("UBI", new String[]{"Ubiquiti Installer"}, "air_max");
		ubi.setSubcategory(ProductSubcategory.Companion.parse("installer"));
		ubi.updateType("air_max", "installer");
		ubi.getImage().setNodpiResID(R.drawable.ubi_nodpi);
		products.add(ubi);

		// FST is constructor-only in the middle of configured blocks, so list position does not
		// indicate whether an entry is configured.
		products.add(new UbntProduct("FST", new String[]{"FiberStation"}, "air_max"));

		// pb5, nb5 and nb2 return to the "m5" and "m2" subcategories with the single "xm" board
		// used by most blocks in this run.
		UbntProduct pb5 = new UbntProduct("PB5", new String[]{"PowerBridge M5"}, "air_max");
		pb5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		pb5.updateType("air_max", "m5");
		pb5.getImage().setVectorResID(R.drawable.pb5_vector);
		pb5.getImage().setNodpiResID(R.drawable.pb5_nodpi);
		pb5.setBoards(new String[] {"xm"});
		products.add(pb5);

		UbntProduct nb5 = new UbntProduct("NB5", new String[]{"NanoBridge M5"}, "air_max");
		nb5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		nb5.updateType("air_max", "m5");
		nb5.getImage().setVectorResID(R.drawable.nb5_vector);
		nb5.getImage().setNodpiResID(R.drawable.nb5_nodpi);
		nb5.setBoards(new String[] {"xm"});
		products.add(nb5);

		UbntProduct nb2 = new UbntProduct("NB2", new String[]{"NanoBridge M2"}, "air_max");
		nb2.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		nb2.updateType("air_max", "m2");
		nb2.getImage().setVectorResID(R.drawable.nb2_vector);
		nb2.getImage().setNodpiResID(R.drawable.nb2_nodpi);
		nb2.setBoards(new String[] {"xm"});
		products.add(nb2);

		// rm3, ns3, pb3 and nb3 make up the "m3" group with board "xm"; ns3 sets only a nodpi
		// field.
		UbntProduct rm3 = new UbntProduct("RM3", new String[]{"Rocket M3"}, "air_max");
		rm3.setSubcategory(ProductSubcategory.Companion.parse("m3"));
		rm3.updateType("air_max", "m3");
		rm3.getImage().setVectorResID(R.drawable.rm3_vector);
		rm3.getImage().setNodpiResID(R.drawable.rm3_nodpi);
		rm3.setBoards(new String[] {"xm"});
		products.add(rm3);

		UbntProduct ns3 = new UbntProduct("NS3", new String[]{"NanoStation M3"}, "air_max");
		ns3.setSubcategory(ProductSubcategory.Companion.parse("m3"));
		ns3.updateType("air_max", "m3");
		ns3.getImage().setNodpiResID(R.drawable.ns3_nodpi);
		ns3.setBoards(new String[] {"xm"});
		products.add(ns3);

		UbntProduct pb3 = new UbntProduct("PB3", new String[]{"PowerBridge M3"}, "air_max");
		pb3.setSubcategory(ProductSubcategory.Companion.parse("m3"));
		pb3.updateType("air_max", "m3");
		pb3.getImage().setVectorResID(R.drawable.pb3_vector);
		pb3.getImage().setNodpiResID(R.drawable.pb3_nodpi);
		pb3.setBoards(new String[] {"xm"});
		products.add(pb3);

		UbntProduct nb3 = new UbntProduct("NB3", new String[]{"NanoBridge M3"}, "air_max");
		nb3.setSubcategory(ProductSubcategory.Companion.parse("m3"));
		nb3.updateType("air_max", "m3");
		nb3.getImage().setVectorResID(R.drawable.nb3_vector);
		nb3.getImage().setNodpiResID(R.drawable.nb3_nodpi);
		nb3.setBoards(new String[] {"xm"});
		products.add(nb3);

		// r36, n36, p36 and b36 use "m365", which r36gps near the top of this family also uses, so
		// one subcategory is spread across separate parts of the list.
		UbntProduct r36 = new UbntProduct("R36", new String[]{"Rocket M365"}, "air_max");
		r36.setSubcategory(ProductSubcategory.Companion.parse("m365"));
		r36.updateType("air_max", "m365");
		r36.getImage().setVectorResID(R.drawable.r36_vector);
		r36.getImage().setNodpiResID(R.drawable.r36_nodpi);
		r36.setBoards(new String[] {"xm"});
		products.add(r36);

		UbntProduct n36 = new UbntProduct("N36", new String[]{"NanoStation M365"}, "air_max");
		n36.setSubcategory(ProductSubcategory.Companion.parse("m365"));
		n36.updateType("air_max", "m365");
		n36.getImage().setNodpiResID(R.drawable.n36_nodpi);
		n36.setBoards(new String[] {"xm"});
		products.add(n36);

		UbntProduct p36 = new UbntProduct("P36", new String[]{"PowerBridge M365"}, "air_max");
		p36.setSubcategory(ProductSubcategory.Companion.parse("m365"));
		p36.updateType("air_max", "m365");
		p36.getImage().setVectorResID(R.drawable.p36_vector);
		p36.getImage().setNodpiResID(R.drawable.p36_nodpi);
		p36.setBoards(new String[] {"xm"});
		products.add(p36);

		UbntProduct b36 = new UbntProduct("B36", new String[]{"NanoBridge M365"}, "air_max");
		b36.setSubcategory(ProductSubcategory.Companion.parse("m365"));
		b36.updateType("air_max", "m365");
		b36.getImage().setVectorResID(R.drawable.b36_vector);
		b36.getImage().setNodpiResID(R.drawable.b36_nodpi);
		b36.setBoards(new String[] {"xm"});
		products.add(b36);

		// r9n, n9n, n9s and nb9 use "m900", the same subcategory as r9ngps earlier; n9n and n9s
		// set only a nodpi field.
		UbntProduct r9n = new UbntProduct("R9N", new String[]{"Rocket M900"}, "air_max");
		r9n.setSubcategory(ProductSubcategory.Companion.parse("m900"));
		r9n.updateType("air_max", "m900");
		r9n.getImage().setVectorResID(R.drawable.r9n_vector);
		r9n.getImage().setNodpiResID(R.drawable.r9n_nodpi);
		r9n.setBoards(new String[] {"xm"});
		products.add(r9n);

		UbntProduct n9n = new UbntProduct("N9N", new String[]{"NanoStation Loco M900"}, "air_max");
		n9n.setSubcategory(ProductSubcategory.Companion.parse("m900"));
		n9n.updateType("air_max", "m900");
		n9n.getImage().setNodpiResID(R.drawable.n9n_nodpi);
		n9n.setBoards(new String[] {"xm"});
		products.add(n9n);

		UbntProduct n9s = new UbntProduct("N9S", new String[]{"NanoStation M900"}, "air_max");
		n9s.setSubcategory(ProductSubcategory.Companion.parse("m900"));
		n9s.updateType("air_max", "m900");
		n9s.getImage().setNodpiResID(R.drawable.n9s_nodpi);
		n9s.setBoards(new String[] {"xm"});
		products.add(n9s);

		UbntProduct nb9 = new UbntProduct("NB9", new String[]{"NanoBridge M900"}, "air_max");
		nb9.setSubcategory(ProductSubcategory.Companion.parse("m900"));
		nb9.updateType("air_max", "m900");
		nb9.getImage().setVectorResID(R.drawable.nb9_vector);
		nb9.getImage().setNodpiResID(R.drawable.nb9_nodpi);
		nb9.setBoards(new String[] {"xm"});
		products.add(nb9);

		// pbm10 is the only block with subcategory "m10".
		UbntProduct pbm10 = new UbntProduct("PBM10", new String[]{"PowerBridge M10"}, "air_max");
		pbm10.setSubcategory(ProductSubcategory.Companion.parse("m10"));
		pbm10.updateType("air_max", "m10");
		pbm10.getImage().setVectorResID(R.drawable.pbm10_vector);
		pbm10.getImage().setNodpiResID(R.drawable.pbm10_nodpi);
		pbm10.setBoards(new String[] {"xm"});
		products.add(pbm10);

		// sm5 and wm5 go back to "m5" after the m3, m365, m900 and m10 groups, again showing that
		// entries of one subcategory are not kept together.
		UbntProduct sm5 = new UbntProduct("SM5", new String[]{"LiteStation M5"}, "air_max");
		sm5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		sm5.updateType("air_max", "m5");
		sm5.getImage().setNodpiResID(R.drawable.sm5_nodpi);
		sm5.setBoards(new String[] {"xm"});
		products.add(sm5);

		UbntProduct wm5 = new UbntProduct("WM5", new String[]{"WispStation M5"}, "air_max");
		wm5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		wm5.updateType("air_max", "m5");
		wm5.getImage().setNodpiResID(R.drawable.wm5_nodpi);
		wm5.setBoards(new String[] {"xm"});
		products.add(wm5);

		// TS2 is constructor-only, between two configured blocks.
		products.add(new UbntProduct("TS2", new String[]{"TravelStation2"}, "air_max"));

		UbntProduct n2n = new UbntProduct("N2N", new String[]{"NanoStation M2"}, "air_max");
		n2n.setSubcategory(ProductSubcategory.Companion.parse("m2"));
		n2n.updateType("air_max", "m2");
		n2n.getImage().setNodpiResID(R.drawable.n2n_nodpi);
		n2n.setBoards(new String[] {"xm"});
		products.add(n2n);

		// AW5 and AMG are appended inline without configuration before the "ac5" blocks start.
		products.add(new UbntProduct("AW5", new String[]{"AirWire"}, "air_max"));
		products.add(new UbntProduct("AMG", new String[]{"AirMax Gateway"}, "air_max"));

		// r5ac_ptmp begins blocks using subcategory "ac5". Their name arrays usually hold a
		// readable name, the model code repeated, and a three-letter short code; their board is
		// "xc" or "wa" depending on the entry.
		UbntProduct r5ac_ptmp = new UbntProduct("R5AC-PTMP", new String[]{"Rocket 5AC PTMP", "R5AC-PTMP", "R5C"}, "air_max");
		r5ac_ptmp.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		r5ac_ptmp.updateType("air_max", "ac5");
		r5ac_ptmp.getImage().setVectorResID(R.drawable.r5ac_ptmp_vector);
		r5ac_ptmp.getImage().setNodpiResID(R.drawable.r5ac_ptmp_nodpi);
		r5ac_ptmp.setBoards(new String[] {"xc"});
		products.add(r5ac_ptmp);

		UbntProduct r5ac_ptp = new UbntProduct("R5AC-PTP", new String[]{"Rocket 5AC PTP", "R5AC-PTP", "R5C"}, "air_max");
		r5ac_ptp.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		r5ac_ptp.updateType("air_max", "ac5");
		r5ac_ptp.getImage().setVectorResID(R.drawable.r5ac_ptp_vector);
		r5ac_ptp.getImage().setNodpiResID(R.drawable.r5ac_ptp_nodpi);
		r5ac_ptp.setBoards(new String[] {"xc"});
		products.add(r5ac_ptp);

		UbntProduct r5ac_lite = new UbntProduct("R5AC-Lite", new String[]{"Rocket 5AC Lite", "R5AC-Lite", "R5C"}, "air_max");
		r5ac_lite.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		r5ac_lite.updateType("air_max", "ac5");
		r5ac_lite.getImage().setVectorResID(R.drawable.r5ac_lite_vector);
		r5ac_lite.getImage().setNodpiResID(R.drawable.r5ac_lite_nodpi);
		r5ac_lite.setBoards(new String[] {"xc"});
		products.add(r5ac_lite);

		// nbe2ac13 uses subcategory "ac2" and board "2wa", a different literal from the "wa" used
		// by nbe5ac16 below.
		UbntProduct nbe2ac13 = new UbntProduct("NBE-2AC-13", new String[]{"NanoBeam 2AC 13", "NBE-2AC-13", "N2C"}, "air_max");
		nbe2ac13.setSubcategory(ProductSubcategory.Companion.parse("ac2"));
		nbe2ac13.updateType("air_max", "ac2");
		nbe2ac13.getImage().setVectorResID(R.drawable.nbe_2ac_13_vector);
		nbe2ac13.getImage().setNodpiResID(R.drawable.nbe_2ac_13_nodpi);
		nbe2ac13.setBoards(new String[] {"2wa"});
		products.add(nbe2ac13);

		// nbe5ac16 uses board "wa" while its sibling nbe5ac19 uses "xc", though both have
		// subcategory "ac5". The board must be taken from each entry's own data, not inferred from
		// its neighbours.
		UbntProduct nbe5ac16 = new UbntProduct("NBE-5AC-16", new String[]{"NanoBeam 5AC 16", "NBE-5AC-16", "N5C"}, "air_max");
		nbe5ac16.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		nbe5ac16.updateType("air_max", "ac5");
		nbe5ac16.getImage().setVectorResID(R.drawable.nbe_5ac_16_vector);
		nbe5ac16.getImage().setNodpiResID(R.drawable.nbe_5ac_16_nodpi);
		nbe5ac16.setBoards(new String[] {"wa"});
		products.add(nbe5ac16);

		UbntProduct nbe5ac19 = new UbntProduct("NBE-5AC-19", new String[]{"NanoBeam 5AC 19", "NBE-5AC-19", "N5C"}, "air_max");
		nbe5ac19.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		nbe5ac19.updateType("air_max", "ac5");
		nbe5ac19.getImage().setVectorResID(R.drawable.nbe_5ac_19_vector);
		nbe5ac19.getImage().setNodpiResID(R.drawable.nbe_5ac_19_nodpi);
		nbe5ac19.setBoards(new String[] {"xc"});
		products.add(nbe5ac19);

		// r2ac's name array, split over two lines, holds seven strings, including its own model
		// code and the short code "R2C". Subcategory "ac2" pairs here with board "2xc", unlike
		// nbe2ac13's "2wa" in the same subcategory.
		UbntProduct r2ac = new UbntProduct("R2AC", new String[]{
				"Rocket 2AC", "Rocket 2AC Prism", "Rocket 2AC Prism M",
				"R2AC-PRISM", "R2AC-PRISM-M", "R2AC", "R2C"}, "air_max");
		r2ac.setSubcategory(ProductSubcategory.Companion.parse("ac2"));
		r2ac.updateType("air_max", "ac2");
		r2ac.getImage().setVectorResID(R.drawable.r2ac_vector);
		r2ac.getImage().setNodpiResID(R.drawable.r2ac_nodpi);
		r2ac.setBoards(new String[] {"2xc"});
		products.add(r2ac);

		// r5ac_prism_m's model code also appears among its names, and the array carries "R5C",
		// which is shared with rp5_gen2 and the three r5ac_ entries above.
		UbntProduct r5ac_prism_m = new UbntProduct("R5AC-PRISM-M", new String[]{
				"Rocket 5AC Prism", "Rocket 5AC Prism M",
				"R5AC-PRISM", "R5AC-PRISM-M", "R5C"}, "air_max");
		r5ac_prism_m.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		r5ac_prism_m.updateType("air_max", "ac5");
		r5ac_prism_m.getImage().setVectorResID(R.drawable.r5ac_prism_m_vector);
		r5ac_prism_m.getImage().setNodpiResID(R.drawable.r5ac_prism_m_nodpi);
		r5ac_prism_m.setBoards(new String[] {"xc"});
		products.add(r5ac_prism_m);

		// The PBE-5AC blocks come in plain and ISO pairs for each size. The 300 and 400 pairs use
		// board "wa", the 500 and 620 pairs use "xc", and all of them share the short code "P5C"
		// in their name arrays.
		UbntProduct pbe5ac300 = new UbntProduct("PBE-5AC-300", new String[]{"PowerBeam 5AC 300", "PBE-5AC-300", "P5C"}, "air_max");
		pbe5ac300.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac300.updateType("air_max", "ac5");
		pbe5ac300.getImage().setVectorResID(R.drawable.pbe_5ac_300_vector);
		pbe5ac300.getImage().setNodpiResID(R.drawable.pbe_5ac_300_nodpi);
		pbe5ac300.setBoards(new String[] {"wa"});
		products.add(pbe5ac300);

		UbntProduct pbe5ac300iso = new UbntProduct("PBE-5AC-300-ISO", new String[]{"PowerBeam 5AC 300 ISO", "PBE-5AC-300-ISO", "P5C"}, "air_max");
		pbe5ac300iso.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac300iso.updateType("air_max", "ac5");
		pbe5ac300iso.getImage().setVectorResID(R.drawable.pbe_5ac_300_iso_vector);
		pbe5ac300iso.getImage().setNodpiResID(R.drawable.pbe_5ac_300_iso_nodpi);
		pbe5ac300iso.setBoards(new String[] {"wa"});
		products.add(pbe5ac300iso);

		UbntProduct pbe5ac400 = new UbntProduct("PBE-5AC-400", new String[]{"PowerBeam 5AC 400", "PBE-5AC-400", "P5C"}, "air_max");
		pbe5ac400.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac400.updateType("air_max", "ac5");
		pbe5ac400.getImage().setVectorResID(R.drawable.pbe_5ac_400_vector);
		pbe5ac400.getImage().setNodpiResID(R.drawable.pbe_5ac_400_nodpi);
		pbe5ac400.setBoards(new String[] {"wa"});
		products.add(pbe5ac400);

		UbntProduct pbe5ac400iso = new UbntProduct("PBE-5AC-400-ISO", new String[]{"PowerBeam 5AC 400 ISO", "PBE-5AC-400-ISO", "P5C"}, "air_max");
		pbe5ac400iso.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac400iso.updateType("air_max", "ac5");
		pbe5ac400iso.getImage().setVectorResID(R.drawable.pbe_5ac_400_iso_vector);
		pbe5ac400iso.getImage().setNodpiResID(R.drawable.pbe_5ac_400_iso_nodpi);
		pbe5ac400iso.setBoards(new String[] {"wa"});
		products.add(pbe5ac400iso);

		// pbe5ac500 switches to board "xc", though its code differs from the 400 pair above only
		// in the size figure. The board is not derived from the code.
		UbntProduct pbe5ac500 = new UbntProduct("PBE-5AC-500", new String[]{"PowerBeam 5AC 500", "PBE-5AC-500", "P5C"}, "air_max");
		pbe5ac500.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac500.updateType("air_max", "ac5");
		pbe5ac500.getImage().setVectorResID(R.drawable.pbe_5ac_500_vector);
		pbe5ac500.getImage().setNodpiResID(R.drawable.pbe_5ac_500_nodpi);
		pbe5ac500.setBoards(new String[] {"xc"});
		products.add(pbe5ac500);

		UbntProduct pbe5ac500iso = new UbntProduct("PBE-5AC-500-ISO", new String[]{"PowerBeam 5AC 500 ISO", "PBE-5AC-500-ISO", "P5C"}, "air_max");
		pbe5ac500iso.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac500iso.updateType("air_max", "ac5");
		pbe5ac500iso.getImage().setVectorResID(R.drawable.pbe_5ac_500_iso_vector);
		pbe5ac500iso.getImage().setNodpiResID(R.drawable.pbe_5ac_500_iso_nodpi);
		pbe5ac500iso.setBoards(new String[] {"xc"});
		products.add(pbe5ac500iso);

		UbntProduct pbe5ac620 = new UbntProduct("PBE-5AC-620", new String[]{"PowerBeam 5AC 620", "PBE-5AC-620", "P5C"}, "air_max");
		pbe5ac620.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac620.updateType("air_max", "ac5");
		pbe5ac620.getImage().setVectorResID(R.drawable.pbe_5ac_620_vector);
		pbe5ac620.getImage().setNodpiResID(R.drawable.pbe_5ac_620_nodpi);
		pbe5ac620.setBoards(new String[] {"xc"});
		products.add(pbe5ac620);

		UbntProduct pbe5ac620iso = new UbntProduct("PBE-5AC-620-ISO", new String[]{"PowerBeam 5AC 620 ISO", "PBE-5AC-620-ISO", "P5C"}, "air_max");
		pbe5ac620iso.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5ac620iso.updateType("air_max", "ac5");
		pbe5ac620iso.getImage().setVectorResID(R.drawable.pbe_5ac_620_iso_vector);
		pbe5ac620iso.getImage().setNodpiResID(R.drawable.pbe_5ac_620_iso_nodpi);
		pbe5ac620iso.setBoards(new String[] {"xc"});
		products.add(pbe5ac620iso);

		// lap120's model code does not appear among its four name strings, unlike most
		// neighbouring blocks. Its array carries "L5C", which is also the model code of the l5c
		// entry below.
		UbntProduct lap120 = new UbntProduct("LAP-120", new String[]{"LiteAP AC", "LiteBeam 5AC 16 120", "LBE-5AC-16-120", "L5C"}, "air_max");
		lap120.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		lap120.updateType("air_max", "ac5");
		lap120.getImage().setVectorResID(R.drawable.lap_120_vector);
		lap120.getImage().setNodpiResID(R.drawable.lap_120_nodpi);
		lap120.setBoards(new String[] {"wa"});
		products.add(lap120);

		// lbe5ac23 shares the short code "L5C" with lap120 and lbe5acgen2 and uses the same board,
		// "wa".
		UbntProduct lbe5ac23 = new UbntProduct("LBE-5AC-23", new String[]{"LiteBeam 5AC 23", "LBE-5AC-23", "L5C"}, "air_max");
		lbe5ac23.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		lbe5ac23.updateType("air_max", "ac5");
		lbe5ac23.getImage().setVectorResID(R.drawable.lbe_5ac_23_vector);
		lbe5ac23.getImage().setNodpiResID(R.drawable.lbe_5ac_23_nodpi);
		lbe5ac23.setBoards(new String[] {"wa"});
		products.add(lbe5ac23);

		// isM5 goes back to subcategory "m5" with board "xw" after a run of "ac5" blocks; a
		// subcategory can reappear anywhere later in the list.
		UbntProduct isM5 = new UbntProduct("IS-M5", new String[]{"ISO Station M5"}, "air_max");
		isM5.setSubcategory(ProductSubcategory.Companion.parse("m5"));
		isM5.updateType("air_max", "m5");
		isM5.getImage().setNodpiResID(R.drawable.is_m5_nodpi);
		isM5.setBoards(new String[] {"xw"});
		products.add(isM5);

		// psV5AC's short code "P5G" differs from the "P5C" of the PowerBeam-style entries, so the
		// two groups do not collide on that string.
		UbntProduct psV5AC = new UbntProduct("PS-5AC", new String[]{"PrismStation 5AC", "PS-5AC", "P5G"}, "air_max");
		psV5AC.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		psV5AC.updateType("air_max", "ac5");
		psV5AC.getImage().setVectorResID(R.drawable.ps_5ac_vector);
		psV5AC.getImage().setNodpiResID(R.drawable.ps_5ac_nodpi);
		psV5AC.setBoards(new String[] {"xc"});
		products.add(psV5AC);

		UbntProduct pbe2ac400 = new UbntProduct("PBE-2AC-400", new String[]{"PowerBeam 2AC 400", "PBE-2AC-400", "P2C"}, "air_max");
		pbe2ac400.setSubcategory(ProductSubcategory.Companion.parse("ac2"));
		pbe2ac400.updateType("air_max", "ac2");
		pbe2ac400.getImage().setVectorResID(R.drawable.pbe_2ac_400_vector);
		pbe2ac400.getImage().setNodpiResID(R.drawable.pbe_2ac_400_nodpi);
		products.add(pbe2ac400);

		// pbe2ac400iso mirrors pbe2ac400 with "ac2" and the short code "P2C"; the pair differs
		// only in code, names and drawables.
		UbntProduct pbe2ac400iso = new UbntProduct("PBE-2AC-400-ISO", new String[]{"PowerBeam 2AC 400 ISO", "PBE-2AC-400-ISO", "P2C"}, "air_max");
		pbe2ac400iso.setSubcategory(ProductSubcategory.Companion.parse("ac2"));
		pbe2ac400iso.updateType("air_max", "ac2");
		pbe2ac400iso.getImage().setVectorResID(R.drawable.pbe_2ac_400_iso_vector);
		pbe2ac400iso.getImage().setNodpiResID(R.drawable.pbe_2ac_400_iso_nodpi);
		products.add(pbe2ac400iso);

		UbntProduct lbe5acgen2 = new UbntProduct("LBE-5AC-Gen2", new String[]{"LiteBeam 5AC Gen2", "LBE-5AC-Gen2", "L5C"}, "air_max");
		lbe5acgen2.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		lbe5acgen2.updateType("air_max", "ac5");
		lbe5acgen2.getImage().setVectorResID(R.drawable.lbe_5ac_gen2_vector);
		lbe5acgen2.getImage().setNodpiResID(R.drawable.lbe_5ac_gen2_nodpi);
		lbe5acgen2.setBoards(new String[] {"wa"});
		products.add(lbe5acgen2);

		// l5c has model code "L5C", the string used as a short name by lap120, lbe5ac23 and
		// lbe5acgen2, and its one name string matches lbe5acgen2's first name. Unlike those
		// entries it sets only image fields, with no subcategory, type or boards.
		UbntProduct l5c = new UbntProduct("L5C", new String[]{"LiteBeam 5AC Gen2"}, "air_max");
		l5c.getImage().setVectorResID(R.drawable.l5c_vector);
		l5c.getImage().setNodpiResID(R.drawable.l5c_nodpi);
		products.add(l5c);

		// nbe5acgen2 uses board "xc" while the other Gen2 blocks around it use "wa".
		UbntProduct nbe5acgen2 = new UbntProduct("NBE-5AC-Gen2", new String[]{"NanoBeam 5AC Gen2", "NBE-5AC-Gen2", "N5C"}, "air_max");
		nbe5acgen2.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		nbe5acgen2.updateType("air_max", "ac5");
		nbe5acgen2.getImage().setVectorResID(R.drawable.nbe_5ac_gen2_vector);
		nbe5acgen2.getImage().setNodpiResID(R.drawable.nbe_5ac_gen2_nodpi);
		nbe5acgen2.setBoards(new String[] {"xc"});
		products.add(nbe5acgen2);

		// ns5acl's name array spans two lines and holds six strings covering two codes and two
		// short codes, "N5L" and "N5C". "N5C" also appears in nbe5ac16, nbe5ac19 and nbe5acgen2.
		UbntProduct ns5acl = new UbntProduct("NS-5ACL",
				new String[]{"NanoStation 5AC loco", "NS-5ACL", "N5L", "NanoStation 5AC", "NS-5AC", "N5C"}, "air_max");
		ns5acl.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		ns5acl.updateType("air_max", "ac5");
		ns5acl.getImage().setNodpiResID(R.drawable.ns_5acl_nodpi);
		ns5acl.setBoards(new String[] {"wa"});
		products.add(ns5acl);

		UbntProduct pbe5acgen2 = new UbntProduct("PBE-5AC-Gen2", new String[]{"PowerBeam 5AC Gen2", "PBE-5AC-Gen2", "P5C"}, "air_max");
		pbe5acgen2.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5acgen2.updateType("air_max", "ac5");
		pbe5acgen2.getImage().setVectorResID(R.drawable.pbe_5ac_gen2_vector);
		pbe5acgen2.getImage().setNodpiResID(R.drawable.pbe_5ac_gen2_nodpi);
		pbe5acgen2.setBoards(new String[] {"wa"});
		products.add(pbe5acgen2);

		// pbe5acisogen2 pairs with pbe5acgen2 in the same plain-and-ISO way as the sized PBE
		// blocks above, with board "wa" and the short code "P5C".
		UbntProduct pbe5acisogen2 = new UbntProduct("PBE-5AC-ISO-Gen2", new String[]{"PowerBeam 5AC ISO Gen2", "PBE-5AC-ISO-Gen2", "P5C"}, "air_max");
		pbe5acisogen2.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		pbe5acisogen2.updateType("air_max", "ac5");
		pbe5acisogen2.getImage().setVectorResID(R.drawable.pbe_5ac_iso_gen2_vector);
		pbe5acisogen2.getImage().setNodpiResID(R.drawable.pbe_5ac_iso_gen2_nodpi);
		pbe5acisogen2.setBoards(new String[] {"wa"});
		products.add(pbe5acisogen2);

		// is5ac uses the short code "I5C", appearing only in this entry's name array, and board
		// "wa".
		UbntProduct is5ac = new UbntProduct("IS-5AC", new String[]{"ISO Station 5AC", "IS-5AC", "I5C"}, "air_max");
		is5ac.setSubcategory(ProductSubcategory.Companion.parse("ac5"));
		is5ac.updateType("air_max", "ac5");
		is5ac.getImage().setNodpiResID(R.drawable.is_5ac_nodpi);
		is5ac.setBoards(new String[] {"wa"});
		products.add(is5ac);

		// bDBAC and bulletACIP67 are the "ac25" entries. Neither calls setBoards, and only
		// bulletACIP67 sets an image.
		UbntProduct bDBAC = new UbntProduct("B-DB-AC", new String[]{"Bullet AC", "B-DB-AC", "BAC"}, "air_max");
		bDBAC.setSubcategory(ProductSubcategory.Companion.parse("ac25"));
		bDBAC.updateType("air_max", "ac25");
		products.add(bDBAC);

		UbntProduct bulletACIP67 = new UbntProduct("BulletAC-IP67", new String[]{"Bullet AC IP67"}, "air_max");
		bulletACIP67.setSubcategory(ProductSubcategory.Companion.parse("ac25"));
		bulletACIP67.updateType("air_max", "ac25");
		bulletACIP67.getImage().setNodpiResID(R.drawable.bulletac_ip67_nodpi);
		products.add(bulletACIP67);

		UbntProduct lapgps = new UbntProduct("LAP-GPS", new String[]{"LiteAP GPS"}, "air_max");
		lapgps.setSubcategory(ProductSubcategory.Companion.parse("TODO"));
		lapgps.updateType("air_max", "TODO");
		lapgps.getImage().setNodpiResID(R.drawable.lap_gps_nodpi);
		products.add(lapgps);

		// The three entries starting "3G" are appended inline and are the last entries of this
		// family.
		products.add(new UbntProduct("3GS", new String[]{"3G Station"}, "air_max"));
		products.add(new UbntProduct("3GP", new String[]{"3G Station Professional"}, "air_max"));
		products.add(new UbntProduct("3GO", new String[]{"3G Station Outdoor"}, "air_max"));

		// ep_r6 starts the next family: the constructor's third argument and updateType's first
		// argument change together, and the board strings switch to an "e"-prefixed form such as
		// "e50" and "e200".
		UbntProduct ep_r6 = new UbntProduct("EP-R6", new String[]{"EdgePoint Router 6-Port", "EdgePoint R6"}, "edge_max");
		ep_r6.setSubcategory(ProductSubcategory.Companion.parse("edge_point"));
		ep_r6.updateType("edge_max", "edge_point");
		ep_r6.getImage().setNodpiResID(R.drawable.ep_r6_nodpi);
		ep_r6.setBoards(new String[] {"e50"});
		products.add(ep_r6);

		UbntProduct ep_r8 = new UbntProduct("EP-R8", new String[]{"EdgePoint Router 8-Port", "EdgePoint R8"}, "edge_max");
		ep_r8.setSubcategory(ProductSubcategory.Companion.parse("edge_point"));
		ep_r8.updateType("edge_max", "edge_point");
		ep_r8.getImage().setNodpiResID(R.drawable.ep_r8_nodpi);
		ep_r8.setBoards(new String[] {"e200"});
		products.add(ep_r8);

		// ep_s16 shares ep_r6's "edge_point" subcategory but calls no setBoards. In this family
		// boards appear only on "edge_point" and "edge_router" blocks.
		UbntProduct ep_s16 = new UbntProduct("EP-S16", new String[]{"EdgePoint S16"}, "edge_max");
		ep_s16.setSubcategory(ProductSubcategory.Companion.parse("edge_point"));
		ep_s16.updateType("edge_max", "edge_point");
		ep_s16.getImage().setNodpiResID(R.drawable.ep_s16_nodpi);
		products.add(ep_s16);

		// er, rtr and er_8 all carry the same single name string, so three entries share one name;
		// rtr is the only one of the three without a board.
		UbntProduct er = new UbntProduct("ER", new String[]{"EdgeRouter"}, "edge_max");
		er.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er.updateType("edge_max", "edge_router");
		er.getImage().setNodpiResID(R.drawable.er_nodpi);
		er.setBoards(new String[] {"e200"});
		products.add(er);

		UbntProduct rtr = new UbntProduct("RTR", new String[]{"EdgeRouter"}, "edge_max");
		rtr.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		rtr.updateType("edge_max", "edge_router");
		rtr.getImage().setNodpiResID(R.drawable.rtr_nodpi);
		products.add(rtr);

		// erlite3 and erpoe5 each have two name strings and share board "e100".
		UbntProduct erlite3 = new UbntProduct("ERLite-3", new String[]{"EdgeRouter Lite 3-Port", "EdgeRouter Lite"}, "edge_max");
		erlite3.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		erlite3.updateType("edge_max", "edge_router");
		erlite3.getImage().setNodpiResID(R.drawable.erlite_3_nodpi);
		erlite3.setBoards(new String[] {"e100"});
		products.add(erlite3);

		UbntProduct erpoe5 = new UbntProduct("ERPoe-5", new String[]{"EdgeRouter PoE 5-Port", "EdgeRouter PoE"}, "edge_max");
		erpoe5.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		erpoe5.updateType("edge_max", "edge_router");
		erpoe5.getImage().setNodpiResID(R.drawable.erpoe_5_nodpi);
		erpoe5.setBoards(new String[] {"e100"});
		products.add(erpoe5);

		// erpro8 uses board "e200", the same as er and ep_r8, so one board string spans two
		// subcategories.
		UbntProduct erpro8 = new UbntProduct("ERPro-8", new String[]{"EdgeRouter Pro 8-Port", "EdgeRouter Pro"}, "edge_max");
		erpro8.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		erpro8.updateType("edge_max", "edge_router");
		erpro8.getImage().setNodpiResID(R.drawable.erpro_8_nodpi);
		erpro8.setBoards(new String[] {"e200"});
		products.add(erpro8);

		// er_x and er_x_sfp use board "e50", like ep_r6, with each hyphen in the code turned into
		// an underscore in the identifiers.
		UbntProduct er_x = new UbntProduct("ER-X", new String[]{"EdgeRouter X"}, "edge_max");
		er_x.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_x.updateType("edge_max", "edge_router");
		er_x.getImage().setNodpiResID(R.drawable.er_x_nodpi);
		er_x.setBoards(new String[] {"e50"});
		products.add(er_x);

		UbntProduct er_x_sfp = new UbntProduct("ER-X-SFP", new String[]{"EdgeRouter X SFP"}, "edge_max");
		er_x_sfp.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_x_sfp.updateType("edge_max", "edge_router");
		er_x_sfp.getImage().setNodpiResID(R.drawable.er_x_sfp_nodpi);
		er_x_sfp.setBoards(new String[] {"e50"});
		products.add(er_x_sfp);

		// er_8_xg is the only block with board "e1000".
		UbntProduct er_8_xg = new UbntProduct("ER-8-XG", new String[]{"EdgeRouter Infinity"}, "edge_max");
		er_8_xg.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_8_xg.updateType("edge_max", "edge_router");
		er_8_xg.getImage().setNodpiResID(R.drawable.er_8_xg_nodpi);
		er_8_xg.setBoards(new String[] {"e1000"});
		products.add(er_8_xg);

		// er_4, er_6p and er_12 share board "e300", with the same subcategory and type calls as
		// the other router blocks.
		UbntProduct er_4 = new UbntProduct("ER-4", new String[]{"EdgeRouter 4"}, "edge_max");
		er_4.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_4.updateType("edge_max", "edge_router");
		er_4.getImage().setNodpiResID(R.drawable.er_4_nodpi);
		er_4.setBoards(new String[] {"e300"});
		products.add(er_4);

		UbntProduct er_6p = new UbntProduct("ER-6P", new String[]{"EdgeRouter 6P"}, "edge_max");
		er_6p.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_6p.updateType("edge_max", "edge_router");
		er_6p.getImage().setNodpiResID(R.drawable.er_6p_nodpi);
		er_6p.setBoards(new String[] {"e300"});
		products.add(er_6p);

		UbntProduct er_8 = new UbntProduct("ER-8", new String[]{"EdgeRouter"}, "edge_max");
		er_8.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_8.updateType("edge_max", "edge_router");
		er_8.getImage().setNodpiResID(R.drawable.er_8_nodpi);
		er_8.setBoards(new String[] {"e200"});
		products.add(er_8);

		UbntProduct er_12 = new UbntProduct("ER-12", new String[]{"EdgeRouter 12"}, "edge_max");
		er_12.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_12.updateType("edge_max", "edge_router");
		er_12.getImage().setNodpiResID(R.drawable.er_12_nodpi);
		er_12.setBoards(new String[] {"e300"});
		products.add(er_12);

		// The es_ blocks use subcategory "edge_switch" and never call setBoards; each sets one
		// nodpi field.
		UbntProduct es_8_150w = new UbntProduct("ES-8-150W", new String[]{"EdgeSwitch 8-Port 150W"}, "edge_max");
		es_8_150w.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_8_150w.updateType("edge_max", "edge_switch");
		es_8_150w.getImage().setNodpiResID(R.drawable.es_8_150w_nodpi);
		products.add(es_8_150w);

		UbntProduct es_12f = new UbntProduct("ES-12F", new String[]{"EdgeSwitch 12 Fiber"}, "edge_max");
		es_12f.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_12f.updateType("edge_max", "edge_switch");
		es_12f.getImage().setNodpiResID(R.drawable.es_12f_nodpi);
		products.add(es_12f);

		UbntProduct es_16_150w = new UbntProduct("ES-16-150W", new String[]{"EdgeSwitch 16-Port 150W"}, "edge_max");
		es_16_150w.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_16_150w.updateType("edge_max", "edge_switch");
		es_16_150w.getImage().setNodpiResID(R.drawable.es_16_150w_nodpi);
		products.add(es_16_150w);

		UbntProduct es_16_xg = new UbntProduct("ES-16-XG", new String[]{"EdgeSwitch 16-Port XG"}, "edge_max");
		es_16_xg.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_16_xg.updateType("edge_max", "edge_switch");
		es_16_xg.getImage().setNodpiResID(R.drawable.es_16_xg_nodpi);
		products.add(es_16_xg);

		UbntProduct es_24_250w = new UbntProduct("ES-24-250W", new String[]{"EdgeSwitch 24-Port 250W"}, "edge_max");
		es_24_250w.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_24_250w.updateType("edge_max", "edge_switch");
		es_24_250w.getImage().setNodpiResID(R.drawable.es_24_250w_nodpi);
		products.add(es_24_250w);

		UbntProduct es_24_500w = new UbntProduct("ES-24-500W", new String[]{"EdgeSwitch 24-Port 500W"}, "edge_max");
		es_24_500w.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_24_500w.updateType("edge_max", "edge_switch");
		es_24_500w.getImage().setNodpiResID(R.drawable.es_24_500w_nodpi);
		products.add(es_24_500w);

		// es_24_lite's code keeps "LITE" in upper case while its drawable field is lowercased,
		// following the usual mapping.
		UbntProduct es_24_lite = new UbntProduct("ES-24-LITE", new String[]{"EdgeSwitch 24-Port Lite"}, "edge_max");
		es_24_lite.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_24_lite.updateType("edge_max", "edge_switch");
		es_24_lite.getImage().setNodpiResID(R.drawable.es_24_lite_nodpi);
		products.add(es_24_lite);

		UbntProduct es_48_500w = new UbntProduct("ES-48-500W", new String[]{"EdgeSwitch 48-Port 500W"}, "edge_max");
		es_48_500w.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_48_500w.updateType("edge_max", "edge_switch");
		es_48_500w.getImage().setNodpiResID(R.drawable.es_48_500w_nodpi);
		products.add(es_48_500w);

		UbntProduct es_48_750w = new UbntProduct("ES-48-750W", new String[]{"EdgeSwitch 48-Port 750W"}, "edge_max");
		es_48_750w.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_48_750w.updateType("edge_max", "edge_switch");
		es_48_750w.getImage().setNodpiResID(R.drawable.es_48_750w_nodpi);
		products.add(es_48_750w);

		UbntProduct es_48_lite = new UbntProduct("ES-48-LITE", new String[]{"EdgeSwitch 48-Port Lite"}, "edge_max");
		es_48_lite.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_48_lite.updateType("edge_max", "edge_switch");
		es_48_lite.getImage().setNodpiResID(R.drawable.es_48_lite_nodpi);
		products.add(es_48_lite);

		// er_10x sits between switch blocks but uses subcategory "edge_router" and board "e50";
		// list position does not imply subcategory.
		UbntProduct er_10x = new UbntProduct("ER-10X", new String[]{"EdgeRouter 10X"}, "edge_max");
		er_10x.setSubcategory(ProductSubcategory.Companion.parse("edge_router"));
		er_10x.updateType("edge_max", "edge_router");
		er_10x.getImage().setNodpiResID(R.drawable.er_10x_nodpi);
		er_10x.setBoards(new String[] {"e50"});
		products.add(er_10x);

		UbntProduct es_10x = new UbntProduct("ES-10X", new String[]{"EdgeSwitch 10X"}, "edge_max");
		es_10x.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_10x.updateType("edge_max", "edge_switch");
		es_10x.getImage().setNodpiResID(R.drawable.es_10x_nodpi);
		products.add(es_10x);

		UbntProduct es_10xp = new UbntProduct("ES-10XP", new String[]{"EdgeSwitch 10XP"}, "edge_max");
		es_10xp.setSubcategory(ProductSubcategory.Companion.parse("edge_switch"));
		es_10xp.updateType("edge_max", "edge_switch");
		es_10xp.getImage().setNodpiResID(R.drawable.es_10xp_nodpi);
		products.add(es_10xp);

		// ep_54v_150w is the only "edge_power" entry.
		UbntProduct ep_54v_150w = new UbntProduct("EP-54V-150W", new String[]{"EdgePower 54V 150W"}, "edge_max");
		ep_54v_150w.setSubcategory(ProductSubcategory.Companion.parse("edge_power"));
		ep_54v_150w.updateType("edge_max", "edge_power");
		ep_54v_150w.getImage().setNodpiResID(R.drawable.ep_54v_150w_nodpi);
		products.add(ep_54v_150w);

		// The next family's five blocks set only a nodpi field, with no subcategory, type or
		// boards. The code "TSW-PoE PRO" contains both a hyphen and a space, and both become
		// underscores in its drawable field.
		UbntProduct tsw5poe = new UbntProduct("TSW-5-POE", new String[]{"TOUGHSwitch 5 PoE"}, "toughswitch");
		tsw5poe.getImage().setNodpiResID(R.drawable.tsw_5_poe_nodpi);
		products.add(tsw5poe);

		UbntProduct tsw8poe = new UbntProduct("TSW-8-POE", new String[]{"TOUGHSwitch 8 PoE"}, "toughswitch");
		tsw8poe.getImage().setNodpiResID(R.drawable.tsw_8_poe_nodpi);
		products.add(tsw8poe);

		UbntProduct tsw8 = new UbntProduct("TSW-8", new String[]{"TOUGHSwitch 8"}, "toughswitch");
		tsw8.getImage().setNodpiResID(R.drawable.tsw_8_nodpi);
		products.add(tsw8);

		UbntProduct tswpoepro = new UbntProduct("TSW-PoE PRO", new String[]{"TOUGHSwitch PoE PRO"}, "toughswitch");
		tswpoepro.getImage().setNodpiResID(R.drawable.tsw_poe_pro_nodpi);
		products.add(tswpoepro);

		UbntProduct tswpoe = new UbntProduct("TSW-PoE", new String[]{"TOUGHSwitch PoE"}, "toughswitch");
		tswpoe.getImage().setNodpiResID(R.drawable.tsw_poe_nodpi);
		products.add(tswpoe);

		// The next three blocks, another family, also set only a nodpi image. Their drawable
		// fields are the model code lowercased with hyphens turned into underscores.
		UbntProduct afir = new UbntProduct("AFi-R", new String[]{"AmpliFi"}, "amplifi");
		afir.getImage().setNodpiResID(R.drawable.afi_r_nodpi);
		products.add(afir);

		UbntProduct efirLR = new UbntProduct("AFi-R-LR", new String[]{"AmpliFi LR"}, "amplifi");
		efirLR.getImage().setNodpiResID(R.drawable.afi_r_lr_nodpi);
		products.add(efirLR);

		UbntProduct afirHD = new UbntProduct("AFi-R-HD", new String[]{"AmpliFi HD"}, "amplifi");
		afirHD.getImage().setNodpiResID(R.drawable.afi_r_hd_nodpi);
		products.add(afirHD);

		// The three abc blocks share board "acb" and a second name string. abcAC and abcLOCO use
		// subcategory "ac" while abcISP uses "isp", so entries on one board can still fall in
		// different subcategories.
		UbntProduct abcAC = new UbntProduct("ACB-AC", new String[]{"airCube AC", "airCube"}, "aircube");
		abcAC.setSubcategory(ProductSubcategory.Companion.parse("ac"));
		abcAC.updateType("aircube", "ac");
		abcAC.getImage().setVectorResID(R.drawable.acb_ac_vector);
		abcAC.getImage().setNodpiResID(R.drawable.acb_ac_nodpi);
		abcAC.setBoards(new String[] {"acb"});
		products.add(abcAC);

		UbntProduct abcISP = new UbntProduct("ACB-ISP", new String[]{"airCube ISP", "airCube"}, "aircube");
		abcISP.setSubcategory(ProductSubcategory.Companion.parse("isp"));
		abcISP.updateType("aircube", "isp");
		abcISP.getImage().setVectorResID(R.drawable.acb_isp_vector);
		abcISP.getImage().setNodpiResID(R.drawable.acb_isp_nodpi);
		abcISP.setBoards(new String[] {"acb"});
		products.add(abcISP);

		UbntProduct abcLOCO = new UbntProduct("ACB-LOCO", new String[]{"airCube LOCO", "airCube"}, "aircube");
		abcLOCO.setSubcategory(ProductSubcategory.Companion.parse("ac"));
		abcLOCO.updateType("aircube", "ac");
		abcLOCO.getImage().setVectorResID(R.drawable.acb_loco_vector);
		abcLOCO.getImage().setNodpiResID(R.drawable.acb_loco_nodpi);
		abcLOCO.setBoards(new String[] {"acb"});
		products.add(abcLOCO);

		// af24 through af5x all use subcategory "af", call no setBoards, and set one nodpi field
		// each.
		UbntProduct af24 = new UbntProduct("AF24", new String[]{"airFiber 24G"}, "air_fiber");
		af24.setSubcategory(ProductSubcategory.Companion.parse("af"));
		af24.updateType("air_fiber", "af");
		af24.getImage().setNodpiResID(R.drawable.af24_nodpi);
		products.add(af24);

		UbntProduct af24hd = new UbntProduct("AF24HD", new String[]{"airFiber 24HD"}, "air_fiber");
		af24hd.setSubcategory(ProductSubcategory.Companion.parse("af"));
		af24hd.updateType("air_fiber", "af");
		af24hd.getImage().setNodpiResID(R.drawable.af24hd_nodpi);
		products.add(af24hd);

		UbntProduct af2x = new UbntProduct("AF2X", new String[]{"airFiber 2X"}, "air_fiber");
		af2x.setSubcategory(ProductSubcategory.Companion.parse("af"));
		af2x.updateType("air_fiber", "af");
		af2x.getImage().setNodpiResID(R.drawable.af2x_nodpi);
		products.add(af2x);

		UbntProduct af3x = new UbntProduct("AF3X", new String[]{"airFiber 3X"}, "air_fiber");
		af3x.setSubcategory(ProductSubcategory.Companion.parse("af"));
		af3x.updateType("air_fiber", "af");
		af3x.getImage().setNodpiResID(R.drawable.af3x_nodpi);
		products.add(af3x);

		UbntProduct af5u = new UbntProduct("AF5U", new String[]{"airFiber 5U"}, "air_fiber");
		af5u.setSubcategory(ProductSubcategory.Companion.parse("af"));
		af5u.updateType("air_fiber", "af");
		af5u.getImage().setNodpiResID(R.drawable.af5u_nodpi);
		products.add(af5u);

		UbntProduct af5 = new UbntProduct("AF5", new String[]{"airFiber 5"}, "air_fiber");
		af5.setSubcategory(ProductSubcategory.Companion.parse("af"));
		af5.updateType("air_fiber", "af");
		af5.getImage().setNodpiResID(R.drawable.af5_nodpi);
		products.add(af5);

		UbntProduct af5x = new UbntProduct("AF5X", new String[]{"airFiber 5X"}, "air_fiber");
		af5x.setSubcategory(ProductSubcategory.Companion.parse("af"));
		af5x.updateType("air_fiber", "af");
		af5x.getImage().setNodpiResID(R.drawable.af5x_nodpi);
		products.add(af5x);

		// af5xhd moves to subcategory "af_ltu", sets board "af5xhd" (the same text as its
		// variable) and attaches a BleService pair in the same factory-then-default order as the
		// server and cloudkey entries.
		UbntProduct af5xhd = new UbntProduct("AF-5XHD", new String[]{"airFiber 5XHD"}, "air_fiber");
		af5xhd.setSubcategory(ProductSubcategory.Companion.parse("af_ltu"));
		af5xhd.updateType("air_fiber", "af_ltu");
		af5xhd.getImage().setNodpiResID(R.drawable.af_5xhd_nodpi);
		af5xhd.setBoards(new String[] {"af5xhd"});
		af5xhd.setBleServices(new BleService[] {
				new BleService("b80661db-965a-4cf1-997e-5dc9df7985bb", BleServiceMode.parse("factory")),
				new BleService("4898bbc2-1cfc-4b5a-aedc-5d9f228dbd2b", BleServiceMode.parse("default"))
		});
		products.add(af5xhd);

		// afltu shares af5xhd's "af_ltu" subcategory and sets board "afltu", but attaches no
		// BleService records.
		UbntProduct afltu = new UbntProduct("AF-LTU", new String[]{"airFiber LTU"}, "air_fiber");
		afltu.setSubcategory(ProductSubcategory.Companion.parse("af_ltu"));
		afltu.updateType("air_fiber", "af_ltu");
		afltu.getImage().setNodpiResID(R.drawable.af_ltu_nodpi);
		afltu.setBoards(new String[] {"afltu"});
		products.add(afltu);

		// The last family has three subcategories of its own: ufOLT and ufolt4 share "ufiber_olt",
		// while ufng and uflo each have a different one.
		UbntProduct ufOLT = new UbntProduct("UF-OLT", new String[]{"UFiber OLT"}, "ufiber");
		ufOLT.setSubcategory(ProductSubcategory.Companion.parse("ufiber_olt"));
		ufOLT.updateType("ufiber", "ufiber_olt");
		ufOLT.getImage().setNodpiResID(R.drawable.uf_olt_nodpi);
		products.add(ufOLT);

		// ufng has two name strings, the second a shorter form of the first; both stay in its
		// names array.
		UbntProduct ufng = new UbntProduct("UF-NG", new String[]{"UFiber Nano G", "UFiber Nano"}, "ufiber");
		ufng.setSubcategory(ProductSubcategory.Companion.parse("ufiber_nano_g"));
		ufng.updateType("ufiber", "ufiber_nano_g");
		ufng.getImage().setNodpiResID(R.drawable.uf_ng_nodpi);
		products.add(ufng);

		UbntProduct uflo = new UbntProduct("UF-LO", new String[]{"UFiber Loco"}, "ufiber");
		uflo.setSubcategory(ProductSubcategory.Companion.parse("ufiber_loco"));
		uflo.updateType("ufiber", "ufiber_loco");
		uflo.getImage().setNodpiResID(R.drawable.uf_lo_nodpi);
		products.add(uflo);

		UbntProduct ufolt4 = new UbntProduct("UF-OLT4", new String[]{"UFiber OLT 4"}, "ufiber");
		ufolt4.setSubcategory(ProductSubcategory.Companion.parse("ufiber_olt"));
		ufolt4.updateType("ufiber", "ufiber_olt");
		ufolt4.getImage().setNodpiResID(R.drawable.uf_olt4_nodpi);
		products.add(ufolt4);

		// Returns the list built above. Its order is the order of the add calls, and because it is
		// a new ArrayList on every call, the caller owns it outright.
		return products;
	}
}
