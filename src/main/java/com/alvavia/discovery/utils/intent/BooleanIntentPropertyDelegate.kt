/*
 * Stores a Boolean as an Intent extra under the key name; readValue falls back to defaultValue
 * when getBooleanExtra finds no boolean there.
 */
package com.alvavia.discovery.utils.intent

import android.content.Intent

class BooleanIntentPropertyDelegate(name: String, private val defaultValue: Boolean) : IntentPropertyDelegate<Boolean>(name, Boolean::class.java) {
    override fun readValue(intent: Intent) = intent.getBooleanExtra(name, defaultValue)

    override fun writeValue(intent: Intent, value: Boolean) {
        intent.putExtra(name, value)
    }
}
