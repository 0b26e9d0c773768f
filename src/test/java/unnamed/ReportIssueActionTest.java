/*
 * Checks ReportIssueAction in its two modes on a Robolectric activity. Mode 0 opens an issue URL,
 * choosing the bug or crash template, and mode 1 saves content to Downloads. Each run's callback
 * increments done, so the final counts confirm one callback per run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportIssueActionTest {
    private final Activity app = Robolectric.buildActivity(Activity.class).setup().get();
    private final AtomicInteger done = new AtomicInteger();

    private void run(String content, String detail, int mode) {
        // The Kotlin function-type callback must return Unit.INSTANCE when written in Java.
        new ReportIssueAction(app, content, detail, () -> { done.incrementAndGet(); return Unit.INSTANCE; }, mode).invoke();
    }

    private String openedUrl() {
        return shadowOf(app).getNextStartedActivity().getData().toString();
    }

    @Test
    public void reportOpensTheBugOrCrashTemplateAndCopiesATruncatedTrace() {
        // An empty detail picks the bug template; a crash with a detail picks the crash template
        // and appends the trace URL-encoded, with a space as +.
        run("log export", "", 0);
        assertTrue(openedUrl().endsWith("template=bug_report.yml"));
        run("crash", "short trace", 0);
        assertTrue(openedUrl().endsWith("&stack_trace=short+trace"));
        assertEquals("Crash report ready", ShadowToast.getTextOfLatestToast());
        // 2000 lines of seven characters make 14000 characters, so the trace is cut and marked
        // truncated to keep the URL within 7000 characters, while the clipboard keeps it whole.
        String longTrace = "at x.y\n".repeat(2000);
        run("crash", longTrace, 0);
        String url = openedUrl();
        assertTrue(url.contains("truncated") && url.length() <= 7000);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(longTrace, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("The trace was shortened", ShadowToast.getTextOfLatestToast());
        assertEquals(3, done.get());
    }

    @Test
    public void saveWritesTheContentToDownloads() {
        run("content", "report.txt", 1);
        assertEquals("Saved to Downloads: report.txt", ShadowToast.getTextOfLatestToast());
        assertEquals(1, done.get());
    }
}
