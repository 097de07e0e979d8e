/*
 * Turns a raw packet field into a Boolean, accepting only the values 0 and 1 in a one-, two- or
 * four-byte field. parse picks the reader by size, and either reader throws PacketParsingException
 * for any other value.
 */
package com.alvavia.discovery3.server.lan.processing.parser.field

import com.alvavia.discovery3.server.lan.util.bytes2int

object BooleanFieldParser : PacketFieldParser<Boolean> {

    override fun parse(field: ByteArray): Boolean = when (field.size) {
        1    -> parseAsSingleByte(field) // single byte boolean
        // Two- and four-byte fields share one check: whatever integer bytes2int yields must be
        // exactly 0 or 1.
        2, 4 -> parseAsInt(field) // unsigned short or unsigned int
        else -> throw PacketParsingException("Invalid field size (${field.size}), unable to parse as Boolean", field)
    }

    private fun parseAsSingleByte(field: ByteArray): Boolean {
        if (field[0] == 0x01.toByte() || field[0] == 0x00.toByte()) {
            return field[0] == 0x01.toByte()
        } else {
            throw PacketParsingException("Invalid field value, value = ${field[0]}, unable to parse as Boolean", field)
        }
    }

    private fun parseAsInt(field: ByteArray): Boolean {
        val value = field.bytes2int()
        if (value == 0x01 || 0x00 == value) {
            return 0x01 == value
        } else {
            throw PacketParsingException("Invalid field value, value = $value, unable to parse as Boolean", field)
        }
    }

}
