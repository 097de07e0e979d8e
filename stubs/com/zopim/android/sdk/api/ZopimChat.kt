// Stand-in for the Zopim live chat SDK (not served here): logs that it was initialised.
package com.zopim.android.sdk.api

import android.util.Log

object ZopimChat {
    @JvmStatic
    fun init(accountKey: String) {
        Log.i("ZopimChat", "initialised")
    }
}
