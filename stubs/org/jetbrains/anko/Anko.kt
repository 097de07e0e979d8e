// Stand-in for the Anko library (not served here): the two helpers the app calls.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

fun bundleOf(): Bundle = Bundle()

inline fun <reified T : Activity> Context.startActivity() = startActivity(Intent(this, T::class.java))
