/*
 * Converts between hexadecimal text and byte arrays. decodeHex parses each two-character pair as
 * one byte, and encodeHex writes uppercase pairs with an optional separator between bytes.
 */
package com.alvavia.discovery3.base.util

fun String.decodeHex(): ByteArray {
    // Each byte needs two characters, so "abc" fails here with IllegalArgumentException.
    require(length % 2 == 0) { "Odd number of characters." }
    try {
        return ByteArray(length / 2).also { bytes ->
            var idx = 0
            var i = 0
            while (i < length) {
                // Pair "FF" parses to 255, and toByte wraps it to -1.
                bytes[idx++] = substring(i, i + 2).toInt(16).toByte()
                i += 2
            }
        }
    } catch (ex: NumberFormatException) {
        // Non-hex pairs surface as the same exception type as the odd-length check.
        throw IllegalArgumentException("Illegal hexadecimal character.", ex)
    }
}

private val hexArray = "0123456789ABCDEF".toCharArray()
fun ByteArray.encodeHex(separator: String? = null): String {
    val hexChars = CharArray(size * 2)

    forEachIndexed { index, byte ->
        val v = byte.toInt() and 0xFF
        // Masking gives v in 0..255; for byte -1, v is 255 and both nibbles index 'F'.
        hexChars[index * 2] = hexArray[v.ushr(4)]
        hexChars[index * 2 + 1] = hexArray[v.and(0x0F)]
    }
    return if (separator == null) {
        String(hexChars)
    } else hexChars.run {
        var hexString = ""
        // The separator follows each complete byte except the last one
        forEachIndexed { index, c ->
            hexString += if (index % 2 != 0 && index != hexChars.size - 1) {
                c + separator
            } else {
                c
            }
        }
        hexString
    }
}
