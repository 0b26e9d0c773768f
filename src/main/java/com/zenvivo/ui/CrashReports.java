package com.zenvivo.ui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeContentSwitch;
import unnamed.ComposeHostView;
import unnamed.Dialogs;
import unnamed.DialogButtonContent;
import unnamed.ReportIssueAction;
import unnamed.UiComposer;

/**
 * The crash report: an uncaught exception's stack trace is kept in a file before the process dies, and the next start
 * shows the crash dialog (ComposeContentSwitch's cases 2 and 3) whose "Share report" opens the issue tracker's crash
 * template with the trace (ReportIssueAction's mode 0) and whose "Dismiss" drops the report.
 */
public final class CrashReports {
    private CrashReports() {
    }

    static File file(Context context) {
        return new File(context.getFilesDir(), "crash_report.txt");
    }

    /** Records the trace of an uncaught exception, then hands it on to the handler that was there before. */
    public static void install(Context context) {
        Context app = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            try {
                Files.write(file(app).toPath(), trace.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // The report is lost; the crash itself goes on to the previous handler.
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** Shows the crash dialog at the given position of the parent when the last run left a report. */
    public static void showIfAny(Activity activity, ViewGroup parent, int index) throws IOException {
        File report = file(activity);
        if (!report.exists()) {
            return;
        }
        String trace = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        ComposeHostView dialog = new ComposeHostView(activity);
        Function0<Unit> close = () -> {
            report.delete();
            dialog.disposeComposition();
            parent.removeView(dialog);
            return Unit.INSTANCE;
        };
        // The share and dismiss labels are ScreenContentLambda's cases 8 and 9 (DialogButtonContent's kinds 0 and 1).
        MainActivity.setThemedContent(dialog, (composer, changed) -> {
            Dialogs.alertDialog(close,
                    new DialogButtonContent(0, () -> new ReportIssueAction(activity, "crash", trace, close, 0).invoke()), null,
                    new DialogButtonContent(1, close::invoke), new ComposeContentSwitch(2), new ComposeContentSwitch(3),
                    null, 0L, 0L, 0L, 0L, null, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        parent.addView(dialog, index);
    }
}
