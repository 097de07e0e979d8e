/*
 * Stores a String array as an Intent extra under the key name.
 */
package com.alvavia.discovery.utils.intent

import android.content.Intent

class StringArrayIntentPropertyDelegate(name: String, private val defaultValue: Array<String>?) : IntentPropertyDelegate<Array<String>>(name, Array<String>::class.java) {

    override fun readValue(intent: Intent): Array<String>? {
        // getStringArrayExtra yields null when the extra is absent or not a String array, so the
        // default is used then.
        return intent.getStringArrayExtra(name) ?: defaultValue
    }

    override fun writeValue(intent: Intent, value: Array<String>) {
        intent.putExtra(name, value)
    }

}
