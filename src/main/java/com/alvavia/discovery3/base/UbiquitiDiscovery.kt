package com.alvavia.discovery3.base

import android.content.Context
import com.alvavia.discovery3.base.model.DiscoveryConfig

/**
 * Entry point of the discovery library; initialize must run before any scan or log call.
 */
object UbiquitiDiscovery {

    lateinit var context: Context
        private set

    lateinit var config: DiscoveryConfig
        private set

    fun initialize(context: Context, config: DiscoveryConfig) {
        this.context = context.applicationContext
        this.config = config
    }
}
