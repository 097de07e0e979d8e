package com.alvavia.discovery3.server.lan.processing.parser.field

/**
 * Turns the value of one packet field into [T]; throws [PacketParsingException] when it cannot.
 */
interface PacketFieldParser<T> {
    fun parse(field: ByteArray): T
}
