/*
 * Builds discovery answer packets by hand and feeds them to
 * PacketParsingManager.parseDevicePacket, checking which fields map to a device and which packets
 * are rejected. A packet is the bytes 1 and 0, a two-byte big-endian body length, then fields of
 * one type byte, two big-endian length bytes and the value. parse places the bytes at offset 2
 * inside a larger buffer, so the parser must respect the DatagramPacket's offset and length.
 * Malformed, foreign or MAC-less input gives null.
 */
package com.alvavia.discovery3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvavia.discovery3.base.model.device.UbntDevice;
import com.alvavia.discovery3.server.lan.model.LanUbntDevice;
import com.alvavia.discovery3.server.lan.processing.PacketParsingManager;
import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class) // the library logs through the Application's configuration
public class PacketParsingManagerTest {
    /**
     * The expected uid "0418D6010203" is these six bytes as upper-case hex.
     */
    private static final byte[] MAC = {0x04, 0x18, (byte) 0xD6, 0x01, 0x02, 0x03};

    /**
     * For example, field(0x0B, "roof") produces 0B 00 04 followed by the four ASCII bytes of
     * "roof".
     */
    private static byte[] field(int type, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        // write(int) keeps only the low eight bits, so the length is split into high and low
        // bytes; lengths above 65535 would not fit.
        out.write(value.length >> 8);
        out.write(value.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    private static byte[] field(int type, String value) {
        return field(type, value.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * A negative declaredLength writes the real body size; any other value is written as given,
     * which lets a test make the header overstate the body.
     */
    private static byte[] packet(int declaredLength, byte[]... fields) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] f : fields) body.write(f, 0, f.length);
        int length = declaredLength < 0 ? body.size() : declaredLength;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(0);
        out.write(length >> 8);
        out.write(length);
        out.write(body.toByteArray(), 0, body.size());
        return out.toByteArray();
    }

    private static LanUbntDevice parse(byte[] data) throws Exception {
        // The source address becomes the device's address, as the host-address check below shows.
        Inet4Address src = (Inet4Address) InetAddress.getByName("192.0.2.7");
        // offset 2 in a larger buffer, as a receive buffer holds it
        byte[] buffer = new byte[data.length + 10];
        System.arraycopy(data, 0, buffer, 2, data.length);
        return PacketParsingManager.INSTANCE.parseDevicePacket(src, new DatagramPacket(buffer, 2, data.length));
    }

    @Test
    public void fieldsMapToTheDeviceAndUnknownOnesAreSkipped() throws Exception {
        // Type 0x7E is not mapped to any device property, and parsing still succeeds past it.
        LanUbntDevice device = parse(packet(-1,
                field(0x01, MAC),
                field(0x0A, new byte[] {0, 0, 1, 0}),
                field(0x03, "XW.ar934x.v6.1.7.32555.180523.1754"),
                field(0x0B, "roof"),
                field(0x0C, "N5N"),
                field(0x0D, "essid"),
                field(0x14, "NanoStation M5"),
                field(0x7E, new byte[] {9, 9, 9})));

        assertArrayEquals(MAC, device.getHwAddr());
        assertEquals("0418D6010203", device.getDeviceUid());
        assertEquals("192.0.2.7", device.getInetAddress().getHostAddress());
        // Only the version part of the firmware string is kept: "6.1.7".
        assertEquals("6.1.7", device.getFirmware().getVersion());
        assertEquals("roof", device.getName());
        assertEquals("N5N", device.getModel());
        assertEquals("NanoStation M5", device.getProductName());
        assertEquals(UbntDevice.State.NO_INFO, device.getState());
    }

    @Test
    public void defaultFlagIsReadFromOneOrFourBytes() throws Exception {
        // Field 0x17 is accepted as one byte or four. 1 gives FACTORY and 0 gives DEFAULT in both
        // widths.
        assertEquals(UbntDevice.State.FACTORY, parse(packet(-1, field(0x01, MAC), field(0x17, new byte[] {1}))).getState());
        assertEquals(UbntDevice.State.DEFAULT, parse(packet(-1, field(0x01, MAC), field(0x17, new byte[] {0}))).getState());
        assertEquals(UbntDevice.State.FACTORY, parse(packet(-1, field(0x01, MAC), field(0x17, new byte[] {0, 0, 0, 1}))).getState());
        assertEquals(UbntDevice.State.DEFAULT, parse(packet(-1, field(0x01, MAC), field(0x17, new byte[] {0, 0, 0, 0}))).getState());
    }

    @Test
    public void malformedOrForeignPacketsGiveNoDevice() throws Exception {
        // shorter than its header says
        assertNull(parse(packet(40, field(0x01, MAC))));
        // a field whose length runs past the packet's end
        byte[] truncated = packet(-1, field(0x01, MAC), field(0x0B, "roof"));
        // The packet ends with 0B 00 04 and the four bytes of "roof", so length-5 is the low
        // length byte. Setting it to 9 claims five more bytes than remain.
        truncated[truncated.length - 5] = 0x09;
        assertNull(parse(truncated));
        // not a discovery answer, and an answer without a MAC
        assertNull(parse(new byte[] {0x47, 0x45, 0x54, 0x20, 0x2F}));
        // A well-formed packet without the 0x01 MAC field is still rejected.
        assertNull(parse(packet(-1, field(0x0B, "roof"))));
    }
}
