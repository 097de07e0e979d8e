/*
 * Pairs a resource id for a name with an Android package name.
 */
package com.alvavia.discovery.api.nativeapp.datamodel

data class NativeApp(val nameResId: Int, val packageName: String)
