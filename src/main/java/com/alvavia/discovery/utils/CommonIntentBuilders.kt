/*
 * Creates an EmailIntent and configures it through a receiver block.
 */
package com.alvavia.discovery.utils

import android.content.Intent

inline fun emailIntent(builder: EmailIntent.() -> Unit): Intent {
    return EmailIntent().apply(builder)
}
