/*
 * Builds a prefilled feedback email intent and launches it through a Completable that runs on the
 * Android main thread. sendFeedbackAsEmail builds the intent, then checks that some activity can
 * handle it. If none can, the thrown exception reaches subscribers as an error; otherwise the
 * activity starts and the Completable completes. The email body records the Android release and
 * device identifiers from Build.
 */
package com.alvavia.discovery.api.feedback

import android.content.Context
import android.content.Intent
import android.os.Build

import com.alvavia.discovery.app.R
import com.alvavia.discovery.utils.EmailIntent

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class FeedbackManager(private val applicationContext: Context) {

    companion object {
        private const val FEEDBACK_EMAIL_ADDRESS = "feedback@vendor.example"
    }

    fun sendFeedbackAsEmail(context: Context = applicationContext): Completable =
            Completable.create { emitter ->
                val intent = newFeedbackEmailIntent(context)
                // Resolving first keeps startActivity from failing when no email app exists, and
                // an exception thrown inside create is delivered to subscribers as onError.
                if (intent.resolveActivity(context.packageManager) == null) {
                    throw UnableToResolveIntentException()
                } else {
                    context.startActivity(intent)
                    emitter.onComplete()
                }
            }.subscribeOn(AndroidSchedulers.mainThread())

    private fun newFeedbackEmailIntent(context: Context): Intent {
        val appName: String = context.getString(R.string.app_name)
        return EmailIntent().apply {
            // The default context is the application, which starts activities only in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            to = arrayOf(FEEDBACK_EMAIL_ADDRESS)
            subject = "Feedback for $appName (1.4.1)"
            body = """
                -----------------
                App Version = 1.4.1 (10401000)
                Build = release
                Android = ${Build.VERSION.RELEASE}
                Device = ${Build.DEVICE}; ${Build.BOARD}; ${Build.MODEL}
                -----------------
            """.trimIndent()
        }
    }
}
