/*
 * Stores a String as an Intent extra under the key name, with defaultValue used whenever
 * getStringExtra returns null.
 */
package com.alvavia.discovery.utils.intent

import android.content.Intent

class StringIntentPropertyDelegate(name: String, private val defaultValue: String?) : IntentPropertyDelegate<String>(name, String::class.java) {

    override fun readValue(intent: Intent) = intent.getStringExtra(name) ?: defaultValue

    override fun writeValue(intent: Intent, value: String) {
        intent.putExtra(name, value)
    }
}
