/*
 * Runs a lambda on a fresh support FragmentTransaction, then commits it synchronously with
 * commitNow or scheduled with commit.
 */
package com.alvavia.lib.utils.activity

import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentTransaction

/**
 * Basic FragmentActivity extensions
 */

inline fun FragmentActivity.fragmentTransaction(commitNow: Boolean = false, body: FragmentTransaction.() -> Unit) {
    supportFragmentManager.beginTransaction().run {
        body()
        if (commitNow) commitNow() else commit()
    }
}
