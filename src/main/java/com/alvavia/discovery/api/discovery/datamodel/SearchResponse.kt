/*
 * Single-device lookup result; discovered is null when no device matched.
 */
package com.alvavia.discovery.api.discovery.datamodel

data class SearchResponse(val discovered: DiscoveredDevice?)
