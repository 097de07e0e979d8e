package com.alvavia.discovery3.base.model

import com.alvavia.discovery3.base.log.CustomLogger

/**
 * Library messages below [logLevel] are dropped; the rest go to [logger].
 */
data class DiscoveryConfig(
    val logLevel: LogLevel,
    val logger: CustomLogger
)
