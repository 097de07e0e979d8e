/*
 * Creates a fresh bundle, optionally filled by a builder, or returns the shared empty one.
 */
package com.alvavia.lib.utils.data

import android.os.Bundle

fun emptyBundle(): Bundle = Bundle.EMPTY

fun bundle(builder: Bundle.() -> Unit): Bundle = Bundle().also(builder)

fun bundle(): Bundle = Bundle()
