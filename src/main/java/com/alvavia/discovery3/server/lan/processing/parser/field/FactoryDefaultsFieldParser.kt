package com.alvavia.discovery3.server.lan.processing.parser.field

object FactoryDefaultsFieldParser : PacketFieldParser<Boolean>{

    override fun parse(field: ByteArray): Boolean {
        // 4 bytes big-endian read into a Long, the unsigned value may not fit into an Int
        val unsignedIntValue =
                (((field[0].toLong() and 0xffL) shl 8 or (field[1].toLong() and 0xffL)) shl 8 or
                        (field[2].toLong() and 0xffL)) shl 8 or (field[3].toLong() and 0xffL)
        // Only exactly 1 means true; any other value gives false. A field under 4 bytes throws;
        // extra bytes are ignored.
        return unsignedIntValue == 0x01L
    }

}
