/*
 * Offers Activity extension functions that create property delegates reading values from the
 * intent extras. The deprecated generic builders pass the reified type parameter as a KClass, so
 * the delegate knows the target type at runtime. The typed builders hand the bundle-backed
 * delegates a lambda that reads intent.extras when invoked, not a Bundle, so nothing touches the
 * intent while the delegate is being constructed. Each typed builder passes along the key and,
 * where it has one, the default.
 */
package com.alvavia.lib.utils.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import com.alvavia.lib.utils.data.BundleBooleanPropertyDelegate
import com.alvavia.lib.utils.data.BundleIntPropertyDelegate
import com.alvavia.lib.utils.data.BundleLongPropertyDelegate
import com.alvavia.lib.utils.data.BundleParcelablePropertyDelegate
import com.alvavia.lib.utils.data.BundleSerializablePropertyDelegate
import com.alvavia.lib.utils.data.BundleStringPropertyDelegate
import java.io.Serializable

/**
 * Reified T lets callers omit the class argument; T::class is captured at the call site and passed
 * to the delegate.
 */
@Deprecated("Replaced by typed delegates")
inline fun <reified T : Any> Activity.intentExtra(key: String, defaultValue: T? = null): IntentExtraDelegate<T> {
    return IntentExtraDelegate(
            activity = this,
            key = key,
            targetClazz = T::class,
            defaultValue = defaultValue
    )
}

@Deprecated("Replaced by typed delegates")
inline fun <reified T : Any> Activity.requiredIntentExtra(key: String, defaultValue: T? = null): NonNullIntentExtraDelegate<T> {
    return NonNullIntentExtraDelegate(
            activity = this,
            key = key,
            targetClazz = T::class,
            defaultValue = defaultValue
    )
}

@Deprecated("Replaced by typed delegates")
private fun <T : Parcelable> Activity.parcelableIntentExtra(key: String): ParcelableIntentExtraDelegate<T> {
    return ParcelableIntentExtraDelegate(
            activity = this,
            key = key
    )
}

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// Property delegates
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

private fun Activity.intentExtrasBundle(): () -> Bundle = { intent.extras }

/**
 * The default may be null here, unlike the primitive builders below.
 */
fun Activity.stringExtra(key: String, defaultValue: String? = null): BundleStringPropertyDelegate<Activity> {
    return BundleStringPropertyDelegate(intentExtrasBundle(), key, defaultValue)
}

/**
 * Primitive builders take non-null defaults, which are 0, 0L and false unless the caller gives
 * another.
 */
fun Activity.intExtra(key: String, defaultValue: Int = 0): BundleIntPropertyDelegate<Activity> {
    return BundleIntPropertyDelegate(intentExtrasBundle(), key, defaultValue)
}

fun Activity.longExtra(key: String, defaultValue: Long = 0L): BundleLongPropertyDelegate<Activity> {
    return BundleLongPropertyDelegate(intentExtrasBundle(), key, defaultValue)
}

fun Activity.booleanExtra(key: String, defaultValue: Boolean = false): BundleBooleanPropertyDelegate<Activity> {
    return BundleBooleanPropertyDelegate(intentExtrasBundle(), key, defaultValue)
}

/**
 * These builders take no default, and T is not reified. T is fixed by the caller's type argument
 * or by inference, so no class object is passed.
 */
fun <T : Parcelable> Activity.parcelableExtra(key: String): BundleParcelablePropertyDelegate<Activity, T> {
    return BundleParcelablePropertyDelegate(intentExtrasBundle(), key)
}

fun <T : Serializable> Activity.serializableExtra(key: String): BundleSerializablePropertyDelegate<Activity, T> {
    return BundleSerializablePropertyDelegate(intentExtrasBundle(), key)
}
