/*
 * Runs a body on a fresh transaction from this manager and commits it, synchronously when
 * commitNow is true.
 */
package com.alvavia.lib.utils.fragment

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction

fun FragmentManager.executeTransaction(
        commitNow: Boolean = false, body: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.body()
    if (commitNow) transaction.commitNow() else transaction.commit()
}
