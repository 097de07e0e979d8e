// Stand-in for the Fabric SDK (not served here): logs the kits it is handed.
package io.fabric.sdk.android

import android.content.Context
import android.util.Log

object Fabric {
    @JvmStatic
    fun with(context: Context, vararg kits: Any) {
        Log.i("Fabric", "initialised with ${kits.joinToString { it.javaClass.simpleName }}")
    }
}
