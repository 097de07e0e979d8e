package com.alvavia.discovery3.server.lan.util

/**
 * Reads up to 4 bytes as an unsigned big-endian number.
 */
fun ByteArray.bytes2int(): Int = fold(0) { value, byte -> (value shl 8) or (byte.toInt() and 0xFF) }
