/*
 * Holds the chat account key that DiscoveryApplication passes to ZopimChat.init at startup.
 */
package com.alvavia.discovery

object AppConfig {

    const val ZOPIM_ACCOUNT_KEY = "YOUR_ZOPIM_ACCOUNT_KEY"
}
