package com.alvavia.discovery.api;

import static com.alvavia.discovery.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import com.alvavia.discovery.TestSupport;
import com.alvavia.discovery.api.feedback.FeedbackManager;
import com.alvavia.discovery.api.feedback.UnableToResolveIntentException;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks that e-mail feedback fails while no app handles mailto. It also checks that once such an
 * app is registered, feedback completes and starts an intent with the recipient, a subject naming
 * the version and a body with the version name and code.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackManagerTest {
    @Test
    public void sendsAnEmailIntentOrFailsWithoutAnEmailApp() {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackManager feedback = TestSupport.inject(FeedbackManager.class);

        TestObserver<Void> noEmailApp = feedback.sendFeedbackAsEmail(app).test();
        // await runs the main looper between checks, so work posted there can finish.
        await("error", () -> noEmailApp.errorCount() == 1);
        noEmailApp.assertError(UnableToResolveIntentException.class);

        // The filter has ACTION_SENDTO, the default category and the mailto scheme, so an implicit
        // mailto intent now resolves to this activity.
        TestSupport.registerActivity("mail.app", new IntentFilter(Intent.ACTION_SENDTO) {{ addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto"); }});
        TestObserver<Void> sent = feedback.sendFeedbackAsEmail(app).test();
        await("sent", () -> sent.isTerminated());
        sent.assertNoErrors();
        sent.assertComplete();
        // getNextStartedActivity returns and removes the oldest intent that the shadow application
        // recorded as started.
        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals("feedback@vendor.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback for Discovery (1.4.1)", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("App Version = 1.4.1 (10401000)"));
    }
}
