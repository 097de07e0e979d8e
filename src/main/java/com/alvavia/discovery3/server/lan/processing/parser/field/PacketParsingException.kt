package com.alvavia.discovery3.server.lan.processing.parser.field

/**
 * [field] holds the bytes that could not be parsed.
 */
class PacketParsingException(message: String, val field: ByteArray) : Exception(message)
