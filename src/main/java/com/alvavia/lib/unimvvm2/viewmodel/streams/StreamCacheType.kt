/*
 * Enumerates three stream caching modes: none, while subscribed, or permanent.
 */
package com.alvavia.lib.unimvvm2.viewmodel.streams

enum class StreamCacheType {
    NONE,
    CACHE_WHILE_SUBSCRIBED,
    CACHE_PERMANENT,
}
