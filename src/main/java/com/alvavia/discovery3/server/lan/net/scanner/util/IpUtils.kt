package com.alvavia.discovery3.server.lan.net.scanner.util

import com.alvavia.discovery3.base.util.encodeHex

import java.net.InetAddress

internal fun String.ipv4ToLong(): Long {
    val bytes = InetAddress.getByName(this).address
    return bytes.encodeHex().toLong(16)
}

/**
 * Each byte is masked and shifted, so 3232235786 gives the signed bytes [-64, -88, 1, 10]; bits
 * above the low 32 are ignored.
 */
internal fun Long.ipv4ToBytes(): ByteArray {
    return ByteArray(4).apply {
        val value = this@ipv4ToBytes
        this[0] = ((value and 0xFF000000L) shr 24).toByte()
        this[1] = ((value and 0x00FF0000) shr 16).toByte()
        this[2] = ((value and 0x0000FF00) shr 8).toByte()
        this[3] = ((value and 0x000000FF) shr 0).toByte()
    }
}

internal fun Int.ipv4ToBytes(): ByteArray {
    return ByteArray(4).apply {
        val value = this@ipv4ToBytes
        // The high mask needs toInt because the literal 0xFF000000 is a Long; the sign bits from
        // shr are dropped by toByte.
        this[0] = ((value and 0xFF000000.toInt()) shr 24).toByte()
        this[1] = ((value and 0x00FF0000) shr 16).toByte()
        this[2] = ((value and 0x0000FF00) shr 8).toByte()
        this[3] = ((value and 0x000000FF) shr 0).toByte()
    }
}
