/*
 * Turns a received datagram into a LanUbntDevice. parseDevicePacket copies out the received bytes
 * and passes them to parse. It turns any PacketParsingException into a logged null. parse collects
 * the first value of each field type and then builds the device from the types it knows. A packet
 * with no usable MAC also gives null, but without a log line.
 */
package com.alvavia.discovery3.server.lan.processing

import com.alvavia.discovery3.base.model.device.UbntDevice
import com.alvavia.discovery3.base.util.libLogWarning
import com.alvavia.discovery3.server.lan.model.LanUbntDevice
import com.alvavia.discovery3.server.lan.processing.parser.field.BooleanFieldParser
import com.alvavia.discovery3.server.lan.processing.parser.field.FactoryDefaultsFieldParser
import com.alvavia.discovery3.server.lan.processing.parser.field.PacketParsingException
import com.alvavia.discovery3.server.lan.util.bytes2int
import java.net.DatagramPacket
import java.net.Inet4Address

/**
 * Parses discovery answers: version (1 or 2), command, 2-byte length of the rest, then fields of
 * 1-byte type, 2-byte length and value. Unknown field types are skipped.
 */
object PacketParsingManager {

    private const val HEADER_SIZE = 4
    private const val FIELD_HEADER_SIZE = 3
    private const val MAC_SIZE = 6

    private const val FIELD_MAC = 0x01
    private const val FIELD_MAC_IP = 0x02
    private const val FIELD_FIRMWARE = 0x03
    private const val FIELD_HOSTNAME = 0x0B
    private const val FIELD_PLATFORM = 0x0C
    private const val FIELD_MODEL_FULL = 0x14
    private const val FIELD_DEFAULT = 0x17

    /**
     * The device at [src] that [packet] describes; null for a malformed or foreign packet.
     */
    fun parseDevicePacket(src: Inet4Address, packet: DatagramPacket): LanUbntDevice? {
        // The packet's buffer can be larger than what was received, so only the bytes from offset
        // to offset + length are parsed. For example, 24 bytes read into a 2048-byte buffer give a
        // 24-byte array.
        val data = packet.data.copyOfRange(packet.offset, packet.offset + packet.length)
        return try {
            parse(src, data)
        } catch (e: PacketParsingException) {
            libLogWarning("parseDevicePacket - packet from ${src.hostAddress} dropped", e)
            null
        }
    }

    private fun parse(src: Inet4Address, data: ByteArray): LanUbntDevice? {
        // The first byte is read as a signed value, so only the values 1 and 2 pass this check.
        if (data.size < HEADER_SIZE || data[0].toInt() !in 1..2) {
            throw PacketParsingException("Not a discovery answer", data)
        }
        // bytes2int reads the two length bytes big-endian. For example, 00 1A gives 26, so end is
        // 30. Bytes after end are ignored.
        val end = HEADER_SIZE + data.copyOfRange(2, HEADER_SIZE).bytes2int()
        if (end > data.size) {
            throw PacketParsingException("Packet shorter than its header says ($end > ${data.size})", data)
        }

        val fields = mutableMapOf<Int, ByteArray>()
        var index = HEADER_SIZE
        while (index < end) {
            // Each field needs at least three bytes, for its type and length, before the end of
            // the packet.
            if (index + FIELD_HEADER_SIZE > end) {
                throw PacketParsingException("Truncated field header at $index", data)
            }
            // Masking with 0xFF keeps type bytes 0x80 to 0xFF positive, so they match the positive
            // field constants.
            val type = data[index].toInt() and 0xFF
            val valueStart = index + FIELD_HEADER_SIZE
            // Example: at index 4, the bytes 01 00 06 give type 0x01, valueStart 7 and valueEnd
            // 13. A length of zero stores an empty array.
            val valueEnd = valueStart + data.copyOfRange(index + 1, valueStart).bytes2int()
            if (valueEnd > end) {
                throw PacketParsingException("Field 0x${type.toString(16)} runs past the packet's end", data)
            }
            // A repeated field keeps its first value.
            if (type !in fields) fields[type] = data.copyOfRange(valueStart, valueEnd)
            // index grows by at least three bytes each round, so the loop always ends.
            index = valueEnd
        }

        // Field 0x01 is used as the MAC whatever its size. Otherwise the first six bytes of field
        // 0x02 are used if it has at least six. With neither field, the packet gives null.
        val mac = fields[FIELD_MAC] ?: fields[FIELD_MAC_IP]?.takeIf { it.size >= MAC_SIZE }?.copyOf(MAC_SIZE)
            ?: return null
        // A 4-byte flag is read by FactoryDefaultsFieldParser and any other size by
        // BooleanFieldParser. Their PacketParsingException reaches the catch in parseDevicePacket.
        // A missing flag gives NO_INFO.
        val state = fields[FIELD_DEFAULT]?.let { flag ->
            val isDefault = if (flag.size == 4) FactoryDefaultsFieldParser.parse(flag) else BooleanFieldParser.parse(flag)
            if (isDefault) UbntDevice.State.FACTORY else UbntDevice.State.DEFAULT
        } ?: UbntDevice.State.NO_INFO

        // Text fields are decoded as US-ASCII. A missing platform or hostname becomes an empty
        // string, while a missing product name or firmware stays null.
        return LanUbntDevice(
            inetAddress = src,
            hwAddr = mac,
            model = fields[FIELD_PLATFORM]?.let { String(it, Charsets.US_ASCII) } ?: "",
            name = fields[FIELD_HOSTNAME]?.let { String(it, Charsets.US_ASCII) } ?: "",
            productName = fields[FIELD_MODEL_FULL]?.let { String(it, Charsets.US_ASCII) },
            firmware = fields[FIELD_FIRMWARE]?.let { LanUbntDevice.Firmware(String(it, Charsets.US_ASCII)) },
            state = state
        )
    }
}
