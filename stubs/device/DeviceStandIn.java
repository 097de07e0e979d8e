// Stand-in for network devices (no device is on this machine): answers the UDP discovery query.
// It listens on 127.0.0.1:10001 and answers each query once per described device, each device
// from its own loopback address (127.0.0.2, 127.0.0.3, ...), with an answer built per
// discovery-protocol.md. A description: MAC,hostname,platform,full model,firmware,default(0|1)
//   java stubs/device/DeviceStandIn.java "0418D6A1B2C3,roof,N5N,NanoStation M5,XW.ar934x.v6.1.7.32555.180523.1754,0"
package device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeviceStandIn implements AutoCloseable {
    public static final int PORT = 10001;

    private final DatagramSocket listener;
    private final List<DatagramSocket> devices = new ArrayList<>();
    private final List<byte[]> answers = new ArrayList<>();

    private DeviceStandIn(List<String> descriptions) throws IOException {
        listener = new DatagramSocket(new InetSocketAddress("127.0.0.1", PORT));
        for (int i = 0; i < descriptions.size(); i++) {
            InetAddress address = InetAddress.getByAddress(new byte[] {127, 0, 0, (byte) (i + 2)});
            devices.add(new DatagramSocket(new InetSocketAddress(address, 0)));
            answers.add(answer(descriptions.get(i).split(",", -1), address));
        }
        Thread thread = new Thread(this::serve, "device-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public static DeviceStandIn start(String... descriptions) throws IOException {
        return new DeviceStandIn(Arrays.asList(descriptions));
    }

    private void serve() {
        byte[] buffer = new byte[64];
        while (!listener.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(buffer, buffer.length);
                listener.receive(query);
                if (query.getLength() != 4 || (buffer[0] != 1 && buffer[0] != 2)) continue;
                for (int i = 0; i < devices.size(); i++) {
                    // Each answer is built once at start and reused. Only the leading byte is
                    // copied from the query, so every reply carries the same fields.
                    byte[] answer = answers.get(i).clone();
                    answer[0] = buffer[0];
                    devices.get(i).send(new DatagramPacket(answer, answer.length, query.getSocketAddress()));
                }
            } catch (IOException e) {
                if (!listener.isClosed()) e.printStackTrace();
            }
        }
    }

    private static byte[] answer(String[] d, InetAddress address) {
        byte[] mac = new byte[6];
        for (int i = 0; i < 6; i++) mac[i] = (byte) Integer.parseInt(d[0].substring(i * 2, i * 2 + 2), 16);
        ByteArrayOutputStream fields = new ByteArrayOutputStream();
        field(fields, 0x01, mac);
        byte[] macIp = Arrays.copyOf(mac, 10);
        System.arraycopy(address.getAddress(), 0, macIp, 6, 4);
        field(fields, 0x02, macIp);
        field(fields, 0x03, d[4].getBytes(StandardCharsets.US_ASCII));
        field(fields, 0x0B, d[1].getBytes(StandardCharsets.US_ASCII));
        field(fields, 0x0C, d[2].getBytes(StandardCharsets.US_ASCII));
        field(fields, 0x14, d[3].getBytes(StandardCharsets.US_ASCII));
        field(fields, 0x17, new byte[] {(byte) Integer.parseInt(d[5])});
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.write(1);
        packet.write(0);
        packet.write(fields.size() >> 8);
        packet.write(fields.size());
        packet.write(fields.toByteArray(), 0, fields.size());
        return packet.toByteArray();
    }

    private static void field(ByteArrayOutputStream out, int type, byte[] value) {
        out.write(type);
        out.write(value.length >> 8);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    @Override
    public void close() {
        listener.close();
        devices.forEach(DatagramSocket::close);
    }

    public static void main(String[] args) throws Exception {
        start(args);
        System.out.println("device stand-in: " + args.length + " device(s) answering on 127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }
}
