/*
 * Parses an HTML string into styled text for the TextView, using legacy-mode fromHtml from Android
 * N and the flagless overload before that.
 */
package com.alvavia.lib.utils.view

import android.os.Build
import android.text.Html
import android.widget.TextView

fun TextView.loadHtmlString(text: String) {
    setText(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
    )
}
