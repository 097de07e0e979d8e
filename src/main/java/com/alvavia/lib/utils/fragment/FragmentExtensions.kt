/*
 * Adds helpers that open a transaction, apply the caller's body and commit it. They work on either
 * the fragment's own manager or its child manager. Passing commitNow runs commitNow instead of the
 * queued commit. Chainable setters assign arguments and return the fragment.
 */
package com.alvavia.lib.utils.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction

inline fun Fragment.fragmentTransaction(
        commitNow: Boolean = false,
        body: FragmentTransaction.() -> Unit
) {
    // With no fragmentManager, body never runs and nothing is committed.
    val transaction = fragmentManager?.beginTransaction()
    transaction?.body()
    if (commitNow) {
        transaction?.commitNow()
    } else {
        transaction?.commit()
    }
}

inline fun Fragment.childFragmentTransaction(
        commitNow: Boolean = false,
        body: FragmentTransaction.() -> Unit
) {
    val transaction = childFragmentManager.beginTransaction()
    transaction.body()
    if (commitNow) {
        transaction.commitNow()
    } else {
        transaction.commit()
    }
}

fun <T : Fragment> T.withArguments(bundle: Bundle): T {
    // Replaces any existing bundle and returns the receiver, so it can follow a constructor call.
    arguments = bundle
    return this
}

/**
 * An intent without extras gives a new empty bundle, so arguments is never left null and can be
 * written.
 */
fun <T : Fragment> T.withArgumentsFrom(intent: Intent): T {
    return withArguments(intent.extras ?: Bundle())
}

fun <T : Fragment> T.withArgumentsFrom(activity: Activity): T {
    return withArgumentsFrom(activity.intent)
}
