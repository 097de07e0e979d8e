/*
 * Builds property delegates that keep a fragment's values in its arguments bundle, one key per
 * property. Every factory passes lazyBundle, so the bundle is looked up only when a property is
 * read or written. On first access, argumentsOrCreate attaches an empty bundle if none exists.
 * Properties can therefore be declared as fields and assigned before any arguments are set.
 */
package com.alvavia.lib.utils.fragment

import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import com.alvavia.lib.utils.data.BundleBooleanPropertyDelegate
import com.alvavia.lib.utils.data.BundleIntPropertyDelegate
import com.alvavia.lib.utils.data.BundleLongPropertyDelegate
import com.alvavia.lib.utils.data.BundleParcelablePropertyDelegate
import com.alvavia.lib.utils.data.BundleSerializablePropertyDelegate
import com.alvavia.lib.utils.data.BundleStringPropertyDelegate
import java.io.Serializable

fun Fragment.lazyBundle(): () -> Bundle {
    // The lambda defers the lookup, so a bundle later set through withArguments is the one used.
    return { argumentsOrCreate() }
}

/**
 * The builder runs only when a new bundle is created; an existing bundle is returned unchanged.
 */
fun Fragment.argumentsOrCreate(builder: Bundle.() -> Unit = {}): Bundle {
    // Create the arguments bundle on first access
    if (arguments == null) {
        arguments = Bundle().apply(builder)
    }
    // Non-null here because the branch above assigns a bundle whenever none was present.
    return arguments!!
}

fun Fragment.missingArgumentsException(): Nothing {
    throw IllegalStateException("$this.arguments = null")
}

fun Fragment.stringArgument(key: String, defaultValue: String? = null)
        : BundleStringPropertyDelegate<Fragment> {
    return BundleStringPropertyDelegate(lazyBundle(), key, defaultValue)
}

@JvmName("longArgument")
fun Fragment.longArgument(key: String, defaultValue: Long = 0L)
        : BundleLongPropertyDelegate<Fragment> {
    return BundleLongPropertyDelegate(lazyBundle(), key, defaultValue)
}

fun Fragment.intArgument(key: String, defaultValue: Int = 0)
        : BundleIntPropertyDelegate<Fragment> {
    return BundleIntPropertyDelegate(lazyBundle(), key, defaultValue)
}

fun Fragment.booleanArgument(key: String, defaultValue: Boolean = false)
        : BundleBooleanPropertyDelegate<Fragment> {
    return BundleBooleanPropertyDelegate(lazyBundle(), key, defaultValue)
}

fun <T : Parcelable> Fragment.parcelableArgument(key: String)
        : BundleParcelablePropertyDelegate<Fragment, T> {
    return BundleParcelablePropertyDelegate(lazyBundle(), key)
}

fun <T : Serializable> Fragment.serializableArgument(key: String)
        : BundleSerializablePropertyDelegate<Fragment, T> {
    return BundleSerializablePropertyDelegate(lazyBundle(), key)
}
