// Stand-in for the Zopim live chat screen (not served here): a plain screen that says what it is.
package com.zopim.android.sdk.prechat

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class ZopimChatActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Live chat stand-in: no chat service here." })
    }
}
